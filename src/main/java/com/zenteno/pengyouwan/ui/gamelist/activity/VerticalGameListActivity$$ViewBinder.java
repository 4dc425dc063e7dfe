/*
 * Connects the views of a VerticalGameListActivity layout to the activity's fields and click
 * handler. bind looks up each required id in source through the Finder, casts the view to its
 * field's type and assigns it, and wires the back and right-icon views to target.onClick. The
 * returned BindingUnbinder keeps those two clickable views so that unbind can remove their
 * listeners and null every bound field. unbind can run only once per bind.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class VerticalGameListActivity$$ViewBinder<T extends VerticalGameListActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so each clickable view can be stored on it as soon as it is
    // found.
    BindingUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutLoading = (LoadingLayout) finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
    // The description string names both the field and the click method, and it is handed to the
    // Finder to describe this binding.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder so that release can clear this view's listener without going through
    // the activity's field.
    unbinder.backView = view;
    // DebouncingOnClickListener drops rapid repeated taps. An accepted click reaches the same
    // onClick as the right icon does, and onClick switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1' and method 'onClick'");
    target.ivRightIcon1 = (ImageView) finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    unbinder.rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.viewBottomLine = view;
    view = (View) finder.findRequiredView(source, R.id.commonlayout_title, "field 'commonlayoutTitle'");
    target.commonlayoutTitle = (RelativeLayout) finder.castView(view, R.id.commonlayout_title, "field 'commonlayoutTitle'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    return unbinder;
  }

  /**
   * A subclass of this binder can override this method to return a BindingUnbinder subclass whose
   * release clears more fields.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends VerticalGameListActivity> implements Unbinder {


    private T target;

    View backView;

    View rightIconView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws here, because target is set to null after release runs.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      release(target);
      target = null;
    }

    /**
     * Uses backView and rightIconView, which bind sets, so release expects bind to have completed
     * before it runs.
     */
    protected void release(T target) {
      target.layoutLoading = null;
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitleLeft = null;
      rightIconView.setOnClickListener(null);
      target.ivRightIcon1 = null;
      target.viewBottomLine = null;
      target.commonlayoutTitle = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
    }
  }
}
