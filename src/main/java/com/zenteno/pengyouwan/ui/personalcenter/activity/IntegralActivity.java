/*
 * Shows the user's points screen: the current rank and score in the header, a list of point
 * records fetched through IntegralPresenter, and a rules dialog on demand. onCreate injects the
 * presenter, binds views and attaches this view. It then prints the cached rank and score from
 * UserSession before requesting fresh records with the stored token and user name. The presenter
 * answers through onResult, onSecondResult and onError. onResult also writes the returned score
 * and rank back into UserSession and redraws the header.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.data.model.personalcenter.Integrals;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.IntegralAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.IntegralRulesDialog;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import account.UserSession;
import app.presenter.IntegralPresenter;
import ui.view.IntegralView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 积分
 */
public class IntegralActivity extends BaseActivity implements IntegralView {

    private IntegralAdapter adapter;
    @javax.inject.Inject
    IntegralPresenter presenter;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;//我的排行
    @BindView(R.id.tv_my_experience)
    TextView tvMyExperience;//我的积分
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // inject must run before attachView because presenter is null until it is filled, and
        // ButterKnife.bind must run before initRecyclerView because that reads the bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initRecyclerView();
        // The request goes out only after attachView, so its callbacks have a view to reach.
        presenter.getIntegrals(UserSession.getToken(), UserSession.getUserName());
    }

    //初始化recyclerView
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the request
        // made in onCreate.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // The header shows cached UserSession values until onResult replaces them.
        updateTitleAndScore();
    }

    /**
     * 修改标题，更新我的排行，更新我的积分
     */
    private void updateTitleAndScore() {
        tvTitleLeft.setText(getResources().getString(R.string.integral));
        tvTitleRight.setText(getResources().getString(R.string.how_to_get_integral));
        // A rank above zero reads as a place, e.g. 3 gives 第3名 in color_cd5700; zero or below
        // shows 暂无排名 in color_888888.
        if (UserSession.getUser().getIntegral_ranking() > 0) {
            tvMyRank.setTextColor(getResources().getColor(R.color.color_cd5700));
            tvMyRank.setText("第" + UserSession.getUser().getIntegral_ranking() + "名");
        } else {
            tvMyRank.setTextColor(getResources().getColor(R.color.color_888888));
            tvMyRank.setText("暂无排名");
        }

        // The score is capped for display: 1234567 prints as 1,234,567 with the grouping pattern,
        // while any value of 999999999 or more prints as 999,999,999.
        if (UserSession.getUser().getIntegral() < 999999999) {
            tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(UserSession.getUser().getIntegral()));
        } else {
            tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(999999999L));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Rules are fetched on every tap; the reply arrives in onSecondResult, which opens
                // the dialog.
                presenter.getIntegralRules(UserSession.getToken());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        layoutLoading.showState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void onResult(CommonBean<Integrals> commonBean) {
        if (commonBean != null) {
            // The adapter is created on the first non-null reply, even if that reply's code is not
            // 200, and reused for later replies.
            if (adapter == null) {
                adapter = new IntegralAdapter(this, R.layout.layout_experience_list_item);
                recyclerView.setAdapter(adapter);
            }
            // Code 200 hides loading and shows the records or the empty state; 421 goes through
            // MainActivity.startAutoLogin; any other code leaves the screen unchanged.
            if (commonBean.code() == 200) {
                layoutLoading.hide();
                // Null data, a null list and an empty list all lead to the empty state, and the
                // adapter keeps whatever it already held.
                if (commonBean.data() != null && commonBean.data().getObjects() != null && commonBean.data().getObjects().size() > 0) {
                    adapter.setData(commonBean.data().getObjects());
                } else {
                    layoutLoading.showStateWithText(LoadingLayout.STATE_EMPTY, "");
                }

                // Score and rank are stored into UserSession first and then read back, so the
                // header follows the same cap and rank rules as updateTitleAndScore.
                if (commonBean.data() != null && commonBean.data().getUser() != null) {
                    UserSession.setIntegral(commonBean.data().getUser().getIntegral());
                    UserSession.setIntegralRanking(commonBean.data().getUser().getRanking());

                    if (UserSession.getUser().getIntegral() < 999999999) {
                        tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(UserSession.getUser().getIntegral()));
                    } else {
                        tvMyExperience.setText("我的积分：" + new DecimalFormat(",###").format(999999999L));
                    }

                    if (UserSession.getUser().getIntegral_ranking() > 0) {
                        tvMyRank.setTextColor(getResources().getColor(R.color.color_cd5700));
                        tvMyRank.setText("第" + UserSession.getUser().getIntegral_ranking() + "名");
                    } else {
                        tvMyRank.setTextColor(getResources().getColor(R.color.color_888888));
                        tvMyRank.setText("暂无排名");
                    }
                }
            } else if (commonBean.code() == 421) {
                MainActivity.startAutoLogin(this);
            }
        }
    }

    @Override
    public void onSecondResult(CommonBean<BaseModel<List<IntegralRules>>> commonBean) {
        if (commonBean != null && commonBean.code() == 200) {
            // Only a non-null reply with code 200 opens the dialog, which gets the rule list and
            // the UpdationDialog style.
            new IntegralRulesDialog(this, commonBean.data().objects(), R.style.UpdationDialog).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any request error replaces the list area with the failed state and empty text.
        layoutLoading.showStateWithText(LoadingLayout.STATE_FAILED, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
