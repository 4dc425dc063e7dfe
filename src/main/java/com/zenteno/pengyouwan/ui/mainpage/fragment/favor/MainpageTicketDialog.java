/*
 * Dialog that shows a ticket's title, content text and an image loaded with Glide. The constructor
 * applies the dialog style, inflates layout_mainpage_ticket and binds the three views with Butter
 * Knife, so showTicket can be called on a new instance straight away.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;

import com.bumptech.glide.Glide;

public class MainpageTicketDialog extends Dialog {
    private Context                    context;
    @BindView(R.id.tv_recharge_usage_title)
    TextView                           tvTitle;
    @BindView(R.id.iv_recharge_usage_img)
    ImageView                          ivImg;
    @BindView(R.id.tv_recharge_usage_content)
    TextView                           tvContent;

    public MainpageTicketDialog(Context context) {
        super(context, R.style.PYWTheme_Widget_Dialog);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Without a context no layout is set and nothing is bound, so the view fields stay null.
        if (context != null) {
            setContentView(R.layout.layout_mainpage_ticket);
            ButterKnife.bind(this);
        }
    }

    public void showTicket(String title, String content, String imgUrl) {
        // Nothing changes unless both title and imgUrl are non-null; a null content is shown as an
        // empty string instead.
        if (title != null && imgUrl != null) {
            tvTitle.setText(title);
            tvContent.setText(content == null ? "" : content);
            // Glide centre-crops the image into ivImg and shows img_failload210_normal when the
            // load fails.
            Glide.with(context)
                    .load(imgUrl)
                    .error(R.mipmap.img_failload210_normal)
                    .centerCrop()
                    .into(ivImg);
        }
    }
}
