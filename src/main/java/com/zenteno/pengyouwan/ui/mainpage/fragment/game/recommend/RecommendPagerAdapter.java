/*
 * A ViewPager adapter over a prebuilt list of RecommendGameLayout pages. instantiateItem attaches
 * the page at a position to the container and returns that same view as the page key, and
 * destroyItem detaches it again.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game.recommend;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RecommendPagerAdapter extends PagerAdapter {

    private List<RecommendGameLayout> layouts;

    public RecommendPagerAdapter(List<RecommendGameLayout> layouts) {
        this.layouts = layouts;
    }

    @Override
    public int getCount() {
        // At most four pages are shown. A null list gives 0, six layouts give 4 and three layouts
        // give 3.
        return layouts == null ? 0 : layouts.size() > 4 ? 4 : layouts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(layouts.get(position));
        return layouts.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
