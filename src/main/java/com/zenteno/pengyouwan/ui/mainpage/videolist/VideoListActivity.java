/*
 * Shows a paged, pull-to-refresh list of videos for one fixed category and opens the player when
 * an item that has a video URL is tapped. onCreate injects the presenter, binds the views,
 * attaches itself as the presenter's view, and then requests the category and page 1 with 18 items
 * per page. The presenter answers through showGames, appendGames or showError. renderVideos uses
 * the swipe layout's refreshing or loading-more state to decide whether to replace or append the
 * adapter's items, and then clears that state. pageInfo holds the page number that refresh,
 * load-more and the result callbacks all share.
 */
package com.zenteno.pengyouwan.ui.mainpage.videolist;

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
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.GameVideoAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import app.gamelist.view.GamePageView;

import app.gamelist.GameListPresenter2;

import baseadapter.BaseRecyclerAdapter;

import javax.inject.Inject;

import java.util.List;

public class VideoListActivity extends BaseActivity implements  OnRefreshListener,
        OnLoadMoreListener, GamePageView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Inject
    GameListPresenter2 presenter;

    /**
     * Category id sent with every category and games request from this screen.
     */
    private static final String VIDEO_CATEGORY_ID = "10000010";

    GameVideoAdapter adapter;

    /**
     * Page counter. It is reset to 1 on the first load and on refresh, and showGames advances it
     * after a non-empty page.
     */
    private Page pageInfo = new Page();

    public static void start(Activity activity){
        Intent intent = new Intent(activity, VideoListActivity.class);
        ActivityCompat.startActivity(activity, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        // Injection has to come before attachView because presenter is null until then. Binding
        // has to come before initViews, which uses the bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);

        initViews();
    }

    private void initViews() {
        tvTitleLeft.setText("游戏视频");
        LinearLayoutManager llayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llayoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        loadFirstPage();

    }

    /**
     * Each loadGames call, here and in onRefresh and onLoadMore, also passes the current time in
     * milliseconds.
     */
    private void loadFirstPage() {
        pageInfo.setPage(1);
        pageInfo.setPageSize(18);
        presenter.loadCategory(VIDEO_CATEGORY_ID);
        presenter.loadGames(VIDEO_CATEGORY_ID, pageInfo.getPage(), pageInfo.getPageSize(), System.currentTimeMillis());
    }

    /**
     * canScrollVertically with direction 1 is false once the list cannot scroll further down.
     * Switching loading-more on here is what makes renderVideos append the next result instead of
     * replacing the list.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // idle at the end of the list: start loading the next page
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !ViewCompat.canScrollVertically(recyclerView, 1)) {
                swipeToLoadLayout.setLoadingMore(true);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {
        layoutLoading.showStatus(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void showGames(List<GameModel> gameModelList) {
        // Example: the page starts at 1, and a first non-empty showGames moves it to 2, so the
        // next onLoadMore asks for page 2. An empty or null list leaves the page unchanged.
        layoutLoading.hide();
        if(gameModelList != null && gameModelList.size() > 0){
            pageInfo.setPage(pageInfo.getPage() + 1);
        }
        renderVideos(gameModelList);
    }

    @Override
    public void appendGames(List<GameModel> gameModelList) {
        layoutLoading.hide();
        renderVideos(gameModelList);
    }

    /**
     * The adapter is created on the first result, so the item click listener is installed only
     * once.
     */
    private void renderVideos(List<GameModel> gameModelList) {
        if (adapter == null) {
            adapter = new GameVideoAdapter(this, R.layout.layout_video_list_item);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener());
        }

        if(gameModelList != null && gameModelList.size() > 0){
            // Refresh replaces the items, load-more appends them after the current last item, and
            // a result with neither state active (the first load) also replaces them.
            if(swipeToLoadLayout.isRefreshing()){
                adapter.clear();
                adapter.addAll(gameModelList);

            }else if(swipeToLoadLayout.isLoadingMore()){
                adapter.addAll(adapter.getItemCount(), gameModelList);

            }else{
                adapter.clear();
                adapter.addAll(gameModelList);
            }
        }else if(adapter != null && adapter.getData().size() <= 0){
            layoutLoading.showStatus(LoadingLayout.STATE_EMPTY, "暂无数据");
        }

        // Only the indicator that was active is switched off, with refreshing checked before
        // loading-more, so the swipe layout stops its animation after every result.
        if(swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        }else if(swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
            // position indexes the adapter's items. Items with an empty or null video_url do
            // nothing when tapped.
            GameModel game = adapter.getItem(position);
            //跳转到视频播放界面
            if (!TextUtils.isEmpty(game.video_url())) {
                PlayerActivity.start(VideoListActivity.this, game.video_url(), game.game_name());
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Stops whichever indicator is running. It keeps existing items visible if there are any,
        // and otherwise shows the failed state, including when no result has arrived yet and the
        // adapter is still null.
        if(swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        }else if(swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
        if(adapter != null){
            if(adapter.getData() != null && adapter.getData().size() > 0){
                hideLoading();
            }else{
                layoutLoading.showStatus(LoadingLayout.STATE_FAILED, "");
            }
        }else{
            layoutLoading.showStatus(LoadingLayout.STATE_FAILED, "");
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 with the page size that loadFirstPage set.
        pageInfo.setPage(1);
        presenter.loadGames(VIDEO_CATEGORY_ID, pageInfo.getPage(), pageInfo.getPageSize(),
                System.currentTimeMillis());
    }

    @Override
    public void onLoadMore() {
        // Asks for pageInfo's current page, which showGames moves one past the last page it
        // received.
        presenter.loadGames(VIDEO_CATEGORY_ID, pageInfo.getPage(), pageInfo.getPageSize(),
                System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }
}
