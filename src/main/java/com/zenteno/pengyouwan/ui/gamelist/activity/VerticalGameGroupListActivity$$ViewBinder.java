/*
 * Connects the activity's annotated view fields and click handler to its inflated layout, and
 * later releases them. bind looks up each required view by id through the Finder and casts it into
 * the matching target field. For the back and right-icon views it also keeps a reference in the
 * unbinder and attaches a debouncing click listener that forwards to target.onClick. The returned
 * unbinder is meant to be unbound once; releaseViews detaches those two listeners and nulls every
 * bound field.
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
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class VerticalGameGroupListActivity$$ViewBinder<T extends VerticalGameGroupListActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded in it as they are
    // bound; releaseViews later needs those references to detach the listeners.
    ViewBinderUnbinder<T> unbinder = createBinding(target);
    View view;

    view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");

    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");

    // The description string names both the field and the method because this one view feeds the
    // ivBack field and the click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = (android.view.View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");

    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1' and method 'onClick'");
    target.ivRightIcon1 = finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    unbinder.rightIconView = (android.view.View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // No cast step is needed here because the field is declared as a plain View.
    target.viewBottomLine = view;

    view = finder.findRequiredView(source, R.id.commonlayout_title, "field 'commonlayoutTitle'");
    target.commonlayoutTitle = finder.castView(view, R.id.commonlayout_title, "field 'commonlayoutTitle'");

    return unbinder;
  }

  protected ViewBinderUnbinder<T> createBinding(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends VerticalGameGroupListActivity> implements Unbinder {
    private T target;
    android.view.View backView;
    android.view.View rightIconView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails here instead of touching fields that
      // were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.layoutLoading = null;
      target.recyclerView = null;
      // Listeners are cleared through the views saved at bind time, because this same method nulls
      // the target's own fields.
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitleLeft = null;
      rightIconView.setOnClickListener(null);
      target.ivRightIcon1 = null;
      target.viewBottomLine = null;
      target.commonlayoutTitle = null;
    }
  }
}
