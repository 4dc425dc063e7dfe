/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. The error that
 * IUiListener.onError receives; the app reads none of its fields.
 */
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
