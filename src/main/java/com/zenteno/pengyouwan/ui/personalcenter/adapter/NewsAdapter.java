/*
 * Lists news messages in a recycler view where section header entries use their own layout and
 * stay unbound. Each message row shows its text, time and icon, with the text color set by read
 * state.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;
import android.widget.TextView;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;

/**
 * 消息列表适配器
 */
public class NewsAdapter extends BaseRecyclerAdapter<NewsSection> {
    /**
     * Set once getItemLayout meets a header entry and never reset, so it reports whether any
     * header has been laid out.
     */
    private boolean headerAdded = false;

    public NewsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemLayout(NewsSection model) {
        int layoutId = R.layout.layout_news_item;
        if (model.is_header()) {
            headerAdded = true;
            layoutId = R.layout.layout_news_header_item;
        }
        return layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, NewsSection model, int position) {
        if (!model.is_header()) {
            holder.setText(R.id.tv_news_title, model.getNews_content());
            // Both branches set a color because rows are recycled: read messages use the 888888
            // color and unread ones the 333333 color.
            if (model.is_read()){
                ((TextView)holder.getView(R.id.tv_news_title)).setTextColor(context.getResources().getColor(R.color.color_888888));
            }else {
                ((TextView)holder.getView(R.id.tv_news_title)).setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            holder.setText(R.id.tv_news_time, model.getNews_time());
            holder.setImageRequest(new ImageRequest(R.mipmap.img_news_msg_normal, true))
                    .load(R.id.img_news_icon, model.getNews_icon());

        }
    }

    /**
     * Only meaningful after layouts have been requested for the data.
     */
    public boolean isHeaderAdded() {
        return headerAdded;
    }
}
