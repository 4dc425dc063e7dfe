/*
 * Binds ScreenshotStubView's single RecyclerView field from the required view_autoscroll id and
 * returns an InnerUnbinder that nulls it. No listeners are attached, so the unbinder keeps only
 * the target, and a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class ScreenshotStubView$$ViewBinder<T extends ScreenshotStubView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
View view;
    view = finder.findRequiredView(source, R.id.view_autoscroll, "field 'list'");
    target.list = finder.castView(view, R.id.view_autoscroll, "field 'list'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScreenshotStubView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.list = null;
    }
  }
}
