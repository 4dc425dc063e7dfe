/*
 * Takes a new password for a mobile number and verification code that arrive as intent extras, and
 * sends all three to the injected LoginPresenter's login call. On a 200 reply it stores the
 * account, password and user id, and sets the session user. It then registers for push, posts a
 * MessageCount event and updates the launcher badge before returning RESULT_OK to its caller.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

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
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.util.PrefsStore;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import account.UserSession;
import config.AppConfig;
import app.presenter.LoginPresenter;
import ui.view.UserActionView;

public class SettingPasswordActivity extends BaseActivity implements UserActionView {

    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @javax.inject.Inject
    LoginPresenter presenter;

    private String verificationCode;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        readIntentExtras();
    }

    /**
     * Extras are read once, in onCreate. A missing extra leaves the field null, which the
     * TextUtils.isEmpty checks in onClick treat as empty, so no request is made.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        verificationCode = intent.getStringExtra("verificationCode");
        mobile = intent.getStringExtra("mobile");
    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        // Nothing is sent unless checkPassword accepts the text and both extras are non-empty. The
        // password passes through RsaEncryptor.encrypt before the call.
        String password = editPassword.getText().toString();
        //判断密码是否合法
        if (presenter.checkPassword(this, password) && !TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(verificationCode)) {
            //手机号、验证码、加密后的密码
            presenter.login(mobile, verificationCode, RsaEncryptor.encrypt(password), 2, 0);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(CommonBean<User> o) {
        if (o != null) {
            if (o.code() == 200) {
                // The password saved to PrefsStore is the field's current text with surrounding
                // whitespace trimmed.
                String password = editPassword.getText().toString().trim();
                PrefsStore.getInstance(this).saveUserAccount(mobile);
                PrefsStore.getInstance(this).saveUserPassword(password);
                // The session user is set before the MessageCount event is built from
                // UserSession.getPlayTicket() and AppConfig.getBadgeCount(). The same badge count
                // is then applied to the launcher icon.
                UserSession.setUser(o.data());
                PrefsStore.getInstance(this).saveUserId(o.data().getUser_id());
                PushRegister.getInstance().register();
                XiaoPengApplication.getApp(this).getAppComponent().getEventBus().post(new MessageCount(1, true,
                        AppConfig.getBadgeCount(), UserSession.getPlayTicket(), -1, ""));
                com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger.applyCount(this, AppConfig.getBadgeCount());
                setResult(RESULT_OK);
                finish();
            } else {
                // A non-200 reply shows the server's msg with a failure icon, while a null reply
                // is ignored.
                ToastUtil.showToastWithIcon(this, false, o.msg());
            }
        }
    }

    /**
     * The error callbacks and onSecondResult have empty bodies, so failures reported through them
     * produce no message on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSecondError(Throwable e) {

    }

    @Override
    public void onSecondResult(CommonBean<NullObject> o) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
