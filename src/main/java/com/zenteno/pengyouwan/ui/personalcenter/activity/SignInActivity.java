/*
 * Shows the user's consecutive sign-in days and points, and refreshes the points from a
 * message-count request. onCreate sets the layout, injects the presenter, binds views and attaches
 * the view, then fills the screen from UserSession and calls presenter.loadMessages. The reply
 * comes back through onResult. There, the msg_type 4 entry's count is stored in UserSession and
 * shown, and code 421 starts automatic login instead. onResume shows the session's points again
 * each time the screen returns. The back and experience buttons close the screen or open
 * IntegralActivity.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import account.UserSession;
import app.presenter.MessagesPresenter;
import ui.view.MessagesView;

import java.text.DecimalFormat;

/**
 * 签到
 */

public class SignInActivity extends BaseActivity implements MessagesView {

    /**
     * The view fields are package-private so the generated ViewBinder can assign and clear them
     * directly.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.layout_top_navigator)
    RelativeLayout layout_top_navigator;

    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;

    @BindView(R.id.btn_experience)
    Button btnExperience;

    @BindView(R.id.tv_my_experience)
    TextView tvMyExperience;

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate.
     */
    @javax.inject.Inject
    MessagesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // Injection must come before attachView, which dereferences the presenter.
        getActivityComponent().inject(this);
        // Binding needs the layout already set, so this comes after setContentView.
        ButterKnife.bind(this);
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        tvTitleLeft.setText(R.string.sign_in);
        updateSignInfo();
    }

    private void updateSignInfo() {
        if (!TextUtils.isEmpty("" + UserSession.getUser().getSign_day())) {
            tvSignDay.setText("已经连续签到" + UserSession.getUser().getSign_day() + "天");
        }

        if (!TextUtils.isEmpty("" + UserSession.getUser().getIntegral())) {
            // Points above 999999999 show as the capped value. For example, 1234567 is formatted
            // as "1,234,567", and 2000000000 shows as "999,999,999".
            if (UserSession.getUser().getIntegral() <= 999999999) {
                tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(UserSession.getUser().getIntegral()));
            } else {
                tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(999999999L));
            }
        }

        // The reply to this request arrives in onResult.
        presenter.loadMessages(UserSession.getToken(), UserSession.getName2());

    }

    @OnClick({R.id.iv_back, R.id.btn_experience})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_experience:
                this.navigateTo(IntegralActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null bean is ignored. On code 200 the msg_type 4 entry, if any, gives the points.
     */
    @Override
    public void onResult(CommonBean<Messages> bean) {
        if (bean == null)
            return;
        if (bean.code() == 200) {
            MessageCount mc = null;
            // No break, so if several entries have msg_type 4 the last one wins.
            for (MessageCount obj : bean.data().objects()) {
                if (obj.getMsg_type() == 4) {
                    mc = obj;
                }
            }
            if (mc != null) {
                // Storing the count in the session lets onResume show it again later.
                UserSession.setIntegral(mc.getMsg_count());
                // The same cap as in updateSignInfo applies to the fresh count.
                if (mc.getMsg_count() <= 999999999) {
                    tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(mc.getMsg_count()));
                } else {
                    tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(999999999L));
                }
            }

        } else if(bean.code() == 421){
            MainActivity.startAutoLogin(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after the activity is destroyed stops later presenter replies from reaching
        // this view.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this overwrites the text set in
        // updateSignInfo. Unlike there, no 999999999 cap is applied.
        if (!TextUtils.isEmpty("" + UserSession.getUser().getIntegral())) {
            tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(UserSession.getUser().getIntegral()));
        }
    }
}
