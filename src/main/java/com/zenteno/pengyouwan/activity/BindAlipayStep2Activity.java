/*
 * Second step of binding Alipay: the user confirms a phone number, prefilled from the push alias,
 * and an SMS code, then the account and name extras from step one are sent to bind. A 59-second
 * countdown on the get-code view starts in onCreate. onConfirm validates phone and code, then
 * checks the user's security question and getTp value and sends the user to set either one that is
 * "0"; otherwise it opens a pay-password dialog. One LoadingDialog2 is shared by password
 * verification, binding and SMS sending, with its message reset each time.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.UserInfoBean;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import dialog.LoadingDialog2;
import dialog.MessageDialog;
import dialog.PayPasswordDialog;
import manager.UserManager;
import push.PushTagManager;
import request.RequestParams;
import util.AppUtils;
import util.CountDownHelper;
import util.NetworkUtils;
import util.SmsApi;
import util.ToastUtil3;

/**
 * 绑定支付宝第二步：填写手机号并验证及设置支付密码
 */
public class BindAlipayStep2Activity extends BaseActivity {

	private EditText phoneInput;
	private EditText codeInput;
	private TextView getCodeView;
	private TextView confirmView;
	/**
	 * Set to this in onCreate after findViews and addListeners; the dialogs, checks and intents
	 * below use it.
	 */
	private Context context2;
	CountDownHelper countdownTimer;
	LoadingDialog2 progressDialog;
	PayPasswordDialog payPasswordDialog;

	private final int REQUEST_CODE_SECURITY = 1003;
	private final int REQUEST_CODE_PAY_PASSWORD = 1004;
	/**
	 * Shared by the get-code and confirm views.
	 */
	private View.OnClickListener clickListener = new BindAlipayClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_alipay_step2);

		initTitleBar();
		findViews();
		addListeners();
		context2 = this;

		countdownTimer = new CountDownHelper();
		// Counts 59000 ms in 1000 ms ticks on the get-code view, starting as soon as the screen
		// opens.
		countdownTimer.start(59000L, 1000L, getCodeView);
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.bind_alipay));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new BindAlipayStep2BackListener(
				this));
	}

	private void findViews() {
		phoneInput = (EditText) findViewById(R.id.et_phone);
		codeInput = (EditText) findViewById(R.id.et_code);
		confirmView = (TextView) findViewById(R.id.tv_confirm);
		getCodeView = (TextView) findViewById(R.id.tv_getcode);

		// 默认填写绑定的手机号
		phoneInput.setText(PushTagManager.getInstance(this).getAlias());
	}

	private void addListeners() {
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		codeInput.addTextChangedListener(new CodeTextWatcher(this));
		getCodeView.setOnClickListener(clickListener);
		confirmView.setOnClickListener(clickListener);
	}

	/**
	 * Called from the text watchers. The phone must be exactly 11 characters and the code at least
	 * 4, so a 10-digit phone keeps the gray background. Until the first text change, the listener
	 * set in addListeners stays attached.
	 */
	final void updateConfirmButton() {
		String account = phoneInput.getText().toString();
		String code = codeInput.getText().toString();
		// 验证码不少于4位
		if (account.length() == 11 && code.length() >= 4) {
			confirmView.setOnClickListener(clickListener);
			confirmView.setBackgroundResource(R.drawable.selector_login_btn_bg);
		} else {
			confirmView.setOnClickListener(null);
			confirmView
					.setBackgroundResource(R.drawable.selector_login_gray_btn);
		}
	}

	/**
	 * 点击确定
	 */
	final void onConfirm() {
		String phone = phoneInput.getText().toString();
		String code = codeInput.getText().toString();
		// Checks run in order and only the first failure is toasted; the network check comes last,
		// after the inputs.
		if (TextUtils.isEmpty(phone)) {
			ToastUtil3.show(getString(R.string.phone_cannot_empty));
		} else if (!AppUtils.isPhoneNumber(phone)) {
			ToastUtil3.show(getString(R.string.phone_error));
		} else if (TextUtils.isEmpty(code)) {
			ToastUtil3.show(getString(R.string.code_cannot_empty));
		} else if (code.length() < 4) {
			ToastUtil3.show(getString(R.string.code_error));
		} else if (!NetworkUtils.isNetworkAvailable(context2)) {
			ToastUtil3.show(false, getString(R.string.network_error));
		} else { // 验证密保问题
			UserInfoBean.UserBean user = UserManager.getInstance().getUser();
			String security = user.getSecurity_question();
			String pay_password = user.getTp();
			// The security question is checked before the getTp value; only when neither is "0"
			// does the pay-password dialog open.
			if (security.equals("0")) { // 0则未设置密保，去设置
				startActivityForResult(new Intent(context2,
						SecurityQuestionActivity.class), REQUEST_CODE_SECURITY);
			} else if (pay_password.equals("0")) { // 0未设置支付密码,去设置
				ToastUtil3.show("绑定支付宝前请先设置交易密码");
				startActivityForResult(new Intent(context2, SetPayPasswordActivity.class),
						REQUEST_CODE_PAY_PASSWORD);
			} else { // 验证支付密码
				showPayPasswordDialog();
			}
		}
	}

	/**
	 * 输入支付密码对话框
	 */
	private void showPayPasswordDialog() {
		// A new dialog is built on each call, with a success callback built from this activity.
		payPasswordDialog = new PayPasswordDialog((Activity) context2,
				new PayPasswordSuccessCallback(this));
		payPasswordDialog.show();
	}

	/**
	 * 校验支付密码是否与绑定账号用户一致
	 * 
	 * @param payPwdNoEncrypt
	 *            : payPassword no encrypted
	 */
	private void verifyPayPassword(String payPwdNoEncrypt) {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog2((Activity) context2, "正在校验支付密码");
		}

		// The message is reset because the shared dialog may have been created by another action
		// with a different text.
		progressDialog.setMessage("正在校验支付密码");
		progressDialog.show();
		
		RequestParams<String, String> params = new RequestParams<String, String>();
		// The password is sent only as the output of AppUtils.encryptPayPassword, under PayPwd.
		params.put("PayPwd", AppUtils.encryptPayPassword(payPwdNoEncrypt));
		ApiClient.verifyPayPassword(params,
				new VerifyPayPasswordSuccessCallback(this),
				new VerifyPayPasswordErrorCallback(this));
	}

	/**
	 * 绑定支付宝
	 */
	final void bindAlipay() {
		String code = codeInput.getText().toString();

		if (progressDialog == null) {
			progressDialog = new LoadingDialog2((Activity) context2, "正在绑定支付宝");
		}

		progressDialog.setMessage("正在绑定支付宝");
		progressDialog.show();

		// Account and name come from this screen's intent extras, as put by step one or by start.
		String account = getIntent().getStringExtra("account");
		String name = getIntent().getStringExtra("name");
		RequestParams<String, String> params = new RequestParams<String, String>();
		params.put("alipay_account", account);
		params.put("alipay_realname", name);
		// The code is read from the input when bindAlipay runs.
		params.put("code", code);
		ApiClient.bindAlipay(params,
				new BindAlipaySuccessCallback(this, account),
				new BindAlipayErrorCallback(this));
	}

	/**
	 * 重新发送验证码
	 */
	final void checkAndSendCode() {
		String phone = phoneInput.getText().toString();

		if (!NetworkUtils.isNetworkAvailable(context2)) { // 是否有网络可用
			ToastUtil3.show(false, getString(R.string.network_error));
		} else if (!AppUtils.isPhoneNumber(phone)) {
			ToastUtil3.show(getString(R.string.phone_error));
		} else {
			sendVerifyCode(phone);
		}
	}

	public void sendVerifyCode(String phone) {
		AppUtils.hideKeyboard(context2, confirmView);
		if (progressDialog == null) {
			progressDialog = new LoadingDialog2((Activity) context2,
					getString(R.string.sending_message));
		}
		// Reset for the same reason as in verifyPayPassword; the send result goes to a callback
		// built from this activity.
		progressDialog.setMessage(getString(R.string.sending_message));
		progressDialog.show();
		SmsApi.sendSms("3", phone, new SendCodeCallback(this));
	}

	private MessageDialog alertDialog;

	/**
	 * 显示提示对话框
	 */
	private void showAlert(String msg) {
		// Built once and reused; the title, message and confirm listener are set again on every
		// show.
		if (alertDialog == null) {
			alertDialog = new MessageDialog(this);
		}
		alertDialog.setTitle("提示");
		alertDialog.setMessage((CharSequence) msg);
		alertDialog.setOnConfirmListener(new AlertConfirmListener(this));
		alertDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Puts the same account and name extras that bindAlipay later reads.
	 */
	public static void start(Context context, String account, String name) {
		if (context != null) {
			Intent intent = new Intent(context, BindAlipayStep2Activity.class);
			intent.putExtra("account", account);
			intent.putExtra("name", name);
			context.startActivity(intent);
		}
	}

}
