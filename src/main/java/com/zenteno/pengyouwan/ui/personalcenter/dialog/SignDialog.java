/*
 * Centered sign-in dialog with an optional image, title, content and two action labels. The
 * constructor starts with every part hidden, and chainable setters reveal a part when given
 * content or hide it when given none. Both actions report to an optional
 * DialogInterface.OnClickListener, as positive or negative, and then dismiss the dialog.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;

/**
 * 签到弹窗
 */

public class SignDialog extends Dialog {
    private Context context;

    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.tv_play_ticket)
    TextView tvPlayTicket;
    @BindView(R.id.tv_sign_type)
    TextView tvSignType;

    public SignDialog(Context context) {
        super(context, R.style.UpdationDialog);
        this.context = context;
        // The layout is set, the window sized and the views bound before the visibility defaults
        // below, which need the bound fields.
        setContentView(R.layout.layout_sign);
        configureWindow();
        ButterKnife.bind(this);
        // Color 0 is fully transparent, which clears the main container's background.
        findViewById(R.id.ll_sign_main).setBackgroundColor(0);
        // The image starts GONE and takes no space, while the text views start INVISIBLE and keep
        // their space, so the layout does not shift when they are revealed.
        imgSign.setVisibility(View.GONE);
        tvSignTitle.setVisibility(View.INVISIBLE);
        tvSignContent.setVisibility(View.INVISIBLE);
        tvPlayTicket.setVisibility(View.INVISIBLE);
        tvSignType.setVisibility(View.INVISIBLE);
    }

    public void setDefaultTexts() {
        // An empty type hides the type label, so after this call only the title and content are
        // shown.
        setType("");
        setSignTitle("连续签到200天");
        setContent("获得200积分和已玩票");
    }

    public SignDialog setSignTitle(CharSequence text) {
        // Null or empty text hides the title but keeps its space, and any other value is shown;
        // the other text setters follow the same rule.
        if (TextUtils.isEmpty(text)) {
            tvSignTitle.setVisibility(View.INVISIBLE);
        } else {
            tvSignTitle.setText(text);
            tvSignTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setContent(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            tvSignContent.setVisibility(View.INVISIBLE);
        } else {
            tvSignContent.setText(content);
            tvSignContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setType(CharSequence type) {
        if (TextUtils.isEmpty(type)) {
            tvSignType.setVisibility(View.INVISIBLE);
        } else {
            tvSignType.setText(type);
            tvSignType.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setPlayTicket(CharSequence playTicket) {
        if (TextUtils.isEmpty(playTicket)) {
            tvPlayTicket.setVisibility(View.INVISIBLE);
        } else {
            tvPlayTicket.setText(playTicket);
            tvPlayTicket.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setImage(Drawable drawable) {
        if (drawable == null) {
            imgSign.setVisibility(View.GONE);
        } else {
            imgSign.setImageDrawable(drawable);
            imgSign.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setImage(Bitmap bitmap) {
        if (bitmap == null) {
            imgSign.setVisibility(View.GONE);
        } else {
            imgSign.setImageBitmap(bitmap);
            imgSign.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SignDialog setImage(int resId) {
        // Resource ids of zero or below count as no image and hide it; e.g. setImage(0) makes the
        // image GONE.
        if (resId <= 0) {
            imgSign.setVisibility(View.GONE);
        } else {
            imgSign.setImageResource(resId);
            imgSign.setVisibility(View.VISIBLE);
        }
        return this;
    }

    private void configureWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The width is 7/9 of the screen width in integer pixels, e.g. 720 * 7 / 9 = 560, and the
        // height wraps the content.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 7 / 9;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    private DialogInterface.OnClickListener clickListener;

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }

    @OnClick(R.id.tv_play_ticket)
    public void onClickOk() {
        if (clickListener != null) {
            clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        // The dialog is dismissed whether or not a listener is set, after any listener has run.
        dismiss();
    }

    @OnClick(R.id.tv_sign_type)
    public void onClickCancel() {
        if (clickListener != null) {
            // Reports BUTTON_NEGATIVE, with this dialog passed as the DialogInterface.
            clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
    }
}
