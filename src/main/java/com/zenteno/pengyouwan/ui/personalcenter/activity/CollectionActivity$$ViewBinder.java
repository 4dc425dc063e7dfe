/*
 * Wires the collection screen's views to the activity's fields and sends back-button taps to its
 * onClick. bind looks up each view by id, casts it to the field's type and stores it on the
 * target. It returns an unbinder that keeps the back button so the click listener can be removed
 * later. Calling unbind nulls those fields and the listener, and a second call throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {

  /**
   * Each findRequiredView call throws if its id is missing from the layout, so a renamed id fails
   * at bind time rather than as a later null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    CollectionUnbinder<T> unbinder = createUnbinder(target);
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The back button is kept so release can detach its listener; it is the only view whose
    // listener this binder sets.
    unbinder.view = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    return unbinder;
  }

  protected CollectionUnbinder<T> createUnbinder(T target) {
    return new CollectionUnbinder<>(target);
  }

  protected static class CollectionUnbinder<T extends CollectionActivity> implements Unbinder {
    View view;

    private T target;

    protected CollectionUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after release, so the null check makes a second unbind throw instead of
     * clearing fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      release(target);
      target = null;
    }

    protected void release(T target) {
      view.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitleLeft = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
      target.layoutLoading = null;
    }
  }
}
