/*
 * Binds the video list screen's views and its back-button click to a VideoListActivity, and
 * returns an unbinder that undoes that binding. bind finds each required view by id in source,
 * checks its type and assigns it to a field of the target. It then stores the back button on the
 * unbinder and attaches a click listener that calls the target's onClick. The unbinder keeps the
 * target until unbind is called, and it can be called only once.
 */
package com.zenteno.pengyouwan.ui.mainpage.videolist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class VideoListActivity$$ViewBinder<T extends VideoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own VideoListUnbinder. The views
    // found below are recorded on that unbinder.
    VideoListUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView fails when the view is not the expected type, so a layout mismatch
    // shows up here at bind time.
    target.tvTitleLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.layoutLoading = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The back button is kept on the unbinder rather than on the target because unbindViews needs
    // it to remove the listener.
    unbinder.backButton = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onClick once.
    unbinder.backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected VideoListUnbinder<T> createUnbinder(T target) {
    return new VideoListUnbinder<>(target);
  }

  protected static class VideoListUnbinder<T extends VideoListActivity> implements Unbinder {
    View backButton;

    private T target;

    protected VideoListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call throw instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears each field that bind set and removes the back-button listener. Subclasses can
     * override this to clear more.
     */
    protected void unbindViews(T target) {
      target.tvTitleLeft = null;
      target.layoutLoading = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
      backButton.setOnClickListener(null);
    }
  }
}
