/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. The callback the app
 * hands to Tencent's share calls.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
