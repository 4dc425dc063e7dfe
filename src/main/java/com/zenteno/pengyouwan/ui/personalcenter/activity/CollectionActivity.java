/*
 * Shows the signed-in user's favourites as a paged list with pull-to-refresh and load-more.
 * Requests go to CollectionPresenter with page numbers from a shared Page object, and answers come
 * back through the CollectionView callbacks. onResult replaces, appends to or fills the adapter,
 * depending on whether the swipe layout is refreshing, loading more or neither. After each
 * non-empty page, onResult advances the page number. A page with fewer than 15 items turns
 * load-more off until the next refresh.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.CollectionAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import account.UserSession;
import app.presenter.CollectionPresenter;
import baseadapter.BaseRecyclerAdapter;
import javax.inject.Inject;
import ui.view.CollectionView;

import java.util.List;

public class CollectionActivity extends BaseActivity
        implements OnRefreshListener, OnLoadMoreListener, CollectionView {

    private static final String TAG = CollectionActivity.class.getSimpleName();
    /**
     * Sentinel type: item clicks ignore collections with this type, and createPlaceholder builds
     * one.
     */
    private static final int NO_TYPE = -100000;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;

    @Inject
    CollectionPresenter presenter;

    private CollectionAdapter adapter;
    /**
     * Holds the 1-based page for the next request. requestData and onRefresh reset it to 1, and
     * onResult adds 1 after each non-empty result.
     */
    private Page page = new Page();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Injection must come before attachView, and binding must come before initList, which
        // touches the bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initList();
    }

    private void initList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动至底部时，加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    //当不滑动时
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        requestData();
    }

    private void requestData() {
        tvTitleLeft.setText(R.string.favorites);
        page.setPage(1);
        // 15 matches the threshold in onResult. A page shorter than this is treated as the last
        // one.
        page.setPageSize(15);
        presenter.loadCollections(UserSession.getToken(), UserSession.getUserName(), System.currentTimeMillis(), page.getPage(), page.getPageSize());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {
        layoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.showContent();
    }

    /**
     * Stops whichever indicator is running. The failed state is shown only when nothing is listed,
     * so a failed load-more keeps the items already on screen.
     */
    @Override
    public void onError(Throwable e) {
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        else if (swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
        if (adapter != null) {
            if (adapter.getData() == null || adapter.getData().size() <= 0)
                layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
        } else {
            layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
        }

    }

    @Override
    public void hideRefresh() {
        // Page 1 means a first load or a refresh, so old rows are dropped. Later pages keep them.
        if (adapter != null && page.getPage() == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(CommonBean<BaseModel<List<Collection>>> result) {
        if (result != null) {
            // The adapter is created on the first result, which is why onError and hideRefresh
            // check it for null.
            if (adapter == null) {
                adapter = new CollectionAdapter(this, R.layout.layout_collection_item);
                adapter.setOnItemClickListener(new CollectionItemClickListener());
            }
            if (result.code() == 200) {
                //设置界面内容展示
                layoutLoading.showContent();
                //请求的数据有值
                if (result != null
                        && result.data() != null
                        && result.data().objects() != null
                        && result.data().objects().size() > 0) {
                    // Example: page 1 returns 15 items, so page becomes 2, and the next onLoadMore
                    // asks for page 2.
                    page.setPage(page.getPage() + 1);
                    //下拉刷新
                    if (swipeToLoadLayout.isRefreshing()) {
                        adapter.clear();
                        adapter.addAll(result.data().objects());
                    }
                    //加载更多
                    else if (swipeToLoadLayout.isLoadingMore()) {
                        adapter.addAll(adapter.getItemCount(), result.data().objects());
                    }
                    //默认加载
                    else {
                        adapter.clear();
                        // Only the default branch attaches the adapter to the RecyclerView, so the
                        // first successful load is what makes rows visible.
                        recyclerView.setAdapter(adapter);
                        adapter.addAll(result.data().objects());
                    }
                } else {
                    //请求的数据没有值且当adapter里也没有值时显示当前UI（即不是加载更多数据时的无数据）
                    if (adapter.getData() == null || adapter.getData().size() <= 0)
                        layoutLoading.setState(LoadingLayout.STATE_EMPTY, "暂无数据");
                }

                // Example: 15 items leaves load-more on, while 7 items or no data turns it off,
                // because a short page is taken as the last.
                if (result.data() == null
                        || result.data().objects() == null
                        || result.data().objects().size() < 15) {
                    //停止刷新
                    if (swipeToLoadLayout.isRefreshing())
                        swipeToLoadLayout.setRefreshing(false);
                    else if (swipeToLoadLayout.isLoadingMore())
                        swipeToLoadLayout.setLoadingMore(false);
                    //不加载更多
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            } else if (result.code() == 421) {
                // Code 421 starts the automatic login flow, and the list is left unchanged.
                MainActivity.startAutoLogin(this);
            }
        }

        // Runs for every outcome, including a null result or other codes, so no indicator is left
        // spinning.
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        else if (swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadCollections(UserSession.getToken(), UserSession.getUserName(), System.currentTimeMillis(), page.getPage(), page.getPageSize());
    }

    @Override
    public void onRefresh() {
        page.setPage(1);
        // Re-enables load-more, which an earlier short page may have turned off.
        swipeToLoadLayout.setLoadMoreEnabled(true);
        presenter.loadCollections(UserSession.getToken(), UserSession.getUserName(), System.currentTimeMillis(), page.getPage(), page.getPageSize());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private class CollectionItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, View view, int position) {
            Collection collection = adapter.getItem(position);
            // type_id must hold a decimal integer, because Integer.valueOf throws otherwise. The
            // icon view is passed so the detail screen can animate from it.
            if (!TextUtils.isEmpty(collection.type_id()) && collection.type() != NO_TYPE) {
                GameDetailActivity.startWithTransition(
                        CollectionActivity.this,
                        view.findViewById(R.id.img_collection_icon),
                        Integer.valueOf(collection.type_id()), "",
                        collection.has_banner());
            }

        }
    }

    private Collection createPlaceholder() {
        return Collection.create("col", "col", "col", NO_TYPE, "col", 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1, so favourites changed elsewhere show up.
        onRefresh();
    }

}
