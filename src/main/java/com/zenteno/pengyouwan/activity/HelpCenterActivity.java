/*
 * Help center screen with links to privileges, appeals, a guide, an update log, phone, QQ and
 * WeChat contacts, and the current app version. Every tappable item shares one click listener,
 * which gets this activity and can call the package-visible showContactDialog. That dialog is
 * built once with the service phone text and a call button, and the same instance is shown on
 * every later call.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import dialog.MessageDialog;
import util.AppUtils;

/**
 * 功能详细描述：帮助中心
 */
public class HelpCenterActivity extends BaseActivity {
    private TextView privilegeView;
    private LinearLayout phoneLayout;
    private TextView versionView;
    private TextView appealView;
    private TextView guideView;
    private TextView updateLogView;
    private LinearLayout qqLayout;
    private TextView weixinView;
    private MessageDialog alertDialog;

    /**
     * A single listener for all seven tappable views; it has to tell them apart by the view it is
     * given.
     */
    private View.OnClickListener clickListener = new HelpCenterClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        initTitleBar();
        initViews();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.help_center));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new HelpCenterBackClickListener(this));
    }

    /**
     * 初始化组件
     */
    private void  initViews() {
        privilegeView = (TextView) findViewById(R.id.tv_privilege);
        versionView = (TextView) findViewById(R.id.tv_vername);
        appealView = (TextView) findViewById(R.id.tv_appeal);
        guideView = (TextView) findViewById(R.id.tv_guide);
        updateLogView = (TextView) findViewById(R.id.tv_update_log);
        weixinView = (TextView)findViewById(R.id.tv_attention_weixin);
        phoneLayout = (LinearLayout)findViewById(R.id.layout_phone);
        qqLayout = (LinearLayout) findViewById(R.id.layout_qq);

        privilegeView.setOnClickListener(clickListener);
        appealView.setOnClickListener(clickListener);
        phoneLayout .setOnClickListener(clickListener);
        guideView.setOnClickListener(clickListener);
        updateLogView.setOnClickListener(clickListener);
        qqLayout.setOnClickListener(clickListener);
        weixinView.setOnClickListener(clickListener);
        // Shows the current_version label followed by the version name from AppUtils.
        versionView.setText(getString(R.string.current_version)+AppUtils.getVersionName(this));
    }

    /**
     * 显示联系客服对话框
     */
    final void showContactDialog() {
        // The dialog is configured only on first use, so later calls show the same title, message,
        // button and listener without setting them again.
        if (alertDialog == null) {
            alertDialog = new MessageDialog(this);
            alertDialog.setTitleText(getString(R.string.contact_service));
            // The message is the service_phone label followed directly by the contact number
            // string.
            alertDialog.setMessageText(getString(R.string.service_phone)+getString(R.string.contact_number));
            alertDialog.setConfirmText(getString(R.string.call));
            alertDialog.setListener(new HelpCenterCallListener(this));
        }
        alertDialog.show();
    }

}
