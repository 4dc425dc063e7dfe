/*
 * Binds TaskActivity's title, loading layout, list and swipe layout to views found in source, and
 * routes back-button clicks to the activity's no-argument onClick. Each field view is looked up,
 * cast to its declared type and assigned. The back view has no field and is kept only in the
 * unbinder so its listener can be removed. unbind nulls the five fields and clears that listener,
 * and it throws if called a second time.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class TaskActivity$$ViewBinder<T extends TaskActivity> implements butterknife.internal.ViewBinder<T> {
    @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // Created first so the back view can be stored in it when it is found.
        TaskViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
          target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.commonlayout_title, "field 'commonlayoutTitle'");
          target.commonlayoutTitle = (RelativeLayout) finder.castView(view, R.id.commonlayout_title, "field 'commonlayoutTitle'");
        view = (View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
          target.layoutLoading = (LoadingLayout) finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        // The list field is bound to the swipe_target id, not an id named after the field.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
          target.recyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
          target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // This id is bound only to a method, so there is no field assignment and the description
        // mentions just the method.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
          unbinder.ivBackView = view;
          // The debouncing listener ignores a second click that arrives before the first has been
          // handled.
          view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
              // TaskActivity's handler takes no View, so the clicked view is not passed on.
              target.onClick();
            }
        });
        return unbinder;
    }

    protected TaskViewUnbinder<T> createUnbinder(T target) {
        return new TaskViewUnbinder<T>(target);
    }

    /**
     * Keeps the target and the back view until unbind is called.
     */
    protected static class TaskViewUnbinder<T extends TaskActivity> implements Unbinder {
        private T target;

        View ivBackView;

        protected TaskViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A cleared target means unbind already ran, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Only the view that received a listener is touched here, since the back button has no
         * field on the target.
         */
        protected void unbindViews(T target) {
            target.tvTitleLeft = null;
            target.commonlayoutTitle = null;
            target.layoutLoading = null;
            target.recyclerView = null;
            target.swipeToLoadLayout = null;
            ivBackView.setOnClickListener(null);
        }
    }
}
