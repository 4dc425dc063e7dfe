/*
 * Shows two paged friend lists, one per tab, in a single RecyclerView inside a SwipeToLoadLayout.
 * Every request goes through the injected FriendPresenter, which answers through the FriendView
 * callbacks. onResult decides where data goes from currentTab and the swipe layout's refreshing
 * and loading-more flags at the moment the result arrives. Each tab keeps its own adapter and
 * Page, and passes 0 or 1 as the second loadFriends argument.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import account.UserSession;
import app.presenter.FriendPresenter;
import ui.view.FriendView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.FriendAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import java.util.List;

public class MyFriendsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, FriendView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.tv_my_friends)
    TextView tvMyFriends;
    @BindView(R.id.view_my_friends_line)
    View viewMyFriendsLine;
    @BindView(R.id.tv_secondary_friends)
    TextView tvSecondaryFriends;
    @BindView(R.id.view_secondary_friends_line)
    View viewSecondaryFriendsLine;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;

    /**
     * Null until getActivityComponent().inject runs in onCreate; every method below that calls it
     * relies on that.
     */
    @javax.inject.Inject
    FriendPresenter presenter;
    /**
     * Built lazily from the first non-null result for its tab, then kept so switching tabs can
     * swap adapters without reloading.
     */
    private FriendAdapter myFriendsAdapter;
    private FriendAdapter secondaryFriendsAdapter;

    /**
     * 当前选中tab
     */
    private int currentTab = 1;
    /**
     * 我的好友分页
     */
    private Page myFriendsPage = new Page();
    /**
     * 二级好友分页
     */
    private Page secondaryFriendsPage = new Page();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);

        // Order matters: the presenter must be injected before attachView, and ButterKnife must
        // fill the view fields before initView uses them.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        initView();

        // First load for the default tab; initView has just reset myFriendsPage, so this asks for
        // page 1 with 10 items.
        presenter.loadFriends(UserSession.getToken(),0,myFriendsPage.getPage(),myFriendsPage.getPageSize());
    }

    private void initView() {
        tvTitleLeft.setText(R.string.friends_invite_by_me);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Runs before the first request so both tabs start from page 1 with 10 items per page,
        // whatever Page holds by default.
        resetPages();
    }

    private void resetPages() {
        myFriendsPage.setPage(1);
        myFriendsPage.setPageSize(10);

        secondaryFriendsPage.setPage(1);
        secondaryFriendsPage.setPageSize(10);
    }

    @OnClick({R.id.tv_my_friends, R.id.tv_secondary_friends, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_friends:
                switchTab(1);
                break;
            case R.id.tv_secondary_friends:
                switchTab(2);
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

    /**
     * Results carry no tab marker, so they go to whichever tab is current when they arrive.
     */
    @Override
    public void onResult(CommonBean<BaseModel<List<Friend>>> result) {
        switch (currentTab) {
            case 1:
                // The adapter is built only from non-null data; a first result with null data
                // leaves it null and the list without an adapter.
                if (myFriendsAdapter == null && result.data() != null) {
                    myFriendsAdapter = new FriendAdapter(this, R.layout.layout_my_friends_item, result.data().objects());
                    recyclerView.setAdapter(myFriendsAdapter);
                }
                if (result.data() != null) {
                    // Checked before the flags are cleared below. A refresh replaces the list, a
                    // load-more appends and bumps the page counter, and a plain load (from
                    // onCreate or a first visit to a tab) replaces it too.
                    if (swipeToLoadLayout.isRefreshing()) {
                        myFriendsAdapter.setData(result.data().objects());
                    } else if (swipeToLoadLayout.isLoadingMore()) {
                        // The page advances only on success. With page 1 shown, onLoadMore
                        // requests page 2 and only this line makes the counter 2, so the next
                        // load-more asks for 3; after a failure the same page is requested again.
                        myFriendsPage.setPage(myFriendsPage.getPage() + 1);
                        myFriendsAdapter.addAll(myFriendsAdapter.getItemCount(), result.data().objects());
                    } else {
                        myFriendsAdapter.setData(result.data().objects());
                    }
                }
                break;
            case 2:
                if (secondaryFriendsAdapter == null && result.data() != null) {
                    secondaryFriendsAdapter = new FriendAdapter(this, R.layout.layout_my_friends_item, result.data().objects());
                    recyclerView.setAdapter(secondaryFriendsAdapter);
                }
                if (result.data() != null) {
                    if (swipeToLoadLayout.isRefreshing()) {
                        secondaryFriendsAdapter.setData(result.data().objects());
                    } else if (swipeToLoadLayout.isLoadingMore()) {
                        secondaryFriendsPage.setPage(secondaryFriendsPage.getPage() + 1);
                        secondaryFriendsAdapter.addAll(secondaryFriendsAdapter.getItemCount(), result.data().objects());
                    } else {
                        secondaryFriendsAdapter.setData(result.data().objects());
                    }
                }
                break;
            default:
                break;
        }
        // Exactly one state is ended: an active refresh, else an active load-more. Only a plain
        // load reaches the empty-state check, so an empty refresh result shows no message.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        } else {
            switch (currentTab) {
                case 1:
                    if (myFriendsAdapter == null || myFriendsAdapter.getItemCount() == 0) {
                        layoutLoading.showStateWithMessage(LoadingLayout.STATE_EMPTY,"暂无好友");
                    }
                    break;
                case 2:
                    if (secondaryFriendsAdapter == null || secondaryFriendsAdapter.getItemCount() == 0) {
                        layoutLoading.showStateWithMessage(LoadingLayout.STATE_EMPTY,"暂无二级好友");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A failed plain load covers the list with the no-network state; a failed swipe just stops
     * both indicators and keeps the rows already shown.
     */
    @Override
    public void onError(Throwable e) {
        if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
            layoutLoading.showState(LoadingLayout.STATE_NO_NETWORK);
        } else {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Requests the page after the last one applied, without changing the counter; onResult
     * advances it once the data arrives.
     */
    @Override
    public void onLoadMore() {
        switch (currentTab) {
            case 1:
                presenter.loadFriends(UserSession.getToken(),0,myFriendsPage.getPage() + 1,myFriendsPage.getPageSize());
                break;
            case 2:
                presenter.loadFriends(UserSession.getToken(),1,secondaryFriendsPage.getPage() + 1,secondaryFriendsPage.getPageSize());
                break;
            default:
                break;
        }
    }

    /**
     * Resets only the current tab's counter to 1, so the other tab keeps its position.
     */
    @Override
    public void onRefresh() {
        switch (currentTab) {
            case 1:
                myFriendsPage.setPage(1);
                presenter.loadFriends(UserSession.getToken(),0,myFriendsPage.getPage(),myFriendsPage.getPageSize());
                break;
            case 2:
                secondaryFriendsPage.setPage(1);
                presenter.loadFriends(UserSession.getToken(),1,secondaryFriendsPage.getPage(),secondaryFriendsPage.getPageSize());
                break;
            default:
                break;
        }
    }

    /**
     * Both tabs are first set to the unselected colour and hidden underline, so exactly one tab
     * ends up highlighted.
     */
    private void switchTab(int tab) {
        tvMyFriends.setTextColor(ContextCompat.getColor(this,R.color.color_888888));
        tvSecondaryFriends.setTextColor(ContextCompat.getColor(this,R.color.color_888888));
        viewMyFriendsLine.setVisibility(View.INVISIBLE);
        viewSecondaryFriendsLine.setVisibility(View.INVISIBLE);
        switch (tab) {
            case 1:
                tvMyFriends.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
                viewMyFriendsLine.setVisibility(View.VISIBLE);
                currentTab = 1;
                // Swaps back to the kept adapter, which is null if this tab's first load brought
                // no data.
                recyclerView.setAdapter(myFriendsAdapter);
                break;
            case 2:
                tvSecondaryFriends.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
                viewSecondaryFriendsLine.setVisibility(View.VISIBLE);
                // Set before the request below so that onResult routes the reply to this tab's
                // adapter.
                currentTab = 2;
                // The first visit loads page 1 and lets onResult create the adapter; later visits
                // show the kept adapter without a new request.
                if (secondaryFriendsAdapter == null) {
                    presenter.loadFriends(UserSession.getToken(),1,secondaryFriendsPage.getPage(),secondaryFriendsPage.getPageSize());
                } else {
                    recyclerView.setAdapter(secondaryFriendsAdapter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; after this the activity is no longer the presenter's
        // attached view.
        presenter.detachView();
    }
}
