/*
 * Serves a prepared list of fragments as ViewPager pages and titles each page with the group name
 * at the same index. The two lists are parallel, so groups must be at least as long as fragments.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;

import java.util.List;

/**
 * 游戏分组 viewpager adapter
 */

public class GamePagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    private List<GroupModel> groups;

    public GamePagerAdapter(FragmentManager fm, Context context, List<GroupModel> groups, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.groups = groups;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages rather than throwing.
        return null==fragments?0:fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).group_name();
    }
}
