/*
 * Looks up each view of the order detail layout by id, stores it in the matching field of an
 * OrderDetailFragment, and attaches listeners that forward clicks and the check change to the
 * fragment's handler methods. bind returns a ViewBindings object that keeps every view given a
 * listener, so its unbind can later detach those listeners and null each field bind set. bind must
 * run after the layout is inflated, and unbind may run only once for each bind.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

/**
 * Implements ButterKnife's ViewBinder for OrderDetailFragment and its subclasses, which is how
 * ButterKnife.bind(this, root) in the fragment reaches this bind method.
 */
public class OrderDetailFragment$$ViewBinder<T extends OrderDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder,
      final T target, Object source) {
    // Created first so that each view given a listener can be recorded in it as the steps below
    // run.
    ViewBindings<T> viewBindings = createBindings(target);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view named here must exist in the layout; castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.srl_order_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.srl_order_content, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_discount_name, "field 'mDiscountInfo'");
    target.mDiscountInfo = finder.castView(view, R.id.tv_order_detail_discount_name, "field 'mDiscountInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_discount_txt, "field 'mDiscountTxt'");
    target.mDiscountTxt = finder.castView(view, R.id.tv_order_detail_discount_txt, "field 'mDiscountTxt'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_discount_value, "field 'mDiscountOffsetCost'");
    target.mDiscountOffsetCost = finder.castView(view, R.id.tv_order_detail_discount_value, "field 'mDiscountOffsetCost'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_chest_value, "field 'mChestValue'");
    target.mChestValue = finder.castView(view, R.id.tv_order_detail_chest_value, "field 'mChestValue'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_value, "field 'mCouponValue'");
    target.mCouponValue = finder.castView(view, R.id.tv_order_detail_coupon_value, "field 'mCouponValue'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_wp_layout, "field 'mWpLayout'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.mWpLayout = view;
    // The description names both the field and the handler because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_order_detail_wp_value, "field 'mWpValue' and method 'onCheckedWp'");
    target.mWpValue = finder.castView(view, R.id.tv_order_detail_wp_value, "field 'mWpValue'");
    // Kept so unbindFields can remove the check listener later; the cast to CompoundButton below
    // holds because the field is a CheckBox.
    viewBindings.wpView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        // This runs only when the checked state actually changes, which is why the fragment calls
        // onCheckedWp directly when the box is already checked.
        target.onCheckedWp(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_detail_offset_cost_value, "field 'mOffsetCost'");
    target.mOffsetCost = finder.castView(view, R.id.tv_order_detail_offset_cost_value, "field 'mOffsetCost'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_pay_money_value, "field 'mTotalPayment'");
    target.mTotalPayment = finder.castView(view, R.id.tv_order_detail_pay_money_value, "field 'mTotalPayment'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_total_offset_value, "field 'mTotalOffsetCost'");
    target.mTotalOffsetCost = finder.castView(view, R.id.tv_order_detail_total_offset_value, "field 'mTotalOffsetCost'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_total_offset_txt, "field 'mTotalOffsetTxt'");
    target.mTotalOffsetTxt = view;
    view = finder.findRequiredView(source, R.id.ll_order_detail_pay_type_show_layout, "field 'mPayTypeEchoLayout'");
    target.mPayTypeEchoLayout = view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_pay_type_value, "field 'mPayTypeEcho'");
    target.mPayTypeEcho = finder.castView(view, R.id.tv_order_detail_pay_type_value, "field 'mPayTypeEcho'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_bottom_txt, "field 'mOrderInfo'");
    target.mOrderInfo = finder.castView(view, R.id.tv_order_detail_bottom_txt, "field 'mOrderInfo'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_pay_type_layout, "field 'mPayTypeLayout'");
    target.mPayTypeLayout = view;
    view = finder.findRequiredView(source, R.id.fl_order_detail_alipay, "field 'mPayCheckBoxAlipay' and method 'onClickPayCheckBoxAlipay'");
    target.mPayCheckBoxAlipay = view;
    viewBindings.alipayView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a quick double tap on a pay option reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayCheckBoxAlipay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_order_detail_weixinpay, "field 'mPayCheckBoxWeixin' and method 'onClickPayCheckBoxWeixin'");
    target.mPayCheckBoxWeixin = view;
    viewBindings.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayCheckBoxWeixin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_order_detail_unionpay, "field 'mPayCheckBoxUnionpay' and method 'onClickPayCheckBoxUnionpay'");
    target.mPayCheckBoxUnionpay = view;
    viewBindings.unionpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayCheckBoxUnionpay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_order_detail_content, "field 'mScrollContent'");
    target.mScrollContent = finder.castView(view, R.id.sv_order_detail_content, "field 'mScrollContent'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_pay_btn, "field 'mOkBtn' and method 'onClickPayBtn'");
    target.mOkBtn = finder.castView(view, R.id.tv_order_detail_pay_btn, "field 'mOkBtn'");
    viewBindings.okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_detail_paying_loading, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tv_order_detail_paying_loading, "field 'mLoadingView'");
    // The shadow view is both a field and a click target; clicking it ends money editing in the
    // fragment.
    view = finder.findRequiredView(source, R.id.v_order_detail_paying_shadow, "field 'mPayingShow' and method 'onClickShadow'");
    target.mPayingShow = view;
    viewBindings.payingShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShadow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_order_detail_slide_shadow, "field 'mScrollingShadow'");
    target.mScrollingShadow = view;
    view = finder.findRequiredView(source, R.id.iv_order_orderdetail_title_back, "field 'mBackBtn' and method 'onClickBackBtn'");
    target.mBackBtn = finder.castView(view, R.id.iv_order_orderdetail_title_back, "field 'mBackBtn'");
    viewBindings.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_orderdetail_title, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.tv_order_orderdetail_title, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.tv_order_orderdetail_right_btn, "field 'mTitleRightBtn' and method 'onClickRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.tv_order_orderdetail_right_btn, "field 'mTitleRightBtn'");
    viewBindings.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBtn(p0);
      }
    });
    // These two layouts have no field in the fragment, only a click handler, so the views are held
    // only by viewBindings for later unbinding.
    view = finder.findRequiredView(source, R.id.ll_order_detail_chest_layout, "method 'onClickChest'");
    viewBindings.chestLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_detail_coupon_layout, "method 'onClickCoupon'");
    viewBindings.couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickCoupon takes no arguments, so the clicked view is not passed on.
        target.onClickCoupon();
      }
    });
    // Utils.arrayOf keeps the argument order, so mLineViews[0] through [3] are line01, line02,
    // line04 and line05; the fragment toggles indices 0, 1 and 2 together with the discount, chest
    // and wp rows.
    target.mLineViews = Utils.arrayOf(
        finder.<View>findRequiredView(source, R.id.v_order_detail_content_line01, "field 'mLineViews'"),
        finder.<View>findRequiredView(source, R.id.v_order_detail_content_line02, "field 'mLineViews'"),
        finder.<View>findRequiredView(source, R.id.v_order_detail_content_line04, "field 'mLineViews'"),
        finder.<View>findRequiredView(source, R.id.v_order_detail_content_line05, "field 'mLineViews'"));
    // Returned as the Unbinder through which the caller can release the views bound above.
    return viewBindings;
  }

  /**
   * Protected factory so a subclass binder can supply its own ViewBindings, for example one whose
   * unbindFields clears more fields.
   */
  protected ViewBindings<T> createBindings(T target) {
    return new ViewBindings<T>(target);
  }

  /**
   * Holds the target and each view given a listener during bind; unbind removes the listeners,
   * nulls the fields and then drops the target.
   */
  protected static class ViewBindings<T extends OrderDetailFragment> implements Unbinder {
    // fields start
    private T target;

    View wpView;
    View alipayView;
    View weixinView;
    View unionpayView;
    View okButtonView;
    View payingShadowView;
    View backButtonView;
    View rightButtonView;

    View chestLayoutView;
    View couponLayoutView;

    // fields end

    protected ViewBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before target is nulled because unbindFields needs the fragment.
      unbindFields(target);
      target = null;
    }

    /**
     * Each listener is removed from the saved view before the matching field is nulled; the saved
     * views are held here, so they stay reachable even after the fragment's fields are gone.
     */
    protected void unbindFields(T fragment) {
      fragment.mRefreshLayout = null;

      fragment.mDiscountInfo = null;

      fragment.mDiscountTxt = null;

      fragment.mDiscountOffsetCost = null;

      fragment.mChestValue = null;

      fragment.mCouponValue = null;

      fragment.mWpLayout = null;
      ((CompoundButton) wpView).setOnCheckedChangeListener(null);
      fragment.mWpValue = null;

      fragment.mOffsetCost = null;

      fragment.mTotalPayment = null;

      fragment.mTotalOffsetCost = null;

      fragment.mTotalOffsetTxt = null;

      fragment.mPayTypeEchoLayout = null;

      fragment.mPayTypeEcho = null;

      fragment.mOrderInfo = null;

      fragment.mPayTypeLayout = null;
      alipayView.setOnClickListener(null);
      fragment.mPayCheckBoxAlipay = null;
      weixinView.setOnClickListener(null);
      fragment.mPayCheckBoxWeixin = null;
      unionpayView.setOnClickListener(null);
      fragment.mPayCheckBoxUnionpay = null;

      fragment.mScrollContent = null;
      okButtonView.setOnClickListener(null);
      fragment.mOkBtn = null;

      fragment.mLoadingView = null;
      payingShadowView.setOnClickListener(null);
      fragment.mPayingShow = null;

      fragment.mScrollingShadow = null;
      backButtonView.setOnClickListener(null);
      fragment.mBackBtn = null;

      fragment.mTitleTxt = null;
      rightButtonView.setOnClickListener(null);
      fragment.mTitleRightBtn = null;

      // The chest and coupon layouts only need their listeners removed because no fragment field
      // points at them.
      chestLayoutView.setOnClickListener(null);
      couponLayoutView.setOnClickListener(null);

      // Clearing the array releases all four divider views at once.
      fragment.mLineViews = null;
    }
  }
}
