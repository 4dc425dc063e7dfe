/*
 * Binds the four annotated views of RecommendGamesLayout and returns an unbinder that clears them
 * again. bind looks up each id under source as a required view and casts it into the matching
 * field. bind must run before those fields are used, and unbind can run only once.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class RecommendGamesLayout$$ViewBinder<T extends RecommendGamesLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps a reference to target until unbind sets it to null.
    RecommendGamesLayout$$ViewBinder.BindingUnbinder<T> bindingUnbinder = createUnbinder(target);
    View view;
    // The view found under source is passed through finder.castView before it is assigned to the
    // field.
    view = finder.findRequiredView(source, R.id.tv_home_page_hot_recharge, "field 'mTvHomePageHotRecharge'");
    target.mTvHomePageHotRecharge = finder.castView(view, R.id.tv_home_page_hot_recharge, "field 'mTvHomePageHotRecharge'");
    view = finder.findRequiredView(source, R.id.vp_home_page_hot_recharge, "field 'mVpHomePageHotRecharge'");
    target.mVpHomePageHotRecharge = finder.castView(view, R.id.vp_home_page_hot_recharge, "field 'mVpHomePageHotRecharge'");
    view = finder.findRequiredView(source, R.id.ai_item_hot_recharge, "field 'mAiItemHotRecharge'");
    target.mAiItemHotRecharge = finder.castView(view, R.id.ai_item_hot_recharge, "field 'mAiItemHotRecharge'");
    view = finder.findRequiredView(source, R.id.iv_advise, "field 'ivAdvise'");
    target.ivAdvise = finder.castView(view, R.id.iv_advise, "field 'ivAdvise'");
    return bindingUnbinder;
  }

  protected RecommendGamesLayout$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new RecommendGamesLayout$$ViewBinder.BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends RecommendGamesLayout> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws IllegalStateException instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Sets exactly the four fields assigned in bind back to null.
     */
    protected void clearFields(T target) {
      target.mTvHomePageHotRecharge = null;
      target.mVpHomePageHotRecharge = null;
      target.mAiItemHotRecharge = null;
      target.ivAdvise = null;
    }
  }
}
