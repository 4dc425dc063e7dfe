/*
 * Supplies banner item views to a paging container, keeping BannerItem objects in a list and
 * asking each item for its own view. When loop is on, the reported count is a hundred times the
 * real count and every position is folded back with a modulo, so the pager can keep moving forward
 * over the same items. Each add, remove, clear or loop change calls notifyDataSetChanged so the
 * count is recomputed.
 */
package com.zenteno.pengyouwan.ui.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 广告条的数据适配器
 */
public class BannerAdapter extends BannerBaseAdapter implements BannerItem.BannerItemObserver {

    private Context context;
    private LayoutInflater inflater;
    /**
     * banner数据源
     */
    private ArrayList<BannerItem> banners;


    public BannerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.banners = new ArrayList<>();
    }

    public int getRealCount() {
        return banners.size();
    }

    public <T extends BannerItem> void addBanner(T item) {
        item.setObserver(this);
        banners.add(item);
        notifyDataSetChanged();
    }

    /**
     * Example with three banners and loop on: position 157 gives 157 % 3 = 1, the second banner.
     */
    public int toRealPosition(int position) {
        return loop ? (position % getRealCount()) : position;
    }

    @Override
    public int getCount() {
        return loop ? getRealCount() * 100 : getRealCount();
    }

    @Override
    public View getView(int position, View recycleView, ViewGroup container) {
        // The recycled view is ignored; the item's own view is returned each time.
        return banners.get(toRealPosition(position)).getView();
    }

    public <T extends BannerItem> void removeBanner(T item) {
        if (this.banners.contains(item)) {
            this.banners.remove(item);
            notifyDataSetChanged();
        }
    }

    public void removeBannerAt(int position) {
        if (position >= 0 && position < this.banners.size()) {
            this.banners.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearBanners() {
        this.banners.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBannerLoading(BannerItem bannerItem) {

    }

    @Override
    public void onBannerLoaded(BannerItem bannerItem) {

    }

    @Override
    public void onBannerClick(BannerItem bannerItem) {

    }


    BannerBaseAdapter.BannerItemListener listener;

    private boolean loop = true;

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        notifyDataSetChanged();
    }
}
