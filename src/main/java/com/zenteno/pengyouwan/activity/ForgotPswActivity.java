/*
 * Resets a login password after checking an SMS code sent to the user's phone. requestCode checks
 * the phone number and network, then calls sendSmsCode. submit checks every field in a fixed order
 * and passes only valid input to resetPassword. Both requests share one progress dialog, and their
 * callbacks get this activity so they can reach progressDialog and countDownTimer and show
 * messages through access$3900. The countdown bound to the request-code view is cancelled in
 * onDestroy.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import dialog.LoadingDialog2;
import dialog.MessageDialog;
import params.RequestParams;
import util.AppUtils;
import util.CountDownHelper;
import util.NetworkUtils;
import util.SmsApi;
import util.ToastUtil3;

/**
 * 功能详细描述：找回密码界面
 */
public class ForgotPswActivity extends BaseActivity {
    private EditText phoneEdit;
    private TextView requestCodeView;
    private EditText codeEdit;
    private EditText newPwdEdit;
    private EditText newPwdConfirmEdit;
    private Button submitButton;
    /**
     * Bound to requestCodeView in initCountDown and cancelled in onDestroy, so it must be created
     * in onCreate before the screen can be destroyed.
     */
    CountDownHelper countDownTimer;
    LoadingDialog2 progressDialog;
    private MessageDialog alertDialog;

    /**
     * One listener handles both the request-code view and the submit button.
     */
    View.OnClickListener clickListener = new ForgotPswClickListener(this);

    // 供同包的监听类调用私有方法
    static void access$3900(ForgotPswActivity activity, String message) {
        activity.showDialog(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        initTitleBar();
        initViews();
        initCountDown();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.forgot_pwd));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new ForgotPswBackClickListener(this));
    }

    /**
     * 初始化组件
     */
    private void  initViews() {
        phoneEdit = (EditText) findViewById(R.id.et_register_phone);
        requestCodeView = (TextView) findViewById(R.id.tv_request_validate_code);
        codeEdit = (EditText)findViewById(R.id.et_verfiy_code);
        newPwdEdit = (EditText)findViewById(R.id.et_new_psw);
        newPwdConfirmEdit = (EditText)findViewById(R.id.et_new_psw_confirm);
        submitButton = (Button)findViewById(R.id.btn_register_submit);
        requestCodeView.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        phoneEdit.requestFocus();
    }

    /**
     * 初始化显示倒计时
     */
    private void initCountDown() {
        countDownTimer = new CountDownHelper();
        // 59000 ms total with a tick every 1000 ms, which makes a 59-second countdown shown on the
        // request-code view.
        countDownTimer.init(59000L, 1000L, requestCodeView);
    }

    /**
     * 提交验证码。提交密码
     */
    final void submit() {
        AppUtils.hideSoftInput(this, submitButton);
        String phone = phoneEdit.getText().toString();
        String code=codeEdit.getText().toString();
        String newPwd=newPwdEdit.getText().toString();
        String newPwdConfirm=newPwdConfirmEdit.getText().toString();
        //判断网络
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil3.show(false, getString(R.string.check_network_hint));
        } else if (!AppUtils.isPhoneNumber(phone)) {
            ToastUtil3.show(getString(R.string.phone_error));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil3.show(getString(R.string.code_cannot_empty));
        } else if (code.length() < 4) {
            ToastUtil3.show(getString(R.string.code_error));
        }else if (TextUtils.isEmpty(newPwd)||TextUtils.isEmpty(newPwdConfirm)) {
            ToastUtil3.show(getString(R.string.pwd_cannot_empty));
        }else if (newPwd.length() < 6||newPwdConfirm.length()<6) {
            ToastUtil3.show(getString(R.string.check_pwd_hint));
        }else if (!newPwd.equals(newPwdConfirm)) {
            ToastUtil3.show(getString(R.string.no_equals));
        }else{
            //发送请求
            resetPassword(phone, code, newPwd);
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword(String phone, String code, String newPwd) {
        // The dialog is shared with sendSmsCode, so its text is set again on every show, whichever
        // request built it.
        if(progressDialog==null){
            progressDialog = new LoadingDialog2(this,getString(R.string.reset));
        }
        progressDialog.setLoadingText(getString(R.string.reset));
        progressDialog.show();
        //创建请求参数
        RequestParams<String, String> params = new RequestParams<>();
        params.put("sms_code", code);
        params.put("account",phone);
        // Only the encoded password is sent, never the raw text; the code and phone are sent as
        // typed.
        params.put("password",AppUtils.encodePassword(newPwd));
        //发送请求
        ApiClient.resetPassword(params, new ForgotPswResetSuccessListener(this), new ForgotPswResetErrorListener(this));
    }

    /**
     * 请求验证码
     */
    final void requestCode() {
        AppUtils.hideSoftInput(this, submitButton);
        String phone = phoneEdit.getText().toString();
        //判断输入的手机号
        if (!AppUtils.isPhoneNumber(phone)) {
            ToastUtil3.show(getString(R.string.phone_error));
        }else if(!NetworkUtils.isNetworkAvailable(this)){
            ToastUtil3.show(getString(R.string.check_network_hint));
        } else {
            sendSmsCode();
        }
    }

    /**
     * 向服务器请求短信验证码
     */
    private void sendSmsCode() {
        if(progressDialog==null){
            progressDialog = new LoadingDialog2(this,getString(R.string.sending_message));
        }
        progressDialog.setLoadingText(getString(R.string.sending_message));
        progressDialog.show();
        // Reads the phone from the field again rather than taking the value checked in
        // requestCode.
        SmsApi.sendCode("2",phoneEdit.getText().toString(),new ForgotPswSmsCallback(this));
    }

    private void showDialog(String message) {
        // One dialog is reused, but its title, message and listener are set again on every call.
        if (alertDialog == null) {
            alertDialog = new MessageDialog(this);
        }
        alertDialog.setTitleText("提示");
        alertDialog.setMessageText(message);
        alertDialog.setListener(new ForgotPswDialogListener(this));
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
