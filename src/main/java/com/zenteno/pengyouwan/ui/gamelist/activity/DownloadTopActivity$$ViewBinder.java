/*
 * Binds the views and back-button click of a DownloadTopActivity. bind finds four required views
 * by id and casts them into the activity's fields, then hooks the back button to the activity's
 * onClick. The returned unbinder keeps the activity and the back button view, so unbind can null
 * the fields and remove that listener, once.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class DownloadTopActivity$$ViewBinder<T extends DownloadTopActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DownloadTopActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
        target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // The back button is not a field of the activity; only the unbinder keeps it, so
        // clearFields can reach it later.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.backButton = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected DownloadTopActivityUnbinder<T> createUnbinder(T target) {
        return new DownloadTopActivityUnbinder<>(target);
    }

    protected static class DownloadTopActivityUnbinder<T extends DownloadTopActivity> implements Unbinder {
        private T target;

        View backButton;

        protected DownloadTopActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because the first call set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.tvTitleLeft = null;
            target.layoutLoading = null;
            target.recyclerView = null;
            target.swipeToLoadLayout = null;

            // The anonymous listener captures target, so removing it drops that reference to the
            // activity.
            backButton.setOnClickListener(null);
        }
    }
}
