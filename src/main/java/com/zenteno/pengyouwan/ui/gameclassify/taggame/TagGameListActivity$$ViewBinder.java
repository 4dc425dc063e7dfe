/*
 * Binds the activity's annotated view fields by resource id and wires the back button's click to
 * doOnclick. It returns an unbinder that later clears those fields. bind looks up each required
 * view, casts it to the field's type and stores it on the target; the description strings only
 * feed the error messages of those lookups. The back view is also kept on the unbinder, because
 * unbinding must detach its click listener.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class TagGameListActivity$$ViewBinder <T extends TagGameListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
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
    // Kept so that unbindViews can remove the click listener; the other views only need their
    // fields cleared.
    unbinder.backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doOnclick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.layout_loading, "field 'mLoadingView'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that also clears fields of their own.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends TagGameListActivity> implements Unbinder {
    private T target;
    View backView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding can happen only once: the first call nulls target, so any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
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
