/*
 * Binds the charge section's views to a ChargeInfoStubView and routes their clicks to it. bind
 * looks up each required view in the source, stores it in the target's matching field (cast where
 * the field is typed), and attaches a debouncing click listener that calls target.doViewClick.
 * Each view that got a listener is also recorded in a ViewBindings object, which bind returns.
 * Calling unbind on that object removes those listeners and nulls the target's fields. It can be
 * called only once.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Generic over T so that any ChargeInfoStubView subtype can be bound with the same lookups; the
 * target's fields must be package-visible for the direct assignments below.
 */
public class ChargeInfoStubView$$ViewBinder<T extends com.zenteno.pengyouwan.ui.gamedetail.stubview.ChargeInfoStubView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    com.zenteno.pengyouwan.ui.gamedetail.stubview.ChargeInfoStubView$$ViewBinder.ViewBindings<T> viewBindings = createBindings(target);
    View view;
    // accountLayout is declared as a plain View, so no castView step is needed here, unlike the
    // typed TextView and ImageView fields below.
    view = finder.findRequiredView(source, R.id.layout_gameaccount, "field 'accountLayout' and method 'doViewClick'");
    target.accountLayout = view;
    viewBindings.accountLayoutView = view;
    // Every listener in this method forwards to the same doViewClick, which then switches on the
    // clicked view's id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'doViewClick'");
    target.tvBindAccount = finder.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'");
    viewBindings.tvBindAccountView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_account, "field 'accountText' and method 'doViewClick'");
    target.accountText = finder.castView(view, R.id.tv_user_account, "field 'accountText'");
    viewBindings.accountTextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge_money, "field 'moneyText' and method 'doViewClick'");
    target.moneyText = finder.castView(view, R.id.tv_charge_money, "field 'moneyText'");
    viewBindings.moneyTextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    // productsText and balanceText get no listener, so they are not recorded in viewBindings and
    // unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.tv_charge_products_info, "field 'productsText'");
    target.productsText = finder.castView(view, R.id.tv_charge_products_info, "field 'productsText'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'balanceText'");
    target.balanceText = finder.castView(view, R.id.tv_balance, "field 'balanceText'");
    view = finder.findRequiredView(source, R.id.iv_flow_down, "field 'ivFlowDown' and method 'doViewClick'");
    target.ivFlowDown = finder.castView(view, R.id.iv_flow_down, "field 'ivFlowDown'");
    viewBindings.ivFlowDownView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    // These four ids are bound for clicks only, with no target field, so unbind just removes their
    // listeners.
    view = finder.findRequiredView(source, R.id.btn_charge, "method 'doViewClick'");
    viewBindings.btnChargeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_charge_down, "method 'doViewClick'");
    viewBindings.ivChargeDownView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge_intro, "method 'doViewClick'");
    viewBindings.tvChargeIntroView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_gamecharge, "method 'doViewClick'");
    viewBindings.layoutGameChargeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doViewClick(p0);
      }
    });
    // The caller must keep this object to undo the binding later.
    return viewBindings;
  }

  /**
   * Overridable hook so that a subclass binder can supply its own ViewBindings subtype.
   */
  protected ViewBindings<T> createBindings(T target) {
    return new ViewBindings<T>(target);
  }

  /**
   * Holds the views that received listeners, so that unbind can detach them without looking them
   * up again.
   */
  protected static class ViewBindings<T extends ChargeInfoStubView> implements Unbinder {
    private T target;

    View accountLayoutView;

    View tvBindAccountView;

    View accountTextView;

    View moneyTextView;

    View ivFlowDownView;

    View btnChargeView;

    View ivChargeDownView;

    View tvChargeIntroView;

    View layoutGameChargeView;

    protected ViewBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching stale
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Clears listeners in the same order bind set them; views bound only as fields just have their
     * target field nulled.
     */
    protected void unbindViews(T target) {
      accountLayoutView.setOnClickListener(null);
      target.accountLayout = null;
      tvBindAccountView.setOnClickListener(null);
      target.tvBindAccount = null;
      accountTextView.setOnClickListener(null);
      target.accountText = null;
      moneyTextView.setOnClickListener(null);
      target.moneyText = null;
      target.productsText = null;
      target.balanceText = null;
      ivFlowDownView.setOnClickListener(null);
      target.ivFlowDown = null;
      btnChargeView.setOnClickListener(null);
      ivChargeDownView.setOnClickListener(null);
      tvChargeIntroView.setOnClickListener(null);
      layoutGameChargeView.setOnClickListener(null);
    }
  }
}
