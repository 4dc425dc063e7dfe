/*
 * Connects ContentProgress's progress bar and its two download texts to views in source, and
 * returns an unbinder that nulls them. No listeners are attached, so unbinding only clears the
 * three fields. UpdationDialog's showProgressContent and updateProgress write to these fields, so
 * binding must finish before either is used.
 */
package com.zenteno.pengyouwan.ui.updation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Binds the progress bar and the two download texts from source, using the same two-step
 * findRequiredView and castView lookup per field.
 */
public class UpdationDialog$ContentProgress$$ViewBinder<T extends UpdationDialog.ContentProgress> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created before the lookups; if a required view is missing, findRequiredView
    // throws and the unbinder is never returned.
    ContentProgressUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pb_updation_content_progressbar, "field 'pbUpdationContentProgressbar'");
    target.pbUpdationContentProgressbar = (ProgressBar) finder.castView(view, R.id.pb_updation_content_progressbar, "field 'pbUpdationContentProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_updation_content_downtxt, "field 'tvUpdationContentDowntxt'");
    target.tvUpdationContentDowntxt = (TextView) finder.castView(view, R.id.tv_updation_content_downtxt, "field 'tvUpdationContentDowntxt'");
    view = finder.findRequiredView(source, R.id.tv_updation_content_downper, "field 'tvUpdationContentDownper'");
    target.tvUpdationContentDownper = (TextView) finder.castView(view, R.id.tv_updation_content_downper, "field 'tvUpdationContentDownper'");
    return unbinder;
  }

  protected ContentProgressUnbinder<T> createUnbinder(T target) {
    return new ContentProgressUnbinder<>(target);
  }

  protected static class ContentProgressUnbinder<T extends UpdationDialog.ContentProgress> implements Unbinder {
    private T target;

    protected ContentProgressUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target makes a second unbind throw IllegalStateException instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }

    protected void clear(T target) {
      target.pbUpdationContentProgressbar = null;
      target.tvUpdationContentDowntxt = null;
      target.tvUpdationContentDownper = null;
    }
  }
}
