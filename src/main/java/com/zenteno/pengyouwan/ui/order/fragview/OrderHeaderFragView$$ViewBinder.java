/*
 * Wires the views of the order header layout into an OrderHeaderFragView and returns a handle that
 * undoes the wiring. bind looks up each view by id under the source, casts it to its field's type
 * and stores it on the target. Three of those views also get click listeners that forward to the
 * target's handler methods, and the unbinder keeps those three views so it can remove the
 * listeners later. unbind may run only once; it nulls all seventeen bound fields and detaches the
 * three listeners.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class OrderHeaderFragView$$ViewBinder<T extends OrderHeaderFragView> implements ViewBinder<T> {
    /**
     * Factory hook so a subclass can return its own unbinder; bind records the click views on
     * whatever object comes back.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        // Created before any lookup so each clickable view can be recorded on it as soon as it is
        // bound.
        ViewUnbinder<T> unbinder = createUnbinder(target);

        // A required lookup fails with the quoted description when the id is absent under source,
        // and castView fails the same way on a type mismatch, so the layout must contain every id
        // bound here.
        target.mOrderSidTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_order_sid, "field 'mOrderSidTxt'"),
                R.id.tv_order_header_order_sid, "field 'mOrderSidTxt'");

        target.mOrderStatusTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_status, "field 'mOrderStatusTxt'"),
                R.id.tv_order_header_status, "field 'mOrderStatusTxt'");

        target.mStatusLayout = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.rl_order_header_status_layout, "field 'mStatusLayout'"),
                R.id.rl_order_header_status_layout, "field 'mStatusLayout'");

        // The description names both the field and the handler because one view serves both; the
        // view is then kept on the unbinder so unbind can detach its listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_order_header_status_msg, "field 'mStatusMsgTxt' and method 'onClickStatusMsg'");
        target.mStatusMsgTxt = (TextView) finder.castView(view, R.id.tv_order_header_status_msg, "field 'mStatusMsgTxt'");
        unbinder.statusMsgView = view;
        // A debouncing listener keeps rapid repeated taps from running the handler several times
        // in a row; it passes the clicked view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickStatusMsg(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_order_header_phone_icon, "field 'mPhoneBtn' and method 'onClickPhone'");
        // No cast is needed because mPhoneBtn is declared as a plain View.
        target.mPhoneBtn = view;
        unbinder.phoneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPhone(view);
            }
        });

        target.mGameIcon = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_order_header_icon, "field 'mGameIcon'"),
                R.id.iv_order_header_icon, "field 'mGameIcon'");

        target.mRechargeMoneyTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_money, "field 'mRechargeMoneyTxt'"),
                R.id.tv_order_header_money, "field 'mRechargeMoneyTxt'");

        target.mEditMoneyET = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_order_header_edit_money, "field 'mEditMoneyET'"),
                R.id.et_order_header_edit_money, "field 'mEditMoneyET'");

        target.mCouponInstTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_coupon, "field 'mCouponInstTxt'"),
                R.id.tv_order_header_coupon, "field 'mCouponInstTxt'");

        view = (View) finder.findRequiredView(source, R.id.tv_order_header_change_money, "field 'mChangeMoney' and method 'onClickChangeMoney'");
        target.mChangeMoney = (TextView) finder.castView(view, R.id.tv_order_header_change_money, "field 'mChangeMoney'");
        unbinder.changeMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the other two handlers, onClickChangeMoney takes no argument, so the
                // clicked view is not passed on.
                target.onClickChangeMoney();
            }
        });

        target.mPlatformTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_platform, "field 'mPlatformTxt'"),
                R.id.tv_order_header_platform, "field 'mPlatformTxt'");

        target.mRechargeAccountTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_account, "field 'mRechargeAccountTxt'"),
                R.id.tv_order_header_account, "field 'mRechargeAccountTxt'");

        // Also declared as a plain View on the target, so it is stored without castView.
        target.mRechargeLayout = (View) finder.findRequiredView(source, R.id.ll_order_header_recharge_layout, "field 'mRechargeLayout'");

        target.mRechargeTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_recharge_money, "field 'mRechargeTxt'"),
                R.id.tv_order_header_recharge_money, "field 'mRechargeTxt'");

        target.mDateTxt = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_header_date, "field 'mDateTxt'"),
                R.id.tv_order_header_date, "field 'mDateTxt'");

        target.line01 = (View) finder.findRequiredView(source, R.id.view_order_header_line01, "field 'line01'");

        target.line02 = (View) finder.findRequiredView(source, R.id.view_order_header_line02, "field 'line02'");

        return unbinder;
    }
    /**
     * Holds the target until unbind, plus the three views whose click listeners it has to remove.
     */
    protected static class ViewUnbinder<T extends OrderHeaderFragView> implements Unbinder {
        private T target;
        View statusMsgView;
        View phoneBtnView;
        View changeMoneyView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind nulls target below, so a second call lands here and throws instead of
            // clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.mOrderSidTxt = null;
            target.mOrderStatusTxt = null;
            target.mStatusLayout = null;
            // Listeners are detached through the views this unbinder recorded, so this step does
            // not depend on what the target's fields hold at unbind time.
            statusMsgView.setOnClickListener(null);
            target.mStatusMsgTxt = null;
            phoneBtnView.setOnClickListener(null);
            target.mPhoneBtn = null;
            target.mGameIcon = null;
            target.mRechargeMoneyTxt = null;
            target.mEditMoneyET = null;
            target.mCouponInstTxt = null;
            changeMoneyView.setOnClickListener(null);
            target.mChangeMoney = null;
            target.mPlatformTxt = null;
            target.mRechargeAccountTxt = null;
            target.mRechargeLayout = null;
            target.mRechargeTxt = null;
            target.mDateTxt = null;
            target.line01 = null;
            target.line02 = null;
        }
    }
}
