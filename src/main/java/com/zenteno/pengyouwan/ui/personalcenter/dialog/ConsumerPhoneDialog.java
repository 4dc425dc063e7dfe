/*
 * A plain dialog with a fixed style whose content is either the consumer phone layout or a layout
 * the caller passes in. Only the one-argument constructor binds the click annotation, so the
 * call-phone click dials the configured number only for dialogs built that way. The helper methods
 * let callers fill text and set clicks by view id; each id must name a view of the right type in
 * the content.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.PhoneUtil;

/**
 * Description: 电话联系对话框
 *
 */

public class ConsumerPhoneDialog extends Dialog {

    private Context context;

    public ConsumerPhoneDialog(Context context) {
        this(context, R.layout.layout_consumer_phone);
        // Binding runs after the delegating constructor has set the content view, so
        // layout_call_phone can be found.
        ButterKnife.bind(this);
    }

    public ConsumerPhoneDialog(Context context, int layout_consumer_phone) {
        super(context, R.style.UpdationDialog);
        this.context = context;
        setContentView(layout_consumer_phone);
    }

    /**
     * 设置TextView文字
     */
    public void setTextById(String string, int id) {
        ((TextView) findViewById(id)).setText(string);
    }

    /**
     * 向TextView追加文字
     */
    public void appendTextById(String string, int id) {
        ((TextView) findViewById(id)).append(string);
    }

    /**
     * 设置点击事件
     */
    public void setClickListenerById(int id, View.OnClickListener clickListener) {
        View decorView = findViewById(id);
        decorView.setOnClickListener(clickListener);
    }

    /**
     * 拨打电话
     */
    @OnClick(R.id.layout_call_phone)
    public void onClickPhone() {
        try {
            // 拨打电话
            PhoneUtil.dialPhone(context, context.getResources().getString(R.string.consumer_phone_number));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
