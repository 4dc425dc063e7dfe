package com.zenteno.pengyouwan.ui.widget.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Pager adapter whose pages are plain views, in the style of a list adapter: subclasses give
 * getCount and getView, and views of destroyed pages are offered back as convertView.
 */
public abstract class BannerBaseAdapter extends PagerAdapter {

    /**
     * Views of pages the pager has dropped, handed to getView for reuse.
     */
    private final ArrayDeque<View> recycledViews = new ArrayDeque<>();

    /**
     * convertView is a view of a dropped page, or null. The returned view must have no parent.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position, recycledViews.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.offer(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged, so added and removed slides show at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Type of the listener field BannerAdapter declares; it calls no methods on it.
     */
    public interface BannerItemListener {
    }
}
