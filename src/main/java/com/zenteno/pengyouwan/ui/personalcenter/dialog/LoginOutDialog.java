/*
 * Centered confirmation dialog whose two buttons both call the listener passed to the constructor,
 * so that listener must tell them apart by view id.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;

public class LoginOutDialog extends Dialog {

    @BindView(R.id.tv_determination)
    TextView tvDetermination;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context context;
    private View.OnClickListener listener;

    public LoginOutDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.UpdationDialog);
        this.context = context;
        this.listener = listener;
        // Order matters here: the layout is set before the window is sized and the views are
        // bound, and binding comes before bindListeners, which would otherwise dereference null
        // fields.
        setContentView(R.layout.layout_login_out);
        configureWindow();
        ButterKnife.bind(this);
        bindListeners();
    }

    private void configureWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The width is 7/9 of the screen width in integer pixels, e.g. 1080 * 7 / 9 = 840, and the
        // height wraps the content.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 7 / 9;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    private void bindListeners() {
        tvDetermination.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }
}
