/*
 * Connects UpdationDialog's title text and content frame to views found in source, and returns an
 * unbinder that clears them. bind must run after the dialog's layout is set, since
 * findRequiredView throws when an id is missing. unbind works once and throws if called again.
 */
package com.zenteno.pengyouwan.ui.updation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Binds the title and content container. For each field, finder.findRequiredView runs on source,
 * then finder.castView on the returned view with the same id, and that result is cast.
 */
public class UpdationDialog$$ViewBinder<T extends UpdationDialog> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    DialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_updation_title, "field 'tvUpdationTitle'");
    target.tvUpdationTitle = (TextView) finder.castView(view, R.id.tv_updation_title, "field 'tvUpdationTitle'");
    view = finder.findRequiredView(source, R.id.fl_updation_content, "field 'flUpdationContent'");
    target.flUpdationContent = (FrameLayout) finder.castView(view, R.id.fl_updation_content, "field 'flUpdationContent'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<>(target);
  }

  protected static class DialogUnbinder<T extends UpdationDialog> implements Unbinder {
    private T target;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after clearing, so a second unbind throws IllegalStateException instead of
     * clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }

    protected void clear(T target) {
      target.tvUpdationTitle = null;
      target.flUpdationContent = null;
    }
  }
}
