/*
 * Binds the views and clicks of a GameTabListActivity. bind finds six required field views by id
 * and casts them into the activity's fields. It routes taps on the right icon and on the back
 * button to the activity's single onClick(View), which tells them apart by id. The unbinder keeps
 * the activity and both clickable views, so unbind can null the fields and remove both listeners,
 * once.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.slidetablayout.SlidingTabLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class GameTabListActivity$$ViewBinder<T extends GameTabListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        GameTabListActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        // iv_right_icon1 is both a field and a click target, so the same view is cast into
        // ivRightIcon1 and also kept on the unbinder for its listener.
        view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1' and method 'onClick'");
        target.ivRightIcon1 = finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
        unbinder.rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through so onClick can switch on its id.
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
        target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
        target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        // The back button has no field on the activity; only the unbinder keeps it, for
        // clearFields.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected GameTabListActivityUnbinder<T> createUnbinder(T target) {
        return new GameTabListActivityUnbinder<>(target);
    }

    protected static class GameTabListActivityUnbinder<T extends GameTabListActivity> implements Unbinder {
        private T target;

        View rightIconView;

        View backView;

        protected GameTabListActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.tvTitleLeft = null;
            target.ivRightIcon1 = null;
            target.layoutLoading = null;
            target.slidingTabs = null;
            target.viewpager = null;
            target.layoutContent = null;

            // Both listeners hold the activity through target, so removing them drops those
            // references.
            rightIconView.setOnClickListener(null);

            backView.setOnClickListener(null);
        }
    }
}
