/*
 * Lets a signed-in user change the login password. Three fields are validated locally, then the
 * old and new passwords are encoded and sent with the access token. Only the submit button acts on
 * clicks. The activity finishes when the server answers with result 200; otherwise the server's
 * message is shown and the form stays open for another try.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import request.RequestParams;
import api.ApiClient;
import manager.UserManager;
import dialog.LoadingDialog2;
import util.AppUtils;
import util.NetworkUtils;
import util.ToastUtil3;

/**
 * Description:修改密码.
 */
public class ModifyPasswordActivity extends BaseActivity {

    private EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
    private TextView forgetPwdText;
    private Button submitButton;
    /**
     * Created on the first submit and reused for later attempts.
     */
    LoadingDialog2 progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.modify_pwd));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        oldPwdEdit = (EditText) findViewById(R.id.et_old_psw);
        newPwdEdit = (EditText) findViewById(R.id.et_new_psw);
        confirmPwdEdit = (EditText) findViewById(R.id.et_new_repsw);
        submitButton = (Button) findViewById(R.id.btn_submit);
        forgetPwdText = (TextView) findViewById(R.id.tv_forgetpwd);
        forgetPwdText.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
    }
    /**
     * Shared by the submit button and the forgot-password text, but the switch acts only on
     * btn_submit.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_submit://提交
                    // Nothing is sent unless every local check passes.
                    if (validateInputs()){
                        submitPasswordChange();
                    }
                    break;
            }
        }
    };
    final void submitPasswordChange() {
        // 上传数据
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2(this, this.getString(R.string.being_modify));
        }
        progressDialog.show();
        // Both passwords go through AppUtils.encodePassword before they are put in the request.
        String oldpwd = AppUtils.encodePassword(oldPwdEdit.getText().toString());
        final String newpwd = AppUtils.encodePassword(newPwdEdit.getText().toString().trim());

        RequestParams<String, String> mRequestParams = new RequestParams<>();
        mRequestParams.put("access_token", UserManager.getInstance().getAccessToken());
        mRequestParams.put("oldpassword", oldpwd);
        mRequestParams.put("password", newpwd);
        ApiClient.modifyPassword(mRequestParams,
                //成功
                new SuccessCallback<ResultMessage>() {
                    @Override
                    public void onSuccess(ResultMessage message) {
                        // The dialog is dismissed before the server message is shown, and finish
                        // follows only a 200 result.
                        progressDialog.dismiss();
                        showToast(message.msg);
                        if (message.result == 200) {
                            finish();
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onSysError(VolleyError error) {
                        progressDialog.dismiss();
                        // A transport failure keeps the form open so that the user can submit
                        // again.
                        ToastUtil3.show(false, getString(R.string.check_network_hint));
                    }
                });
    }

    /**
     * Hides the keyboard, then runs the checks in order and stops at the first failure with a
     * single toast. The order is: network available, old password present and at least 6
     * characters, both new fields present, new password at least 6, new equal to the confirmation.
     * For example, old "abc123" with new "12345" fails the new-length check before the match is
     * tested.
     */
    final boolean validateInputs() {
        AppUtils.hideKeyboard(this, submitButton);
        String oldpwd = oldPwdEdit.getText().toString().trim();
        String newpwd = newPwdEdit.getText().toString().trim();
        String repwd = confirmPwdEdit.getText().toString().trim();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil3.show(false, getString(R.string.check_network_hint));
        } else if (TextUtils.isEmpty(oldpwd)) {
            ToastUtil3.show(getString(R.string.old_pwd_cannot_empty));
        } else if (oldpwd.length() < 6) {
            ToastUtil3.show(getString(R.string.check_old_pwd_hint));
        } else if (TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(repwd)) {
            ToastUtil3.show(getString(R.string.new_pwd_cannot_empty));
        } else if (newpwd.length() < 6) {
            ToastUtil3.show(getString(R.string.check_new_pwd_hint));
        } else if (!newpwd.equals(repwd)) {
            ToastUtil3.show(getString(R.string.no_equals));
        } else {
            return true;
        }
        // Reached from every failing branch.
        return false;
    }
}
