/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. The app calls
 * it under the SDK's obfuscated names, which are kept here; only the members it calls. This is the
 * location client (LocationClient). There is no location source here: starting it delivers no fix,
 * so no listener is ever called and nothing is reported.
 */
package com.baidu.location;

import android.content.Context;

public class d_2 {

    public d_2(Context context) {
    }

    /** setLocOption */
    public void a(e_2 option) {
    }

    /** registerLocationListener */
    public void b(b_2 listener) {
    }

    /** start: no fix comes. */
    public void h() {
    }

    /** stop */
    public void i() {
    }
}
