/*
 * Shows the user's games in a three-column pull-to-refresh grid, with a rotating search hint, a
 * message badge and links to formerly installed games. The injected presenter is attached in
 * onCreateView and delivers results through showGames, showFilteredGames and showMessage, which
 * switch between the loading, empty, scanning and list layouts. Reloads come from resume, being
 * unhidden, pull-to-refresh, EventBus login-ready and download-state events, and handle(true),
 * while handle(false) starts a local scan. The fragment and the adapter share the games list:
 * updateEmptyState filters the adapter to installed games and takes its list back. Grid clicks
 * arrive through the view-action callbacks, with position 0 reserved for the add-game entry.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity;
import com.zenteno.pengyouwan.ui.mygame.adapter.MyGameAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.start.StartPresenter;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.ui.widget.FullyGridLayoutManager;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import account.UserSession;
import app.download.DownloadState;
import ui.listener.ViewActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyGameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MyGameView, ViewActionListener {
    public static final String TAG = "MyGameFragment";

    @javax.inject.Inject
    MyGamePresenter presenter;

    @javax.inject.Inject
    StartPresenter localGameLoader;

    /**
     * Last list shown; compared by identity in showGames and replaced by the adapter's filtered
     * list in updateEmptyState.
     */
    private List<MyGameInfo> games;

    private MyGameAdapter adapter;
    /**
     * Kept across view recreation so onCreateView inflates the layout only once per fragment
     * instance.
     */
    private View rootView;

    @BindView(R.id.rv_mygame_list)
    RecyclerView rvGameList;
    @BindView(R.id.view_sw)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.iv_mygame_msg)
    View viewMsg;
    @BindView(R.id.tv_mygame_has_msg)
    TextView viewHasMsg;
    @BindView(R.id.layout_no_game)
    View vNogame;
    @BindView(R.id.layout_mygame)
    View vMyGame;
    @BindView(R.id.layout_load_game)
    View vLoadGame;
    @BindView(R.id.view_load_data)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_mygame_search)
    TextView tvSearch;

    @BindView(R.id.view_mygame_search_empty)
    View vSearchEmpty;
    @BindView(R.id.iv_mygame_search)
    ImageView ivSearch;

    @BindView(R.id.tv_bottom_old_game)
    TextView tvBottomOldGame;

    @BindView(R.id.tv_old_game)
    TextView tvOldGmme;

    private List<FavorSearchKeyData> searchKeys;
    /**
     * Index of the search key now shown in tvSearch; the click handlers read the same index so
     * they act on what the user sees.
     */
    private int searchKeyIndex = 0;
    /**
     * Size of searchKeys captured when rotation starts, used as the wrap-around bound.
     */
    private int searchKeyCount = 0;
    public static final String REMOVE_GAME_ACTION = "com.zenteno.pengyouwan.ui.mygame.MyGameFragment.REMOVE_GAME";
    private org.greenrobot.eventbus.EventBus eventBus;
    private Context context;
    /**
     * Kept so setupRecyclerView can remove the earlier decoration before adding a new one.
     */
    private RecyclerView.ItemDecoration gridDecoration;
    /**
     * Three-second rotation timer, unsubscribed in onDestroyView.
     */
    private rx.Subscription searchKeySubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout inflated earlier is reused instead of being inflated again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mygame, container, false);
        }
        // Injection and binding must run before setupViews and loadSearchKeys, which use the
        // injected presenter and the bound views.
        this.getComponent().inject(this);
        ButterKnife.bind(this, rootView);
        context = this.getContext();
        eventBus = XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus();
        // Registered on every view creation and unregistered in onDestroyView, so the two calls
        // stay paired.
        eventBus.register(this);
        setupViews();
        loadSearchKeys();

        // The presenter is attached after the views are ready, since its callbacks write to them.
        presenter.attachView(this);
        return rootView;
    }

    public static MyGameFragment newInstance() {
        MyGameFragment fragment = new MyGameFragment();
        return fragment;
    }

    // 配置
    private void setupViews() {
        viewSearch.setBackgroundColor(getResources().getColor(R.color.color_ffb22d));
        tvSearch.setOnClickListener(this);
        vSearchEmpty.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        // The loading state stays until showGames or showMessage dismisses it.
        showLoading();
        setupRecyclerView();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_ffb22d);
        swipeRefreshLayout.setOnRefreshListener(this);// 设置当下拉时触发的事件，即刷新
    }

    private void setupRecyclerView() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3);
        // Every item takes one of the three spans, so the grid is a plain three-per-row layout.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvGameList.setLayoutManager(gridLayoutManager);
        // Without this removal, a second call would stack offsets and double the gaps.
        if (gridDecoration != null) {
            rvGameList.removeItemDecoration(gridDecoration);
        }
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
                // Each item gets 5dp of space to its right and below.
                outRect.right = AppUtils.dpToPx(getContext(), 5.0f);
                outRect.bottom = AppUtils.dpToPx(getContext(), 5.0f);
            }
        };
        gridDecoration = decoration;
        rvGameList.addItemDecoration(decoration);
    }

    private void bindGames(List<MyGameInfo> games) {
        // The adapter is created once with this fragment as its click listener; later calls only
        // swap the data.
        if (adapter == null) {
            adapter = new MyGameAdapter(getActivity());
            adapter.setOnItemClickListener(this);
            rvGameList.setAdapter(adapter);
        }
        adapter.setGames(games);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGames(List<MyGameInfo> games) {

        // Loading and scanning indicators and the refresh spinner are cleared first, whatever the
        // result.
        loadingLayout.dismiss();
        vLoadGame.setVisibility(View.GONE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);// 设置相应事件结束后停止刷新
        }

        // A null list or the very same list instance skips rebinding; the check is by reference,
        // so a new list with equal contents still rebinds.
        if (games == null || games == this.games) {
            updateEmptyState();
            return;
        }
        this.games = games;
        bindGames(this.games);
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (adapter != null) {// 筛选本地已安装的
            // Filtering happens in the adapter and games then points at the adapter's result, so
            // later size checks count installed games only.
            adapter.filterInstalled();
            games = adapter.getGames();
        }
        // With no games, pull-to-refresh is disabled and the empty layout replaces the list.
        if (games == null || games.size() == 0) {
            swipeRefreshLayout.setEnabled(false);
            vNogame.setVisibility(View.VISIBLE);
            vMyGame.setVisibility(View.GONE);
        } else {
            vNogame.setVisibility(View.GONE);
            vMyGame.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(true);
        }
    }


    @Override
    public void showFilteredGames(List<MyGameInfo> games) {
        // Results are appended to the current list rather than replacing it; a null or empty
        // result changes nothing, not even the layouts.
        if (games != null && games.size() > 0) {
            if (this.games == null) {
                // A copy is made when there is no list yet, so later appends do not change the
                // caller's list.
                this.games = new ArrayList<>(games);
            } else {
                this.games.addAll(games);
            }
            vNogame.setVisibility(View.GONE);
            vMyGame.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(true);
            bindGames(this.games);
            this.adapter.filterInstalled();
        }
    }

    @Override
    public void showMessage(final String message) {
        loadingLayout.dismiss();
        vLoadGame.setVisibility(View.GONE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);// 设置相应事件结束后停止刷新
        }
        // Refresh is re-enabled even on error so the user can retry by pulling.
        swipeRefreshLayout.setEnabled(true);
        // Games already on screen stay, and the failure state appears only when there is nothing
        // to show.
        if (games != null && games.size() != 0) {
            return;
        }
        loadingLayout.showStateWithText(LoadingLayout.STATE_FAILED, "");
    }

    @OnClick(R.id.view_add_game)
    public void addGame() {
        AllGamesActivity.start(getActivity());
    }

    @OnClick(R.id.tv_check_mygame)
    public void checkLocalGame() {
        // TryAgain
        handle(false);
    }

    @Override
    public void handle(Object event) {
        // Anything but a Boolean is ignored; true forces a fresh load from the presenter, false
        // starts a local scan.
        if (event != null && event instanceof Boolean) {
            boolean isRequestNewest = (Boolean) event;
            if (isRequestNewest) {
                //重新请求
                presenter.loadGames(getContext(), true);
            } else {
                //扫描本地游戏信息
                localGameLoader.init(context);
                // While scanning with nothing listed, the scanning layout replaces the empty one
                // until showGames hides it.
                if (games == null || games.size() == 0) {
                    vNogame.setVisibility(View.GONE);
                    vLoadGame.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onResult(Object result) {
        // The string is removed from the presenter's cache and from the adapter, then the empty
        // state is checked again, which switches to the empty layout once the last game is gone.
        if (result != null && result instanceof String) {
            if (presenter.gameCache != null) {
                presenter.gameCache.delete((String) result);
            }

            if (adapter != null) {
                adapter.removeGame((String) result);
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onLoginStateChanged(StartPresenter.ReadyEvent event) {
        // 请求数据
        presenter.loadGames(context, false);
    }

    @OnClick({R.id.tv_old_game, R.id.tv_bottom_old_game})
    public void goOldGame() {
        // A non-empty token counts as logged in; otherwise the login dialog is shown instead of
        // the link.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            String url = "a?view_type=3&style_id=4&key=-100000&showbtn=2";
            DeepLinkRouter.openLink(getActivity(), url, "曾安装游戏", "");
        } else {
            LoginFragment.newInstance(2).show(getFragmentManager(), "login");
        }
    }

    @OnClick({R.id.iv_mygame_msg, R.id.tv_mygame_has_msg})
    public void goMsg() {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            navigateTo(NewsCenterActivity.class);
        } else {
            LoginFragment.newInstance(2).show(getFragmentManager(), "login");
        }
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.showState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void onViewPairAction(View hostView, View heroCoveredView, int position) {
        // Position 0 is the add-game entry, so game positions are offset by one: position 3 maps
        // to the game at index 2.
        if (position == 0) {
            AllGamesActivity.start(getActivity());
        } else {
            MyGameInfo game = (MyGameInfo) adapter.getGames().get(position - 1);
            // game_id must be numeric text, as it is parsed to an int for the detail screen; an
            // empty id does nothing.
            if (!TextUtils.isEmpty(game.game_id()))
                GameDetailActivity.startWithTransition(getActivity(),
                        heroCoveredView,
                        Integer.parseInt(game.game_id()),
                        game.game_icon(),
                        game.has_banner()
                );
        }
    }

    @Override
    public void onViewAction(View actionView, int position) {
        // Position 0 and below have no game and no download menu.
        if (position <= 0) {
            return;
        }

        // The fragment class is stored as the view's tag before the menu is built.
        actionView.setTag(this.getClass());

        DownloadGameInfo downloadInfo = adapter.getDownloadInfo(position - 1);

        // Without download info for the game, no menu is shown.
        if (downloadInfo == null) {
            return;
        }
        DownloadPopupMenu popupMenu = new DownloadPopupMenu(getActivity());
        // 投放信息参数
        MyGameInfo game = (MyGameInfo) adapter.getGames().get(position - 1);
        if (!TextUtils.isEmpty(game.game_id())) {
            popupMenu.bindDownloadState(
                    downloadInfo.getStatus(),                // 下载动作当前状态
                    game.package_name(),
                    game.package_url(),
                    Integer.parseInt(game.game_id()),    // 游戏ID
                    game.has_banner()
            );
            popupMenu.show(actionView);
        }

    }

    @Override
    public void onRefresh() {
        presenter.loadGames(getActivity(), true);
    }

    private void loadSearchKeys() {
        // With no keys the hint text is left as is and no timer starts.
        searchKeys = presenter.getFavorKeys(getActivity());
        if (searchKeys != null && searchKeys.size() > 0) {
            searchKeyCount = searchKeys.size();
            tvSearch.setText(searchKeys.get(0).game_name());
            // Ticks every 3 seconds on the io scheduler and switches to the main thread because
            // rotateSearchKey changes a TextView.
            searchKeySubscription = rx.Observable.interval(3L, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::rotateSearchKey, this::onSearchKeyError);
        }
    }

    private void rotateSearchKey(Long num) {
        searchKeyIndex++;
        // Wraps to the first key: with 3 keys the index goes 0, 1, 2, 0.
        if (searchKeyIndex >= searchKeyCount) {
            searchKeyIndex = 0;
        }
        tvSearch.setText(searchKeys.get(searchKeyIndex).game_name());
    }

    // 轮播出错时忽略
    void onSearchKeyError(Throwable throwable) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, which runs again if the view is recreated.
        eventBus.unregister(this);
        eventBus = null;
        if (searchKeySubscription != null) {
            // Stops the timer so it no longer writes to views of a destroyed layout.
            searchKeySubscription.unsubscribe();
            searchKeySubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads without forcing a fresh request, then refreshes the badge and the
        // old-game links.
        presenter.loadGames(getContext(), false);
        int count = presenter.getBadgeCount(getActivity());
        // A count of 0 or less shows the plain icon; a positive count, say 5, shows the badge with
        // the text 5.
        if (count <= 0) {
            viewMsg.setVisibility(View.VISIBLE);
            viewHasMsg.setVisibility(View.GONE);

        } else {
            viewMsg.setVisibility(View.GONE);
            viewHasMsg.setVisibility(View.VISIBLE);
            viewHasMsg.setText("" + count);
        }
        updateOldGameVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Same refresh as onResume, done when a hidden fragment is shown again, since showing it
        // does not run onResume.
        if (!hidden) {
            // 重新加载我的游戏
            presenter.loadGames(getContext(), false);
            int count = presenter.getBadgeCount(getActivity());
            if (count <= 0) {
                viewMsg.setVisibility(View.VISIBLE);
                viewHasMsg.setVisibility(View.GONE);
            } else {
                viewMsg.setVisibility(View.GONE);
                viewHasMsg.setVisibility(View.VISIBLE);
                viewHasMsg.setText("" + count);
            }
            updateOldGameVisibility();
        }
    }

    @Override
    public void onClick(View v) {
        // Both search views use the key at searchKeyIndex, the one now shown: tvSearch opens that
        // game's details, ivSearch searches its name, with a null name becoming an empty query.
        if (v == tvSearch) {
            // 搜索关联的具体游戏
            if (searchKeys != null && searchKeys.size() > 0) {
                GameDetailActivity.startWithBanner(getActivity(), searchKeys.get(searchKeyIndex).game_id(), searchKeys.get(searchKeyIndex).has_banner());
            }
        } else if (v == ivSearch) {
            // 搜索当前显示的游戏
            if (searchKeys != null && searchKeys.size() > 0) {
                String key = searchKeys.get(searchKeyIndex).game_name();
                SearchActivity.start(getActivity(), key == null ? "" : key, true);
            }
        } else if (v == vSearchEmpty) {
            // 搜索空
            SearchActivity.start(getActivity(), "", true);
        }
    }

    public void updateOldGameVisibility() {
        // The old-game links are shown only when the session token is non-empty.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            tvBottomOldGame.setVisibility(View.VISIBLE);
            tvOldGmme.setVisibility(View.VISIBLE);
        } else {
            tvBottomOldGame.setVisibility(View.GONE);
            tvOldGmme.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRefreshEvent(DownloadState downloadState) {
        // Only download state 109 triggers a forced reload; other states are ignored.
        if (downloadState.getState() == 109) {
            onRefresh();
        }
    }
}
