/*
 * Registers an account from a phone number, an SMS code, a password, an optional QQ number and an
 * invite code. One click listener sends the code button to checkAndRequestCode and the submit
 * button to checkAndRegister. Each checks the input before a network call, SmsApi.sendCode or
 * ApiClient.register, whose outcome goes to callback classes built with this activity. The two
 * requests share one LoadingDialog, and a CountDownHelper bound to the code button is created in
 * onCreate and cancelled in onDestroy.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import config.PushTagManager;
import dialog.LoadingDialog;
import dialog.MessageDialog;
import http.RequestParams;
import util.AppUtils;
import util.CountDownHelper;
import util.NetworkUtils;
import util.SmsApi;
import util.ToastUtil3;

public class RegisterActivity extends BaseActivity {

	private EditText phoneInput;
	private EditText qqInput;
	private EditText passwordInput;
	private EditText codeInput;
	LoadingDialog loadingDialog;
	private EditText inviteInput;
	private TextView requestCodeButton;
	private TextView submitButton;
	private MessageDialog messageDialog;
	CountDownHelper countDownHelper;
	/**
	 * An invite code stored by PushTagManager; when it is non-empty, it replaces whatever the user
	 * types, and the invite row is hidden.
	 */
	private String inviteCode;

	// Lets the callback classes of this screen show a message dialog.
	static void showMessage(RegisterActivity activity, String message) {
		activity.showMessageDialog(message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initTitleBar();
		initViews();
		initCountDown();
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.register));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new RegisterBackListener(this));
	}

	private void initViews() {
		qqInput = (EditText) findViewById(R.id.et_login_qq);
		phoneInput = (EditText) findViewById(R.id.et_register_phone);
		passwordInput = (EditText) findViewById(R.id.et_login_psw);
		codeInput = (EditText) findViewById(R.id.et_verfiy_code);
		inviteInput = (EditText) findViewById(R.id.et_login_invitation_code);
		requestCodeButton = (TextView) findViewById(R.id.tv_request_validate_code);
		submitButton = (TextView) findViewById(R.id.btn_submit);
		requestCodeButton.setOnClickListener(clickListener);
		submitButton.setOnClickListener(clickListener);

		inviteCode = PushTagManager.getInstance(this).getInviteCode();
		if (!TextUtils.isEmpty(inviteCode)) {
			findViewById(R.id.layout_invit).setVisibility(View.GONE);
		}
	}

	private void initCountDown() {
		countDownHelper = new CountDownHelper();
		// Configured for 59000 ms in total with 1000 ms ticks, driving requestCodeButton.
		countDownHelper.init(59000L, 1000L, requestCodeButton);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == requestCodeButton) {
				checkAndRequestCode();
			} else if (v == submitButton) {
				checkAndRegister();
			}
		}
	};

	final void checkAndRequestCode() {
		// The network check runs before the phone format check, so an offline device gets the
		// network hint even when the number is also invalid.
		AppUtils.hideKeyboard(this, submitButton);
		String phone = phoneInput.getText().toString();
		if (!NetworkUtils.isConnected(this)) {
			ToastUtil3.show(getString(R.string.check_network_hint));
			return;
		}
		if (!AppUtils.isPhoneNumber(phone)) {
			ToastUtil3.show(getString(R.string.phone_error));
			return;
		}
		requestSmsCode();
	}

	private void requestSmsCode() {
		// Both requests reuse this dialog, so the message is set again on every call; the dialog
		// may have been created with the registration text.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this,
					getString(R.string.sending_message));
		}
		loadingDialog.setMessage(getString(R.string.sending_message));
		loadingDialog.show();
		SmsApi.sendCode("1", phoneInput.getText().toString(),
				new SmsRequestCallback(this));
	}

	private void showMessageDialog(final String message) {
		// The dialog is created once; its title, message and button listener are set again each
		// time it is shown.
		if (messageDialog == null) {
			messageDialog = new MessageDialog(this);
		}
		messageDialog.setTitleText("提示");
		messageDialog.setMessage((CharSequence) message);
		messageDialog.setOnButtonClickListener(new RegisterDialogListener(this));
		messageDialog.show();
	}

	final void checkAndRegister() {
		AppUtils.hideKeyboard(this, submitButton);
		// Checks run in order and only the first failure is toasted: phone format, empty code, a
		// code under 4 characters (such as "123"), a password under 6 characters, then network.
		// Only input that passes all of them reaches doRegister.
		if (!AppUtils.isPhoneNumber(phoneInput.getText().toString())) {
			ToastUtil3.show(getString(R.string.phone_error));
		} else if (TextUtils.isEmpty(codeInput.getText().toString())) {
			ToastUtil3.show(getString(R.string.code_cannot_empty));
		} else if (codeInput.getText().toString().length() < 4) {
			ToastUtil3.show(getString(R.string.code_error));
		} else if (passwordInput.getText().toString().length() < 6) {
			ToastUtil3.show(getString(R.string.check_pwd_hint));
		} else if (!NetworkUtils.isConnected(this)) {
			ToastUtil3.show(getString(R.string.check_network_hint));
		} else {
			doRegister();
		}
	}

	private void doRegister() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this,
					getString(R.string.being_register));
		}
		loadingDialog.setMessage(getString(R.string.being_register));
		loadingDialog.show();
		final String phone = phoneInput.getText().toString();
		String code = codeInput.getText().toString();
		// The password goes through AppUtils.encryptPassword, and the result, not the typed text,
		// is sent and handed to the success callback along with the phone number.
		String md5psw = AppUtils.encryptPassword(passwordInput.getText()
				.toString());
		String qq = qqInput.getText().toString();
		String invite = inviteInput.getText().toString();
		RequestParams<String, String> params = new RequestParams<>();
		params.put("account", phone);
		params.put("password", md5psw);
		params.put("sms_code", code);
		// With a stored invite code, that code is sent with regtype "7"; without one, the typed
		// field is sent, even if empty, with regtype "2".
		params.put("invite", !TextUtils.isEmpty(inviteCode) ? inviteCode
				: invite);
		params.put("regtype", TextUtils.isEmpty(inviteCode) ? "2" : "7");
		params.put("mt", "1");
		params.put("qq", qq);
		params.put("jid", JPushInterface.getRegistrationID(this));
		ApiClient.register(params, new RegisterSuccessCallback(this, phone, md5psw),
				new RegisterErrorCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the countdown stops it from updating the button after the activity is
		// destroyed.
		countDownHelper.cancel();
	}

}
