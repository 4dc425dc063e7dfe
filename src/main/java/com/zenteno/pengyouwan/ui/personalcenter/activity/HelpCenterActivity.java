/*
 * Shows the help center screen, a titled page whose rows open FAQ, version-log and WeChat pages
 * through DeepLinkRouter, replay the welcome guide, open account detection, show a phone-contact
 * dialog or launch a QQ chat. onCreate sets the layout and binds views before initTitle, because
 * tvTitleLeft stays null until ButterKnife.bind fills it. Every clickable row goes to onClick,
 * which picks the action by view id.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.guide.WelcomeActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.ConsumerPhoneDialog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.DeepLinkRouter;
import com.zenteno.pengyouwan.util.ToastUtil;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;//标题
    @BindView(R.id.tv_consumer_phone)
    TextView tvConsumerPhone;//客服电话
    @BindView(R.id.tv_consumer_qq)
    TextView tvConsumerQq;//客服QQ
    @BindView(R.id.tv_wechat_number)
    TextView tvWechatNumber;//微信公众号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        initTitle();
    }

    //初始化标题
    private void initTitle() {
        tvTitleLeft.setText(R.string.help_center);
    }

    @OnClick({R.id.layout_new_features_introduced, R.id.iv_back, R.id.layout_common_question, R.id.layout_version_update_log,
            R.id.layout_game_account_appeal, R.id.layout_consumer_phone, R.id.layout_consumer_qq,R.id.layout_attention_wechat_number})
    public void onClick(View v) {
        // Only the ids listed in @OnClick are wired to this method; the default branch covers any
        // other view passed in directly.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_common_question:
                // The FAQ, version-log and WeChat rows pass the same route string; only the title
                // and the target address differ.
                DeepLinkRouter.openLink(this, "a?view_type=2&style_type=3&key=2&showbtn=4", getResources().getString(R.string.common_question), "http://portal.example/faq");
                break;
            case R.id.layout_new_features_introduced:
                WelcomeActivity.start(this, true);
                break;
            case R.id.layout_version_update_log:
                DeepLinkRouter.openLink(this, "a?view_type=2&style_type=3&key=2&showbtn=4", getResources().getString(R.string.version_update_log), "http://www.portal.example");
                break;
            case R.id.layout_game_account_appeal:
                navigateTo(AccountDetectionActivity.class);
                break;
            case R.id.layout_consumer_phone:
                ConsumerPhoneDialog consumerPhoneDialog = new ConsumerPhoneDialog(this);
                if (!consumerPhoneDialog.isShowing()) {
                    consumerPhoneDialog.show();
                }
                break;
            case R.id.layout_consumer_qq:
                // The try block turns any failure in checking for QQ or launching it, such as no
                // activity accepting the chat intent, into a toast instead of a crash.
                try {
                    // The chat intent is sent only when the QQ package is present; otherwise the
                    // user is asked to install QQ.
                    if (AppUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=crm&uin=100000000&version=1&src_type=web&web_src=http:://wpa.b.qq.com")));
                    } else {
                        ToastUtil.show(this, "请安装QQ");
                    }
                } catch (Exception e) {
                    ToastUtil.show(this, "抱歉，无法找到或开启QQ");
                }
                break;
            case R.id.layout_attention_wechat_number:
                DeepLinkRouter.openLink(this, "a?view_type=2&style_type=3&key=2&showbtn=4", "微信公众号", "http://www.portal.example");
                break;
            default:
                break;
        }
    }

    /**
     * 检查某个apk是否安装
     */
    public boolean isAppInstalled(Context context, String uri) {
        // Starting at false means a null or empty package name returns false without querying the
        // PackageManager.
        boolean installed = false;
        if (uri != null && !"".equals(uri)) {
            try {
                PackageManager pm = context.getPackageManager();
                // getApplicationInfo throws NameNotFoundException for an unknown package, so
                // reaching the next line means the package was found.
                pm.getApplicationInfo(uri,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        return installed;
    }
}
