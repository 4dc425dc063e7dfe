/*
 * Account and security screen. It shows the user's QQ number, opens the QQ and password editors,
 * and handles logout through a confirm dialog. On confirm, it reports the logout to the presenter,
 * wipes the saved login and the session, clears message counts and the launcher badge, and closes
 * the screen. Returning RESULT_OK from either editor also closes it.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.base.MvpView;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginOutDialog;
import com.zenteno.pengyouwan.util.PrefsStore;

import javax.inject.Inject;
import app.presenter.ReportPresenter;
import account.UserSession;
import config.AppConfig;

/**
 * @desc 账号与安全
 */
public class AccountSecurityActivity extends BaseActivity implements MvpView {

    private static final String TAG = AccountSecurityActivity.class.getSimpleName();
    /**
     * Both editors share this request code.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_qq_number)
    TextView tvQqNumber;
    @Inject
    ReportPresenter presenter;

    private LoginOutDialog loginOutDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleLeft.setText(R.string.account_and_security);
        // An empty QQ number shows a fixed prompt text instead of the number.
        if (!TextUtils.isEmpty(UserSession.getUser().getQq())) {
            tvQqNumber.setText(UserSession.getUser().getQq());
        } else {
            tvQqNumber.setText("设置");
        }
    }

    @OnClick({R.id.iv_back, R.id.layout_qq_number, R.id.layout_login_password, R.id.layout_login_out})
    public void onClick(View v) {
        // One Intent is built per click, and only the two editor branches give it a target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_qq_number:
                intent.setClass(this, ModifyQQNumberActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.layout_login_password:
                intent.setClass(this, ModifyPasswordActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.layout_login_out:
                // A new dialog is created on each logout tap and replaces the field. The listener
                // reads loginOutDialog when it is clicked, so it sees whichever dialog was created
                // last.
                loginOutDialog = new LoginOutDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_determination:
                                // The report is sent while the session still holds this user;
                                // setUser(null) further down clears it.
                                String userId = UserSession.getUserId();
                                // 上报退出接口
                                presenter.submitReport(UserSession.getToken(), UserSession.getName2(), userId, "");
                                // Blank id and password are saved, so the stored login no longer
                                // holds these credentials.
                                PrefsStore.getInstance(AccountSecurityActivity.this).saveUserId("");
                                PrefsStore.getInstance(AccountSecurityActivity.this).saveUserPassword("");
                                // The session reset and finish run only while the dialog is still
                                // showing. Otherwise only the report and the credential wipe above
                                // take effect.
                                if (loginOutDialog != null && loginOutDialog.isShowing()) {
                                    loginOutDialog.dismiss();
                                    UserSession.setUser((User) null);
                                    AppConfig.setMessageCount(0);
                                    // Message categories 1 through 4 are each marked read,
                                    // alongside the zeroed count and badge.
                                    Pushing.obtain().setAllMessageReaded(1);
                                    Pushing.obtain().setAllMessageReaded(2);
                                    Pushing.obtain().setAllMessageReaded(3);
                                    Pushing.obtain().setAllMessageReaded(4);
                                    // Subscribers on the app's event bus receive a MessageCount
                                    // built from fixed values and the current play ticket.
                                    XiaoPengApplication.getApp(AccountSecurityActivity.this).getAppComponent().getEventBus().post(new MessageCount(1, false, 0, UserSession.getPlayTicket(), -1,""));
                                    ShortcutBadger.applyCount(AccountSecurityActivity.this, 0);
                                    finish();
                                }
                                break;
                            case R.id.tv_cancel:
                                if (loginOutDialog != null && loginOutDialog.isShowing()) {
                                    loginOutDialog.dismiss();
                                }
                                break;
                        }
                    }
                });
                // A freshly created dialog is not yet showing, so this branch normally shows it.
                if (!loginOutDialog.isShowing()) {
                    loginOutDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes the screen, whatever the request code, so a successful QQ or
        // password edit both end here.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
