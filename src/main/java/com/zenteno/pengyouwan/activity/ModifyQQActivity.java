/*
 * Lets the signed-in user edit their QQ value and send it to the server. onCreate sets up the
 * title bar and views, prefilling the input from UserManager's cached user info. The confirm
 * listener, built with this activity, leads to submitQq, which shows a waiting dialog and sends
 * the access token and the typed value through ApiClient.modifyQq to response and error listener
 * classes that also receive this activity.
 */
package com.zenteno.pengyouwan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import account.UserManager;
import api.ApiClient;
import dialog.LoadingDialog2;
import request.RequestParams;

/**
 * 修改qq
 * 
 */
public class ModifyQQActivity extends BaseActivity {

	/**
	 * qq输入框
	 */
	EditText qqInput;
	/**
	 * 确定btn
	 */
	private Button confirmButton;
	/**
	 * 等待dailog
	 */
	LoadingDialog2 loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_qq);
		initTitleBar();
		initViews();
	}

	/**
	 * 初始化titlebar
	 */
	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.modify_qq));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new ModifyQQBackClickListener(this));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		qqInput = (EditText) findViewById(R.id.ev_qq);
		// Prefill only when both the user info and its QQ are present; otherwise the field stays
		// empty with its layout colour.
		if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getQq() != null) {
			qqInput.setText(UserManager.getInstance().getUserInfo().getQq());
			qqInput.setTextColor(Color.parseColor("#828282"));
		}
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(confirmClickListener);
		qqInput.setOnFocusChangeListener(new ModifyQQFocusChangeListener(this));
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * already exists when initViews attaches it.
	 */
	View.OnClickListener confirmClickListener = new ModifyQQConfirmClickListener(this);

	/**
	 * 提交数据
	 */
	final void submitQq() {
		// The dialog is built on the first submit and reused after that.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog2(ModifyQQActivity.this, getString(R.string.being_modify));
		}
		loadingDialog.show();

		final String qq = qqInput.getText().toString();
		RequestParams<String, String> params = new RequestParams<String, String>();
		params.put("access_token", UserManager.getInstance().getAccessToken());
		params.put("qq", qq);

		ApiClient.modifyQq(params, new ModifyQQResponseListener(this, qq), new ModifyQQErrorListener(this));

	}
}
