/*
 * Screen for resetting a password by phone: the user enters a mobile number, a verification code
 * and a new password twice. initViews wires two kinds of listener to the fields. Focus listeners
 * recolor each field's underline, and text watchers decide on every edit whether the code button
 * is clickable and the submit button enabled. onClick requests a code or submits the reset through
 * the injected RegisterPresenter, which is attached in onCreate and detached in onDestroy. Replies
 * arrive through the DoubleActionView callbacks: onResult and onError are shown as the reset
 * outcome, and onSecondResult and onSecondError as the code-sending outcome.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.util.CountdownButton;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import app.presenter.RegisterPresenter;
import ui.view.DoubleActionView;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

public class RetrievePasswordActivity extends BaseActivity implements DoubleActionView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.view_mobile_line)
    View viewMobileLine;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.btn_verification_code)
    CountdownButton btnVerificationCode;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.view_password_line)
    View viewPasswordLine;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;
    @BindView(R.id.view_confirm_password_line)
    View viewConfirmPasswordLine;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Kept as a field only so that onDestroy can cancel the delayed keyboard task if the screen
     * closes first.
     */
    private Timer keyboardTimer;

    @javax.inject.Inject
    RegisterPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        // Injection must run before presenter.attachView, and ButterKnife.bind must run before
        // initViews, because initViews dereferences both the presenter and the bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
    }

    private void initViews() {
        tvTitleLeft.setText(R.string.retrieve_password);
        viewBottomLine.setVisibility(View.INVISIBLE);
        editMobile.setOnFocusChangeListener(new FocusLineListener());
        editMobile.addTextChangedListener(new FormTextWatcher());
        editVerificationCode.setOnFocusChangeListener(new FocusLineListener());
        editVerificationCode.addTextChangedListener(new FormTextWatcher());
        editPassword.setOnFocusChangeListener(new FocusLineListener());
        editPassword.addTextChangedListener(new FormTextWatcher());
        editConfirmPassword.setOnFocusChangeListener(new FocusLineListener());
        editConfirmPassword.addTextChangedListener(new FormTextWatcher());
        // The code button starts unclickable. FormTextWatcher turns it on only once the mobile
        // field holds 11 characters that pass checkMobile.
        btnVerificationCode.setClickable(false);
        editMobile.setFocusable(true);
        editMobile.setFocusableInTouchMode(true);
        editMobile.requestFocus();
        //延迟显示软键盘
        keyboardTimer = new Timer();
        // After 500 ms the task runs on the Timer's own thread and asks the input method service
        // to show the keyboard for the mobile field, which was focused just before.
        keyboardTimer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editMobile.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editMobile, 0);
            }
        }, 500);
    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1, R.id.btn_verification_code, R.id.btn_submit})
    public void onClick(View view) {
        // The mobile text is read before the switch because both the code branch and the submit
        // branch need it.
        String mobile = editMobile.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verification_code:
                // A code is requested only if checkMobile accepts the number. The button text is
                // greyed at once, before any reply arrives.
                if (presenter.checkMobile(this, mobile)) {
                    btnVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.c_aaaaaa));
                    presenter.sendCode(mobile);
                }
                break;
            case R.id.btn_submit:
                String verificationCode = editVerificationCode.getText().toString();
                String password = editPassword.getText().toString();
                String confirmPassword = editConfirmPassword.getText().toString();
                // The local checks run in a fixed order and stop at the first failure, each with
                // its own toast: empty password, then empty confirmation, then mismatch. For
                // example, "abc123" against "abc124" shows the mismatch toast and sends nothing.
                // Only after these pass does validateRegistration see the mobile, the code and the
                // password.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(this, "请输入密码");
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.show(this, "请再次输入密码");
                } else if (!password.equals(confirmPassword)) {
                    ToastUtil.show(this, "两次输入密码不一致");
                } else {
                    if (presenter.validateRegistration(this, mobile, verificationCode, password)) {
                        try {
                            // The password goes through RsaEncryptor.encrypt. The next argument is
                            // Cryption.md5ToString over the UTF-8 bytes of mobile, code and
                            // password joined with no separator, so mobile 13800000000, code 1234
                            // and password abc123 hash the string 138000000001234abc123. If
                            // getBytes or the digest throws, the stack trace is printed and no
                            // request is sent, with nothing shown to the user.
                            presenter.register(mobile, verificationCode, RsaEncryptor.encrypt(password),
                                    Cryption.md5ToString((mobile + verificationCode + password).getBytes("UTF-8")), 2);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * A null context is ignored, so callers need no check of their own. No extras are attached to
     * the intent.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RetrievePasswordActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Both loading hooks from DoubleActionView are left empty, so this screen shows no progress
     * state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(CommonBean<NullObject> o) {
        // Only code 200 counts as success and closes the screen. A null reply falls back to a
        // fixed failure message, and any other code shows the server's msg text.
        if (o != null && o.code() == 200) {
            ToastUtil.show(this, "密码重置成功");
            finish();
        } else {
            ToastUtil.showToastWithIcon(this, false, o != null ? o.msg() : "找回密码失败");
        }
    }

    @Override
    public void onSecondResult(CommonBean<NullObject> o) {
        // Only a 200 reply produces feedback; a null reply or any other code passes without a
        // message.
        if (o != null && o.code() == 200) {
            ToastUtil.show(this, "验证码发送成功");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, "找回密码失败");
    }

    @Override
    public void onSecondError(Throwable e) {
        ToastUtil.showToast(this, "获取验证码失败");
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors setup: the presenter attached in onCreate is detached and the countdown
        // is stopped. The keyboard timer is cancelled only after a null check, because it is
        // created later, in initViews.
        super.onDestroy();
        presenter.detachView();
        btnVerificationCode.stopCountdown();
        if (keyboardTimer != null) {
            keyboardTimer.cancel();
        }
    }

    /**
     * 监听输入框是否获得焦点，获得焦点时输入框下划线预定义的黄色显示提示
     */
    private class FocusLineListener implements View.OnFocusChangeListener {
        /**
         * Each of the four fields gets its own instance, but the listener keeps no state and picks
         * the underline from the focused view's id. Ids outside the four cases are ignored.
         */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            switch (view.getId()) {
                case R.id.edit_mobile:
                    if (hasFocus) {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_verification_code:
                    if (hasFocus) {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_password:
                    if (hasFocus) {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_confirm_password:
                    if (hasFocus) {
                        viewConfirmPasswordLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewConfirmPasswordLine.setBackgroundColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
            }
        }
    }

    /**
     * 监听输入框文字的改变：手机号合法时“获取验证码”按钮可点击并显示高亮颜色，否则不可点击并显示灰色；
     * 手机号、密码、确认密码、验证码都合法时设置“提交”按钮为可用
     */
    private class FormTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Attached to all four fields, so an edit in any one of them re-evaluates both buttons.
         * The decision uses the current text of every field rather than the editable passed in.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // Exactly 11 characters lets checkMobile decide the code button, and fewer disables
            // it. More than 11 matches neither branch, which leaves the button as it was.
            if (editMobile.length() == 11) {
                if (presenter.checkMobile(RetrievePasswordActivity.this, editMobile.getText().toString())) {
                    btnVerificationCode.setClickable(true);
                    btnVerificationCode.setTextColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.color_ffaa00));
                } else {
                    btnVerificationCode.setClickable(false);
                    btnVerificationCode.setTextColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.c_aaaaaa));
                }
            } else if (editMobile.length() < 11) {
                btnVerificationCode.setClickable(false);
                btnVerificationCode.setTextColor(ContextCompat.getColor(RetrievePasswordActivity.this, R.color.c_aaaaaa));
            }
            // Submit is enabled only when all of these hold: an 11-character mobile that passes
            // checkMobile, both passwords at least 6 long and passing checkPassword, equal
            // passwords and a non-empty code. For example, password abc123 with confirmation abc12
            // fails the length test and disables the button.
            if (editMobile.length() == 11 && editPassword.length() >= 6 && editConfirmPassword.length() >= 6) {
                if (presenter.checkMobile(RetrievePasswordActivity.this, editMobile.getText().toString()) &&
                        presenter.checkPassword(RetrievePasswordActivity.this, editPassword.getText().toString()) &&
                        presenter.checkPassword(RetrievePasswordActivity.this, editConfirmPassword.getText().toString()) &&
                        editPassword.getText().toString().equals(editConfirmPassword.getText().toString()) &&
                        editVerificationCode.length() > 0) {
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                }
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

}
