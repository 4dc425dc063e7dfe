/*
 * Same View-and-Object method as ViewDataCallback, declared as a separate, unrelated type.
 */
package app.callback;

import android.view.View;

public interface ViewDataListener {

    void onDataBound(View view, Object data);
}
