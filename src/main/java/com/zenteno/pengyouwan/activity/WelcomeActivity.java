/*
 * Full-screen guide screen that pages through six guide fragments in a ViewPager, shifts each
 * page's registered child views at different speeds while it scrolls, and leaves once the user
 * drags past the fifth page. onCreate builds the adapter and fills it through addPage, which also
 * records each page's root view id with its parallax child ids in childViewIds. Only after that
 * does it attach the adapter, transformer and page listener. ParallaxPageTransformer reads
 * childViewIds to find the views to shift. GuidePageChangeListener tints the pager background by
 * overall scroll progress and picks the exit path using the isFirst flag passed in by launch.
 */
package com.zenteno.pengyouwan.activity;

import android.animation.ArgbEvaluator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at_2;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextSwitcher;

import cn.lightsky.infiniteindicator.indicator.SimpleIndicator;

import com.zenteno.pengyouwan.R;

import guide.FifthGuideFragment;
import guide.FirstGuideFragment;
import guide.FourthGuideFragment;
import guide.GuidePageFragment;
import guide.SecondGuideFragment;
import guide.SixthGuideFragment;
import guide.ThirdGuideFragment;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends FragmentActivity {

    ViewPager viewPager;
    TextSwitcher tipSwitcher;

    GuideFragmentAdapter adapter;
    private SimpleIndicator indicator;
    /**
     * Read from the "isfirst" extra in onCreate; true means the guide just closes on exit, false
     * means it opens MainActivity before closing.
     */
    private boolean isFirst ;


    // translation of the first layer, relative to the page width
    final float scaleFactor = 1.2f;

    // factor applied to the translation of each further layer
    final float spacingRatio = 0.5f;

    /**
     * Does nothing for a null activity; the extra key must match the one read in onCreate, where a
     * missing extra counts as false.
     */
    public static void launch(Activity activity, boolean isFirst) {

        if (activity != null) {
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("isfirst" , isFirst);
            activity.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_guide2);

        Logger.log("WelcomeActivity------>>>>>>666");

        isFirst = getIntent().getBooleanExtra("isfirst" , false);

        tipSwitcher = (TextSwitcher) findViewById(R.id.tip);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(-1);

        indicator = (SimpleIndicator)findViewById(R.id.indicator);

        // The adapter must exist before the addPage calls below, since addPage adds to it.
        adapter = new GuideFragmentAdapter(getSupportFragmentManager());

        addPage(new FirstGuideFragment());
        addPage(new SecondGuideFragment());
        addPage(new ThirdGuideFragment());
        addPage(new FourthGuideFragment());
        addPage(new FifthGuideFragment());
        addPage(new SixthGuideFragment());




        // Attached only after all six pages are added, so the pager sees the final count.
        viewPager.setAdapter(adapter);

        indicator.a(viewPager,-1, adapter.getCount() -1);

        viewPager.setPageTransformer(true, new ParallaxPageTransformer(
                scaleFactor, spacingRatio));

        // The listener is built only now because its fields read adapter.getCount() when it is
        // created; with fewer pages added, totalWidth would come out smaller.
        indicator.setOnPageChangeListener(new GuidePageChangeListener());

    }



    /**
     * Registers a page in the adapter and maps its root view id to its parallax child ids; a later
     * page with the same root id replaces the earlier entry in childViewIds.
     */
    private void addPage(GuidePageFragment page) {

        adapter.addFragment(page);
        childViewIds.put(page.getRootViewId(), page.getParallaxViewIds());
    }

    /**
     * Keeps pages in insertion order, so getItem(position) returns the page added at that index;
     * an out-of-range position throws from ArrayList.get.
     */
    class GuideFragmentAdapter extends at_2 {

        private List<Fragment> fragments = new ArrayList<Fragment>();

        public GuideFragmentAdapter(FragmentManager fm) {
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

        String[] titles;

        ArgbEvaluator evaluator = new ArgbEvaluator();

        /**
         * Both widths are taken once, when the listener is constructed; for example, a 1080 px
         * screen with 6 pages gives a totalWidth of 6480.
         */
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        int totalWidth = screenWidth * adapter.getCount();

        int startColor = getResources().getColor(R.color.common_transparent);

        int  endColor = getResources().getColor(R.color.common_transparent);


        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public GuidePageChangeListener() {


        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // Overall progress across all pages as a value from 0 to 1. For example, page 2 with a
            // 540 px offset on a 1080 px screen gives (2160 + 540) / 6480 = 0.4167, which sets the
            // blend between startColor and endColor.
            float   fraction = (float)(screenWidth* position + positionOffsetPixels) / totalWidth;

            int color = ( Integer)evaluator.evaluate(fraction, startColor, endColor);
            viewPager.setBackgroundColor(color);

            Logger.log("WelcomeActivity---->>>position:" + position + "positionOffset:" + positionOffset +
                    "positionOffsetPixels:" + positionOffsetPixels);

            // Position 4 is the fifth page; once it is dragged more than 10% toward the sixth, the
            // guide exits right away from inside this callback.
            if(position == 4 && positionOffset > 0.1){
                if(isFirst){
                    finish();
                }else {
                    MainActivity.startMainActivity(WelcomeActivity.this);
                    finish();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Guarded so a missing or shorter titles array leaves the tip text unchanged.
            if (titles != null && titles.length > position)
                tipSwitcher.setText(titles[position]);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            Logger.log("WelcomeActivity---->>>state:" + state);
        }

    }

    /**
     * Scale sets how far the first layer of a page moves, relative to page width; spacing scales
     * each later layer down from the one before it.
     */
    class ParallaxPageTransformer implements ViewPager.PageTransformer {

        float scale, spacing;

        public ParallaxPageTransformer(float scaleFactor, float spacingRatio) {
            this.scale = scaleFactor;
            this.spacing = spacingRatio;

        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();

            // Translate each layer, every further layer moves less
            float translationX = pageWidth * scale;


            Logger.log("WelcomeActivity------>>>position:" + position);

            ViewGroup pageParent = (ViewGroup) page;

            // Pages are matched by their root view's id; a page whose id was never registered
            // through addPage, or that has no ids, is left untouched.
            int[] ids = childViewIds.get(pageParent.getId());
            if (ids == null || ids.length <= 0)
                return;

            // Each layer moves by the current translationX times position. With a 1080 px page,
            // scale 1.2 and spacing 0.5, at position -0.5 the layers shift by -648, -324 and -162
            // px.
            for (int id : ids) {
                View view = page.findViewById(id);
                if (view != null) {
                    view.setTranslationX(translationX * position);
                }

                // The factor shrinks even when the view was not found, so a layer's speed depends
                // only on its index in ids.
                translationX *= spacing;
            }

        }

    }

    /**
     * Filled by addPage during onCreate and read by the transformer; as a field initializer it
     * already exists before onCreate runs.
     */
    SparseArray<int[]> childViewIds = new SparseArray<int[]>();

}
