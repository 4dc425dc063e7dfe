/*
 * Wires the web page screen's title, divider and WebView fields to the activity and connects the
 * back button to its onClick. The returned unbinder nulls those fields and removes the click
 * listener, and a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class H5PageActivity$$ViewBinder<T extends H5PageActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    H5PageUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.h5_webView, "field 'mWebView'"), R.id.h5_webView, "field 'mWebView'");
    // The back button has no field of its own. It is looked up only to attach the click handler
    // and is kept in the unbinder for release.
    View view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected H5PageUnbinder<T> createUnbinder(T target) {
    return new H5PageUnbinder<>(target);
  }

  protected static class H5PageUnbinder<T extends H5PageActivity> implements Unbinder {
    View view;

    private T target;

    protected H5PageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      release(target);
      target = null;
    }

    /**
     * Clears the three view fields, then detaches the back button's listener so the activity is no
     * longer referenced from the view.
     */
    protected void release(T target) {
      target.tvTitleLeft = null;
      target.viewBottomLine = null;
      target.mWebView = null;

      view.setOnClickListener(null);
    }
  }
}
