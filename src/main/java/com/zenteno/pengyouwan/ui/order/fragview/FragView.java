/*
 * Contract for a self-contained UI piece: it builds its view from an inflater and a state bundle,
 * and receives attach, restore, pause and destroy calls.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public interface FragView {
    View createView(LayoutInflater layoutInflater, Bundle bundle);

    void onDestroyView();

    void attach(Context context);

    void restoreState(Bundle bundle);

    void onPause();
}
