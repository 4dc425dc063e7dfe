/*
 * Wires a DiscountInoStubView to its view tree. bind looks up the required layout_content view in
 * the source, casts it to LinearLayout and stores it in the target's layout field. It then returns
 * an unbinder that later clears that field.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class DiscountInoStubView$$ViewBinder<T extends DiscountInoStubView> implements butterknife.internal.ViewBinder<T> {

  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    DiscountInoViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.layout_content, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout_content, "field 'layout'");

    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder; bind uses whatever this returns.
   */
  protected DiscountInoViewUnbinder<T> createUnbinder(T target) {
    return new DiscountInoViewUnbinder<>(target);
  }

  protected static class DiscountInoViewUnbinder<T extends DiscountInoStubView> implements Unbinder {
    private T target;

    protected DiscountInoViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails loudly instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {

      target.layout = null;
    }
  }
}
