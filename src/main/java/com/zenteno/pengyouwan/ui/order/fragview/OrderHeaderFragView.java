/*
 * Drives the header block of an order screen: game icon, recharge amount, coupon line, platform,
 * account, order id, status and date. Each instance gets an entry type (1, 2 or 3) and an order,
 * which is either passed in or built from plain values. attach must supply a Context before
 * createView or setupView, because binding and styling read resources from it. setupViews applies
 * the style for the entry type and then calls updateOrder, which fills the views and, for unpaid
 * type-2 orders, can start a per-second countdown that marks the order failed when it reaches
 * zero. The change-money button toggles an edit mode on the amount field and reports edit start,
 * edit end, a changed amount and failure through OrderHeaderListener.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.ConsumerPhoneDialog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.DateUtils;
import com.zenteno.pengyouwan.util.MoneyUtil;
import com.zenteno.pengyouwan.util.PhoneUtil;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import account.UserSession;

import rx.Observable;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

import rx.schedulers.Schedulers;

import junit.framework.Assert;

public class OrderHeaderFragView implements FragView {
    public static final String TAG = "OrderHeaderFragView";

    private static final String ENTRY_TYPE_KEY = TAG + "_Field_Entry_Type";
    /**
     * Each instance has its own params object. Each style method sets the margins just before
     * giving it to line02, so the margins must be set again every time it is used.
     */
    private final LinearLayout.LayoutParams LINE_LAYOUT_PARAMS = createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

    @BindView(R.id.tv_order_header_order_sid)
    TextView mOrderSidTxt;
    @BindView(R.id.tv_order_header_status)
    TextView mOrderStatusTxt;

    @BindView(R.id.rl_order_header_status_layout)
    RelativeLayout mStatusLayout;
    @BindView(R.id.tv_order_header_status_msg)
    TextView mStatusMsgTxt;
    @BindView(R.id.iv_order_header_phone_icon)
    View mPhoneBtn;

    @BindView(R.id.iv_order_header_icon)
    ImageView mGameIcon;
    @BindView(R.id.tv_order_header_money)
    TextView mRechargeMoneyTxt;
    @BindView(R.id.et_order_header_edit_money)
    EditText mEditMoneyET;
    @BindView(R.id.tv_order_header_coupon)
    TextView mCouponInstTxt;

    @BindView(R.id.tv_order_header_change_money)
    TextView mChangeMoney;

    @BindView(R.id.tv_order_header_platform)
    TextView mPlatformTxt;
    @BindView(R.id.tv_order_header_account)
    TextView mRechargeAccountTxt;

    @BindView(R.id.ll_order_header_recharge_layout)
    View mRechargeLayout;
    @BindView(R.id.tv_order_header_recharge_money)
    TextView mRechargeTxt;

    @BindView(R.id.tv_order_header_date)
    TextView mDateTxt;

    @BindView(R.id.view_order_header_line01)
    View line01;
    @BindView(R.id.view_order_header_line02)
    View line02;

    /**
     * Selects the style: 1 uses applyCreateStyle, 2 applyPayStyle and 3 applyDetailStyle; any
     * other value makes setupViews return before styling or filling anything.
     */
    private final int entryType;
    /**
     * Set by attach and cleared by onDestroyView; almost every method reads resources through it,
     * so those methods must run between the two calls.
     */
    private Context context;
    private OrderSModel order;

    private View rootView;
    /**
     * Reset to false by setupViews and updateOrder, and set to true when an unpaid type-2 order
     * has no countdown left or its live countdown runs out.
     */
    private boolean failed;
    /**
     * True between startEditMoney and finishEditMoney; the amount field's text watcher relabels
     * the button only while this is set.
     */
    private boolean editing;
    /**
     * Only one countdown runs at a time: updateOrder unsubscribes the previous one before starting
     * another, and onPause stops it.
     */
    private Subscription countdownSubscription;
    /**
     * Created on the first phone click and reused; replaced if showing it throws.
     */
    private ConsumerPhoneDialog phoneDialog;

    // ------------------------------------------------监听---------------------------------------------------------------

    public interface OrderHeaderListener {

        /**
         * Called after startEditMoney has unlocked the amount field and shown the keyboard.
         */
        void onEditStarted();

        /**
         * Called when editing ends without a new amount: on cancel, on the same amount or on
         * unparsable input.
         */
        void onEditEnded();

        /**
         * Called with the new amount after the order's amount has been updated and its coupon
         * count and product id reset to -1.
         */
        void onMoneyChanged(double price);

        /**
         * Called from updateOrder when an unpaid type-2 order has no countdown left, or from the
         * countdown tick when time runs out.
         */
        void onOrderFailed();
    }

    /**
     * May be null; every call site checks it before notifying.
     */
    private OrderHeaderListener listener;

    public void setListener(OrderHeaderListener listener) {
        this.listener = listener;
    }

    //-----------------------------------------------Getter Setter---------------------------------------------------

    public double getRechargeMoney() {
        // Reflects an amount applied through the edit field, because finishEditMoney writes that
        // amount into the order.
        return order.getRecharge_money();
    }

    public long getRechargeProductId() {
        // Becomes -1 after the amount is changed by editing.
        return order.getRecharge_product_id();
    }

    /**
     * Stores the count and redraws the coupon line; a count of zero or less hides that line.
     */
    public void updateReturnWpCount(int count) {
        order.setReturn_wp_count(count);

        updateCouponText(true);
    }

    public void hideChangeMoneyButton(boolean hide) {
        mChangeMoney.setVisibility(View.INVISIBLE);
    }

    public Drawable getGameIconDrawable() {
        return mGameIcon.getDrawable();
    }

    public boolean isFailed() {
        return failed;
    }

    //-----------------------------------------------------构造器-----------------------------------------------------

    public OrderHeaderFragView(int entryType, double rechargeMoney, String iconUrl, int returnWpCount, String channelId, String rechargeAccount) {
        this.entryType = entryType;
        // Fields not passed in, such as pay status and order id, keep whatever a new OrderSModel
        // holds.
        order = new OrderSModel();
        order.setRecharge_money(rechargeMoney);
        order.setIcon_url(iconUrl);
        order.setReturn_wp_count(returnWpCount);
        order.setChannel_id(channelId);
        order.setRecharge_account(rechargeAccount);
        editing = false;
    }

    public OrderHeaderFragView(int entryType, OrderSModel orderSModel) {
        // Fails at construction with an assertion error rather than letting a null order reach the
        // view code later.
        Assert.assertNotNull("order list item entity could not be null", orderSModel);

        this.entryType = entryType;
        // The given model is kept rather than copied, so finishEditMoney and updateReturnWpCount
        // change the caller's object.
        this.order = orderSModel;
    }

    //------------------------------------------------FragView+ButterKnife-------------------------------------------------------

    public View setupView(View rootView, Bundle savedInstanceState) {
        this.rootView = rootView;
        // Binding fills the annotated fields and must come before setupViews, which uses them
        // straight away.
        ButterKnife.bind(this, this.rootView);

        setupViews();

        return this.rootView;
    }

    @Override
    public View createView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here.
        View view = inflater.inflate(R.layout.layout_order_header, null);
        return setupView(view, savedInstanceState);
    }

    @Override
    public void restoreState(Bundle outState) {

    }

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        context = null;
    }

    @Override
    public void onPause() {
        // Only stops the ticks; a later updateOrder call with isCountdown true is what starts a
        // new countdown.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    public void setupViews() {
        failed = false;

        mEditMoneyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While editing, the button reads apply when the field has text and cancel when it
                // is empty; for example, typing 5 and then deleting it flips the label from apply
                // to cancel.
                if (editing) {
                    mChangeMoney.setText(context.getString(s.length() > 0 || "0".equals(s.toString()) ? R.string.order_txt_apply : R.string.order_txt_cancel));
                }
            }
        });

        // Unpaid orders (status 0) get the highlight color for their status text; all other
        // statuses get gray.
        if (order.getPay_status() == 0) {
            mOrderStatusTxt.setTextColor(context.getResources().getColor(R.color.color_ffb22d));
        } else {
            mOrderStatusTxt.setTextColor(context.getResources().getColor(R.color.color_888888));
        }

        // The amount field starts non-interactive; startEditMoney turns touch focus on.
        mEditMoneyET.setClickable(false);
        mEditMoneyET.setFocusableInTouchMode(false);

        switch (entryType) {
            case 1:
                applyCreateStyle();
                break;
            case 2:
                applyPayStyle();
                break;
            case 3:
                applyDetailStyle();
                break;
            default:
                // An unknown entry type returns here, so updateOrder never runs and the views keep
                // their layout defaults.
                return;
        }

        // Filling runs after styling because, for type 2, updateOrder ends by reapplying
        // applyPayStyle based on the pay status.
        updateOrder(order, false);
    }

    /**
     * Creation style: the top section, status row and date are hidden, the change-money button is
     * labelled but invisible, and line02 spans the full width with zero margins.
     */
    private void applyCreateStyle() {
        setBackgroundColorRes(R.color.color_f3f5f7);

        rootView.findViewById(R.id.ll_order_header_layout01).setVisibility(View.GONE);

        mStatusLayout.setVisibility(View.GONE);
        mDateTxt.setVisibility(View.GONE);
        //编辑需要用到
        mChangeMoney.setText(context.getText(R.string.order_txt_change_money));
        mChangeMoney.setVisibility(View.INVISIBLE);

        line01.setVisibility(View.INVISIBLE);
        LINE_LAYOUT_PARAMS.setMargins(0, 0, 0, 0);
        line02.setLayoutParams(LINE_LAYOUT_PARAMS);
    }

    private void applyPayStyle() {
        setBackgroundColorRes(android.R.color.white);
        int visibilityPhone;
        boolean selectable;
        int opacityRes;
        rootView.findViewById(R.id.ll_order_header_layout01).setVisibility(View.VISIBLE);

        mStatusLayout.setVisibility(View.VISIBLE);
        mDateTxt.setVisibility(View.GONE);
        //编辑需要用到
        mChangeMoney.setVisibility(View.INVISIBLE);

        // Maps the pay status to the message color, the phone button visibility and whether the
        // message is tappable. Status 4 gives white, enabled text and no phone; 5 and 11 give
        // gray, disabled text with the phone shown; any other status gives gray, disabled text and
        // no phone.
        switch (order.getPay_status()) {
            case 4:
                opacityRes = android.R.color.white;
                visibilityPhone = View.GONE;
                selectable = true;
                break;
            case 5:
                opacityRes = R.color.color_888888;
                visibilityPhone = View.VISIBLE;
                selectable = false;
                break;
            case 11:
                opacityRes = R.color.color_888888;
                visibilityPhone = View.VISIBLE;
                selectable = false;
                break;
            default:
                opacityRes = R.color.color_888888;
                visibilityPhone = View.GONE;
                selectable = false;
                break;
        }

        mPhoneBtn.setVisibility(visibilityPhone);
        mStatusMsgTxt.setEnabled(selectable);
        mStatusMsgTxt.setTextColor(context.getResources().getColor(opacityRes));

        line01.setVisibility(View.VISIBLE);
        // In this style line02 is inset by dp_10 on both sides.
        int padding = (int) context.getResources().getDimension(R.dimen.dp_10);
        LINE_LAYOUT_PARAMS.setMargins(padding, 0, padding, 0);
        line02.setLayoutParams(LINE_LAYOUT_PARAMS);
    }

    private void applyDetailStyle() {
        setBackgroundColorRes(android.R.color.white);

        rootView.findViewById(R.id.ll_order_header_layout01).setVisibility(View.VISIBLE);

        mStatusLayout.setVisibility(View.GONE);
        mDateTxt.setVisibility(View.VISIBLE);
        //编辑需要用到
        mChangeMoney.setVisibility(View.INVISIBLE);
        // The edit field is hidden and locked in detail style; for type 3, updateOrder writes the
        // amount into mRechargeMoneyTxt instead.
        mEditMoneyET.setVisibility(View.INVISIBLE);
        mEditMoneyET.setEnabled(false);
        mEditMoneyET.setClickable(false);
        mEditMoneyET.setFocusableInTouchMode(false);
        mEditMoneyET.setFocusable(false);

        line01.setVisibility(View.VISIBLE);
        int padding = (int) context.getResources().getDimension(R.dimen.dp_10);
        LINE_LAYOUT_PARAMS.setMargins(padding, 0, padding, 0);
        line02.setLayoutParams(LINE_LAYOUT_PARAMS);
    }

    /**
     * Redraws everything from the order. With isCountdown true, an unpaid type-2 order gets a live
     * countdown; with false it gets a dashed placeholder and a hidden message.
     */
    public void updateOrder(OrderSModel order, boolean isCountdown) {
        if (this.order != order) {
            this.order = order;
        }
        // Cleared on every refresh; the status 0 branch below may set it again.
        failed = false;

        Glide.with(context)
                .load(order.getIcon_url())
                .error(R.mipmap.img_failload72_normal)
                .into(mGameIcon);

        mRechargeMoneyTxt.setTextColor(context.getResources().getColor(R.color.color_ff5858));
        // A zero or negative amount leaves the field showing whatever it already had.
        if (order.getRecharge_money() > 0) {
            mEditMoneyET.setText(MoneyUtil.format(order.getRecharge_money()) + "");
        }
        if (entryType == 3) {
            mRechargeMoneyTxt.setText("￥" + MoneyUtil.format(order.getRecharge_money()));
        }
        mEditMoneyET.setTextColor(context.getResources().getColor(R.color.color_ff5858));

        // Disabled on every refresh; only startEditMoney enables it.
        mEditMoneyET.setEnabled(false);

        // With no channel id the platform line is left untouched; with an id but no name it is
        // hidden.
        if (!TextUtils.isEmpty(order.getChannel_id())) {
            String platformText = context.getResources().getString(R.string.order_txt_platform);
            if (!TextUtils.isEmpty(order.getChannel_name())) {
                mPlatformTxt.setText(platformText + order.getChannel_name());
                mPlatformTxt.setVisibility(View.VISIBLE);
            } else {
                mPlatformTxt.setVisibility(View.INVISIBLE);
            }
        }
        String accountText = context.getResources().getString(R.string.order_txt_account);
        // Falls back to UserSession.getUserName() when the order has no recharge account.
        if (!TextUtils.isEmpty(order.getRecharge_account())) {
            accountText += order.getRecharge_account();
        } else {
            accountText += UserSession.getUserName();
        }
        mRechargeAccountTxt.setText(accountText);

        updateCouponText(true);

        // Type 1 stops here; status, order id and date are drawn only for types 2 and 3.
        if (entryType == 2 || entryType == 3) {
            String statusMsg = "";
            int txtId = 0;
            // txtId picks the status label and statusMsg the message text; statuses other than 0,
            // 1, 4, 5 and 11 leave both empty, which hides the status label.
            switch (order.getPay_status()) {
                //待支付
                case 0:
                    txtId = R.string.order_status_not_pay;
                    // Countdown and failure handling apply only to type 2; an unpaid type-3 order
                    // just gets its label.
                    if (entryType == 2) {
                        if (order.getFailure_countdown() > 0) {
                            String txt = context.getResources().getString(R.string.order_txt_failure_countdown);
                            if (isCountdown) {
                                // The initial text shows the full remaining time, for example 125
                                // seconds as 02:05; it is put on the view further down.
                                statusMsg = String.format(txt, formatCountdown(order.getFailure_countdown()));

                                if (countdownSubscription != null) {
                                    countdownSubscription.unsubscribe();
                                }
                                // Ticks once a second on an io thread and is observed on the main
                                // thread, because each tick updates views.
                                countdownSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

                                    // Read once when the subscriber is created, so each new
                                    // countdown starts from the order's current value and later
                                    // changes to the order do not affect a running one.
                                    long remaining = order.getFailure_countdown();

                                    @Override
                                    public void call(Long along) {
                                        if (remaining > 0) {
                                            // Decrements before formatting: with 2 seconds left
                                            // the ticks show 00:01, then 00:00, and the third tick
                                            // declares failure.
                                            String text = String.format(context.getResources().getString(R.string.order_txt_failure_countdown), formatCountdown(--remaining));
                                            mStatusMsgTxt.setText(text);
                                        } else {
                                            failed = true;
                                            mStatusMsgTxt.setText(R.string.order_txt_order_failure);
                                            // The field holds this same subscription by now, since
                                            // subscribe has returned long before the first tick
                                            // one second later.
                                            countdownSubscription.unsubscribe();
                                            if (listener != null) {
                                                listener.onOrderFailed();
                                            }
                                        }
                                    }
                                }, Throwable::printStackTrace);
                                mStatusMsgTxt.setVisibility(View.VISIBLE);
                            } else {
                                // Without a live countdown, the time appears as dashes and the
                                // message view is hidden.
                                statusMsg = String.format(txt, "--:--");
                                mStatusMsgTxt.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // With no time left, the order fails immediately and the listener is
                            // told.
                            failed = true;
                            // An order with no amount shows dashes instead of the failure text.
                            if (order.getRecharge_money() > 0) {
                                mStatusMsgTxt.setText(R.string.order_txt_order_failure);
                            } else {
                                mStatusMsgTxt.setText("- -");
                            }
                            if (listener != null) {
                                listener.onOrderFailed();
                            }
                        }
                    }
                    break;
                //已支付
                case 4:
                    txtId = R.string.order_status_finished;
                    statusMsg = context.getResources().getString(R.string.order_txt_get_once);

                    // Status 4 makes the message tappable and white; tapping it then runs
                    // onClickStatusMsg, which opens the game detail.
                    mStatusMsgTxt.setEnabled(true);
                    mStatusMsgTxt.setTextColor(context.getResources().getColor(android.R.color.white));
                    break;
                //异常
                case 5:
                // Both exception statuses share the same label and message.
                case 11:
                    txtId = R.string.order_status_paied;
                    statusMsg = context.getResources().getString(R.string.order_txt_exception_order);
                    break;
                //待处理
                case 1:
                    txtId = R.string.order_status_paied;
                    statusMsg = context.getResources().getString(R.string.order_txt_progressing);
                    break;
                default:
                    break;
            }

            if (0 != txtId) {
                mOrderStatusTxt.setText(context.getString(txtId));
                mOrderStatusTxt.setVisibility(View.VISIBLE);
            } else {
                mOrderStatusTxt.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(order.getOrder_sid())) {
                String ssidText = context.getResources().getString(R.string.order_txt_order_sid);
                ssidText += order.getOrder_sid();
                mOrderSidTxt.setText(ssidText);
                mOrderSidTxt.setVisibility(View.VISIBLE);
            } else {
                mOrderSidTxt.setVisibility(View.INVISIBLE);
            }

            // statusMsg is still empty when a failure text was set above, so that text is not
            // overwritten.
            if (entryType == 2) {
                if (!statusMsg.isEmpty()) {
                    mStatusMsgTxt.setText(statusMsg);
                }

                // Reapplied so the message color, its enabled state and the phone button follow
                // the pay status just drawn.
                applyPayStyle();
            } else {
                // The two HTML span colors are derived from color resources and printed as hex
                // inside the markup.
                int color = context.getResources().getColor(R.color.black);
                int color_dark = color ^ context.getResources().getColor(R.color.color_888888);
                int color_gray = color ^ context.getResources().getColor(R.color.color_333333);

                // The date appears only when the order has a time; unpaid orders also get the pay
                // time limit text after three non-breaking spaces.
                if (order.getOrder_time() > 0) {
                    // Formats the order time with the pattern yyyy/MM/dd HH:mm.
                    String orderTime = DateUtils.formatDate(order.getOrder_time(), "yyyy/MM/dd HH:mm");
                    String payTimeLimit = "";
                    if (order.getPay_status() == 0) {
                        payTimeLimit = context.getString(R.string.order_txt_pay_time_limit);
                    }
                    String date = String.format(
                            "<font color='#%x'>" + "%s" + "</font>&nbsp;&nbsp;&nbsp;" +
                                    "<font color='#%x'>" + "%s" + "</font>",
                            color_dark, orderTime, color_gray, payTimeLimit);
                    mDateTxt.setText(Html.fromHtml(date));
                    mDateTxt.setVisibility(View.VISIBLE);
                } else {
                    mDateTxt.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Both header containers get the same background color.
     */
    private void setBackgroundColorRes(int colorId) {
        rootView.findViewById(R.id.rl_order_header_layout02).setBackgroundColor(context.getResources().getColor(colorId));
        rootView.findViewById(R.id.rl_order_header_layout03).setBackgroundColor(context.getResources().getColor(colorId));
    }

    /**
     * The line shows only when show is true and the return count is above zero. A count of 3 is
     * formatted into the label, while 0, or the -1 set after an amount change, hides it.
     */
    private void updateCouponText(boolean show) {
        String returnTxt = "";
        int returnWp = order.getReturn_wp_count();
        if (returnWp > 0) {
            returnTxt = String.format("返%d玩票", returnWp);
        }

        if (!show || TextUtils.isEmpty(returnTxt)) {
            show = false;
        }

        if (show) {
            mCouponInstTxt.setText(returnTxt);
            mCouponInstTxt.setVisibility(View.VISIBLE);
        } else {
            mCouponInstTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the field so the user types a fresh amount, then puts focus and the keyboard on it.
     */
    private void startEditMoney() {
        editing = true;
        mChangeMoney.setText(R.string.order_txt_apply);
        mRechargeTxt.setTextColor(context.getResources().getColor(R.color.color_888888));
        mRechargeMoneyTxt.setTextColor(context.getResources().getColor(R.color.color_333333));
        // editing is already true, so this clear fires the text watcher, which turns the label
        // just set into cancel until something is typed.
        mEditMoneyET.setText("");
        mEditMoneyET.setTextColor(context.getResources().getColor(R.color.color_333333));
        mEditMoneyET.setEnabled(true);
        mEditMoneyET.setClickable(true);
        mEditMoneyET.setFocusableInTouchMode(true);
        mEditMoneyET.requestFocus();
        // The coupon line stays hidden while editing.
        updateCouponText(false);
        AppUtils.showKeyboard(context.getApplicationContext(), mEditMoneyET);

        if (listener != null) {
            listener.onEditStarted();
        }
    }

    /**
     * With cancel, the order's amount is restored; otherwise the typed text is parsed and, if it
     * differs, applied to the order.
     */
    public void finishEditMoney(boolean cancel) {
        // Cleared first so the text changes below do not trigger the watcher's relabelling.
        editing = false;
        mChangeMoney.setText(R.string.order_txt_change_money);
        try {
            if (cancel) {
                if (listener != null) {
                    listener.onEditEnded();
                }
                // Restores only the whole part of the amount; for example, 12.5 shows as 12.
                mEditMoneyET.setText((int) order.getRecharge_money() + "");
            } else {
                double price = Double.parseDouble(mEditMoneyET.getText().toString());
                // Written back in double form; for example, typing 50 shows 50.0.
                mEditMoneyET.setText(price + "");
                // A new amount sets both the coupon count and the product id to -1, so the coupon
                // line stays hidden until updateReturnWpCount sets a positive count.
                if (price != order.getRecharge_money()) {
                    order.setRecharge_money(price);
                    order.setReturn_wp_count(-1);
                    order.setRecharge_product_id(-1);
                    if (listener != null) {
                        listener.onMoneyChanged(price);
                    }
                } else if (listener != null) {
                    listener.onEditEnded();
                }
            }
        } catch (NumberFormatException e) {
            // Text that is not a number, such as a lone dot, ends the edit and restores the whole
            // part of the old amount.
            e.printStackTrace();
            if (listener != null) {
                listener.onEditEnded();
            }
            mEditMoneyET.setText((int) order.getRecharge_money() + "");
        }
        // Display colors are restored and the field is locked again on every path through this
        // method.
        mRechargeTxt.setTextColor(context.getResources().getColor(R.color.color_333333));
        mRechargeMoneyTxt.setTextColor(context.getResources().getColor(R.color.color_ff5858));
        mEditMoneyET.setTextColor(context.getResources().getColor(R.color.color_ff5858));
        mEditMoneyET.setEnabled(false);
        mEditMoneyET.setClickable(false);
        mEditMoneyET.setFocusableInTouchMode(false);
        updateCouponText(true);
    }

    //------------------------------------------------点击listener---------------------------------

    @OnClick(R.id.tv_order_header_change_money)
    void onClickChangeMoney() {
        // One button both starts and finishes editing; the editing flag decides which.
        boolean cancel = false;
        String moneyStr = mEditMoneyET.getText().toString();
        try {
            // An amount above 20000 shows a toast and returns, keeping the current state whether
            // editing or not; empty or non-numeric text skips this check.
            if (Double.parseDouble(moneyStr) > 20000) {
                ToastUtil.show(context, "最高限额2万元", Toast.LENGTH_SHORT);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (editing) {
            // An empty field or exactly "0" counts as cancel; any other text, including 0.0, is
            // passed on as an amount.
            if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("0")) {
                cancel = true;
            }
            finishEditMoney(cancel);
        } else {
            startEditMoney();
        }
    }

    @OnClick(R.id.iv_order_header_phone_icon)
    void onClickPhone(View view) {

        // Created lazily and reused across clicks.
        if (phoneDialog == null) {
            phoneDialog = new ConsumerPhoneDialog(context, R.layout.layout_consumer_phone2);
        }
        // If showing fails, a new dialog is built and shown once more; a second failure is not
        // caught.
        try {
            phoneDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
            phoneDialog = new ConsumerPhoneDialog(context, R.layout.layout_consumer_phone2);
            phoneDialog.show();
        }

        // Texts and click handlers are set after show. The phone line uses the order's service
        // phone, or the default number resource when that is empty.
        String phoneStr = context.getString(R.string.order_txt_service_call);
        if (!TextUtils.isEmpty(order.getService_phone())) {
            phoneStr += order.getService_phone();
        } else {
            phoneStr += context.getString(R.string.consumer_phone_number);
        }
        phoneDialog.setTextById(phoneStr, R.id.consumer_phone_txt);
        // Tapping the number dials it through dialPhone.
        phoneDialog.setClickListenerById(R.id.consumer_phone_txt, this::dialPhone);

        String qqStr = context.getString(R.string.order_txt_service_qq);
        if (!TextUtils.isEmpty(order.getService_qq())) {
            qqStr += order.getService_qq();
        } else {
            qqStr += context.getString(R.string.consumer_phone_number);
        }
        phoneDialog.setTextById(qqStr, R.id.consumer_qq_txt);
        phoneDialog.setClickListenerById(R.id.consumer_qq_txt, this::openQq);
    }

    void dialPhone(View view) {
        try {
            // Uses the same fallback as the dialog text; any failure while dialing is only logged.
            String phone = !TextUtils.isEmpty(order.getService_phone()) ? order.getService_phone() : context.getResources().getString(R.string.consumer_phone_number);
            PhoneUtil.dialPhone(context, phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openQq(View view) {
        // Opens the QQ chat link only when the QQ package is installed; otherwise a toast is
        // shown.
        boolean result = AppUtils.isPackageInstalled(context, "com.tencent.mobileqq");
        if (result) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=crm&uin=YOUR_QQ_UIN&version=1&src_type=web&web_src=http:://wpa.b.qq.com")));
        } else {
            ToastUtil.show(context, "请安装QQ");
        }
    }

    @OnClick(R.id.tv_order_header_status_msg)
    void onClickStatusMsg(View view) {
        // Only paid orders (status 4) navigate; the game id is narrowed to int for the activity.
        if (order.getPay_status() == 4) {
            GameDetailActivity.startWithBanner(context, (int) order.getGame_id(), order.getGame_has_banner());
        }
    }

    //------------------------------------------------工具方法---------------------------------

    private static LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    private static String formatCountdown(long seconds) {
        // Minutes are not wrapped into hours: 125 seconds gives 02:05 and 3725 gives 62:05.
        long minutes = seconds / 60;
        long transSeconds = seconds % 60;
        return String.format("%02d:%02d", minutes, transSeconds);
    }
}
