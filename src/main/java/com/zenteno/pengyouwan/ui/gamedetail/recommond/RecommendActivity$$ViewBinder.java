/*
 * Binds the recommend screen's views to its fields and wires the back button, then returns an
 * unbinder that later clears them. bind looks up each view by id from the source, casts it into
 * the matching field, and gives the back view a debounced click listener that calls doOnclick. The
 * unbinder keeps the back view so that unbinding can remove that listener, and a second unbind
 * fails.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.view_grid, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.view_grid, "field 'mGrid'");
    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'serach'");
    target.serach = finder.castView(view, R.id.iv_right_icon1, "field 'serach'");
    view = finder.findRequiredView(source, R.id.iv_right_icon2, "field 'share'");
    target.share = finder.castView(view, R.id.iv_right_icon2, "field 'share'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.tv_title_left, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'back' and method 'doOnclick'");
    target.back = finder.castView(view, R.id.iv_back, "field 'back'");
    // Kept so that clearViews removes the listener from the view itself, not through the target
    // field it nulls.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.layout_loading, "field 'mLoadingView'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends RecommendActivity> implements Unbinder {
    private T target;

    View backView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so a second call throws and each unbinder clears
      // its views only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);

      target = null;
    }

    protected void clearViews(T target) {
      target.mGrid = null;
      target.serach = null;
      target.share = null;
      target.mTitleName = null;
      backView.setOnClickListener(null);
      target.back = null;
      target.mLoadingView = null;
    }
  }
}
