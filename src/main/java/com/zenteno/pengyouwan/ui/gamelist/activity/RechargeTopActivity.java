/*
 * Shows a paged list of games for one group key, with pull-to-refresh and load-more through
 * SwipeToLoadLayout. onCreate injects and attaches the presenter, reads the title and key, sets up
 * the list and requests page 1 with 10 items per page. Results come back through showGames or
 * showError. The swipe layout's refreshing and loading-more flags decide whether showGames
 * replaces or appends items, and page tracks the last page that was shown. Tapping an item opens
 * its game detail screen, and stopping at the bottom of the list switches the layout into
 * loading-more.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.gamelist.GameListPresenter;
import app.gamelist.view.GameListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.MostRechargeAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import baseadapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 充值榜界面
 */
public class RechargeTopActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener, GameListView {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private MostRechargeAdapter adapter;
    /**
     * Filled by start() and onCreate() from the Intent extras, and shared by every instance.
     */
    private static String groupTitle;
    private static String groupKey;
    /**
     * Current page number and page size. loadFirstPage sets them to 1 and 10.
     */
    private Page page = new Page();

    @javax.inject.Inject
    GameListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_top);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        Intent data = getIntent();
        // Without a "key" extra, the static values left by start() or an earlier instance are
        // kept.
        if (data != null && data.hasExtra("key")) {
            groupTitle = data.getStringExtra("title");
            groupKey = data.getStringExtra("key");
        }
        initViews();
    }

    private void initViews() {
        tvTitleLeft.setText(groupTitle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        loadFirstPage();
    }

    private void loadFirstPage() {
        page.setPage(1);
        page.setPageSize(10);
        // Added here because loadFirstPage runs once, from initViews.
        recyclerView.addOnScrollListener(scrollListener);
        presenter.loadGames(groupKey);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric key, and
        // onRefresh and onLoadMore parse it the same way.
        presenter.loadGameList(Integer.valueOf(groupKey), page.getPage(), page.getPageSize(),
                System.currentTimeMillis());
    }

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RechargeTopActivity.class);
        // Only the title and the key are copied into the extras. The options Bundle passed to
        // startActivity is empty.
        intent.putExtra("title", bundle.getString("title"));
        intent.putExtra("key", bundle.getString("key"));
        ActivityCompat.startActivity(activity, intent, new Bundle());
        groupTitle = bundle.getString("title");
        groupKey = bundle.getString("key");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showEmpty() {
        layoutLoading.setStatus(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void showGames(List<GameModel> gameModels) {
        // The first result creates the adapter and attaches the item click listener. Every later
        // result reuses that adapter.
        if (adapter == null) {
            adapter = new MostRechargeAdapter(this, R.layout.layout_most_recharge_item,
                    gameModels);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new GameItemClickListener());
        }
        if (gameModels != null && gameModels.size() > 0) {
            hideLoading();
            // Refresh replaces the list. Load-more appends after the current items and advances
            // page; for example, page 1 is shown, page 2 arrives, and page becomes 2. Any other
            // load also replaces the list.
            if (swipeToLoadLayout.isRefreshing()) {
                adapter.clear();
                adapter.addAll(gameModels);
            } else if (swipeToLoadLayout.isLoadingMore()) {
                page.setPage(page.getPage() + 1);
                adapter.addAll(adapter.getItemCount(), gameModels);
            } else {
                adapter.clear();
                adapter.addAll(gameModels);
            }
        } else if (adapter.getItemCount() <= 0) {
            // A null or empty result changes the loading status only while nothing is listed; an
            // empty load-more leaves the current items in view.
            layoutLoading.setStatus(LoadingLayout.STATE_NO_NETWORK);
        }

        // The indicators are stopped only after the data has been applied, because the branches
        // above read these same flags.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showError(Throwable e) {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
        // The failed status is set even when items are already listed.
        layoutLoading.setStatus(LoadingLayout.STATE_FAILED);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next load-more ask for page 2.
        page.setPage(1);
        presenter.loadGameList(Integer.valueOf(groupKey), page.getPage(), page.getPageSize(),
                System.currentTimeMillis());
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the one held. showGames advances it only after a non-empty
        // load-more result, so an empty or failed load-more leaves it unchanged.
        presenter.loadGameList(Integer.valueOf(groupKey), page.getPage() + 1, page.getPageSize(),
                System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        presenter.detachView();
    }

    private class GameItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, View view, int pos) {
            // The item is read by adapter position, and a null item is ignored. The logo view is
            // passed on for the detail screen's transition, together with the game id and its
            // banner flag.
            GameModel gameModel = (GameModel) adapter.getItem(pos);
            if (gameModel != null) {
                GameDetailActivity.startWithTransition(RechargeTopActivity.this, view.findViewById
                                (R.id.iv_game_logo), gameModel.game_id(), "",
                        gameModel.has_banner());
            }
        }
    }

    /**
     * 滚动监听:拖动时暂停图片请求,滚动到底时加载更多
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                    Glide.with(RechargeTopActivity.this).pauseRequests();
                    break;
                default:
                    Glide.with(RechargeTopActivity.this).resumeRequests();
                    break;
            }
            //滚动到底
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                swipeToLoadLayout.setLoadingMore(true);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only calls the superclass method. Bottom detection is handled in
            // onScrollStateChanged.
            super.onScrolled(recyclerView, dx, dy);
        }
    };
}
