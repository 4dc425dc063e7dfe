/*
 * Dialog whose single clickable layout forwards clicks to a listener that can be replaced.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;

public class RemoveNewsDialog extends Dialog {

    private Context context;
    private View.OnClickListener listener;

    public RemoveNewsDialog(Context context) {
        this(context, null);
    }

    public RemoveNewsDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.UpdationDialog);
        this.context = context;
        setContentView(R.layout.layout_remove_news);
        ButterKnife.bind(this);
        this.listener = listener;
    }

    /**
     * Can be called after construction; the click handler reads the field on each click, so no
     * rebinding is needed.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks made while no listener is set, such as after the one-argument constructor, are
     * ignored.
     */
    @OnClick(R.id.layout_remove_news)
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
