/*
 * Lets the user set a six-digit payment password, confirmed by an SMS code sent to a phone number.
 * The three input fields drive updateConfirmButton(), which switches the confirm button between
 * clickable and gray. Tapping "get code" runs checkAndSendCode() and then sendCode(); on success,
 * a countdown starts on that same view. Tapping confirm runs submit(), whose checks gate
 * submitPayPassword(). The server reply either closes the screen or shows a message through one
 * shared MessageDialog.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.BaseBean;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import dialog.LoadingDialog2;
import dialog.MessageDialog;
import manager.PushTagManager;
import request.RequestParams;
import util.AppUtils;
import util.CountDownHelper;
import util.GsonUtil;
import util.NetworkUtils;
import util.SmsApi;
import util.SmsCallback;
import util.ToastUtil3;

/**
 * 设置支付密码
 */
public class SetPayPasswordActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate; the network checks, PushTagManager and the loading dialog
     * use it as their Context.
     */
    private Context context3 = null;

    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText payPwdEdit;
    private TextView confirmView;
    private TextView getCodeView;

    /**
     * Created on the first sendCode() call and reused after that; both SMS callbacks dismiss it.
     */
    LoadingDialog2 loadingDialog;
    /**
     * Created in onCreate after the listeners are attached, so it exists before any sendCode()
     * callback can use it; onDestroy cancels it.
     */
    CountDownHelper countDownTimer;

    /**
     * Created lazily by showMessageDialog() and reused for every later message.
     */
    private MessageDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        context3 = this;

        initTitleBar();
        initViews();
        initListeners();

        // Must exist before onDestroy runs, because onDestroy calls cancel() on it without a null
        // check.
        countDownTimer = new CountDownHelper();

    }

    private void initTitleBar() {
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mTitleBar.setTitleView(getString(R.string.set_pay_pwd));
        mTitleBar.setLeftView(R.drawable.icon_back_normal);
        mTitleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        payPwdEdit = (EditText)findViewById(R.id.et_pay_pwd);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        getCodeView = (TextView) findViewById(R.id.tv_getcode);
        // Prefills the saved phone before the text watchers are attached, so this setText does not
        // run updateConfirmButton(); the confirm listener set in initListeners stays active until
        // the first edit.
        phoneEdit.setText(PushTagManager.getInstance(context3).getPhone());
    }

    private void initListeners() {
        // Each of the three watchers re-evaluates the confirm button on every keystroke, so its
        // state always follows the latest text in all three fields.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        payPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // One shared listener serves both views and picks the action by view id; confirmView
        // starts clickable here, and submit() repeats the input checks for that reason.
        getCodeView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
    }

    /**
     * 更新确定按钮
     */
    final void updateConfirmButton() {
        // The button is enabled only when the phone has exactly 11 characters, the code has 4 or
        // more, and the password has exactly 6. For example, an 11-character phone, code "123" and
        // password "123456" leave it gray with no listener, because the code is too short.
        // Removing the listener, not just changing the background, is what stops the tap.
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String pay = payPwdEdit.getText().toString();
        if (phone.length() == 11 && code.length() >= 4 && pay.length() == 6) {
            confirmView.setOnClickListener(clickListener);
            confirmView.setBackgroundResource(R.drawable.selector_login_btn_bg);
        } else {
            confirmView.setOnClickListener(null);
            confirmView.setBackgroundResource(R.drawable.selector_login_gray_btn);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    submit();
                    break;

                case R.id.tv_getcode:
                    checkAndSendCode();
                    break;
            }
        }
    };

    /**
     * 提交开通支付密码
     */
    final void submit() {
        // account and name are optional intent extras. start() does not set them, so they are null
        // when this screen is opened through it.
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String pwd = payPwdEdit.getText().toString();
        String account = getIntent().getStringExtra("account");
        String realname = getIntent().getStringExtra("name");
        // The checks run in order, and only the first failure shows a toast. The network is
        // checked after the phone and code but before the password, and submitPayPassword() is
        // called only when every check passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil3.show("请输入手机号");
        } else if (!AppUtils.isPhoneNumber(phone)) {
            ToastUtil3.show("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil3.show("请输入验证码");
        } else if (code.length() < 4) {
            ToastUtil3.show("请输入4位验证码");
        } else if (!NetworkUtils.isConnected(context3)) {
            ToastUtil3.show(false, "请检查您的网络连接");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil3.show("请输入交易密码");
        } else if (pwd.length() < 6) {
            ToastUtil3.show("请输入6位交易密码");
        } else {
            submitPayPassword(phone, code, pwd, account, realname);
        }
    }

    /**
     * 提交支付密码设置请求
     */
    private void submitPayPassword(String phone, String code, String pwd, final String account, String realname) {
        // The phone is validated but not put into the request. The password goes through
        // AppUtils.encodePassword, and a null account or name is sent as an empty string.
        RequestParams<String, String> parms = new RequestParams<>();
        parms.put("pay_pwd", AppUtils.encodePassword(pwd));
        parms.put("code", code);
        parms.put("alipay_account", account == null ? "" : account);
        parms.put("alipay_realname", realname == null ? "" : realname);

        ApiClient.setPayPassword(parms, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                BaseBean bean = GsonUtil.decode(s, BaseBean.class);
                // Status "1" means success. A non-empty account changes the toast to say a
                // withdrawal is under review, and the screen then closes.
                if (!TextUtils.isEmpty(bean.status) && bean.status.equals("1")) {
                    if (TextUtils.isEmpty(account)) {
                        ToastUtil3.show("设置支付密码成功");
                    } else {
                        ToastUtil3.show("设置支付密码成功, 提现审核中");
                    }
                    finish();
                    return;
                }
                String msg;
                // Any other status shows the server's msg when it is present, or the generic
                // failure text; a transport error shows the same generic text.
                if (s != null && !TextUtils.isEmpty(bean.msg)) {
                    msg = bean.msg;
                } else {
                    msg = "设置支付密码失败";
                }
                showMessageDialog(msg);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showMessageDialog("设置支付密码失败");
            }
        });
    }

    /**
     * Unlike submit(), this checks the network before the phone format, and it never looks at the
     * code or password fields.
     */
    final void checkAndSendCode() {
        // 获取信息
        String phone = phoneEdit.getText().toString();

        // 检查网络
        if (!NetworkUtils.isConnected(context3)) {
            ToastUtil3.show(false, "请检查您的网络连接");
            return;
        }

        // 验证输入框
        if (!AppUtils.isPhoneNumber(phone)) {
            ToastUtil3.show("请输入正确的手机号码");
            return;
        }

        // 发送获取验证码请求
        sendCode(phone);
    }

    /**
     * 发送验证码请求
     */
    public void sendCode(String phone) {
        // 隐藏软键盘
        AppUtils.hideSoftInput(context3, confirmView);

        // The dialog is shown before the request and dismissed in both callbacks, so it cannot
        // stay on screen after either outcome.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2((Activity) context3, getString(R.string.sending_message));
        }
        loadingDialog.show();
        SmsApi.sendCode("4", phone, new SmsCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                loadingDialog.dismiss();
                if (baseBean != null && "1".equals(baseBean.status)) {
                    // 开启获取验证码的倒计时
                    countDownTimer.cancel();
                    // The countdown is cancelled first, so a second successful send restarts the
                    // 59-second count on getCodeView instead of running two counts at once.
                    countDownTimer.start(59 * 1000, 1000, getCodeView);

                    ToastUtil3.show(false, "短信发送成功");
                } else {
                    String errMsg = null;
                    // A null bean or an empty msg falls back to the generic "failed to get code"
                    // text.
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.msg)) {
                        errMsg = baseBean.msg;
                    }

                    if (errMsg != null) {
                        showMessageDialog(errMsg);
                    } else {
                        showMessageDialog("获取验证码失败");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.dismiss();
                showMessageDialog("获取验证码失败");
            }
        });
    }

    /**
     * Each call resets the title, message and callback on the shared dialog, so a new message
     * replaces the previous one; both buttons only dismiss it.
     */
    private void showMessageDialog(String msg) {
        if (alertDialog == null) {
            alertDialog = new MessageDialog(this);
        }
        alertDialog.setTitleText("提示");
        alertDialog.setMessage((CharSequence) msg);
        alertDialog.setCallback(new MessageDialog.MessageCallback() {
            @Override
            public void onConfirm() {
                alertDialog.dismiss();
            }

            @Override
            public void onCancel() {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 启动该Activity
     */
    public static void start(Context context) {
        // A null context starts nothing. No account or name extras are added, so submit() sends
        // empty strings for both.
        if (context != null) {
            Intent intent = new Intent(context, SetPayPasswordActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the code countdown started in sendCode() when the screen goes away.
        super.onDestroy();
        countDownTimer.cancel();
    }
}
