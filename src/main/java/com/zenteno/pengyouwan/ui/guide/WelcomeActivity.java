/*
 * Shows a full-screen onboarding pager of six guide fragments and leaves once the user drags past
 * the fifth page. Each fragment registers its layout id and child view ids, and the page
 * transformer uses those ids to slide each child at a different speed. The page-change listener
 * tints the pager background by overall scroll progress and decides when to exit. An isfirst extra
 * chooses between finishing only and launching the main screen first.
 */
package com.zenteno.pengyouwan.ui.guide;

import android.animation.ArgbEvaluator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextSwitcher;

import app.guide.FifthGuideFragment;
import app.guide.FirstGuideFragment;
import app.guide.FourthGuideFragment;
import app.guide.GuideFragmentBase;
import app.guide.SecondGuideFragment;
import app.guide.SixthGuideFragment;
import app.guide.ThirdGuideFragment;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.widget.SimpleIndicator;
import com.zenteno.pengyouwan.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends FragmentActivity {
    private SimpleIndicator indicator;
    ViewPager pager;
    GuidePagerAdapter pagerAdapter;
    TextSwitcher tipSwitcher;

    /**
     * The first listed child of a page moves scale times the page width per unit of position. Each
     * later child moves ratio times the child before it.
     */
    final float scale = 1.2f;
    final float ratio = 0.5f;

    /**
     * Maps a fragment's layout id to the ids of the children to animate, in the order the
     * transformer applies shrinking offsets.
     */
    SparseArray<int[]> pageChildIds = new SparseArray<>();
    private boolean isFirst;//true-如果是直接进入主页面则销毁当前activity

    /**
     * Called for every page before the adapter is set on the pager. It fills both the adapter and
     * the id map that the transformer reads.
     */
    private void addPage(GuideFragmentBase fragmentBase) {
        pagerAdapter.addFragment(fragmentBase);
        pageChildIds.put(fragmentBase.getLayoutId(), fragmentBase.getItemIds());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_guide);
        isFirst = getIntent().getBooleanExtra("isfirst", false);

        tipSwitcher = (TextSwitcher) findViewById(R.id.tip);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setOffscreenPageLimit(-1);
        indicator = (SimpleIndicator) findViewById(R.id.indicator);
        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
        // The order here is the swipe order. The exit check in the listener relies on index 4
        // being the fifth of these pages.
        addPage(new FirstGuideFragment());
        addPage(new SecondGuideFragment());
        addPage(new ThirdGuideFragment());
        addPage(new FourthGuideFragment());
        addPage(new FifthGuideFragment());
        addPage(new SixthGuideFragment());
        pager.setAdapter(pagerAdapter);

        indicator.setViewPager(pager, -1, pagerAdapter.getCount() - 1);

        pager.setPageTransformer(true, new GuidePageTransformer(scale, ratio));

        indicator.setOnPageChangeListener(new GuidePageChangeListener());

    }


    class GuidePageTransformer implements ViewPager.PageTransformer {

        float scale;
        float ratio;

        public GuidePageTransformer(float scale, float ratio) {
            this.scale = scale;
            this.ratio = ratio;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void transformPage(View view, float position) {
            // Example: a width of 1000 and a scale of 1.2 give offsets of 1200, 600 and 300 for
            // three children. At position 0.5 those children shift 600, 300 and 150 pixels, so
            // deeper children lag behind.
            float offset = view.getWidth() * scale;
            AppLog.debug("WelcomeActivity------>>>position:"+position);
            ViewGroup vGroup = (ViewGroup) view;
            // Entries match only when the page root's view id equals the fragment's layout id
            // value. The cast above assumes every page root is a ViewGroup.
            int[] ids = pageChildIds.get(vGroup.getId());
            if (ids != null && ids.length > 0) {
                for (int id : ids) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setTranslationX(offset * position);
                    }
                    // The offset shrinks even when a child is missing, so each id keeps the offset
                    // for its slot.
                    offset *= ratio;
                }
            }
        }
    }


    class GuidePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        String[] tips;

        ArgbEvaluator colorEvaluator;
        private int screenWidth;
        private int totalWidth;
        private int startColor;
        private int endColor;


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public GuidePageChangeListener() {
            super();
            colorEvaluator = new ArgbEvaluator();
            screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            // The total scroll span of all pages; for example, a 1080 px screen times 6 pages is
            // 6480.
            totalWidth = screenWidth * pagerAdapter.getCount();
            // Both ends come from the same color resource, so every percent evaluates to that one
            // color.
            startColor = getResources().getColor(R.color.color_000);
            endColor = getResources().getColor(R.color.color_000);

        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Overall progress from 0 to 1. At position 2 with a 540 px offset on a 1080 px
            // screen, (2160 + 540) / 6480 is about 0.42.
            float percent = (float) (screenWidth * position + positionOffsetPixels) / totalWidth;
            Integer color = (Integer) colorEvaluator.evaluate(percent, startColor, endColor);
            pager.setBackgroundColor(color);
            // Triggers once a drag from the fifth page toward the sixth passes 10 percent of a
            // page.
            if (position == 4 && positionOffset > 0.1) {//启动动画结束，跳转到主页
                if (isFirst) {
                    finish();
                } else if (!mainLaunched) {
                    mainLaunched = true;
                    MainActivity.start(WelcomeActivity.this);
                    finish();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The tip changes only when the array has an entry for this page; a null array leaves
            // it unchanged.
            if (tips != null && tips.length > position) {
                tipSwitcher.setText(tips[position]);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    private boolean mainLaunched;

    /**
     * A null activity starts nothing.
     */
    public static void start(Activity activity, boolean isFirst) {
        if (activity != null) {
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("isfirst", isFirst);
            activity.startActivity(intent);
        }
    }
}
