/*
 * Pages a list of prebuilt IconsGridLayout views, adding the page itself to the container and
 * returning it as the page key, so isViewFromObject can compare by identity.
 */
package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class IconsPagerAdapter extends PagerAdapter {

    private List<IconsGridLayout> pages;

    public IconsPagerAdapter(List<IconsGridLayout> pages) {
        this.pages = pages;
    }

    // 最多支持8页
    @Override
    public int getCount() {
        // Example: with ten pages the count is 8, so pages at index 8 and 9 are never shown.
        return (pages == null) ? 0 : (pages.size() > 8 ? 8 : pages.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
