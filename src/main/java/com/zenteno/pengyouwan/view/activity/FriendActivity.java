/*
 * Hosts the friend screen: a ViewPager filled by FriendPagerAdapter with a PagerSlidingTabStrip
 * bound to it. onCreate sets up the title bar, finds the views, attaches the adapter and opens the
 * page named by the SHOW_FRIEND_INDEX extra, then syncs the strip's selection and attaches its
 * page listener. setupViewPager must run before setupTabListener so the strip reads the page
 * already chosen.
 */
package com.zenteno.pengyouwan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.app.PYWApplication;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.model.bean.NewFriendBean;
import com.zenteno.pengyouwan.ui.widget.PagerSlidingTabStrip;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import adapter.FriendPagerAdapter;
import de.greenrobot.event.EventBus;
import util.PreferenceUtil;

public class FriendActivity extends BaseActivity {

    /**
     * Page indexes used with SHOW_FRIEND_INDEX; a missing extra opens TAB_FRIEND_LIST.
     */
    public static final int TAB_FRIEND_LIST = 0;
    public static final int TAB_NEW_FRIEND = 1;
    public static final int TAB_FRIEND_REQUEST = 2;
    public static final String SHOW_FRIEND_INDEX = "show_friend_index";

    PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private FriendPagerAdapter friendPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend);
        initTitleBar();
        findViews();
        setupViewPager();
        setupTabListener();
    }

    public void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);//id在activity_friend.xml
        titleBar.setTitleView(getResources().getString(R.string.mine_friend));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.hideRightView();
        titleBar.setLeftViewOnClickListener(new FriendBackClickListener(this));
    }

    private void findViews() {
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pst_friend);
        viewPager = (ViewPager) findViewById(R.id.vp_friend);
    }

    private void setupViewPager() {
        friendPagerAdapter = new FriendPagerAdapter(j());
        viewPager.setAdapter(friendPagerAdapter);
        tabStrip.setViewPager(viewPager);
        //默认页面，新的好友或者好友列表
        int selectIndex = getIntent().getIntExtra(SHOW_FRIEND_INDEX, TAB_FRIEND_LIST);
        viewPager.setCurrentItem(selectIndex);
        // Opening straight onto the new-friend page calls PreferenceUtil.putBoolean with
        // "guide_money", "new_friend" and false, and passes a NewFriendBean with hadNewFriend
        // false to EventBus.a().e.
        if (selectIndex == TAB_NEW_FRIEND) {
            PreferenceUtil.putBoolean("guide_money", PYWApplication.getContext(), "new_friend", false);
            NewFriendBean newFriendBean = new NewFriendBean();
            newFriendBean.hadNewFriend = false;
            EventBus.a().e(newFriendBean);
        }
    }

    private void setupTabListener() {
        // Highlights the tab matching the pager's current item, which setupViewPager has already
        // moved to the requested index.
        tabStrip.setSelectPosition(viewPager.getCurrentItem());
        tabStrip.setOnPageChangeListener(new FriendPageChangeListener(this));
    }

    /**
     * Does nothing when context is null.
     */
    public static void launch(Context context, int showFriendIndex) {
        if (context != null) {
            Intent intent = new Intent(context, FriendActivity.class);
            intent.putExtra(SHOW_FRIEND_INDEX, showFriendIndex);
            context.startActivity(intent);
        }
    }
}
