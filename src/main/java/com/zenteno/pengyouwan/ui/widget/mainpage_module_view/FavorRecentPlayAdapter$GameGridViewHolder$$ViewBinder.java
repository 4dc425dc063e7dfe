/*
 * Fills the three view fields of FavorRecentPlayAdapter.GameGridViewHolder by resource id and
 * returns an unbinder that clears them. bind finds each required view on the source, casts it to
 * the field's type and assigns it. The returned ViewHolderUnbinder nulls those same fields and
 * then drops its target.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class FavorRecentPlayAdapter$GameGridViewHolder$$ViewBinder<T extends FavorRecentPlayAdapter.GameGridViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_mainpage_recentplay_name, "field 'tvMainpageRecentplayName'");
    target.tvMainpageRecentplayName = finder.castView(view, R.id.tv_mainpage_recentplay_name, "field 'tvMainpageRecentplayName'");
    view = finder.findRequiredView(source, R.id.tv_mainpage_recentplay_tips, "field 'tvMainpageRecentplayTips'");
    target.tvMainpageRecentplayTips = finder.castView(view, R.id.tv_mainpage_recentplay_tips, "field 'tvMainpageRecentplayTips'");
    view = finder.findRequiredView(source, R.id.rl_mainpage_recentplay, "field 'rlMainpageRecentplay'");
    target.rlMainpageRecentplay = finder.castView(view, R.id.rl_mainpage_recentplay, "field 'rlMainpageRecentplay'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a different unbinder.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder(target);
  }

  protected static class ViewHolderUnbinder<T extends FavorRecentPlayAdapter.GameGridViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      target.tvMainpageRecentplayName = null;
      target.tvMainpageRecentplayTips = null;
      target.rlMainpageRecentplay = null;
    }
  }
}
