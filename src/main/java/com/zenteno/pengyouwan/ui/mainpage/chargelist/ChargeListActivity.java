/*
 * Shows a vertical list of games in either recent-play or charge-rank mode, and lets the user open
 * a game or start a recharge order. onCreate binds the views, injects and attaches the presenter,
 * hands it the mode read from the intent extra "type", and asks it to load; the presenter then
 * calls back through the ChargeListView methods. A recharge tap stores the chosen ProductInfo in
 * product and opens an account dialog, which is cached per game id. The account callbacks
 * onItemClick, onEmpty and onAccountChanged all lead to placeOrder, which reads that stored
 * product, so a product must be chosen before any of them runs.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import account.UserSession;
import callbacks.GameAccountSelectListener;
import callbacks.ViewItemClickListener;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.RecentPlayBean;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.SelectAccountDialog;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter.ChargeListAdapter;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.ToastUtil;

import com.bumptech.glide.Glide;
import javax.inject.Inject;

/***
 * 选择最近在玩界面
 */
public class ChargeListActivity extends BaseActivity implements ViewItemClickListener,
        GameAccountSelectListener,ChargeListView {
    @BindView(R.id.view_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.layout_loading)
    LoadingLayout mLoadingView;

    ChargeListAdapter adapter;
    @Inject
    ChargeListPresenter presenter;
    /**
     * Defaults to recent-play mode. onCreate overwrites it from the intent, which also falls back
     * to recent play when the extra is absent.
     */
    public int accountType = ChargeListTypes.TYPE_RECENT_PLAY;
    private ProductInfo product;

    /**
     * Holds one account dialog per game id, keyed by the id as a string, so reopening for the same
     * game reuses its dialog.
     */
    private ArrayMap<String, SelectAccountDialog> dialogs;

    /**
     * List clicks go through this separate listener rather than the activity's own onItemClick,
     * which handles account selection instead.
     */
    private ViewItemClickListener clickListener=new ViewItemClickListener() {
        @Override
        public void onItemClick(View view, Object item) {
            onListItemClick(view,item);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chargelist);
        // Views must be bound before updateTitle and setupRecycler use them, and the presenter
        // must be injected before attachView.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        accountType = this.getIntent().getIntExtra("type", ChargeListTypes.TYPE_RECENT_PLAY);
        presenter.setAccountType(accountType);
        updateTitle();
        setupRecycler();
        // dialogs is created after load is started. This is enough because dialogs is only read
        // later, on a user click.
        presenter.load();

        dialogs = new ArrayMap<>();
    }

    private void updateTitle() {
        // Any mode other than charge rank, including an unknown extra value, gets the recent-play
        // title.
        if (this.accountType == ChargeListTypes.TYPE_CHARGE_RANK) {
            tvTitleLeft.setText("充值排行");
        } else {
            tvTitleLeft.setText("最近在玩");
        }
    }

    @OnClick(R.id.iv_back)
    public void doOnclick(View view) {
        finish();
    }

    private void setupRecycler() {
        adapter = new ChargeListAdapter(this);
        adapter.setListener(clickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the id of the clicked view and casts the model to match it. The content row
     * passes a RecentPlayBean and opens the game detail with a transition from the row's picture.
     * The tips view passes a ProductInfo and starts a recharge, but only when a login token
     * exists; otherwise the login dialog is shown.
     */
    final void onListItemClick(View view,Object model){
        switch (view.getId()){
            case R.id.layout_content:
                RecentPlayBean playBean= (RecentPlayBean) model;
                GameDetailActivity.startWithTransition(this,view.findViewById(R.id.iv_mainpage_recentplay_pic),playBean.game_id(),
                        playBean.game_icon(),playBean.has_banner());
                break;
            case R.id.tv_mainpage_recentplay_tips:
                if(TextUtils.isEmpty(UserSession.getToken())){
                    showLoginDialog();
                }else {
                    if(model==null){
                        ToastUtil.show(this,"充值数据异常", Toast.LENGTH_SHORT);
                        return;
                    }
                    // Stored for placeOrder and onEmpty, which run later from the account dialog's
                    // callbacks.
                    product= (ProductInfo) model;
                    showAccountDialog(product.getGame_id());
                }
                break;
        }
    }

    private void showAccountDialog(int gameId) {
        SelectAccountDialog accountDlg = dialogs.get("" + gameId);
        // The channel id is set on every show, whether or not the dialog is reused, because
        // getGameAccounts reads it to fetch accounts for this game.
        presenter.setChannelId(gameId);
        if (accountDlg == null) {
            accountDlg = new SelectAccountDialog(this, null, this);
            accountDlg.setBindAccountVisibility(View.GONE);
            accountDlg.setListener(this);
            dialogs.put("" + gameId, accountDlg);
        }
        // Attached on each show so that the dialog fetches accounts through the presenter.
        accountDlg.attachService(presenter);
        accountDlg.show();
    }

    private void showLoginDialog() {
        LoginFragment loginFragment = LoginFragment.newInstanceWithGame(3, -1);
        loginFragment.show(getSupportFragmentManager(), "login");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the image requests that onPause paused.
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy cancels the presenter's pending loads, so they stop
        // calling back into this activity.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Opens the list in charge-rank mode from any Context.
     */
    public static void startRank(Context activity) {
        Intent i = new Intent(activity, ChargeListActivity.class);
        i.putExtra("type", ChargeListTypes.TYPE_CHARGE_RANK);
        activity.startActivity(i);
    }

    public static void startRecent(Activity activity) {
        Intent i = new Intent(activity, ChargeListActivity.class);
        i.putExtra("type", ChargeListTypes.TYPE_RECENT_PLAY);
        activity.startActivity(i);
    }






    /*-----ChargeListView-----*/

    @Override
    public void showEmptyRecent() {

    }

    @Override
    public void showRecentPlay(RecentPlayModel mColumnModel) {
        // Hands the adapter the model's game list to display.
        adapter.setRecentPlays(mColumnModel.game_infos());
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showNetworkError() {
        // The presenter calls this only when no cached list is being shown.
        mLoadingView.setStatus(LoadingLayout.STATE_NO_NETWORK, "网络异常");
    }

    @Override
    public void onItemClick(View view, Object data) {
        if (data == null) {
            ToastUtil.show(this, "账号数据异常", Toast.LENGTH_SHORT);
        } else {
            placeOrder((GameAccount) data);
        }
    }

    /**
     * money comes from the wanpiao string only for product type 1 and is truncated, so "12.9"
     * gives 12; any other type sends 0. An account name equal to the session's own name means no
     * real game account was picked, since onEmpty sets it that way. In that case the user is asked
     * to log into the game or bind an account, and no order is placed.
     */
    private void placeOrder(GameAccount gameAccount) {
        int money = 0;
        if (product.getProduct_type() == 1) {
            money = (int) Float.parseFloat(product.getWanpiao());
        }
        String name = gameAccount.getAccount();
        if(name.equals(UserSession.getName2())){
            ToastUtil.show(this,"您在该游戏尚无账号，请先登录游戏获取账号，或把已有游戏账号绑定手机",Toast.LENGTH_SHORT);
        }else {
            OrderActivity.startRechargeOrder(this, product.getDoubleTypeValues(), product
                    .getProduct_id(), money, name,
                    gameAccount.getGame_id(), adapter.getGameName(gameAccount.getGame_id()), 0,
                    gameAccount.getChannel_id() + "", gameAccount.getChannel_name(), gameAccount
                            .getGame_icon());
        }
    }

    @Override
    public void onEmpty() {
        // Falls back to the adapter's account for the product's game and renames it to the session
        // name. placeOrder then matches that name and shows the no-account message instead of
        // ordering.
        GameAccount defaultAccount = adapter.getAccount(product.getGame_id());
        if (defaultAccount == null) {
            ToastUtil.show(this, "默认渠道账号信息获取异常", Toast.LENGTH_SHORT);
        } else {
            defaultAccount.setAccount(UserSession.getName2());
            placeOrder(defaultAccount);
        }
    }

    @Override
    public void onAccountChanged(GameAccount account) {
        if (account != null) {
            placeOrder(account);
        }
    }

    @Override
    public void navigateToMain() {
        // The presenter calls this when the server answers with code 421.
        MainActivity.startAutoLogin(this);
    }
}
