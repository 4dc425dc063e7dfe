/*
 * Shows the account-security screen: a title bar whose back icon closes the screen, plus QQ,
 * login-password, pay-password and logout rows that all share one click listener. onCreate builds
 * the views once. onResume refreshes the QQ text and the pay-password label from the current user
 * each time the screen comes to the front, so changes made on other screens show on return.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import user.UserManager;

/**
 * 账户安全
 *
 */
public class SafeActivity extends BaseActivity {

    private LinearLayout qqLayout;
    private LinearLayout loginPwdLayout;     //修改登录密码
    private LinearLayout payPwdLayout;       //支付密码
    private TextView logoutButton;
    private TextView payPwdStateText;        //支付密码状态
    private TextView qqText;

    /**
     * One SafeClickListener, built with this activity, receives the clicks of all four views wired
     * in initViews and must tell them apart itself.
     */
    View.OnClickListener clickListener = new SafeClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.account_safe));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        logoutButton = (TextView) findViewById(R.id.btn_logout);
        qqText = (TextView) findViewById(R.id.tv_qq);
        payPwdStateText = (TextView) findViewById(R.id.tv_pay_pwd_state);
        loginPwdLayout = (LinearLayout) findViewById(R.id.layout_login_pwd);
        payPwdLayout = (LinearLayout) findViewById(R.id.layout_pay_pwd);
        qqLayout = (LinearLayout) findViewById(R.id.layout_qq);

        qqLayout.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
        loginPwdLayout.setOnClickListener(clickListener);
        payPwdLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without user info the texts keep whatever the layout or the previous resume put in them.
        if (UserManager.getInstance().getUserInfo() != null) {
            qqText.setText(UserManager.getInstance().getUserInfo().getQq());
            // A tp of exactly "0" shows the "set" label, while null or any other value shows
            // "modify"; for example tp "1" gives "modify".
            if (UserManager.getInstance().getUserInfo().getTp() == null || !UserManager.getInstance().getUserInfo().getTp().equals("0")) {
                payPwdStateText.setText(getString(R.string.modify));
            } else {
                payPwdStateText.setText(R.string.set);
            }
        }
    }
}
