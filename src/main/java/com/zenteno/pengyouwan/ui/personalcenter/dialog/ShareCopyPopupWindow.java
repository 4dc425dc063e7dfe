/*
 * Animated popup that offers to copy an invite code or a link to the clipboard and, for links, to
 * open it in a browser. The setters adjust labels and visibility and return this for chaining;
 * each clicked action runs and then dismisses the popup, which triggers the base class's
 * brightening animation.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.ToastUtil;

public class ShareCopyPopupWindow extends AnimatedPopupWindow {

    private Context context;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.view_list_line)
    View viewListLine;

    private String inviteCode;
    private String link;

    public ShareCopyPopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.share_copy_dialog, null);
        // The base setContentView measures the view and installs the back-key listener; the
        // transparent background set next is applied because outside touch is on by default.
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, view);
    }

    public ShareCopyPopupWindow setInviteCode(String inviteCode) {
        // An empty code is ignored, which keeps any earlier value and label.
        if (!TextUtils.isEmpty(inviteCode)) {
            this.inviteCode = inviteCode;
            tvCopy.setText("复制邀请码");
        }
        return this;
    }

    public ShareCopyPopupWindow setLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            this.link = link;
            // The link overwrites inviteCode, so the copy button copies the link; e.g.
            // setInviteCode("A").setLink("B") copies B.
            this.inviteCode = link;
            tvCopy.setText("复制链接");
            tvOpen.setText("在浏览器打开");
        } else {
            // An empty link hides the open button and its divider, leaving only copy.
            viewListLine.setVisibility(View.GONE);
            tvOpen.setVisibility(View.GONE);
        }
        return this;
    }

    @OnClick({R.id.tv_copy, R.id.tv_open})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever inviteCode holds at click time, then confirms with a toast.
                cmb.setText(inviteCode);
                ToastUtil.show(context, "已复制");
                dismiss();
                break;
            case R.id.tv_open:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(link);
                intent.setData(content_url);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }
}
