/*
 * Binds a list of icon entries to grid cells, each showing an image loaded by Glide from pic_url
 * and the entry's title. Clicking a cell's container goes through IconClickListener back into
 * openItem, which logs the entry and hands data_url, title and h5_url to DeepLinkRouter.
 */
package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.List;

public class IconsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FavorNoticeOrIconListData> items;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public IconsAdapter(Context context, List<FavorNoticeOrIconListData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the grid shows no cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only IconViewHolder instances.
        bindHolder((IconViewHolder) holder, position);
    }

    public IconsAdapter.IconViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the layout params are resolved.
        return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homepage_type, parent, false));
    }

    public void bindHolder(IconsAdapter.IconViewHolder holder, int position) {
        FavorNoticeOrIconListData data = items.get(position);
        Glide.with(context).load(data.pic_url())
                .crossFade(1000)
                .dontAnimate()
                .into(holder.icon);
        holder.title.setText(data.title());
        // A new listener is set on every bind, replacing the one left by the previous item this
        // recycled holder showed.
        holder.container.setOnClickListener(IconClickListener.create(this, data));
    }


    /**
     * Looks up the image, title and container views once per cell so binding does not search the
     * layout again.
     */
    class IconViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        LinearLayout container;

        public IconViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_item_home_page_type);
            title = (TextView) itemView.findViewById(R.id.tv_item_home_page_type);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_iconlist);
        }
    }

    void openItem(FavorNoticeOrIconListData data, View view) {
        AppLog.debug("IconListLayout----data_url:" + data.data_url() + "--title:" + data.title() + "--h5_url:" + data.h5_url());
        DeepLinkRouter.openLink(context, data.data_url(), data.title(), data.h5_url());
    }
}
