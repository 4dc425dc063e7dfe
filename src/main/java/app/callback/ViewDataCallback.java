/*
 * Single-method callback that hands over a View together with an untyped data object.
 */
package app.callback;

import android.view.View;

/**
 * 类描述：回调接口
 */
public interface ViewDataCallback {
    void onDataBound(View view, Object data);

}
