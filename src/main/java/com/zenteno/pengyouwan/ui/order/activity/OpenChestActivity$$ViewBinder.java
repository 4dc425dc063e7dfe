/*
 * Binds OpenChestActivity's fields to views found in the source and wires two click handlers.
 * Every lookup is required, so a missing id makes the whole bind fail. The two clickable views are
 * kept in the returned Bindings, so unbind can detach their listeners and null every bound field,
 * and it can do so only once.
 */
package com.zenteno.pengyouwan.ui.order.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class OpenChestActivity$$ViewBinder<T extends OpenChestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Bindings<T> unbinder = createBindings(target);
    View view;
    // The message names both the field and the handler, so a failed lookup reports everything that
    // depended on this id.
    view = finder.findRequiredView(source, R.id.iv_order_title_back, "field 'mTitleBack' and method 'onClickBackBtn'");
    target.mTitleBack = finder.castView(view, R.id.iv_order_title_back, "field 'mTitleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener ignores clicks arriving in quick succession after one is taken, so a
    // burst of taps does not run onClickBackBtn repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_title_txt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.tv_order_title_txt, "field 'mTitleTxt'");
    target.mChestBg = finder.findRequiredView(source, R.id.v_order_chest_bg, "field 'mChestBg'");
    view = finder.findRequiredView(source, R.id.tv_order_chest_ok_btn, "field 'mChestOkBtn' and method 'onClickOKBtn'");
    target.mChestOkBtn = finder.castView(view, R.id.tv_order_chest_ok_btn, "field 'mChestOkBtn'");
    unbinder.okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOKBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chest_title, "field 'mChestMsgTxt'");
    target.mChestMsgTxt = finder.castView(view, R.id.tv_chest_title, "field 'mChestMsgTxt'");
    // The order of the five lookups sets the array index, item01 at 0 through item05 at 4, and
    // setupChests pairs each index with a chest.
    target.mChestItems = Utils.arrayOf(
        finder.findRequiredView(source, R.id.ll_order_chest_item01, "field 'mChestItems'"), 
        finder.findRequiredView(source, R.id.ll_order_chest_item02, "field 'mChestItems'"), 
        finder.findRequiredView(source, R.id.ll_order_chest_item03, "field 'mChestItems'"), 
        finder.findRequiredView(source, R.id.ll_order_chest_item04, "field 'mChestItems'"), 
        finder.findRequiredView(source, R.id.ll_order_chest_item05, "field 'mChestItems'")
    );
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own Bindings with extra fields to clear.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings(target);
  }

  protected static class Bindings<T extends OpenChestActivity> implements Unbinder {
    View titleBackView;
    View okButtonView;

    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Listeners are removed through the views kept in this object, because the target fields
      // that also point at them are nulled in the lines after.
      titleBackView.setOnClickListener(null);
      target.mTitleBack = null;
      target.mTitleTxt = null;
      target.mChestBg = null;
      okButtonView.setOnClickListener(null);
      target.mChestOkBtn = null;
      target.mChestMsgTxt = null;
      target.mChestItems = null;
    }
  }
}
