/*
 * Binds the views and the back-button click of a ChargeListActivity to its fields and method, and
 * returns an Unbinder that undoes this. bind looks each view up in the given source by resource
 * id, fails if any is missing, and casts it into the matching target field. The back view's click
 * is wrapped in a debouncing listener that calls doOnclick. The Unbinder keeps the target and the
 * back view so that unbind can null the fields and drop the listener, and unbind may run only
 * once.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class ChargeListActivity$$ViewBinder<T extends ChargeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so that the back view can be stored on it and
    // cleared later.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.view_list, "field 'mRecyclerView'"), R.id.view_list, "field 'mRecyclerView'");
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.mLoadingView = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'"), R.id.layout_loading, "field 'mLoadingView'");
    View view;
    // The description string is used in the error raised when this view is not found.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'doOnclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ChargeListActivity> implements Unbinder {
    private T target;
    View backView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each bind pairs with at most one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecyclerView = null;
      target.tvTitleLeft = null;
      target.mLoadingView = null;
      // backView is set by bind. Removing its listener drops the anonymous listener, which holds
      // the target.
      backView.setOnClickListener(null);
    }
  }
}
