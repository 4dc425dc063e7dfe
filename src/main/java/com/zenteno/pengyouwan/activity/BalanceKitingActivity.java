/*
 * Handles withdrawing balance to the user's Alipay account. onCreate finds the views, shows the
 * stored Alipay account URL-decoded in the account label, and hooks a text watcher to the amount
 * field; every onResume reloads account info through ApiClient. updateMoneyVisibility shows
 * moneyLayout only while the typed amount does not exceed the balance field. submitWithdraw checks
 * the network, the account and a 50 to 10000 range. applyWithdraw then shows a loading dialog and
 * sends the amount, and callbacks built from this activity handle the results.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import api.ApiClient;
import dialog.LoadingDialog2;
import manager.UserManager;
import request.RequestParams;
import util.AppUtils;
import util.NetworkUtils;
import util.OrderStatusUtils;
import util.ToastUtil3;

/**
 * 
 * 余额提现页面
 * 
 */
public class BalanceKitingActivity extends BaseActivity {
	
	private final static int REQUEST_ALIPAY_ACCOUNT = 1001;
	private TextView alipayAccountView, allKitingView;
	private TextView hintView, nextView;
	private LinearLayout moneyLayout;
	EditText moneyInput;
	TextView moneyHintView;
	
	/**
	 * One listener serves the account, withdraw-all and next views.
	 */
	private View.OnClickListener clickListener = new BalanceClickListener(this);

	public static void start(Context context) {
		if (context != null) {
			context.startActivity(new Intent(context,
					BalanceKitingActivity.class));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balance_kiting);

		initTitleBar();
		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so account info is fetched again after returning from another
		// screen.
		loadAccountInfo();
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.balance_kiting));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new BindSuccessListener(this));
		titleBar.setRightView(R.drawable.img_problem);
		titleBar.setRightViewOnClickListener(new ProblemClickListener(this));
	}

	private void initViews() {
		alipayAccountView = (TextView) findViewById(R.id.tv_alipay_account);
		moneyLayout = (LinearLayout) findViewById(R.id.layout_money);
		moneyInput = (EditText) findViewById(R.id.et_money);
		moneyHintView = (TextView) findViewById(R.id.tv_money_hint);
		allKitingView = (TextView) findViewById(R.id.tv_all_kiting);
		hintView = (TextView) findViewById(R.id.tv_hint);
		nextView = (TextView) findViewById(R.id.tv_next);

		alipayAccountView.setOnClickListener(clickListener);
		allKitingView.setOnClickListener(clickListener);
		nextView.setOnClickListener(clickListener);
		
		OrderStatusUtils.limitDecimalInput(moneyInput);
		// 填写当前支付宝账号
		if (UserManager.getInstance().getUser() != null) {
			String gcash_alipay_account = UserManager.getInstance().getUser()
					.getGcash_alipay_account();
			// An account of "0" counts as not set and shows the edit_alipay_account prompt; with
			// no user, the label keeps its layout text.
			if (!TextUtils.isEmpty(gcash_alipay_account)
					&& !gcash_alipay_account.equals("0")) {
				String account;
				try {
					// The stored account is URL-encoded; if UTF-8 decoding throws, the label is
					// left unchanged.
					account = URLDecoder.decode(gcash_alipay_account, "UTF-8");
					alipayAccountView.setText("(支付宝)" + account);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				alipayAccountView.setText(R.string.edit_alipay_account);
			}
		}

		moneyInput.addTextChangedListener(new MoneyTextWatcher(this));
	}

	/**
	 * Starts at 0.0, so until it is assigned, any positive amount hides moneyLayout.
	 */
	double balance;

	private void updateMoneyVisibility(String input) {
		// The substring keeps the dot, so length > 2 means two or more decimals: "12.34" gives
		// ".34" (3) and is skipped, while "12.3" gives ".3" (2) and is checked.
		if (input.contains(".") && input.substring(input.indexOf(".")).length() > 2) {
			// 已有两位小数，不更新显示
		} else {
			// The input must parse as a double here. With a balance of 100, "100" shows
			// moneyLayout and "100.5" hides it.
			double status = AppUtils.round(Double.valueOf(input), 2);
			if (status <= balance) {
				moneyLayout.setVisibility(View.VISIBLE);
			} else {
				moneyLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 获取用户余额数据
	 */
	private void loadAccountInfo() {
		RequestParams<String, String> params = new RequestParams<String, String>();
		ApiClient.getAccountInfo(params, new AccountInfoCallback(this),
				new AccountInfoErrorCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only for this request code with RESULT_OK, re-reading the account from UserManager.
		if (requestCode == REQUEST_ALIPAY_ACCOUNT && resultCode == RESULT_OK) {
			// 填写/修改当前支付宝账号
			String gcash_alipay_account = UserManager.getInstance().getUser()
					.getGcash_alipay_account();
			try {
				alipayAccountView.setText("(支付宝)" + URLDecoder.decode(gcash_alipay_account, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 余额提现：校验网络、支付宝账号及金额（50~10000元）后申请提现
	 */
	String alipayAccount;
	LoadingDialog2 progressDialog;
	
	/**
	 * Checks run in order and only the first failure is toasted. The range is inclusive: "30" is
	 * refused, "50" and "10000" pass, and "10000.5" is refused.
	 */
	final void submitWithdraw() {
		String money = moneyInput.getText().toString();
		// Stays null without a user or stored account, which the TextUtils.isEmpty check below
		// then rejects.
		String account = null;
		if (UserManager.getInstance().getUser() != null
				&& UserManager.getInstance().getUser().getGcash_alipay_account() != null) {
			 account = UserManager.getInstance().getUser()
					.getGcash_alipay_account();
		}
		
		if (!NetworkUtils.isNetworkAvailable(BalanceKitingActivity.this)) {
			ToastUtil3.show(getString(R.string.check_network_hint));
		} else if (TextUtils.isEmpty(account)) {
			ToastUtil3.show("支付宝账号不能为空");
		} else if (TextUtils.isEmpty(money)) {
			ToastUtil3.show("请填写提现金额");
		} else {
			float money2 = Float.valueOf(money);
			if (money2 < 50) {
				ToastUtil3.show("金额低于50元不能提现");
			} else if(money2 > 10000) {
				ToastUtil3.show("单笔最高提现金额10000元");
			} else {
				applyWithdraw(money, account);
			}
		}
	}

	private void applyWithdraw(String money, String alipayAccount) {
		// Created once from the inherited context and reused on later attempts.
		if (progressDialog == null) {
			progressDialog = new LoadingDialog2((Activity) context, "正在申请提现");
		}
		progressDialog.show();

		RequestParams<String, String> params = new RequestParams<String, String>();
		// Only the amount goes into the request.
		params.put("amount", money);
		ApiClient.withdraw(params, new WithdrawSuccessCallback(this),
				new WithdrawErrorCallback(this));
	}

}
