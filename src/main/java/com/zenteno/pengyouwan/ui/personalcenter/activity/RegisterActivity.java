/*
 * Registration screen where the user types a mobile number, a verification code and a password. A
 * shared text watcher enables the code button and the register button only while the fields pass
 * the presenter's checks, and a focus listener recolors the underline of the focused field. Clicks
 * validate the input again and either ask the presenter to send a code or call login with the
 * RSA-encrypted password. Results come back through onResult and onSecondResult, and failures
 * through onError and onSecondError, whose toasts tie them to registration and code requests. A
 * successful registration stores the account and session, posts an unread-count event and closes
 * with RESULT_OK.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.PushRegister;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.util.CountdownButton;
import com.zenteno.pengyouwan.util.NetworkUtil;
import com.zenteno.pengyouwan.util.PrefsStore;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import account.UserSession;
import config.AppConfig;
import ui.view.UserActionView;
import javax.inject.Inject;
import app.presenter.LoginPresenter;

/**
 * 新用户注册登录
 */
public class RegisterActivity extends BaseActivity implements UserActionView {
    private static final String TAG = RegisterActivity.class.getSimpleName();

    @Inject
    LoginPresenter presenter;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.btn_verification_code)
    CountdownButton btnVerificationCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.view_mobile_line)
    View viewMobileLine;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;
    @BindView(R.id.view_password_line)
    View viewPasswordLine;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleLeft.setText(R.string.btn_register);
        viewBottomLine.setVisibility(View.INVISIBLE);
        editMobile.setOnFocusChangeListener(new FocusLineListener());
        editMobile.addTextChangedListener(new FormTextWatcher());
        editVerificationCode.setOnFocusChangeListener(new FocusLineListener());
        editVerificationCode.addTextChangedListener(new FormTextWatcher());
        editPassword.setOnFocusChangeListener(new FocusLineListener());
        editPassword.addTextChangedListener(new FormTextWatcher());
        // The code button starts unclickable; FormTextWatcher makes it clickable once the mobile
        // number passes checkMobile.
        btnVerificationCode.setClickable(false);
    }

    @OnClick({R.id.iv_back,
            R.id.btn_verification_code,
            R.id.btn_register
    })
    public void onClick(View view) {
        // The mobile text is read on every click, including back, because both buttons need it.
        String mobile = editMobile.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verification_code:
                // A code is requested only when the number passes checkMobile and a network
                // connection exists. The button is greyed at once, and the "sent" toast appears
                // before any server reply arrives.
                if (presenter.checkMobile(RegisterActivity.this, mobile)) {//验证手机号
                    if (NetworkUtil.isNetworkConnected(RegisterActivity.this)) {
                        btnVerificationCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.c_aaaaaa));
                        presenter.sendCode(mobile, 1);//获取验证码
                        ToastUtil.show(RegisterActivity.this, "已发送验证码");
                    } else {
                        ToastUtil.show(RegisterActivity.this, "网络异常，请检查网络设置");
                    }
                }
                break;
            case R.id.btn_register:
                String verificationCode = editVerificationCode.getText().toString();
                String password = editPassword.getText().toString();
                // Checks run in the order mobile, non-empty code, then password, and stop at the
                // first failure. Only the empty-code case shows its toast here; the mobile and
                // password checks are left to the presenter. The password is RSA-encrypted before
                // being passed to login.
                if (presenter.checkMobile(RegisterActivity.this, mobile)) {//验证手机号
                    if (!TextUtils.isEmpty(verificationCode)) {//验证验证码
                        if (presenter.checkPassword(RegisterActivity.this, password)) {//验证密码
                            presenter.login(mobile, verificationCode,
                                    RsaEncryptor.encrypt(password), 2, 1);//注册
                        }
                    } else {
                        ToastUtil.show(RegisterActivity.this, getResources().getString(R.string.verification_code_not_null));
                    }
                }
                break;
        }
    }

    /**
     * Left empty, so no progress indicator is shown while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(CommonBean<User> commentResult) {
        if (commentResult != null){
            if (commentResult.code() == 200){//注册成功，登录
                String account = editMobile.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                PrefsStore.getInstance(this).saveUserAccount(account);
                PrefsStore.getInstance(this).saveUserPassword(password);
                UserSession.setUser(commentResult.data());
                // data() is used without a null check, so a 200 reply must carry a user.
                PrefsStore.getInstance(RegisterActivity.this).saveUserId(commentResult.data().getUser_id());
                PushRegister.getInstance().register();

                XiaoPengApplication.getApp(this).getAppComponent().getEventBus()
                        .post(new MessageCount(1, true, AppConfig.getUnreadCount(), UserSession.getPlayTicket(), -1, ""));
                ShortcutBadger.applyCount(this, AppConfig.getUnreadCount());
                // RESULT_OK is set before finish so that a caller started for a result can see
                // that registration completed.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToastWithIcon(this, false, commentResult.msg());
            }
        }
    }

    @Override
    public void onError(Throwable msg) {
        // Every registration failure gets the same fixed toast; the throwable is not shown.
        ToastUtil.showToast(this, "注册失败");
    }

    @Override
    public void onSecondError(Throwable msg) {
        // The code-request failure also shows a fixed toast and ignores the throwable's content.
        ToastUtil.showToast(this, "获取验证码失败");
    }

    @Override
    public void onSecondResult(CommonBean<NullObject> commentResult) {
        // Both branches show the server's msg; a null result shows nothing.
        if (commentResult != null) {
            if (commentResult.code() == 200) {
                ToastUtil.showToastWithIcon(this, false ,commentResult.msg());
            } else {
                ToastUtil.showToastWithIcon(this, false ,commentResult.msg());
            }
        }
    }

    public static void start(Context context) {
        // A null context is ignored rather than throwing; the intent carries no extras.
        if (context != null) {
            Intent intent = new Intent(context, RegisterActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's reference to this view and stops the code button's countdown as
        // the activity is torn down.
        super.onDestroy();
        presenter.detachView();
        btnVerificationCode.stopCountdown();
    }

    /**
     * Each field gets its own instance, but every instance recomputes both buttons from all three
     * fields, so it does not matter which field changed.
     */
    private class FormTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Worked cases: 10 characters greys the code button and makes it unclickable. 11
            // characters enables it only if checkMobile accepts the number. 12 or more falls
            // through both branches and leaves the previous state.
            if (editMobile.length() == 11) {
                if (presenter.checkMobile(RegisterActivity.this, editMobile.getText().toString())) {
                    btnVerificationCode.setClickable(true);
                    btnVerificationCode.setTextColor(ContextCompat.
                            getColor(RegisterActivity.this, R.color.color_ffaa00));
                } else {
                    btnVerificationCode.setClickable(false);
                    btnVerificationCode.setTextColor(ContextCompat.
                            getColor(RegisterActivity.this, R.color.c_aaaaaa));
                }
            } else if (editMobile.length() < 11) {
                btnVerificationCode.setClickable(false);
                btnVerificationCode.setTextColor(ContextCompat.
                        getColor(RegisterActivity.this, R.color.c_aaaaaa));
            }

            // The length gates run before any presenter call. For example, an 11-character mobile
            // with a 5-character password disables register without calling checkPassword. With a
            // password of 6 or more characters, the button is enabled only if both checks accept
            // and the code is non-empty.
            if (editMobile.length() == 11 && editPassword.length() >= 6) {
                if (presenter.checkMobile(RegisterActivity.this, editMobile.getText().toString()) &&
                        presenter.checkPassword(RegisterActivity.this, editPassword.getText().toString()) &&
                        editVerificationCode.length() > 0) {
                    btnRegister.setEnabled(true);
                } else {
                    btnRegister.setEnabled(false);
                }
            } else {
                btnRegister.setEnabled(false);
            }
        }
    }

    private class FocusLineListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Highlights the underline of the focused field and restores its color on blur; ids
            // other than the three fields are ignored.
            switch (v.getId()){
                case R.id.edit_mobile:
                    if (hasFocus) {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_ffb22d));
                    } else {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_verification_code:
                    if (hasFocus) {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_ffb22d));
                    } else {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_password:
                    if (hasFocus) {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_ffb22d));
                    } else {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_cfcfcf));
                    }
                    break;
            }
        }
    }
}
