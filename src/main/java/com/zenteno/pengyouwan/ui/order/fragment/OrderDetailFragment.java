/*
 * Shows one game recharge order in one of two modes set by entryType: 1 confirms a new order with
 * discount, chest, wp and payment choices, 2 shows an existing order's detail. onResume fetches
 * through the game API and applyConfirmData or applyOrderDetail fills the views; orderResult keeps
 * the last response, and its class decides whether the pay handlers act. The amount flows from
 * payableAmount through onCheckedWp and updateOffsetCost into payMoney; the pay button sends
 * buildOrder, then hands the payment content to the chosen provider, whose callbacks end in a
 * dialog. An OrderHeaderFragView made in onCreate shows the header and reports money edits back.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.order.req.BuildOrderReqModel;
import com.zenteno.pengyouwan.data.model.order.req.ConfirmOrderReqModel;
import com.zenteno.pengyouwan.data.model.order.resp.BuildOrderModel;
import com.zenteno.pengyouwan.data.model.order.resp.ConfirmOrderRespModel;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.data.model.order.resp.OrdersDetailRespModel;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.local.CacheStoreHolder;
import com.zenteno.pengyouwan.notification.PushOrderStaticListener;
import com.zenteno.pengyouwan.thirdparty.payment.Payments;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OpenChestActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.order.dialog.RechargeInstDialog;
import com.zenteno.pengyouwan.ui.order.fragview.OrderHeaderFragView;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.widget.ObservableScrollView;
import com.zenteno.pengyouwan.util.DateUtils;
import com.zenteno.pengyouwan.util.MoneyUtil;

import java.security.NoSuchAlgorithmException;

import okhttp3.internal.Util;

import rx.Subscriber;
import rx.Subscription;

@SuppressWarnings({"unused"})
public class OrderDetailFragment extends OrderBaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, Payments.PayCallback,
    OrderHeaderFragView.OrderHeaderListener {

  public static final String TAG = "OrderDetailFragment";

  // Pay type values are distinct powers of two: the confirm response's pay_type combines them as
  // flags tested with OrderActivity.hasFlag, while a single value is what selectPayType stores,
  // buildOrder sends as use_pay_type and getPayTypeName reads back. PAY_NONE means no method is
  // chosen.
  public static final int PAY_NONE = 0;
  public static final int PAY_ALIPAY = 1;
  public static final int PAY_WEIXIN = 2;
  public static final int PAY_UNIONPAY = 4;
  public static final int PAY_OTHER = 8;
  // Argument keys written by newInstance and read back in onCreate(Bundle).
  private static final String ENTRY_TYPE_KEY = "OrderDetailFragment_Field_Entry_Type";
  private static final String ORDER_ITEM_KEY =
      "OrderDetailFragment_Field_Order_List_Item_Entity";
  // Request code passed to OpenChestActivity; onActivityResult acts on it only together with
  // RESULT_OK.
  private static final int REQUEST_OPEN_CHEST = 160;
  // SharedPreferences file holding each user's last chosen pay type under the key from
  // getDefaultPayKey.
  private static final String PREFS_NAME = "OrderDetailFragment_DataSet";
  // TextView.setTextSize(float) takes sp, so these are the emphasized size used by the confirm
  // layout and the plain size used by the read-only detail layout for the money rows.
  private static final float BIG_TEXT_SIZE = 20.0f;
  private static final float SMALL_TEXT_SIZE = 14.0f;
  private static final double ZERO_MONEY = 0.0;
  // Starts as the list item from the arguments; applyOrderDetail replaces it with the fetched
  // detail, and a successful buildOrder writes the returned order id into it.
  OrderSModel orderModel;
  // The view fields below are filled by OrderDetailFragment$$ViewBinder when onCreateView calls
  // ButterKnife.bind.
  @BindView(R.id.srl_order_content)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.tv_order_detail_discount_name)
  TextView mDiscountInfo;
  @BindView(R.id.tv_order_detail_discount_txt)
  TextView mDiscountTxt;
  @BindView(R.id.tv_order_detail_discount_value)
  TextView mDiscountOffsetCost;

  @BindView(R.id.tv_order_detail_chest_value)
  TextView mChestValue;
  @BindView(R.id.tv_order_detail_coupon_value)
  TextView mCouponValue;

  @BindView(R.id.ll_order_detail_wp_layout)
  View mWpLayout;
  @BindView(R.id.tv_order_detail_wp_value)
  CheckBox mWpValue;

  @BindView(R.id.tv_order_detail_offset_cost_value)
  TextView mOffsetCost;

  @BindView(R.id.tv_order_detail_pay_money_value)
  TextView mTotalPayment;
  @BindView(R.id.tv_order_detail_total_offset_value)
  TextView mTotalOffsetCost;

  @BindView(R.id.tv_order_detail_total_offset_txt)
  View mTotalOffsetTxt;

  @BindView(R.id.ll_order_detail_pay_type_show_layout)
  View mPayTypeEchoLayout;
  @BindView(R.id.tv_order_detail_pay_type_value)
  TextView mPayTypeEcho;
  @BindView(R.id.tv_order_detail_bottom_txt)
  TextView mOrderInfo;

  @BindView(R.id.ll_order_detail_pay_type_layout)
  View mPayTypeLayout;

  @BindView(R.id.fl_order_detail_alipay)
  View mPayCheckBoxAlipay;
  @BindView(R.id.fl_order_detail_weixinpay)
  View mPayCheckBoxWeixin;
  @BindView(R.id.fl_order_detail_unionpay)
  View mPayCheckBoxUnionpay;

  @BindView(R.id.sv_order_detail_content)
  ObservableScrollView mScrollContent;
  @BindView(R.id.tv_order_detail_pay_btn)
  TextView mOkBtn;
  @BindView(R.id.tv_order_detail_paying_loading)
  TextView mLoadingView;
  @BindView(R.id.v_order_detail_paying_shadow)
  View mPayingShow;
  @BindView(R.id.iv_order_detail_slide_shadow)
  View mScrollingShadow;
  @BindView(R.id.iv_order_orderdetail_title_back)
  ImageView mBackBtn;
  @BindView(R.id.tv_order_orderdetail_title)
  TextView mTitleTxt;
  @BindView(R.id.tv_order_orderdetail_right_btn)
  TextView mTitleRightBtn;
  // Indices 0, 1 and 2 are the dividers shown and hidden together with the discount, chest and wp
  // rows.
  @BindViews({ R.id.v_order_detail_content_line01,
      R.id.v_order_detail_content_line02, R.id.v_order_detail_content_line04,
      R.id.v_order_detail_content_line05})
  View[] mLineViews;
  // Price left after the discount and an opened chest but before wp; set by applyConfirmData and
  // read by onCheckedWp.
  private double payableAmount;
  // Final amount sent as pay_money; updateOffsetCost never leaves it negative, and onClickPayBtn
  // asks for a pay type only while it is above zero.
  private double payMoney;
  // Set by openChestConfirmed once OpenChestActivity reports success; onMoneyChanged and both
  // setup methods reset it, so a new price or layout drops the chest deduction.
  private boolean chestOpened;
  // Attached by showLoadError to the last two characters of the load-failure text; tapping it
  // repeats the fetch for the current entryType, and onRefresh reuses it for pull-to-refresh.
  private ClickableSpan retrySpan = new ClickableSpan() {
    @Override public void updateDrawState(TextPaint ds) {
      ds.setColor(getResources().getColor(R.color.color_5c8eeb));
      ds.setTextSize(getResources().getDimension(R.dimen.dp_16));
    }

    // Entry types other than 1 and 2 do nothing.
    @Override public void onClick(View widget) {
      switch (entryType) {
        case 1:
          requestConfirmOrder();
          break;
        case 2:
          requestOrderDetail();
          break;
      }
    }
  };
  private SharedPreferences prefs;
  private org.greenrobot.eventbus.EventBus eventBus;
  // One slot shared by the confirm, detail and build requests, so starting any of them cancels
  // whichever was still pending.
  private Subscription confirmSubscription;
  private Subscription deleteSubscription;
  // Null until data arrives and again after onDestroyView; otherwise a ConfirmOrderRespModel or an
  // OrdersDetailRespModel. The pay-related handlers act only on the confirm type.
  private Object orderResult;
  // Reset to PAY_NONE whenever nothing needs paying; startPayment dispatches on this value.
  private int selectedPayType = PAY_NONE;
  private int entryType;
  private OrderHeaderFragView headerView;

  // The entry type and order are stored in the arguments and read back in onCreate(Bundle).
  public static OrderDetailFragment newInstance(int entryType,
      OrderSModel orderListItemEntity) {
    OrderDetailFragment fragment = new OrderDetailFragment();
    Bundle args = new Bundle();
    args.putInt(ENTRY_TYPE_KEY, entryType);
    args.putParcelable(ORDER_ITEM_KEY, orderListItemEntity);
    fragment.setArguments(args);
    return fragment;
  }

  // On the first attach headerView does not exist yet because onCreate(Bundle) builds it. Later
  // attaches re-attach the existing header.
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (headerView != null) {
      headerView.attach(context);
    }
  }

  // headerView is built only when arguments exist. onCreateView and most handlers use it without a
  // null check, so the fragment must be made through newInstance. eventBus.register(this) here is
  // paired with eventBus.unregister(this) in onDestroy().
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      entryType = getArguments().getInt(ENTRY_TYPE_KEY);
      orderModel = getArguments().getParcelable(ORDER_ITEM_KEY);
      headerView = new OrderHeaderFragView(entryType, orderModel);
      headerView.setListener(this);
      headerView.attach(getActivity());
    }

    // App-wide EventBus; onBooleanEvent is the subscriber method that this registration enables.
    eventBus = XiaoPengApplication.getApp(getActivity()).getAppComponent().getEventBus();
    eventBus.register(this);
    prefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_order_orderdetail,
        container, false);
    // Must run before any bound field is touched below, since it is what fills them.
    ButterKnife.bind(this, root);

    headerView.setupView(root.findViewById(R.id.ll_layout_header),
        savedInstanceState);

    // LinkMovementMethod is what makes the ClickableSpan set by showLoadError respond to taps.
    mLoadingView.setMovementMethod(LinkMovementMethod.getInstance());
    // The tag holds the wp units in use as an Integer; submitBuildOrder casts it back, so it
    // starts as 0 rather than null.
    mWpValue.setTag(0);
    // Pull-to-refresh stays off unless setupDetailLayout turns it on for pay_status 1 or 11.
    mRefreshLayout.setEnabled(false);
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setColorSchemeResources(R.color.color_ffb22d);
    mScrollContent.setScrollViewListener(this::onScrollChanged);

    // The layout choice comes after ButterKnife.bind because both setup methods style bound views.
    switch (entryType) {
      case 1: // confirm
        setupConfirmLayout(root);
        break;
      case 2: // detail
        setupDetailLayout(root);
        break;
    }

    return root;
  }

  // Only y matters: 0 means the content sits at the top, any other value means it has scrolled,
  // and each case gets its own shadow drawable.
  void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,
      int oldy, boolean clampedY) {
    if (y == 0) {
      mScrollingShadow.setBackgroundResource(R.drawable.bitmap_ordercard_repeat_x);
    } else {
      mScrollingShadow.setBackgroundResource(R.drawable.bitmap_ordercard2_repeat_x);
    }
  }

  // Fetches only while orderResult is null, so coming back to a loaded page does not refetch;
  // onDestroyView clears it to force the next fetch. A push intent marking the user invalid shows a
  // dialog instead, and both its button and its dismiss finish the activity.
  @Override public void onResume() {
    super.onResume();
    if (orderResult == null) {
      {
        boolean userInvalid = PushOrderStaticListener.isReceivedOrderUserInvalid(
            getActivity().getIntent(), getUserId());
        if (userInvalid) {
          showSignDialog("用户未登录", "您已退出登录，请重新登录查看。", null, "确定", null,
              this::finishOnClick,
              this::finishActivity);
          return;
        }
      }
      switch (entryType) {
        case 1:
          requestConfirmOrder();
          break;
        case 2:
          requestOrderDetail();
          break;
      }
    }
  }

  // Dialog button listener; which is ignored, so any button ends the activity.
  final void finishOnClick(DialogInterface dialog, int which) {
    getActivity().finish();
  }

  void finishActivity(DialogInterface dialog) {
    getActivity().finish();
  }

  // Clearing the result makes the next onResume() request the data again.
  @Override public void onDestroyView() {
    super.onDestroyView();
    orderResult = null;
  }

  // Cancels the confirm, detail or build request and any delete request, so their callbacks no
  // longer run once paused. The eventBus.unregister call pairs with eventBus.register in
  // onCreate(Bundle).
  @Override public void onDestroy() {
    super.onDestroy();
    headerView.onPause();
    if (confirmSubscription != null) {
      confirmSubscription.unsubscribe();
    }
    if (deleteSubscription != null) {
      deleteSubscription.unsubscribe();
    }
    eventBus.unregister(this);
  }

  // Mirrors onAttach: when headerView exists it releases its views here.
  @Override public void onDetach() {
    super.onDetach();
    if (headerView != null) {
      headerView.onDestroyView();
    }
  }

  // Header listener callback: while money is edited the shadow overlay covers the content and the
  // title switches to edit mode; touching the overlay calls finishEditMoney.
  @Override public void onEditStarted() {
    mPayingShow.setVisibility(View.VISIBLE);
    showEditingHeader();
  }

  @Override public void onEditEnded() {
    mPayingShow.setVisibility(View.GONE);
    showConfirmHeader();
  }

  // A new recharge amount makes the earlier prices stale, so the chest deduction is dropped and
  // the confirmation is fetched again.
  @Override public void onMoneyChanged(double money) {
    chestOpened = false;
    requestConfirmOrder();
    mPayingShow.setVisibility(View.GONE);
    showConfirmHeader();
  }

  // Puts the page into its failed state and reports the order id through setDeleteResult, the same
  // call a successful delete makes.
  @Override public void onOrderFailed() {
    mOkBtn.setText(R.string.order_txt_order_failure_btn);
    mOkBtn.setEnabled(false);
    mWpValue.setEnabled(false);
    mPayTypeLayout.setVisibility(View.GONE);

    MyOrderListFragment.setDeleteResult(getActivity(), orderModel.getOrder_id());
  }

  private void showEditingHeader() {
    mBackBtn.setVisibility(View.INVISIBLE);
    mTitleRightBtn.setVisibility(View.INVISIBLE);
    mTitleTxt.setText(R.string.order_page_title_edit);
  }

  private void showConfirmHeader() {
    mTitleTxt.setText(R.string.order_page_title_confirm);
    mBackBtn.setVisibility(View.VISIBLE);
    mTitleRightBtn.setVisibility(View.VISIBLE);
  }

  // Builds the confirm request from the stored order and the header's current money and product,
  // cancels any pending request in confirmSubscription, and applies the response.
  private void requestConfirmOrder() {
    ConfirmOrderReqModel requestModel = new ConfirmOrderReqModel();
    requestModel.setGame_id(orderModel.getGame_id());
    requestModel.setChannel_id(orderModel.getChannel_id());
    requestModel.setRecharge_account(orderModel.getRecharge_account());
    requestModel.setRecharge_money(headerView.getRechargeMoney());
    requestModel.setRecharge_product_id(headerView.getRechargeProductId());
    requestModel.setToken(getToken());
    requestModel.setPassport(getUserName());
    requestModel.setUserid(getUserId());

    if (confirmSubscription != null) {
      confirmSubscription.unsubscribe();
    }

    // Called with false before the request starts and with true in onCompleted.
    headerView.hideChangeMoneyButton(false);

    confirmSubscription = getGameApi().confirmOrder(requestModel)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new Subscriber<CommonBean<ConfirmOrderRespModel>>() {
          @Override public void onStart() {
            super.onStart();
            // During pull-to-refresh the spinner already shows progress, so the full loading view
            // is skipped.
            if (!mRefreshLayout.isRefreshing()) showLoadingView();
          }

          @Override public void onCompleted() {
            if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
            headerView.hideChangeMoneyButton(true);
          }

          @Override public void onError(Throwable e) {
            if (e != null) e.printStackTrace();
            showLoadError();
          }

          @Override public void onNext(CommonBean<ConfirmOrderRespModel> resp) {
            // Code 200 counts as success; 200 without data shows the missing-order dialog and
            // still reveals the content. Code 421 starts auto login and then, like any other code,
            // falls through to onError(null), which shows the retry text.
            if (resp.code() == 200) {
              if (resp.data() != null) {
                applyConfirmData(resp.data());
              } else {
                showOrderMissingDialog();
              }
              showLoaded();
              return;
            } else if (resp.code() == 421) {
              MainActivity.startAutoLogin(getActivity());
            }
            onError(null);
          }
        });
  }

  // Both the dialog button and its dismissal close the activity.
  final void showOrderMissingDialog() {
    showSignDialog("订单不存在或已删除", "非常抱歉，您要查的订单不存在或已被删除。",
        null, "返回", null, this::finishOnDialogClick,
        this::finishAfterDelete);
  }

  final void finishOnDialogClick(DialogInterface dialog, int id) {
    getActivity().finish();
  }

  void finishAfterDelete(DialogInterface dialog) {
    getActivity().finish();
  }

  // Same flow as requestConfirmOrder but for an existing order, with a local cache fallback for
  // orders whose pay_status is 4.
  private void requestOrderDetail() {
    if (confirmSubscription != null) confirmSubscription.unsubscribe();

    confirmSubscription =
        getGameApi().getOrderDetail(orderModel.getOrder_id(), getToken(),
            getUserName(), getUserId())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new Subscriber<CommonBean<OrdersDetailRespModel>>() {
              @Override public void onStart() {
                super.onStart();
                if (!mRefreshLayout.isRefreshing()) {
                  showLoadingView();
                }
              }

              @Override public void onCompleted() {
                if (mRefreshLayout.isRefreshing()) {
                  mRefreshLayout.setRefreshing(false);
                }
              }

              @Override public void onError(Throwable e) {
                if (mRefreshLayout.isRefreshing()) {
                  mRefreshLayout.setRefreshing(false);
                }
                if (e != null) e.printStackTrace();

                // completed orders fall back to the cached copy
                if (orderModel.getPay_status() == 4) {
                  // The cache key is the Cryption.md5ToString text of "userId_orderSid", for
                  // example of "7_A1" for user 7 and sid A1; onNext stores entries under the same
                  // key.
                  String toHash =
                      getUserId() + "_" + orderModel.getOrder_sid();
                  try {
                    String token = Cryption.md5ToString(toHash.getBytes(Util.UTF_8));
                    CacheStoreHolder.store.fetchByIdWithError(
                        OrdersDetailRespModel.class,
                        //cache key
                        token,
                        this::applyOrderDetail,
                        Throwable::printStackTrace);
                  } catch (Throwable throwable) {
                    throwable.printStackTrace();
                  }
                  // The content is shown whether or not a cached copy turns up.
                  showLoaded();
                } else {
                  showLoadError();
                }
              }

              // Drops a null cache result so the outer applyOrderDetail never receives null.
              private void applyOrderDetail(OrdersDetailRespModel cache) {
                if (cache != null) {
                  OrderDetailFragment.this.applyOrderDetail(cache);
                }
              }

              @Override public void onNext(CommonBean<OrdersDetailRespModel> resp) {
                // Content is revealed first; the failure paths below then cover it with the error
                // text.
                showLoaded();

                // A null or empty body means the order is gone: the missing dialog shows, and
                // onError(null) runs afterwards as well.
                boolean isInvalid = resp.data() == null || resp.data().isEmpty();
                if (!isInvalid) {
                  if (resp.code() == 200) {
                    if (resp.data().getPay_status() == 4) {
                      String toHash =
                          getUserId() + "_" + resp.data().getOrder_sid();
                      try {
                        String md5hash = Cryption.md5ToString(toHash.getBytes(Util.UTF_8));
                        // The token field carries the key so the stored entry can be found again;
                        // the old entry is removed before the insert so a stale copy does not
                        // remain under that key.
                        resp.data().setToken(md5hash);
                        CacheStoreHolder.store.removeById(
                            OrdersDetailRespModel.class, md5hash);
                        CacheStoreHolder.store.insert(resp.data());
                      } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                      }
                    }
                    OrderDetailFragment.this.applyOrderDetail(resp.data());
                    return;
                  } else if (resp.code() == 421) {
                    MainActivity.startAutoLogin(getActivity());
                  }
                } else {
                  showOrderMissingDialog();
                }
                // Reached for code 421 and for any other code besides 200.
                onError(null);
              }
            });
  }

  // Builds the order only from confirm data; with a detail result or a null result it does
  // nothing.
  private void submitBuildOrder() {
    if (orderResult != null && orderResult instanceof ConfirmOrderRespModel) {
      if (confirmSubscription != null) confirmSubscription.unsubscribe();

      BuildOrderReqModel model = new BuildOrderReqModel();
      model.setGame_id(orderModel.getGame_id());
      // 1 when the chest deduction was applied, else 0.
      model.setIs_open_chest(chestOpened ? 1 : 0);
      model.setRecharge_product_id(headerView.getRechargeProductId());
      model.setRecharge_money(headerView.getRechargeMoney());
      model.setPay_money(payMoney);
      model.setToken(getToken());
      model.setPassport(getUserName());
      model.setUserid(getUserId());
      model.setUse_pay_type(selectedPayType);
      model.setChannel_id(orderModel.getChannel_id());
      model.setRecharge_account(orderModel.getRecharge_account());
      model.setOrder_id(orderModel.getOrder_id());

      // Reads the small offset stored by updateOffsetCost as a Double; any other tag sends 0.0.
      Object tagObj = mOffsetCost.getTag();
      if (tagObj != null && (tagObj instanceof Double)) {
        model.setSmall_offset_cost((Double) tagObj);
      } else {
        model.setSmall_offset_cost(0.0);
      }

      int wpCount = 0;
      // onCreateView and onCheckedWp set this tag as an Integer; a tag of another type lands in
      // the catch and 0 units are sent.
      try {
        wpCount = (int) mWpValue.getTag();
      } catch (Exception e) {
        e.printStackTrace();
      }

      model.setUse_wp_count(wpCount);

      confirmSubscription = getGameApi().buildOrder(model)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeOn(rx.schedulers.Schedulers.io())
          .map(OrderDetailFragment::toBuildOrderModel)
          .subscribe(new Subscriber<BuildOrderModel>() {
            // The paying overlay stays until onCompleted or onError.
            @Override public void onStart() {
              super.onStart();
              showPayingLoading();
            }

            @Override public void onCompleted() {
              dismissLoading();
            }

            @Override public void onError(Throwable e) {
              dismissLoading();
              e.printStackTrace();
              showPayFailed(null);
            }

            @Override public void onNext(BuildOrderModel resp) {
              if (resp != null) {
                if (resp.getOrder_status() == 200) {
                  // The built order's id replaces the stored one so the later success navigation
                  // and deletes use it.
                  OrderDetailFragment.this.orderModel.setOrder_id(resp.getOrder_id());
                  if (OrderDetailFragment.this.orderResult instanceof OrdersDetailRespModel) {
                    ((OrdersDetailRespModel) (OrderDetailFragment.this.orderResult)).setOrder_id(resp.getOrder_id());
                  }
                  String payRequest = resp.getPayment_contentToJson();
                  // A false return means the provider did not accept the payment content.
                  if (!startPayment(payRequest)) {
                    showPayFailed(null);
                  }
                } else {
                  showPayFailed(resp.getOrder_msg());
                }
              } else {
                showPayFailed(null);
              }
            }
          });
    }
  }

  // Folds the response envelope into one BuildOrderModel: the envelope's code and msg are copied
  // into order_status and order_msg of the data, or of a new empty model when data is null. A null
  // response gives null, which onNext reports as a payment failure.
  static BuildOrderModel toBuildOrderModel(CommonBean resp) {
    BuildOrderModel model = null;
    if (resp != null) {
      if (resp.data() != null) {
        ((BuildOrderModel) resp.data()).setOrder_status(resp.code());
        ((BuildOrderModel) resp.data()).setOrder_msg(resp.msg());
        model = (BuildOrderModel) resp.data();
      } else {
        model = new BuildOrderModel();
        model.setOrder_status(resp.code());
        model.setOrder_msg(resp.msg());
      }
    }
    return model;
  }

  // Styles the bound views for confirming: large red totals, black values with enter arrows on the
  // chest and coupon rows, pay methods visible and the close icon in the title.
  private void setupConfirmLayout(View root) {
    int redColor = getResources().getColor(R.color.color_ff5858);
    int blackColor = getResources().getColor(R.color.black);

    mDiscountTxt.setTextColor(redColor);
    mDiscountOffsetCost.setTextColor(redColor);
    mDiscountOffsetCost.setTextSize(BIG_TEXT_SIZE);

    mTotalPayment.setTextColor(redColor);
    mTotalPayment.setTextSize(BIG_TEXT_SIZE);

    mDiscountInfo.setGravity(Gravity.CENTER);

    mChestValue.setTextColor(blackColor);
    mCouponValue.setTextColor(blackColor);
    mWpValue.setTextColor(blackColor);
    mOffsetCost.setTextColor(blackColor);
    mTotalOffsetCost.setTextColor(blackColor);

    mChestValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_enter48_normal,
        0);
    mCouponValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
        R.mipmap.icon_enter48_normal, 0);

    root.findViewById(R.id.iv_order_detail_slide_shadow)
        .setVisibility(View.VISIBLE);
    mPayTypeEchoLayout.setVisibility(View.GONE);
    mOrderInfo.setVisibility(View.GONE);
    mPayTypeLayout.setVisibility(View.VISIBLE);
    // Enabled again only once updateOffsetCost has computed payMoney.
    mOkBtn.setEnabled(false);
    mOkBtn.setText(R.string.order_txt_pay02);

    mBackBtn.setImageResource(R.mipmap.img_close);
    mTitleTxt.setGravity(Gravity.CENTER);
    mTitleTxt.setText(R.string.order_page_title_confirm);
    mTitleRightBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    mTitleRightBtn.setText(R.string.order_txt_recharge_inst);

    root.setBackgroundResource(R.color.color_f3f5f7);
    // A fresh layout starts without the chest deduction.
    chestOpened = false;
  }

  // Computes payableAmount from the response and refreshes the discount, chest and wp rows; the wp
  // checkbox step then drives onCheckedWp and updateOffsetCost, which set payMoney and the pay
  // button. Example: recharge 100, discount_money 90 and an opened chest of 5 give payableAmount
  // 85 before wp.
  private void applyConfirmData(ConfirmOrderRespModel resp) {
    // openChestConfirmed passes orderResult itself, in which case the assignment is skipped.
    if (resp != orderResult) {
      orderResult = resp;
    }

    this.payableAmount = headerView.getRechargeMoney();

    if (!TextUtils.isEmpty(resp.getDiscount_info())) {
      mDiscountInfo.setText(resp.getDiscount_info());
      // With discount text present, the discounted price replaces the recharge money as the base.
      payableAmount = resp.getDiscount_money();
      mDiscountOffsetCost.setText(formatPrice(resp.getDiscount_money()));
      getView().findViewById(R.id.rl_order_detail_discount_layout)
          .setVisibility(View.VISIBLE);
      mLineViews[0].setVisibility(View.VISIBLE);
    } else {
      getView().findViewById(R.id.rl_order_detail_discount_layout)
          .setVisibility(View.GONE);
      mLineViews[0].setVisibility(View.GONE);
      payableAmount = headerView.getRechargeMoney();
    }

    // The chest row needs both a positive discount price and a positive chest offset.
    if (resp.getDiscount_money() > ZERO_MONEY
        && resp.getChest_offset_cost() > ZERO_MONEY) {
      showChestValue(chestOpened, resp.getChest_offset_cost());
      if (chestOpened) {
        payableAmount -= resp.getChest_offset_cost();
      }

      getView().findViewById(R.id.ll_order_detail_chest_layout)
          .setVisibility(View.VISIBLE);
      mLineViews[1].setVisibility(View.VISIBLE);
    } else {
      getView().findViewById(R.id.ll_order_detail_chest_layout)
          .setVisibility(View.GONE);
      mLineViews[1].setVisibility(View.GONE);
    }

    // setChecked notifies the listener only when the state changes, so an already checked box gets
    // onCheckedWp called directly; either way the amounts are recomputed.
    if (!mWpValue.isChecked()) {
      mWpValue.setChecked(true);
    } else {
      onCheckedWp(mWpValue, true);
    }
    mWpLayout.setVisibility(View.VISIBLE);
    mLineViews[2].setVisibility(View.VISIBLE);

    // wp stays usable only with wp available, a positive discount price and a payable amount that
    // is not negative.
    if (resp.getWp_count() > 0
        && !(resp.getDiscount_money() <= 0)
        && !(payableAmount < 0)) {
      if (resp.getWp_count() > 0) {
        mWpValue.setEnabled(true);
        mWpValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            R.drawable.selector_order_checkbox, 0);
        mWpValue.setTextColor(getResources().getColor(R.color.color_black));
      } else {
        mWpLayout.setVisibility(View.GONE);
        mLineViews[2].setVisibility(View.GONE);
      }
    } else {
      // Unchecking fires onCheckedWp again with false, so the totals are recomputed without wp
      // before the box is disabled.
      mWpValue.setChecked(false);
      mWpValue.setEnabled(false);
      mWpValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      mWpValue.setTextColor(getResources().getColor(R.color.color_888888));
      if (payableAmount < 0) {
        mWpLayout.setVisibility(View.GONE);
        mLineViews[2].setVisibility(View.GONE);
      } else if (resp.getDiscount_money() > 0) {
        mWpValue.setText(getString(R.string.order_txt_havent_wp));
        mWpLayout.setVisibility(View.VISIBLE);
        mLineViews[2].setVisibility(View.VISIBLE);
      }
    }

    headerView.updateReturnWpCount(resp.getReturn_wp_count());
  }

  // Picks the detail look from orderModel's pay_status: 0 with a positive recharge is unpaid and
  // reuses the confirm layout with a delete icon on the right button; -1 skips the status styling
  // until applyOrderDetail knows the real status and calls this again; other statuses get the grey
  // read-only layout. The steps after the branches run in every case.
  private void setupDetailLayout(View root) {
    if (orderModel.getPay_status() == 0
        && orderModel.getRecharge_money() > 0) {
      setupConfirmLayout(root);
      mTitleRightBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0,
          R.mipmap.icon_delete72_normal, 0);
      mTitleRightBtn.setText("");
      mTitleRightBtn.setVisibility(View.VISIBLE);
    } else if (orderModel.getPay_status() != -1) {

      switch (orderModel.getPay_status()) {
        case 1:
        case 11:
          // Only these two statuses allow pull-to-refresh, which reaches requestOrderDetail
          // through retrySpan.
          mRefreshLayout.setEnabled(true);
          break;
      }
      mTitleRightBtn.setVisibility(View.GONE);
      int greyColor = getResources().getColor(R.color.color_888888);

      mDiscountTxt.setTextColor(greyColor);
      mDiscountOffsetCost.setTextColor(greyColor);
      mDiscountOffsetCost.setTextSize(SMALL_TEXT_SIZE);

      mTotalPayment.setTextColor(greyColor);
      mTotalPayment.setTextSize(SMALL_TEXT_SIZE);

      mChestValue.setTextColor(greyColor);
      mCouponValue.setTextColor(greyColor);
      mWpValue.setTextColor(greyColor);
      mOffsetCost.setTextColor(greyColor);
      mTotalOffsetCost.setTextColor(greyColor);

      mWpValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      mPayTypeEchoLayout.setVisibility(View.VISIBLE);
      mOrderInfo.setVisibility(View.VISIBLE);
      mOkBtn.setVisibility(View.GONE);
      mPayTypeLayout.setVisibility(View.GONE);
    }
    mWpValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    root.findViewById(R.id.iv_order_detail_slide_shadow)
        .setVisibility(View.GONE);
    mBackBtn.setImageResource(R.mipmap.icon_backblack72_normal);
    mTitleTxt.setGravity(Gravity.LEFT);
    // This also replaces the confirm title that setupConfirmLayout set for unpaid orders.
    mTitleTxt.setText(R.string.order_page_title_detail);

    root.setBackgroundResource(R.color.white);
    chestOpened = false;
  }

  // Replaces orderModel and orderResult with the fetched detail, then fills the rows. An unpaid
  // order (pay_status 0) is converted with asConfirmOrderModel and goes through applyConfirmData,
  // which stores the confirm model as orderResult so the pay handlers act on it; any other status
  // shows read-only values.
  private void applyOrderDetail(OrdersDetailRespModel resp) {
    // -1 on the stored model means the layout was styled before the real status was known, so it
    // is redone with the fetched one.
    if (orderModel.getPay_status() == -1) {
      if (resp != orderModel) {
        orderModel = resp;
      }
      setupDetailLayout(getView());
    }
    if (resp != orderModel) {
      orderModel = resp;
    }
    if (resp != orderResult) {
      orderResult = resp;
    }
    if (orderModel.getPay_status() == 0) {
      applyConfirmData(resp.asConfirmOrderModel());
    } else {
      if (!TextUtils.isEmpty(resp.getDiscount_info())
          && resp.getDiscount_offset_cost() > ZERO_MONEY) {
        mDiscountInfo.setText(resp.getDiscount_info());
        mDiscountOffsetCost.setText(formatPrice(resp.getDiscount_offset_cost()));
        getView().findViewById(R.id.rl_order_detail_discount_layout)
            .setVisibility(View.VISIBLE);
        mLineViews[0].setVisibility(View.VISIBLE);
      } else {
        getView().findViewById(R.id.rl_order_detail_discount_layout)
            .setVisibility(View.GONE);
        mLineViews[0].setVisibility(View.GONE);
      }
      if (resp.getChest_offset_cost() > ZERO_MONEY) {
        mChestValue.setText(formatOffset(resp.getChest_offset_cost()));
        getView().findViewById(R.id.ll_order_detail_chest_layout)
            .setVisibility(View.VISIBLE);
        mLineViews[1].setVisibility(View.VISIBLE);
      } else {
        getView().findViewById(R.id.ll_order_detail_chest_layout)
            .setVisibility(View.GONE);
        mLineViews[1].setVisibility(View.GONE);
      }

      mWpValue.setChecked(false);
      mWpValue.setEnabled(false);
      mWpValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      // wp_count is converted with OrderActivity.toAmount before being shown as a deduction.
      if (resp.getWp_count() > 0) {
        mWpValue.setText(formatOffset(OrderActivity.toAmount(resp.getWp_count())));
      } else if (orderModel.getPay_status() == 0) {
        mWpValue.setText(getString(R.string.order_txt_havent_wp));
        mWpLayout.setVisibility(View.VISIBLE);
        mLineViews[2].setVisibility(View.VISIBLE);
      } else {
        mWpLayout.setVisibility(View.GONE);
        mLineViews[2].setVisibility(View.GONE);
      }

      View offsetLayout =
          getView().findViewById(R.id.ll_order_detail_offset_layout);
      if (resp.getSmall_offset_cost() > ZERO_MONEY) {
        mOffsetCost.setText(formatOffset(resp.getSmall_offset_cost()));
        offsetLayout.setVisibility(View.VISIBLE);
      } else {
        offsetLayout.setVisibility(View.GONE);
      }

      mTotalPayment.setText(formatPrice(resp.getPay_money()));
      // A positive total offset is shown with a leading minus sign; otherwise both the label and
      // the value are hidden.
      if (resp.getTotal_offset_cost() > 0) {
        mTotalOffsetTxt.setVisibility(View.VISIBLE);
        mTotalOffsetCost.setVisibility(View.VISIBLE);
        mTotalOffsetCost.setText("-" + formatPrice(resp.getTotal_offset_cost()));
      } else {
        mTotalOffsetTxt.setVisibility(View.GONE);
        mTotalOffsetCost.setVisibility(View.GONE);
      }

      int usePayType = resp.getUse_pay_type();
      String payTypeEcho = getPayTypeName(getResources(), usePayType);
      // PAY_NONE and any value getPayTypeName does not know both hide the pay method row.
      if (payTypeEcho != null && usePayType != PAY_NONE) {
        mPayTypeEcho.setText(payTypeEcho);
        mPayTypeEchoLayout.setVisibility(View.VISIBLE);
      } else {
        mPayTypeEchoLayout.setVisibility(View.GONE);
      }

      // Each positive timestamp adds a labelled line formatted as yyyy/MM/dd HH:mm, and pay_status
      // 4 adds a final closing line.
      StringBuilder info = new StringBuilder();
      if (resp.getOrder_time() > 0) {
        info.append("下单时间：");
        info.append(
            DateUtils.formatDate(resp.getOrder_time(), "yyyy/MM/dd HH:mm") + "\n");
      }
      if (resp.getPay_order_time() > 0) {
        info.append("支付时间：");
        info.append(
            DateUtils.formatDate(resp.getPay_order_time(), "yyyy/MM/dd HH:mm") + "\n");
      }
      if (resp.getFinish_order_time() > 0) {
        info.append("订单处理时间：");
        info.append(DateUtils.formatDate(resp.getFinish_order_time(), "yyyy/MM/dd HH:mm")
            + "\n");
      }
      if (resp.getPay_status() == 4) {
        info.append("交易完成");
      }

      mOrderInfo.setText(info.toString());
    }
    // Negative product ids become 0 before the header receives the order.
    if (resp.getRecharge_product_id() < 0) {
      resp.setRecharge_product_id(0L);
    }
    headerView.updateOrder(resp, true);
  }

  // An opened chest shows its deduction; otherwise the chest_msg of either response type is shown,
  // falling back to the default instruction string. The row is made visible in both cases.
  private void showChestValue(boolean chestOpened, double osset_costAmount) {
    if (chestOpened) {
      mChestValue.setText(formatOffset(osset_costAmount));
      mChestValue.setTextColor(getResources().getColor(R.color.color_333333));
    } else {
      String chestInst = getString(R.string.order_txt_open_chest_inst);
      if (orderResult != null) {
        if (orderResult instanceof ConfirmOrderRespModel
            && !TextUtils.isEmpty(((ConfirmOrderRespModel) orderResult).getChest_msg())) {
          chestInst = ((ConfirmOrderRespModel) orderResult).getChest_msg();
        } else if (orderResult instanceof OrdersDetailRespModel
            && !TextUtils.isEmpty(((OrdersDetailRespModel) orderResult).getChest_msg())) {
          chestInst = ((OrdersDetailRespModel) orderResult).getChest_msg();
        }
      }

      mChestValue.setText(chestInst);
      mChestValue.setTextColor(getResources().getColor(R.color.color_ff9900));
    }
    getView().findViewById(R.id.ll_order_detail_chest_layout)
        .setVisibility(View.VISIBLE);
    mLineViews[1].setVisibility(View.VISIBLE);
  }

  // Ignored while the header reports failure. Clears all three boxes, selects the one for payType
  // and saves it for this user; a value outside the three leaves none selected but is still saved
  // and kept in selectedPayType.
  private void selectPayType(int payType) {
    if (!headerView.isFailed()) {
      mPayCheckBoxAlipay.setSelected(false);
      mPayCheckBoxWeixin.setSelected(false);
      mPayCheckBoxUnionpay.setSelected(false);
      switch (payType) {
        case PAY_ALIPAY:
          mPayCheckBoxAlipay.setSelected(true);
          break;
        case PAY_WEIXIN:
          mPayCheckBoxWeixin.setSelected(true);
          break;
        case PAY_UNIONPAY:
          mPayCheckBoxUnionpay.setSelected(true);
          break;
      }
      prefs.edit().putInt(getDefaultPayKey(getUserId()), payType).apply();
      selectedPayType = payType;
    }
  }

  // Recomputes payMoney from amount, what remains after wp, then refreshes the pay methods, totals
  // and pay button; moneyChecked is the recharge money used for the total saving. Example:
  // moneyChecked 100 and amount 85 give payMoney 85 and a total offset row showing 15.
  private void updateOffsetCost(double moneyChecked, double amount) {
    // Reset first, so buildOrder sends 0 as the small offset unless it is set again below.
    mOffsetCost.setTag(0.0);

    if (orderResult instanceof ConfirmOrderRespModel) {
      // clampNonNegative turns a negative remainder into 0 before rounding.
      payMoney = MoneyUtil.round(clampNonNegative(amount));

      if (payMoney < 0) {
        if (payMoney > 0) {
          getView().findViewById(R.id.ll_order_detail_offset_layout)
              .setVisibility(View.VISIBLE);
        } else {
          getView().findViewById(R.id.ll_order_detail_offset_layout)
              .setVisibility(View.GONE);
        }
        mPayTypeLayout.setVisibility(View.GONE);
        mOffsetCost.setTag(payMoney/*offset*/);
        mOffsetCost.setText(formatOffset(payMoney));
        selectedPayType = PAY_NONE;
        payMoney = 0.0;//modify pay_money
      } else {
        getView().findViewById(R.id.ll_order_detail_offset_layout)
            .setVisibility(View.GONE);

        // Pay methods appear only for flags the response allows, and a value of 0 or below hides
        // the whole row.
        int payTypeFlags = ((ConfirmOrderRespModel) orderResult).getPay_type();
        if (payTypeFlags <= 0) {
          mPayTypeLayout.setVisibility(View.GONE);
        } else {
          int alipayVisible =
              OrderActivity.hasFlag(payTypeFlags, PAY_ALIPAY) ? View.VISIBLE
                  : View.GONE;
          mPayCheckBoxAlipay.setVisibility(alipayVisible);
          int weixinpayVisible =
              OrderActivity.hasFlag(payTypeFlags, PAY_WEIXIN)
                  ? View.VISIBLE : View.GONE;
          mPayCheckBoxWeixin.setVisibility(weixinpayVisible);
          int unionpayVisible =
              OrderActivity.hasFlag(payTypeFlags, PAY_UNIONPAY)
                  ? View.VISIBLE : View.GONE;
          mPayCheckBoxUnionpay.setVisibility(unionpayVisible);

          // The last choice saved for this user takes precedence over the response's default, and
          // selectPayType saves it again.
          int lastPayType = prefs.getInt(getDefaultPayKey(getUserId()),
              ((ConfirmOrderRespModel) orderResult).getDefault_pay_type());

          selectPayType(lastPayType);
          mPayTypeLayout.setVisibility(View.VISIBLE);
        }
      }

      payMoney = clampNonNegative(payMoney);

      // Nothing to pay: hiding the methods makes startPayment take its default branch and lets
      // onClickPayBtn skip the pay-type check.
      if (payMoney <= 0) {
        mPayTypeLayout.setVisibility(View.GONE);
        selectedPayType = PAY_NONE;
      }

      mTotalPayment.setText(formatPrice(payMoney));
      mOkBtn.setText(getString(R.string.order_txt_pay) + formatPrice(payMoney));
      mOkBtn.setEnabled(true);

      if (moneyChecked - payMoney > 0) {
        mTotalOffsetTxt.setVisibility(View.VISIBLE);
        mTotalOffsetCost.setVisibility(View.VISIBLE);
        mTotalOffsetCost.setText(
            "-" + formatPrice(MoneyUtil.round(moneyChecked - payMoney)));
      } else {
        mTotalOffsetTxt.setVisibility(View.GONE);
        mTotalOffsetCost.setVisibility(View.GONE);
      }
    }
  }

  // Applies the opened chest to the current confirm data without a new request.
  private void openChestConfirmed() {
    if (orderResult instanceof ConfirmOrderRespModel) {
      chestOpened = true;
      applyConfirmData((ConfirmOrderRespModel) orderResult);
    }
  }

  // With confirm true it only asks through a dialog; onDeleteConfirm calls back with false on the
  // positive button, and that call sends the request.
  private void deleteOrder(boolean confirm) {
    if (confirm) {
      showDeleteDialog(this::onDeleteConfirm);
    } else {
      if (deleteSubscription != null) deleteSubscription.unsubscribe();

      deleteSubscription =
          MyOrderListFragment.sendDeleteRequest(getGameApi(),
              new Subscriber<CommonBean<Object>>() {
                @Override public void onStart() {
                  super.onStart();
                  showLoading();
                }

                @Override public void onCompleted() {
                  dismissLoading();
                }

                @Override public void onError(Throwable e) {
                  dismissLoading();
                  showSignDialog("删除订单失败", "网络访问失败。", "", "确定", null, null);
                  e.printStackTrace();
                }

                @Override public void onNext(CommonBean<Object> resp) {
                  // Success reports the deletion and closes the page; code 421 replaces the
                  // message and opens login on the positive button.
                  if (resp.code() == 200) {
                    MyOrderListFragment.setDeleteResult(getActivity(), orderModel.getOrder_id());
                    getActivity().finish();
                  } else {
                    String msg = resp.msg();
                    DialogInterface.OnClickListener listener = null;
                    if (resp.code() == 421) {
                      msg = "帐号失效，请重新登陆";
                      listener = this::onOpenLoginConfirm;
                    }
                    showSignDialog("删除订单失败", msg, "", "确定", null, listener);
                  }
                }

                final void onOpenLoginConfirm(DialogInterface dialog, int which) {
                  if (which == DialogInterface.BUTTON_POSITIVE) {
                    openLogin();
                  }
                }
              }, orderModel.getOrder_id(), getToken(), getUserName(),
              getUserId());
    }
  }

  void onDeleteConfirm(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      deleteOrder(false);
    }
  }

  // The message formats the game name and the header's recharge money through %s.
  private void showDeleteDialog(DialogInterface.OnClickListener onDeleteConfirm) {
    showSignDialog("是否删除订单",
        String.format("%s %s元充值金额", orderModel.getGame_name(),
            headerView.getRechargeMoney()), "否", "是", headerView.getGameIconDrawable(),
        onDeleteConfirm);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code or result leaves the chest state unchanged.
    if (requestCode == REQUEST_OPEN_CHEST) {
      if (resultCode == Activity.RESULT_OK) {
        openChestConfirmed();
      }
    }
  }

  final void openLogin() {
    LoginFragment.newInstance(2)
        .show(getFragmentManager(), "login");
  }

  // A true value refetches for the current entry type, using the same dispatch as onResume; false
  // is ignored.
  @org.greenrobot.eventbus.Subscribe public void onBooleanEvent(app.model.BooleanHolder event) {
    if (event.value) {
      switch (entryType) {
        case 1:
          requestConfirmOrder();
          break;
        case 2:
          requestOrderDetail();
          break;
      }
    }
  }

  // wp use change
  @OnCheckedChanged(R.id.tv_order_detail_wp_value)
  void onCheckedWp(CompoundButton buttonView, boolean isChecked) {
    // Works only on confirm data. At most as many wp units are used as payableAmount covers:
    // clampWp takes the smaller of wp_count and the units for payableAmount. Checked with a
    // healthy header, the units go into the tag and their amount is subtracted; otherwise the tag
    // is 0 and the usage text shows the units. updateOffsetCost then recomputes payMoney.
    if (orderResult != null && orderResult instanceof ConfirmOrderRespModel) {
      double allwpAmount = this.payableAmount;

      int wpUnits = clampWp(((ConfirmOrderRespModel) orderResult).getWp_count(),
          allwpAmount);
      double wpAmount = OrderActivity.toAmount(wpUnits);

      if (isChecked && !headerView.isFailed()) {
        mWpValue.setTag(wpUnits);
        mWpValue.setText(formatOffset(wpAmount));
        allwpAmount -= wpAmount;
      } else {
        mWpValue.setTag(0);
        String usage = getString(R.string.order_txt_useage_wp);
        mWpValue.setText(String.format(usage, wpUnits));
      }
      updateOffsetCost(headerView.getRechargeMoney(), allwpAmount);
    }
  }

  @OnClick(R.id.ll_order_detail_chest_layout)
  void onClickChest(View view) {
    // Only for confirm data and a header that has not failed; the outcome returns through
    // onActivityResult.
    if (!headerView.isFailed() && orderResult instanceof ConfirmOrderRespModel) {
      double amount = ((ConfirmOrderRespModel) orderResult).getChest_offset_cost();
      OpenChestActivity.start(getActivity(), amount,
          ((ConfirmOrderRespModel) orderResult).getChest_msg(), REQUEST_OPEN_CHEST);
    }
  }

  @OnClick(R.id.ll_order_detail_coupon_layout)
  void onClickCoupon() {
  }

  @OnClick(R.id.fl_order_detail_alipay)
  void onClickPayCheckBoxAlipay(View view) {
    selectPayType(PAY_ALIPAY);
  }

  @OnClick(R.id.fl_order_detail_weixinpay)
  void onClickPayCheckBoxWeixin(View view) {
    selectPayType(PAY_WEIXIN);
  }

  @OnClick(R.id.fl_order_detail_unionpay)
  void onClickPayCheckBoxUnionpay(View view) {
    selectPayType(PAY_UNIONPAY);
  }

  // A failed order is deleted before leaving and the response is ignored. The subscription is not
  // kept, so onDestroy() does not cancel it.
  @OnClick(R.id.iv_order_orderdetail_title_back)
  void onClickBackBtn(View view) {
    if (headerView.isFailed()) {//delete
      Subscriber subscriber = new Subscriber<CommonBean<Object>>() {
        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable e) {
          e.printStackTrace();
        }

        @Override public void onNext(CommonBean<Object> resp) {
        }
      };
      MyOrderListFragment.sendDeleteRequest(getGameApi(), subscriber,
          orderModel.getOrder_id(), getToken(), getUserName(), getUserId());
    }
    getActivity().finish();
  }

  @OnClick(R.id.v_order_detail_paying_shadow)
  void onClickShadow(View view) {
    // Touching the overlay ends money editing in the header.
    headerView.finishEditMoney(true);
  }

  @OnClick(R.id.tv_order_orderdetail_right_btn)
  void onClickRightBtn(View view) {
    // Confirm mode opens the recharge instructions dialog; detail mode asks whether to delete the
    // order.
    switch (entryType) {
      case 1:
        RechargeInstDialog inst =
            new RechargeInstDialog(getActivity(), R.style.UpdationDialog, getGameApi());
        inst.show();
        break;
      case 2:
        deleteOrder(true);
        break;
    }
  }

  @OnClick(R.id.tv_order_detail_pay_btn)
  void onClickPayBtn(View view) {
    if (selectedPayType == PAY_NONE && payMoney > 0) {
      // no pay type chosen: scroll down and flash the pay type list
      mScrollContent.fullScroll(View.FOCUS_DOWN);
      // Animates the pay type row's background through three colors over one second to draw
      // attention to it.
      ObjectAnimator animator =
          ObjectAnimator.ofObject(mPayTypeLayout, "backgroundColor",
              new ArgbEvaluator(), 16732498, -44718, 16732498);
      animator.setDuration(1000);
      animator.start();
    } else {
      // The inputs stay locked until onCancel or showPayFailed unlocks them.
      setPayButtonsEnabled(false);
      submitBuildOrder();
    }
  }

  // Passes the payment content to the provider for selectedPayType and returns that call's result.
  // With no provider chosen the result is true, and onSuccess runs at once only when the pay
  // methods are hidden.
  private boolean startPayment(String requestPayment) {
    boolean result = false;
    switch (selectedPayType) {
      case PAY_ALIPAY:
        result = getPayments().payAlipay(getActivity(), this, requestPayment);
        break;
      case PAY_WEIXIN:
        result = getPayments().payWeixin(getActivity(), this, requestPayment);
        break;
      case PAY_UNIONPAY:
        result = getPayments().payUnionPay(getActivity(), this, requestPayment);
        break;
      default:
        if (mPayTypeLayout.getVisibility() != View.VISIBLE) {
          onSuccess();//不需再选择支付类型的支付 直接回调
        }
        result = true;
        break;
    }

    return result;
  }

  @Override public void onRefresh() {
    // Reuses the retry span's dispatch with a null view, so pull-to-refresh repeats the fetch for
    // the current entry type.
    retrySpan.onClick(null);
  }

  // Reached from the provider and from startPayment when nothing is due; the dialog's positive
  // button or its dismissal opens the order by id and finishes the activity.
  @Override public void onSuccess() {
    showSignDialog("谢谢惠顾！",
        String.format("已购买%s，请使用您的账号登录游戏检查。",
            orderModel.getGame_name() + " "
                + MoneyUtil.round(headerView.getRechargeMoney()) + "元充值金额"),
        "", "确定", headerView.getGameIconDrawable(),
        this::finishAfterBackToOrders,
        this::returnToOrders);
  }

  // Only the positive button navigates here; dismissal is handled by returnToOrders.
  void finishAfterBackToOrders(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      OrderActivity.startOrderById(getActivity(), orderModel.getOrder_id());
      getActivity().finish();
    }
  }

  void returnToOrders(DialogInterface dialog) {
    OrderActivity.startOrderById(getActivity(), orderModel.getOrder_id());
    getActivity().finish();
  }

  // Payment was cancelled, so the inputs are unlocked for another attempt.
  @Override public void onCancel() {
    showSignDialog("支付取消",
        "已取消支付此订单，您可以再次修改确认后再进行支付。", "", "确定",
        headerView.getGameIconDrawable(), null);
    setPayButtonsEnabled(true);
  }

  // A null or empty message falls back to the default failure text.
  private void showPayFailed(String msg) {
    showSignDialog("支付失败",
        TextUtils.isEmpty(msg) ? "支付系统支付时出现错误！" : msg, "", "确定",
        headerView.getGameIconDrawable(), null);
    setPayButtonsEnabled(true);
  }

  @Override public void onFail(String cause) {
    showPayFailed(cause);
  }

  // Locks or unlocks every input that could change the order while a payment runs.
  private void setPayButtonsEnabled(boolean enabled) {
    mOkBtn.setEnabled(enabled);
    mBackBtn.setClickable(enabled);
    mWpValue.setClickable(enabled);
    mPayCheckBoxAlipay.setClickable(enabled);
    mPayCheckBoxWeixin.setClickable(enabled);
    mPayCheckBoxUnionpay.setClickable(enabled);
    mTitleRightBtn.setClickable(enabled);
  }

  protected void showLoaded() {
    mLoadingView.setVisibility(View.GONE);
    mScrollContent.setVisibility(View.VISIBLE);
  }

  protected void showLoadingView() {
    mLoadingView.setVisibility(View.VISIBLE);
    mLoadingView.setText(R.string.order_txt_loading);
    mScrollContent.setVisibility(View.INVISIBLE);
    mOkBtn.setEnabled(false);
  }

  // On a failed header the text is emptied and the pay button hidden; otherwise the last two
  // characters of the failure text become the retry link, for example characters 8 to 10 of a
  // 10-character string.
  protected void showLoadError() {
    mLoadingView.setVisibility(View.VISIBLE);

    mOkBtn.setVisibility(View.VISIBLE);
    mOkBtn.setEnabled(false);
    if (headerView.isFailed()) {
      mLoadingView.setText("");
      mOkBtn.setVisibility(View.GONE);
    } else {
      SpannableString errorStr =
          new SpannableString(getString(R.string.order_txt_load_faild));
      errorStr.setSpan(retrySpan, errorStr.length() - 2, errorStr.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      mLoadingView.setText(errorStr);
    }
  }

  // The amount is rounded by MoneyUtil.round and prefixed with a minus sign and the currency sign.
  public static String formatOffset(double amount) {
    return "-￥" + MoneyUtil.round(amount);
  }

  // Uses Java's default double text, so 12.5 gives "￥12.5" and 10 gives "￥10.0".
  public static String formatPrice(double amount) {
    return "￥" + amount;
  }

  // Negative amounts become 0; NaN is not below 0 and passes through unchanged.
  private static double clampNonNegative(double amount) {
    return amount < 0 ? 0 : amount;
  }

  // Example: if toUnits returns 300 for the payable amount and the user holds 500 wp, 300 units
  // are used.
  private static int clampWp(int wpCount, double moneyChecked) {
    int maxUnits = OrderActivity.toUnits(moneyChecked);
    return maxUnits < wpCount ? maxUnits : wpCount;
  }

  // Returns null for PAY_NONE, PAY_OTHER and any other value.
  private static String getPayTypeName(Resources resources, int usePayType) {
    String payTypeEcho = null;
    switch (usePayType) {
      case PAY_ALIPAY:
        payTypeEcho = resources.getString(R.string.order_pay_type_alipay);
        break;
      case PAY_WEIXIN:
        payTypeEcho = resources.getString(R.string.order_pay_type_weixinpay);
        break;
      case PAY_UNIONPAY:
        payTypeEcho = resources.getString(R.string.order_pay_type_unionpay);
        break;
    }
    return payTypeEcho;
  }

  // For example user id 42 gives "42_DEFAULT_PAY", and a null id gives "null_DEFAULT_PAY".
  private static String getDefaultPayKey(String userid) {
    return userid + "_DEFAULT_PAY";
  }

  interface OrderDialogHandler {
    void onClick(DialogInterface dialog, int which);
  }

  interface OrderDetailCallback {
    void applyOrderDetail(OrdersDetailRespModel resp);

    /**
     * Static helper that forwards to the callback's own applyOrderDetail.
     */
    static void applyOrderDetail(OrderDetailCallback callback, OrdersDetailRespModel resp) {
      callback.applyOrderDetail(resp);
    }
  }
}
