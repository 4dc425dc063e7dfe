/*
 * Shows one group's games in a vertical list with pull-to-refresh and load-more, using the same
 * GameListPresenter and view callbacks as the grid fragment. start passes the title and group key
 * as extras and also stores them in static fields, which onCreate overwrites from the intent when
 * a key extra is present. setupViews shows the title, wires the listeners and requests page 1.
 * Results flow back through showGames and showError, which choose among the list and the empty and
 * failed states of the loading layout, and a scroll listener turns reaching the list's end into a
 * loading-more state.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.TopGameListAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.NetworkUtil;

import app.gamelist.view.GameListView;

import javax.inject.Inject;

import app.gamelist.GameListPresenter;

import baseadapter.BaseRecyclerAdapter;

import java.util.List;

/*
* 下载排行*/
public class DownloadTopActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, GameListView {
    private static final String TAG = DownloadTopActivity.class.getSimpleName();

    @Inject
    GameListPresenter presenter;

    /**
     * These are set by start() and onCreate() and shared by every instance of this activity.
     */
    private static String title;
    private static String groupId ;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private TopGameListAdapter adapter;
    private Page page = new Page();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_top);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        Intent data = getIntent();
        // When the intent lacks a key extra, title and groupId keep whatever values were last
        // written to the static fields.
        if (data != null && data.hasExtra("key")) {
            title = data.getStringExtra("title");
            groupId = data.getStringExtra("key");
        }
        setupViews();
    }

    private void setupViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitleLeft.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        requestData();
    }



    private void requestData() {
        page.setPage(1);
        page.setPageSize(18);
        // requestData runs only once, from setupViews, so the scroll listener is registered only
        // once.
        recyclerView.addOnScrollListener(scrollListener);
        // Without a connection only loadGames is called; with one, the first page of the list is
        // requested as well. groupId must parse as a decimal integer, or Integer.valueOf throws
        // NumberFormatException.
        if (NetworkUtil.isNetworkConnected(this)){
            presenter.loadGames( groupId);
            presenter.loadGameList( Integer.valueOf(groupId), page.getPage(), page.getPageSize(), System.currentTimeMillis());
        }else {
            presenter.loadGames( groupId);
        }


    }

    /**
     * The activity is created only after this method returns, so title and groupId are set from
     * "title" and "key" before setupViews reads them; they are also carried as intent extras.
     * The Bundle passed to startActivity is an empty options bundle.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, DownloadTopActivity.class);
        intent.putExtra("title", bundle.getString("title"));
        intent.putExtra("key", bundle.getString("key"));
        ActivityCompat.startActivity(activity, intent, new Bundle());
        title = bundle.getString("title");
        groupId = bundle.getString("key");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showEmpty() {
        layoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void showGames(List<GameModel> gameModels) {
        if (adapter == null){
            adapter = new TopGameListAdapter(this,R.layout.layout_download_top_list_item);
            // The adapter is attached as soon as it is made, so none of the branches below needs
            // to attach it.
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new DownloadTopItemClickListener());
        }
        // The loading layout is hidden on every result and shown again below in its empty state
        // only if nothing has been listed.
        hideLoading();
        if (gameModels != null && gameModels.size() > 0) {
            // With a page size of 18, a first load of page 1 leaves page at 2 for the next
            // load-more, while an empty result does not advance it.
            page.setPage(page.getPage() + 1);//加载更多的时候page增加1
            if (swipeToLoadLayout.isRefreshing()) {//刷新
                adapter.clear();
                adapter.addAll(gameModels);
            } else if (swipeToLoadLayout.isLoadingMore()){//加载
                adapter.addAll(adapter.getItemCount(),gameModels);
            } else {//第一次
                adapter.clear();
                adapter.addAll(gameModels);
            }
        } else if (adapter.getData() ==null ||adapter.getData().size() <= 0 ){
            layoutLoading.setState(LoadingLayout.STATE_EMPTY,"");
        }

        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }

        // The state after an error depends on earlier results: rows on screen stay visible, an
        // adapter with no rows shows empty, and a null adapter, meaning no result ever arrived,
        // shows failed.
        if (adapter != null) {
            if (adapter.getData() != null && adapter.getData().size() > 0){
                hideLoading();
            }else {
                layoutLoading.setState(LoadingLayout.STATE_EMPTY,"");
            }
        }else {
            layoutLoading.setState(LoadingLayout.STATE_FAILED,"");
        }
    }


    @Override
    public void onRefresh() { //刷新
        page.setPage(1);//默认页设置为1
        // A refresh resets to page 1 and reloads only the list, and showGames replaces the rows
        // because isRefreshing is still set.
        presenter.loadGameList(Integer.valueOf(groupId), page.getPage(), page.getPageSize(), System.currentTimeMillis());
    }

    @Override
    public void onLoadMore() {
        // This requests the page that showGames last advanced to.
        presenter.loadGameList(Integer.valueOf(groupId), page.getPage(), page.getPageSize(), System.currentTimeMillis());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        // detachView pairs with attachView in onCreate.
        presenter.detachView();
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // start loading more once the list is idle at its end
            if (newState == 0) {
                // Direction 1 checks downward scrolling, so this fires only when no rows lie
                // below; the loading-more state it sets makes the next showGames append instead of
                // replace.
                if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /*
* item 点击监听*/
    private class DownloadTopItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
            GameModel gameModel = (GameModel) adapter.getItem(position);
            String gameId = gameModel.game_id() + "";
            if (TextUtils.isEmpty(gameId)) return;

            // The activity itself is the context, and the logo inside the tapped row is the shared
            // view for the transition.
            GameDetailActivity.startWithTransition(DownloadTopActivity.this, view.findViewById(R.id.iv_game_logo),
                    gameModel.game_id(), "", gameModel.has_banner());
        }
    }
}
