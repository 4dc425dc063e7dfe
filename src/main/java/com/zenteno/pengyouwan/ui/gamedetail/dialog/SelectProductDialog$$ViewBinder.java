/*
 * Binds SelectProductDialog's layout: it stores five views into the dialog's fields and sends
 * clicks on four others to doClick, keeping those four in the returned holder. unbind on the
 * holder nulls the fields and removes the listeners, and it throws if called a second time.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SelectProductDialog$$ViewBinder<T extends SelectProductDialog> implements butterknife.internal.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source; the description string names the
   * field or method in that error.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ProductBindingHolder<T> holder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_list, "field 'mRecylerView'");
    target.mRecylerView = finder.castView(view, R.id.view_list, "field 'mRecylerView'");
    target.content = finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    // The iv_account_intro id is bound to the gameIcon field here and gets no click listener.
    view = finder.findRequiredView(source, R.id.iv_account_intro, "field 'gameIcon'");
    target.gameIcon = finder.castView(view, R.id.iv_account_intro, "field 'gameIcon'");
    target.inputContent = finder.findRequiredView(source, R.id.layout_input_content, "field 'inputContent'");
    view = finder.findRequiredView(source, R.id.et_input_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.et_input_money, "field 'editMoney'");
    // None of the four click targets has a field on the target, so the holder's references are the
    // only way clearViews can remove their listeners. Each uses a debouncing listener, so rapid
    // taps reach doClick once.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    holder.closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_input_money, "method 'doClick'");
    holder.inputMoneyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancle, "method 'doClick'");
    holder.cancelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ensure, "method 'doClick'");
    holder.ensureView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    return holder;
  }

  /**
   * This is a protected factory, so a subclass binder can return a holder subclass that overrides
   * clearViews.
   */
  protected ProductBindingHolder<T> createHolder(T target) {
    return new ProductBindingHolder<>(target);
  }

  /** Simple class for use with {@link SelectProductDialog$$ViewBinder}. */
  protected static class ProductBindingHolder<T extends SelectProductDialog> implements Unbinder {
    /**
     * unbind sets this to null, and its null check then makes a second unbind throw.
     */
    private T target;

    View closeView;
    View inputMoneyView;
    View cancelView;
    View ensureView;

    protected ProductBindingHolder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Mirrors bind by nulling each field it assigned and removing each listener it set; both
     * places must change together.
     */
    protected void clearViews(T target) {
      target.mRecylerView = null;
      target.content = null;
      target.gameIcon = null;
      target.inputContent = null;
      target.editMoney = null;
      closeView.setOnClickListener(null);
      inputMoneyView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
      ensureView.setOnClickListener(null);
    }
  }
}
