/*
 * Shows one order's details and the actions on it. onCreate reads the "orderId" extra, and
 * loadOrderDetail sends it as "oid" to ApiClient.getOrderDetail along with success and error
 * callback objects built with this activity. fillOrderDetail then writes the orderDetail field
 * into the views and picks which blocks to show from the order status. orderDetail is
 * package-private and is only read here, so fillOrderDetail, downloadPackage and buyAgain expect
 * it to already hold the loaded order. Payment results that reach onActivityResult either jump to
 * the order list or show a toast, and are then passed on to the more-menu popup.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.CombosBean;
import com.zenteno.pengyouwan.bean.OrderDetailBean;
import com.zenteno.pengyouwan.bean.ShoppingCartBean;
import com.zenteno.pengyouwan.ui.widget.ForceExpandListView;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.net.URLDecoder;
import java.util.List;

import adapter.CombosAdapter;
import api.ApiClient;
import dialog.BuyConfirmDialog;
import dialog.MoreMenuPopup;
import http.RequestParams;
import user.UserManager;
import util.AppUtils;
import util.ImageOptions;
import util.OrderStatusUtils;
import util.ToastUtil;
import util.ToastUtil3;

public class OrderDetailActivity extends BaseActivity {

	private TextView orderNumberView;
	private TextView orderNameView;
	private ImageView iconView;
	private TextView orderTimeView;
	private TextView orderPriceView;
	private TextView gameNameView;
	private TextView marketAmountView;
	private TextView areaView;
	private TextView roleView;
	private TextView roleNameView;
	private TextView salePriceView;
	private TextView saveMoneyView;
	private TextView gameAccountView;
	private TextView payTotalView;
	private TextView payAlipayView;
	private TextView orderPhoneView;
	private TextView returnCoinView;
	private TextView orderStateView;
	private TextView payCoinView;
	private TextView payBalanceView;
	private TextView orderResultView;
	private TextView discountView;
	private TextView openBoxButton;
	TextView gameAccountInput;
	TextView gamePasswordInput;
	private TextView buyButton;
	private RelativeLayout accountLayout;
	private ForceExpandListView combosList;
	private LinearLayout payLayout;
	private LinearLayout resultLayout;
	private MoreMenuPopup morePopup;

	/**
	 * One shared ImageLoader instance with the app's default display options, used only for the
	 * game icon.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions = ImageOptions
			.defaultOptions();
	LoadingLayout loadingLayout;
	private String orderId;
	/**
	 * The loaded order; nothing in this class assigns it, and every field read in fillOrderDetail
	 * comes from here.
	 */
	OrderDetailBean.OrderDetail orderDetail;

	// Lets the listener classes of this screen open the popup menu.
	static void openMoreMenu(OrderDetailActivity activity, View view) {
		activity.showMoreMenu(view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		initTitleBar();
		initViews();
		// Read after the views exist; loadOrderDetail sends this value unchanged as the "oid"
		// parameter, and the refresh button sends it again.
		orderId = getIntent().getStringExtra("orderId");
		loadOrderDetail();
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.order_detail));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new OrderDetailBackListener(this));
		titleBar.setRightView(R.drawable.icon_moreblack_normal);
		titleBar.setRightViewOnClickListener(new OrderDetailMoreListener(this));
	}

	private void initViews() {
		orderNumberView = (TextView) findViewById(R.id.tv_order_id);
		orderStateView = (TextView) findViewById(R.id.tv_order_state);
		iconView = (ImageView) findViewById(R.id.iv_icon);
		orderNameView = (TextView) findViewById(R.id.tv_order_name);
		orderTimeView = (TextView) findViewById(R.id.tv_order_time);
		orderPriceView = (TextView) findViewById(R.id.tv_order_price);
		gameNameView = (TextView) findViewById(R.id.tv_game_name);
		gameAccountInput = (TextView) findViewById(R.id.tv_game_account2);
		gamePasswordInput = (TextView) findViewById(R.id.tv_game_pwd);
		marketAmountView = (TextView) findViewById(R.id.tv_market_amonnt);
		areaView = (TextView) findViewById(R.id.tv_area);
		roleView = (TextView) findViewById(R.id.tv_role);
		roleNameView = (TextView) findViewById(R.id.tv_role_name);
		gameAccountView = (TextView) findViewById(R.id.tv_game_account1);
		payTotalView = (TextView) findViewById(R.id.tv_pay_total);
		payCoinView = (TextView) findViewById(R.id.tv_pay_coin);
		payBalanceView = (TextView) findViewById(R.id.tv_pay_balance);
		payAlipayView = (TextView) findViewById(R.id.tv_pay_alipay);
		returnCoinView = (TextView) findViewById(R.id.tv_return_coin);
		orderPhoneView = (TextView) findViewById(R.id.tv_order_phone);
		orderResultView = (TextView) findViewById(R.id.tv_order_result);
		salePriceView = (TextView) findViewById(R.id.tv_sale_price);
		saveMoneyView = (TextView) findViewById(R.id.tv_save_money);
		discountView = (TextView) findViewById(R.id.tv_discount);
		openBoxButton = (TextView) findViewById(R.id.btn_open_box);
		buyButton = (TextView) findViewById(R.id.btn_buy);
		loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);
		payLayout = (LinearLayout) findViewById(R.id.layout_pay);
		accountLayout = (RelativeLayout) findViewById(R.id.layout_account);
		resultLayout = (LinearLayout) findViewById(R.id.layout_result);

		combosList = (ForceExpandListView) findViewById(R.id.lv_combos);
		// These two views start hidden, and nothing in this class makes them visible again.
		discountView.setVisibility(View.GONE);
		openBoxButton.setVisibility(View.GONE);

		// All five clickable views share the single clickListener object, which is built with this
		// activity.
		iconView.setOnClickListener(clickListener);
		gameAccountInput.setOnClickListener(clickListener);
		gamePasswordInput.setOnClickListener(clickListener);
		gameNameView.setOnClickListener(clickListener);
		buyButton.setOnClickListener(clickListener);
		// Retrying from the loading layout repeats the same request with the same orderId.
		loadingLayout.setOnRefreshButtonClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadOrderDetail();
			}
		});
	}

	/**
	 * A field initializer runs when the object is constructed, before onCreate, so initViews can
	 * attach this listener.
	 */
	View.OnClickListener clickListener = new OrderDetailClickListener(this);

	/**
	 * Does nothing when the order has no package URL; this is the same check fillOrderDetail uses
	 * to decide whether to add the download icon.
	 */
	final void downloadPackage() {
		String url = orderDetail.getPkgurl();
		if (!TextUtils.isEmpty(url)) {
			AppUtils.downloadApk(OrderDetailActivity.this, url);
		}
	}

	/**
	 * Rebuilds a cart entry from the loaded order with ordertype "1" and opens the purchase
	 * confirmation dialog; the os value becomes a string by concatenation, for example 2 becomes
	 * "2". Skipped entirely while no order is loaded.
	 */
	final void buyAgain() {
		if (orderDetail != null) {
			ShoppingCartBean commonBean = new ShoppingCartBean();
			commonBean.setGid(orderDetail.getGid());
			commonBean.setMarketprice(orderDetail.getMarketprice());
			commonBean.setPrice(orderDetail.getPrice());
			commonBean.setOrdertype("1");
			commonBean.setOs("" + orderDetail.getOs());
			commonBean.setreturncoin(orderDetail.getReturn_coin());
			commonBean.setOrderid(orderDetail.getOid());
			new BuyConfirmDialog((Activity) context, commonBean).show();
		}
	}

	/**
	 * Puts the text on the system clipboard and toasts "已复制" followed by the label, so the label
	 * "订单号" produces "已复制订单号".
	 */
	final void copyToClipboard(String content, String label) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.setText(content);
		ToastUtil.show(this, "已复制" + label);
	}

	public void loadOrderDetail() {

		loadingLayout.setState(1);
		RequestParams<String, String> params = new RequestParams<>();
		params.put("oid", orderId);
		ApiClient.getOrderDetail(params, new OrderDetailSuccessCallback(this),
				new OrderDetailErrorCallback(this));
	}

	public void fillOrderDetail() {
		orderNumberView.setText("订单号：" + orderDetail.getOrdernum());
		// Statuses 3 and 8 get grey text (#888888); every other status gets orange (#FFAA00).
		if (orderDetail.getOrderstatus() == 3
				|| orderDetail.getOrderstatus() == 8) {
			orderStateView.setTextColor(Color.parseColor("#888888"));
		} else {
			orderStateView.setTextColor(Color.parseColor("#FFAA00"));
		}
		orderStateView.setText(OrderStatusUtils.getStatusText(orderDetail.getOrderstatus()));
		imageLoader.displayImage(orderDetail.getGamepic(), iconView,
				displayOptions);
		orderNameView.setText(orderDetail.getProductname());
		orderTimeView.setText(orderDetail.getOrdertime());
		orderPriceView.setText("¥" + orderDetail.getPrice());
		// Five leading spaces, then the game name with the channel name in parentheses, for
		// example "     Name(Channel)".
		gameNameView.setText("     " + orderDetail.getGamename() + "("
				+ orderDetail.getChannelname() + ")");
		// setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
		// minimum size first, or the icon would not appear; the icon sits on the right.
		if (!TextUtils.isEmpty(orderDetail.getPkgurl())) {
			Drawable dw = getResources().getDrawable(
					R.drawable.img_download);
			dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
			gameNameView.setCompoundDrawables(null, null, dw, null);
		}
		marketAmountView.setText(buildLabel("市场价值：     ", "¥"
				+ orderDetail.getMarketprice()));
		// The area, role and role-name rows are only made visible when there is a value; an empty
		// value leaves them as the layout set them.
		if (!TextUtils.isEmpty(orderDetail.getZonename())) {
			areaView.setVisibility(View.VISIBLE);
			areaView.setText(buildLabel("游戏区服：     ", orderDetail.getZonename()));
		}
		if (!TextUtils.isEmpty(orderDetail.getOcname())) {
			roleView.setVisibility(View.VISIBLE);
			roleView.setText(buildLabel("游戏职业：     ", orderDetail.getOcname()));
		}
		if (!TextUtils.isEmpty(orderDetail.getRolename())) {
			// One-argument URLDecoder.decode throws IllegalArgumentException on a malformed
			// escape; in that case the row stays hidden and only a warning is logged.
			try {
				roleNameView.setText(buildLabel(
						"角色名称：     ",
						URLDecoder.decode(orderDetail.getRolename())));
				roleNameView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				Log.w("OrderDetailActivity", "Could not decode role name", e);
			}
		}
		orderPhoneView.setText(buildLabel("联系手机：     ", UserManager.getInstance()
				.getPhone()));
		if (!TextUtils.isEmpty(orderDetail.getCaccount())) {
			gameAccountView.setText(buildLabel("游戏账号：     ",
					orderDetail.getCaccount()));
		} else {
			gameAccountView.setVisibility(View.GONE);
		}
		payTotalView
				.setText(buildLabel("总支付：         ", getString(R.string.rmb)
						+ orderDetail.getPrice()));
		if (!TextUtils.isEmpty(orderDetail.getPlat_coin())) {
			// Coins are divided by 10 and rounded to 2 places: "25" gives 2.5, shown as the
			// currency sign, then 2.5(25玩票). A value that rounds to 0 leaves the row's visibility
			// unchanged.
			double coinMoney = Double.valueOf(orderDetail.getPlat_coin()) / 10;
			coinMoney = AppUtils.round(coinMoney, 2);

			if (coinMoney > 0) {
				payCoinView.setVisibility(View.VISIBLE);
				payCoinView.setText(buildLabel("玩票支付：     ",
						getString(R.string.rmb) + coinMoney + "("
								+ orderDetail.getPlat_coin() + "玩票)"));
			}
		} else {
			payCoinView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(orderDetail.getPay_credit())) {
			// Credit is shown only when it parses above 0; an empty value hides the row.
			if (Double.valueOf(orderDetail.getPay_credit()) > 0) {
				payBalanceView.setVisibility(View.VISIBLE);
				payBalanceView.setText(buildLabel("余额支付：     ",
						getString(R.string.rmb)
								+ orderDetail.getPay_credit()));
			}
		} else {
			payBalanceView.setVisibility(View.GONE);
		}
		// The third-party payment row needs a non-empty money value above 0.
		if (orderDetail.getMoney() != null
				&& !TextUtils.isEmpty(orderDetail.getMoney())
				&& Double.valueOf(orderDetail.getMoney()) > 0) {
			payAlipayView.setVisibility(View.VISIBLE);
			// Channel names longer than two characters get one space after "支付：", and shorter ones
			// get five; a two-character channel gives "<channel>支付：     ".
			if (orderDetail.getPaychannel().length() > 2) {
				payAlipayView.setText(buildLabel(
						orderDetail.getPaychannel() + "支付： ",
						getString(R.string.rmb) + orderDetail.getMoney()));
			} else {
				payAlipayView.setText(buildLabel(orderDetail.getPaychannel()
						+ "支付：     ", getString(R.string.rmb)
						+ orderDetail.getMoney()));
			}

		}
		// Returned coins use the same divide-by-10, two-place conversion as the coin payment, so
		// "8" shows 0.8(8玩票).
		if (!TextUtils.isEmpty(orderDetail.getReturn_coin())) {
			double retureCoinDouble = Double.valueOf(orderDetail
					.getReturn_coin()) / 10;
			retureCoinDouble = AppUtils.round(retureCoinDouble, 2);
			if (retureCoinDouble > 0) {
				returnCoinView.setVisibility(View.VISIBLE);
				returnCoinView.setText(buildLabel(
						"返玩票：         ",
						getString(R.string.rmb) + retureCoinDouble + "("
								+ orderDetail.getReturn_coin() + "玩票)"));
			}
		}

		List<CombosBean> listComBos = orderDetail.getProductlist();
		// The combos section and its adapter are only set up when the product list is non-null and
		// non-empty.
		if (listComBos != null && listComBos.size() > 0) {
			findViewById(R.id.layout_combos).setVisibility(View.VISIBLE);
			CombosAdapter adapter = new CombosAdapter(this, listComBos);
			combosList.setAdapter(adapter);
		}

		// Status 1 shows the pay bar with the sale price and savings; status 4 shows the result
		// and account area; any other status hides the pay, result and account layouts.
		if (orderDetail.getOrderstatus() == 1) {
			payLayout.setVisibility(View.VISIBLE);
			resultLayout.setVisibility(View.GONE);
			salePriceView.setText(OrderStatusUtils.formatPrice(orderDetail.getPrice()));
			// A savings value of 0 or less hides the "已省…元" text.
			if (Double.valueOf(orderDetail.getSaveprice()) > 0) {
				saveMoneyView.setText("已省" + orderDetail.getSaveprice() + "元");
			} else {
				saveMoneyView.setVisibility(View.GONE);
			}
		} else {
			if (orderDetail.getOrderstatus() == 4) {
				accountLayout.setVisibility(View.VISIBLE);
				payLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.VISIBLE);
				orderResultView.setVisibility(View.VISIBLE);
				orderResultView.setText(OrderStatusUtils
						.getStatusText(orderDetail.getOrderstatus()));
				// When isfirst is "1", the status text is hidden and the account and password are
				// filled in, unless both are empty, in which case both fields are hidden.
				// Otherwise the account layout is hidden and the status text stays visible.
				if (orderDetail.getIsfirst() != null
						&& orderDetail.getIsfirst().equals("1")) {
					orderResultView.setVisibility(View.GONE);
					if (TextUtils.isEmpty(orderDetail.getCaccount())
							&& TextUtils.isEmpty(orderDetail.getCpassword())) {
						gameAccountInput.setVisibility(View.GONE);
						gamePasswordInput.setVisibility(View.GONE);
					} else {
						gameAccountInput.setText(orderDetail.getCaccount());
						gamePasswordInput.setText(orderDetail.getCpassword());
					}
				} else {
					accountLayout.setVisibility(View.GONE);
					orderResultView.setVisibility(View.VISIBLE);
				}
			} else {
				resultLayout.setVisibility(View.GONE);
				payLayout.setVisibility(View.GONE);
				accountLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Colors the label grey (#828282) over [0, label.length()) and the value dark (#333333) over
	 * the rest. For "总支付：" plus "¥10", the first 4 characters are grey and the remaining 3 are
	 * dark.
	 */
	public SpannableString buildLabel(String label, String value) {
		SpannableString string = new SpannableString(label + value);
		string.setSpan(new ForegroundColorSpan(Color.parseColor("#828282")), 0,
				label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		string.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
				label.length(), string.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return string;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The "pay_result" extra is matched case-insensitively. "success" opens the order list on
		// its first page with TYPE_BUY_SUCCESS and closes this screen; "fail" and "cancel" only
		// show a toast; any other value is ignored.
		if (data != null && data.getExtras() != null) {
			String result = data.getExtras().getString("pay_result");
			if (result != null && !TextUtils.isEmpty(result)) {
				if (result.equalsIgnoreCase("success")) {
					OrderListActivity.start(context, OrderListActivity.TYPE_BUY_SUCCESS,
							OrderListActivity.PAGE_FIRST);
					this.finish();
				} else if (result.equalsIgnoreCase("fail")) {
					ToastUtil3.show("支付失败");
				} else if (result.equalsIgnoreCase("cancel")) {
					ToastUtil3.show("取消支付");
				}
			}
		}
		// Every result is also forwarded to the popup, but only once showMoreMenu has created it.
		if (morePopup != null) {
			morePopup.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * The popup is created on first use with a null second argument and then reused for later
	 * taps.
	 */
	private void showMoreMenu(View anchorView) {
		if (morePopup == null) {
			morePopup = new MoreMenuPopup(this, null);
		}
		morePopup.showAt(anchorView);
	}

}
