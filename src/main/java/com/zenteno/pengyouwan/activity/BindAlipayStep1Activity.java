/*
 * First step of binding Alipay: collects an account and a real name and passes both as extras to
 * the next screen. onConfirm validates the inputs, then routes by the current user. It opens
 * SecurityQuestionActivity when the security question is "0", else SetPayPasswordActivity when the
 * getTp value is "0", else BindAlipayStep2Activity. Whichever of them returns RESULT_OK, this
 * screen returns RESULT_OK and finishes.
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

import manager.UserManager;
import util.OrderStatusUtils;
import util.ToastUtil3;

/**
 * 绑定支付宝第一步：填写支付宝账号和姓名
 */
public class BindAlipayStep1Activity extends BaseActivity {

	private EditText accountInput;
	private EditText nameInput;
	private TextView confirmView;
	private final int REQUEST_CODE_QUESTION = 1001;
	private final int REQUEST_CODE_PAY_PASSWORD = 1001;
	private final int REQUEST_CODE_STEP2 = 1003;

	/**
	 * Attached to the confirm view only while both fields are non-empty.
	 */
	private View.OnClickListener clickListener = new AppBarOffsetListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_alipay_step1);

		initTitleBar();
		findViews();
		addTextWatchers();
	}

	private void findViews() {
		accountInput = (EditText) findViewById(R.id.et_account);
		nameInput = (EditText) findViewById(R.id.et_name);
		confirmView = (TextView) findViewById(R.id.tv_confirm);
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.bind_alipay));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new BindAlipayBackListener(this));
	}

	private void addTextWatchers() {
		accountInput.addTextChangedListener(new AccountTextWatcher(this));
		nameInput.addTextChangedListener(new NameTextWatcher(this));
	}

	/**
	 * Called from the text watchers; the button is enabled by attaching the listener and switching
	 * the background. For example, account "a" with an empty name gives the gray background and no
	 * listener.
	 */
	final void updateConfirmButton() {
		String account = accountInput.getText().toString();
		String name = nameInput.getText().toString();
		if (account.length() > 0 && name.length() > 0) {
			confirmView.setOnClickListener(clickListener);
			confirmView.setBackgroundResource(R.drawable.selector_login_btn_bg);
		} else {
			confirmView.setOnClickListener(null);
			confirmView.setBackgroundResource(R.drawable.selector_login_gray_btn);
		}
	}

	/**
	 * 点击确定
	 */
	final void onConfirm() {
		String account = accountInput.getText().toString();
		String name = nameInput.getText().toString();
		// Checks run in order (empty account, empty name, then OrderStatusUtils.isValidName) and
		// only the first failure is toasted.
		if (TextUtils.isEmpty(account)) {
			ToastUtil3.show(getString(R.string.alipay_account_cannot_empty));
		} else if (TextUtils.isEmpty(name)) {
			ToastUtil3.show(getString(R.string.alipay_name_cannot_empty));
		} else if (!OrderStatusUtils.isValidName(name)) {
			ToastUtil3.show(getString(R.string.alipay_name_error));
		} else { // 验证密保及支付密码是否设置
			UserInfoBean.UserBean user = UserManager.getInstance().getUser();
			// With no user, both checks are skipped and step two opens directly.
			if (user != null) {
				String security = user.getSecurity_question();
				String payPassword = user.getTp(); // 返回0则未设置
				// The security question takes priority: if both values are "0", only
				// SecurityQuestionActivity opens.
				if (security.equals("0")) { // 0则未设置密保，去设置
					Intent intent = new Intent(context, SecurityQuestionActivity.class);
					intent.putExtra("account", account);
					intent.putExtra("name", name);
					startActivityForResult(intent, REQUEST_CODE_QUESTION);
					// The return keeps the step-two launch below from also running.
					return;
				} else if (payPassword.equals("0")) { // 0未设置支付密码,去设置
					Intent intent = new Intent(context, SetPayPasswordActivity.class);
					intent.putExtra("account", account);
					intent.putExtra("name", name);
					startActivityForResult(intent, REQUEST_CODE_PAY_PASSWORD);
					return;
				}
			}
			Intent intent = new Intent(context, BindAlipayStep2Activity.class);
			intent.putExtra("account", account);
			intent.putExtra("name", name);
			startActivityForResult(intent, REQUEST_CODE_STEP2);
		}
	}

	/**
	 * 绑定支付宝成功，关闭当前Activity
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from one of these requests closes this screen; other results keep it
		// open for editing.
		if (requestCode == REQUEST_CODE_STEP2 || requestCode == REQUEST_CODE_QUESTION
				|| requestCode == REQUEST_CODE_PAY_PASSWORD) {
			if (resultCode == Activity.RESULT_OK) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		}
	}

	/**
	 * Started with startActivity, so the caller receives no result from this screen.
	 */
	public static void start(Context context) {
		if (context != null) {
			context.startActivity(new Intent(context,
					BindAlipayStep1Activity.class));
		}
	}

}
