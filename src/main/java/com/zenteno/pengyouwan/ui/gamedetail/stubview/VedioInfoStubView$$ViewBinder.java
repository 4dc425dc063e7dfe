/*
 * Wires VedioInfoStubView's views from a source by resource id, and routes clicks on three views
 * to doVedioClick through debounced listeners. Each findRequiredView call fails with an exception
 * when the id is absent, so the layout must contain all four ids. The Bindings object it returns
 * keeps the clicked views so that unbind can detach their listeners and null the target's fields.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class VedioInfoStubView$$ViewBinder<T extends VedioInfoStubView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Bindings are created first so that each view given a listener can be recorded for removal
    // during unbind.
    Bindings<T> bindings = createBindings(target);
    target.videoPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_pic, "field 'videoPic'"), R.id.iv_video_pic, "field 'videoPic'");
    target.textBullint = finder.castView((View) finder.findRequiredView(source, R.id.tv_bullint, "field 'textBullint'"), R.id.tv_bullint, "field 'textBullint'");
    View view;
    // This view is both the layoutBullint field and a click target, so it is stored on the target
    // and in the bindings.
    view = (View) finder.findRequiredView(source, R.id.layout_bullint, "field 'layoutBullint' and method 'doVedioClick'");
    target.layoutBullint = view;
    bindings.layoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so double taps do not run
    // doVedioClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doVedioClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_video_start, "field 'mStart' and method 'doVedioClick'");
    target.mStart = finder.castView(view, R.id.iv_video_start, "field 'mStart'");
    bindings.startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doVedioClick(v);
      }
    });
    // The close button gets only a listener and no field, so closeView is the only reference
    // unbind has for clearing it.
    view = (View) finder.findRequiredView(source, R.id.iv_bullint_close, "method 'doVedioClick'");
    bindings.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doVedioClick(v);
      }
    });
    // Callers must keep this Unbinder to undo the wiring later.
    return bindings;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own Bindings with extra
   * clearing.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  /** Simple implementation of {@link Unbinder} that just unbinds the bound views. */
  protected static class Bindings<T extends VedioInfoStubView> implements Unbinder {
    /**
     * Holds the target until unbind and is set to null afterwards, which marks these bindings as
     * spent.
     */
    private T target;

    View layoutView;
    View startView;
    View closeView;

    protected Bindings(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because target was nulled by the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target's fields, because
     * closeView has no field on the target. This assumes bind ran, so all three views are
     * non-null.
     */
    protected void clearFields(T target) {
      target.videoPic = null;
      target.textBullint = null;

      layoutView.setOnClickListener(null);
      target.layoutBullint = null;
      startView.setOnClickListener(null);
      target.mStart = null;
      closeView.setOnClickListener(null);
    }
  }
}
