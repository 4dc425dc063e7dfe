/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. The app calls
 * it under the SDK's obfuscated names, which are kept here; only the members it calls. This is the
 * client's options (LocationClientOption); the stand-in client reads none of them.
 */
package com.baidu.location;

public class e_2 {

    /** LocationMode */
    public enum a_2 {
        Hight_Accuracy
    }

    /** setLocationMode */
    public void a(a_2 mode) {
    }

    /** setCoorType */
    public void a(String coorType) {
    }

    /** setScanSpan */
    public void a(int scanSpanMillis) {
    }

    public void b(boolean value) {
    }

    public void i(boolean value) {
    }

    public void j(boolean value) {
    }

    public void k(boolean value) {
    }
}
