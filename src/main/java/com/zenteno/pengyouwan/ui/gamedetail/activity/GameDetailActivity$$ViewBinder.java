/*
 * Binds GameDetailActivity's views after its layout is set. Each field is looked up by its
 * resource id in the given source, checked against its declared type with castView, and assigned
 * straight into the activity. The back, search and share views also get debounced click listeners,
 * and all three forward to the activity's single doOnClick handler. bind returns a Bindings object
 * that remembers those three clickable views, so unbind can detach their listeners and null every
 * bound field; unbind works once per bind.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.ObservableScrollView;

public class GameDetailActivity$$ViewBinder<T extends GameDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so each clickable view can be recorded on it as soon as it is found.
        Bindings<T> bindings = createBindings(target);
        target.mLayoutScroll = (ObservableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.layout_scroll, "field 'mLayoutScroll'"), R.id.layout_scroll, "field 'mLayoutScroll'");
        // findRequiredView fails with an error naming this description if the id is absent, so the
        // layout must contain every id bound here.
        View view = (View) finder.findRequiredView(source, R.id.iv_right_icon1, "field 'mImgSerach' and method 'doOnClick'");
        target.mImgSerach = (ImageView) finder.castView(view, R.id.iv_right_icon1, "field 'mImgSerach'");
        bindings.searchView = view;
        // All three listeners call the same doOnClick, and the activity tells them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doOnClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_right_icon2, "field 'mImgShare' and method 'doOnClick'");
        target.mImgShare = (ImageView) finder.castView(view, R.id.iv_right_icon2, "field 'mImgShare'");
        bindings.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doOnClick(view);
            }
        });
        // No castView here because the field's type is plain View, which any found view satisfies.
        target.mTitleBar = (View) finder.findRequiredView(source, R.id.layout_title, "field 'mTitleBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mImgBack' and method 'doOnClick'");
        target.mImgBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mImgBack'");
        bindings.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doOnClick(view);
            }
        });
        target.mViewLine = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewLine'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitle'"), R.id.tv_title_left, "field 'mTitle'");
        target.mLoadingLayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_loading, "field 'mLoadingLayout'"), R.id.layout_loading, "field 'mLoadingLayout'");
        target.mVideoPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_pic, "field 'mVideoPic'"), R.id.iv_video_pic, "field 'mVideoPic'");
        target.layoutVideo = (View) finder.findRequiredView(source, R.id.layout_gamedetail_video, "field 'layoutVideo'");
        return bindings;
    }

    /**
     * Kept as an overridable hook so a binder for a subclass can return its own Bindings subclass.
     */
    protected Bindings<T> createBindings(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends GameDetailActivity> implements Unbinder {
        /**
         * The three views that hold click listeners, kept so clearFields can remove those
         * listeners.
         */
        View searchView;
        View shareView;
        View backView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind succeeds only once: the first call nulls target, so any later call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mLayoutScroll = null;
            // Removing each listener drops the view's reference to the activity, which the
            // anonymous listener captured as target.
            this.searchView.setOnClickListener(null);
            target.mImgSerach = null;
            this.shareView.setOnClickListener(null);
            target.mImgShare = null;
            target.mTitleBar = null;
            this.backView.setOnClickListener(null);
            target.mImgBack = null;
            target.mViewLine = null;
            target.mTitle = null;
            target.mLoadingLayout = null;
            target.mVideoPic = null;
            target.layoutVideo = null;
        }
    }
}
