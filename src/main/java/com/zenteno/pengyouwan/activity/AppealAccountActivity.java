package com.zenteno.pengyouwan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import net.RequestParams;

public class AppealAccountActivity extends BaseActivity {
    /**
     * A child started with this code that returns RESULT_OK closes this page as well.
     */
    public static final int REQUEST_APPEAL = 1001;
    String gameAccount;
    private EditText accountEdit;
    private TextView confirmButton;
    /**
     * One listener instance is created and reattached each time the length reaches 5.
     */
    View.OnClickListener confirmClickListener = new ConfirmClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_account);
        bindTitleBar();
        bindViews();
    }

    private void bindTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.appeal));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new BackClickListener(this));
    }

    private void bindViews() {
        accountEdit = (EditText) findViewById(R.id.ev_gameaccount);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        accountEdit.addTextChangedListener(new AccountTextWatcher(this));
    }

    /**
     * 如果>=5个字符，提交按钮可用
     * @param length
     */
    private void updateConfirmState(int length) {
        // Below 5 characters the click listener is removed, so taps do nothing. For example, 4
        // characters gives a grey, inert button, and 5 enables it.
        if (length < 5) {
            confirmButton.setOnClickListener(null);
            confirmButton.setBackgroundResource(R.drawable.selector_login_gray_btn);
        } else {
            confirmButton.setOnClickListener(confirmClickListener);
            confirmButton.setBackgroundResource(R.drawable.selector_login_btn_bg);
        }
    }

    final void submitAppeal() {
        // The text is sent as typed, without trimming, under the "caccount" key.
        gameAccount = accountEdit.getText().toString();
        RequestParams<String, String> params = new RequestParams<String, String>();
        params.put("caccount", gameAccount);
        ApiClient.appealAccount(params, new AppealSuccessListener(this), new AppealErrorListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this page open.
        if (requestCode == REQUEST_APPEAL && resultCode == RESULT_OK) {
            finish();
        }
    }
}
