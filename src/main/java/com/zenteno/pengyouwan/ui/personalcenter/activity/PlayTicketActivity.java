/*
 * Shows the user's platform ticket balance and the list of ticket records. onCreate colours the
 * status bar, injects the presenter, binds the views, attaches itself as the TicketView and then
 * calls initView. initView styles the title bar and requests the tickets with the session token
 * and name. The presenter answers through showLoading, hideLoading, onError and onResult. onResult
 * formats the balance, fills a new adapter and saves the balance to the session.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.TicketDetailAdapter;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.StatusBarUtils;

import account.UserSession;
import ui.view.TicketView;
import app.presenter.TicketPresenter;
import javax.inject.Inject;

import java.text.DecimalFormat;

/**
 * 平台券记录页面
 */
public class PlayTicketActivity extends BaseActivity implements TicketView {
    @Inject
    TicketPresenter ticketPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.commonlayout_title)
    RelativeLayout commonlayoutTitle;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.tv_my_ticket)
    TextView tvMyTicket;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_ticket);
        StatusBarUtils.setStatusBarColor(this,0);
        // Injection must come before attachView, because ticketPresenter is null until this call.
        getActivityComponent().inject(this);
        // Views must be bound before initView styles them.
        ButterKnife.bind(this);
        ticketPresenter.attachView(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Restyles the shared title bar for this screen: a new background colour, a hidden divider
        // and a different back icon.
        commonlayoutTitle.setBackgroundColor(getResources().getColor(R.color.c_10BC0F));
        // INVISIBLE hides the divider but keeps the space it takes in the layout.
        viewBottomLine.setVisibility(View.INVISIBLE);
        ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
        loadTickets();
    }

    private void loadTickets() {
        ticketPresenter.loadTicket(UserSession.getToken(),UserSession.getName2());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PlayTicketActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showLoading() {
        layoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.showContent();
    }

    @Override
    public void onError(Throwable e) {
        layoutLoading.setState(LoadingLayout.STATE_FAILED,"");
    }

    @Override
    public void onResult(CommonBean<Ticket> commonBean) {

        if(commonBean!=null){
            // Loading is hidden for any non-null response, including failure codes. A null
            // response changes nothing.
            hideLoading();
            if (commonBean.code()==200){
                // The displayed balance is capped. Any value above 999999999 shows as 999,999,999.
                // The ",###" pattern groups thousands, so 1234567 shows as 1,234,567.
                if(commonBean.data().ticket()<=999999999)
                    tvMyTicket.setText(new DecimalFormat(",###").format(commonBean.data().ticket()));
                else
                    tvMyTicket.setText(new DecimalFormat(",###").format(999999999));
                // A new adapter is set on every successful response and replaces any earlier one.
                TicketDetailAdapter mAdapter = new TicketDetailAdapter(this,R.layout.layout_ticket_item);
                recyclerView.setAdapter(mAdapter);
                mAdapter.addAll(commonBean.data().ticket_msg());
                // The session stores the uncapped balance, not the capped value shown on screen.
                UserSession.setPlayTicket(commonBean.data().ticket());
            }else if (commonBean.code()== 421){
                //Session失效，弹出自动登录
                MainActivity.startAutoLogin(this);
            }else {
                // Any code other than 200 or 421 shows the failure page.
                layoutLoading.setState(LoadingLayout.STATE_FAILED,"");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached so it stops calling back into this activity.
        ticketPresenter.detachView();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



}
