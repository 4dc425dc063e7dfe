package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.MainpageGameData;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.adapter.GameListAdapter2;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.BannerMainpageLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CardLayoutConfig;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CustomSwipeToRefreshLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.DescriptionGamesLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.Games6ModuleLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.IconListLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.NoticeLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.RecommendGamesLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.VideoGamesLayout;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import account.UserSession;
import config.AppConfig;

/**
 * 首页的游戏页
 */
public class Tab2FragmentMainpage
    extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, MainpageGameView {

    /*头部渐变色*/
    private int statusColor = -1;

    /*布局加载的容器*/
    @BindView(R.id.loading_fragment_game)
    LocalDataLoadingLayout loadingView;
    @BindView(R.id.srl_fragment_game)
    CustomSwipeToRefreshLayout srlFragmentGame;
    @BindView(R.id.view_search_statubar)
    View viewSearchStatubar;
    @BindView(R.id.view_mainpage_titlebar)
    RelativeLayout viewMainpageTitlebar;
    @BindView(R.id.ll_search_game_bg)
    LinearLayout llSearchGameBg;
    @BindView(R.id.view_search_statubar2)
    View viewSearchStatubar2;
    @BindView(R.id.tv_search_game)
    TextView tvSearchGame;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rl_search_bg)
    RelativeLayout rlSearchBg;
    @BindView(R.id.fl_msgicon_havemsg)
    FrameLayout flMsgiconHavemsg;
    @BindView(R.id.iv_msgicon_nomsg)
    ImageView ivMsgiconNomsg;
    @BindView(R.id.tv_msg_icon)
    TextView tvMsgIcon;
    @BindView(R.id.lv_homepage_game)
    ListView lvHomepageGame;

    /**
     * 搜索框开始滚动的距离
     */
    private float scrollStart = -1;
    private float minSearchWidth = -1;
    private float scrollLimit = -1;

    /**
     * 轮播词
     */
    private int searchKeyIndex = 0;
    private int searchKeyCount = 0;

    @Inject
    MainpageGamePresenter presenter;

    private org.greenrobot.eventbus.EventBus eventBus;

    private FavorSearchKeyData currentSearchKey = null;
    private float searchBgAlpha;
    private float clampedScroll;

    //全部游戏的数目
    private int allGamesCount = 0;

    //移动游戏首页数据
    private List<Favor6GamesListData2> favorGames = new ArrayList<>();
    private LayoutInflater inflater;
    private LinearLayout topViewContainer;
    private FrameLayout loadMoreView;
    private TextView loadMoreText;
    private BannerMainpageLayout bannerLayout;
    private NoticeLayout noticeLayout;
    private GameListAdapter2 adapter;
    private IconListLayout iconListLayout;
    private RecommendGamesLayout recommendGamesLayout;
    private LinearLayout numLayout;
    private MainpageGameData gameData;
    private List<FavorSearchKeyData> searchKeys;
    private boolean fromRefresh;
    private View rootView;
    private int screenWidth;

    /*标题显示与否*/
    private boolean titleShown = false;
    private int maxModuleCount = -1;
    private int moduleCount = -1;

    /*每个游戏模块布局*/
    private Map<Integer, Games6ModuleLayout> moduleLayouts = new HashMap<>();

    private boolean descriptionAdded = false;
    private VideoGamesLayout videoLayout;
    private boolean videoAdded = false;
    private boolean pendingNotify = false;
    private Subscription searchKeyTimer;
    private DescriptionGamesLayout descriptionLayout;
    /**
     * Returns a new fragment with no arguments; all state is set up later in onAttach and
     * onCreateView.
     */
    public static Tab2FragmentMainpage newInstance() {
        return new Tab2FragmentMainpage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreation, so a returning view gets the same
        // hierarchy back instead of a fresh inflate.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab2_mainpage, container, false);
        }
        // Injection has to come first: presenter is null until this call, and attachView and
        // refresh below use it.
        getComponent().inject(this);
        // Binding must come before initViews, which reads the bound list, loading view and search
        // views.
        ButterKnife.bind(this, rootView);
        initViews();
        initComponent();
        // The presenter is attached before refresh so the results it reports have a view to go to.
        presenter.attachView(this);
        presenter.refresh();
        initRefresh();

        return rootView;
    }

    /**
     * The call made on eventBus here is paired with the one in onDestroyView, which also clears
     * the field.
     */
    private void initComponent() {
        eventBus = XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus();
        eventBus.register(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMessageCount(MessageCount countEvent) {
        // A null event is ignored. A logged-in event takes its count from AppConfig, not from the
        // event. A logged-out event only acts when msg_type is 1, and then a count of 0 hides the
        // badge.
        if (countEvent != null) {
            AppLog.debug("TicketOrMsgEvent--->>>" + countEvent.toString());
            if (countEvent.isLogin) {
                handleTicketMsg(true, 0, AppConfig.getUnreadMessageCount());
            } else {
                if (countEvent.msg_type == 1) {
                    handleTicketMsg(false, 0, 0);
                }
            }
        }
    }

    private void handleTicketMsg(boolean isLogin, int type, final int num) {
        // Negative counts are ignored, so the badge keeps whatever it last showed.
        if (num >= 0) {
            showMsgBadge(num);
        }
    }



    private void initRefresh() {
        srlFragmentGame.setColorSchemeResources(R.color.color_ffb22d);
        srlFragmentGame.setOnRefreshListener(this);
        // The screen width in pixels is the base for the title fade ratio in onScroll.
        screenWidth = ((WindowManager) getActivity().getSystemService(
            Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // mutate() gives this view its own drawable state, so setting alpha 0 does not fade other
        // views that share the drawable. onScroll later sets the colour from the scroll position.
        viewSearchStatubar2.getBackground().mutate().setAlpha(0);
    }

    private void initViews() {
        //-----加载界面初始化-----
        loadingView.setOnRefreshButtonClickListener(this::onReloadClick);

        //-----列表初始化和设置数据-----
        inflater = LayoutInflater.from(getActivity());
        // The top modules live in a list header, so they scroll together with the game rows.
        topViewContainer =
            (LinearLayout) inflater.inflate(R.layout.mainpage_tab2_topview, lvHomepageGame, false);
        lvHomepageGame.addHeaderView(topViewContainer);

        // The footer is a button that opens the all-games page rather than a paging trigger.
        loadMoreView = (FrameLayout) inflater
            .inflate(R.layout.view_bottom_gamefragment_loading_more, lvHomepageGame, false);
        loadMoreText = (TextView) loadMoreView.findViewById(R.id.tv_loading_more);
        loadMoreText.setClickable(true);
        loadMoreText.setText("查看全部游戏 >");
        loadMoreText.setTextColor(
            getActivity().getResources().getColor(R.color.color_333333));
        loadMoreText.setBackgroundDrawable(
            getActivity().getResources().getDrawable(R.drawable.bg_ffffff_5));
        loadMoreText.setOnClickListener(this::onAllGamesClick);

        lvHomepageGame.addFooterView(loadMoreView);
        adapter = new GameListAdapter2(getActivity(), favorGames);
        lvHomepageGame.setAdapter(adapter);
        lvHomepageGame.setOnScrollListener(this);

        // The number row stays hidden; nothing in this class shows it again.
        numLayout = (LinearLayout) topViewContainer.findViewById(R.id.ll_mainpage_num);
        numLayout.setVisibility(View.GONE);

        iconListLayout = (IconListLayout) topViewContainer
            .findViewById(R.id.view_mainpage_iconlist);

        bannerLayout =
            (BannerMainpageLayout) topViewContainer.findViewById(R.id.layout_mainpage_banner);

        noticeLayout =
            (NoticeLayout) topViewContainer.findViewById(R.id.layout_mainpage_notice);

        recommendGamesLayout =
            (RecommendGamesLayout) topViewContainer.findViewById(R.id.view_recommend_games);
    }

    // 加载失败后点击重试
    void onReloadClick(View view) {
        presenter.refresh();
        loadingView.showState(LoadingLayout.STATE_LOADING);
    }

    void onAllGamesClick(View view) {
        AllGamesActivity.start(getActivity());
    }

    @Override
    public void showLoading() {
        loadingView.showState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        Observable.just(1)
            .delay(2000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLoadFinished, this::onError);
    }

    public void onError(Throwable e) {
        e.printStackTrace();
    }

    void onLoadFinished(Integer integer) {
        loadingView.hideState();
        srlFragmentGame.setVisibility(View.VISIBLE);
        if (!titleShown) {
            viewMainpageTitlebar.setVisibility(View.VISIBLE);
            viewSearchStatubar2.setVisibility(View.VISIBLE);
            titleShown = true;
        }
    }

    @Override
    public void showNewMessageCount(int count) {
        showMsgBadge(count);
    }

    @Override
    public void onRequestFinished() {
        srlFragmentGame.setRefreshing(false);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // The full-page state 2 replaces the list only when nothing has been bound yet; after a
        // first load the current content stays visible.
        if (isLoading) {
            srlFragmentGame.setRefreshing(false);
            if (gameData == null) {
                loadingView.showState(LoadingLayout.STATE_FAILED);
                srlFragmentGame.setVisibility(View.GONE);
            }
        } else {
            srlFragmentGame.setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        if (isRefresh) {
            loadingView.showStateWithText(LoadingLayout.STATE_EMPTY, getString(R.string.no_data));
        }
    }

    //选中的时候执行的部分
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The notice only flips while this tab is visible. adapter is null after onDestroyView,
        // which keeps this from touching released views.
        if (isVisibleToUser && adapter != null) {
            noticeLayout.setFlipping(true);
        } else {
            if (adapter != null) {
                // If the host is not MainActivity, or the holder lookup throws, the exception is
                // swallowed and the badge keeps its current value.
                try {
                    if (getActivity() != null) {
                        showMsgBadge(AppConfig.getUnreadMessageCount());
                    }
                } catch (Exception e) {
                }

                noticeLayout.setFlipping(false);
            }

        }
    }

    //获取数据并显示
    @Override
    public void showGameData(boolean fromRefresh, MainpageGameData gameData) {
        this.fromRefresh = fromRefresh;
        this.gameData = gameData;
        // The data is stored in fields first because bindData reads gameData and fromRefresh from
        // them, not from its argument.
        Observable.just(1)
            .delay(200L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::bindData, this::onError);
    }

    void bindData(Integer it) {
        // This callback can arrive after onDestroyView has cleared adapter; the check stops
        // binding into a torn-down view.
        if (gameData == null || adapter == null) {
            return;
        }

        AppLog.debug(
            "ticket---->>tab2----mData.new_msg():" + gameData.new_msg());
        searchKeys = gameData.search_key();
        // Restarting the rotation cancels any earlier timer, which also resets searchKeyIndex to
        // 0.
        startSearchKeyRotation();

        //更新消息数目显示
        showMsgBadge(gameData.new_msg());

        //其他模块
        bannerLayout.setBannerData(gameData.banner());
        adapter.notifyDataSetChanged();
        iconListLayout.setIcons(gameData.icon_list());
        noticeLayout.setNotices(gameData.notice());
        recommendGamesLayout.showData(gameData.recommend());
        //搜索关键字轮播
        if (searchKeys != null && searchKeyIndex < searchKeys.size()) {
            AppLog.debug("Tab2FragmentMainpage---->>>searchKeyDataList:"
                + searchKeys.toString());
            searchKeyIndex = 0;
            currentSearchKey = searchKeys.get(searchKeyIndex);
            if (currentSearchKey != null
                && currentSearchKey.game_name() != null) {
                tvSearchGame.setText(currentSearchKey.game_name());
                searchKeyIndex += 1;
            }
        } else {
            AppLog.error("Tab2FragmentMainpage---->>>searchKeyDataList:"
                + (searchKeys != null ? searchKeys.toString() : "searchKeyDataList == null"));
        }
        Observable.just(1)
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::renderAll, this::onError);
    }

    private void showMsgBadge(int unreadCount) {
        // The badge shows only when there is at least one unread message and a non-empty login
        // token; otherwise it falls back to the no-message icon.
        if (unreadCount >= 1 && (UserSession.getToken() != null && !UserSession.getToken().equals(""))) {
            ivMsgiconNomsg.setVisibility(View.GONE);
            flMsgiconHavemsg.setVisibility(View.VISIBLE);
            // Counts above 99 are shown as "99", e.g. 150 -> "99" and 42 -> "42".
            tvMsgIcon.setText(unreadCount > 99 ? "99" : unreadCount + "");
        } else {
            ivMsgiconNomsg.setVisibility(View.VISIBLE);
            flMsgiconHavemsg.setVisibility(View.GONE);
        }
    }

    //全部获取完成
    void renderAll(Integer it) {
        allGamesCount = gameData.allgames();
        // Both branches render the same modules; a pull-to-refresh also stops the spinner first.
        if (!fromRefresh) {
            renderModules(gameData);
        } else {
            srlFragmentGame.setRefreshing(false);
            renderModules(gameData);
        }
    }

    private void renderModules(MainpageGameData gameData) {
        // Video and description layouts are removed before the module loop. New module layouts are
        // appended to topViewContainer, so re-adding these two below keeps them after all modules.
        // It also keeps addView from receiving a view that still has a parent.
        if (topViewContainer != null && videoLayout != null && videoAdded) {
            topViewContainer.removeView(videoLayout);
        }
        if (topViewContainer != null && descriptionLayout != null && descriptionAdded) {
            topViewContainer.removeView(descriptionLayout);
        }

        if (gameData != null && gameData.game_six() != null) {
            moduleCount = gameData.game_six().size();
        } else {
            moduleCount = 0;
        }
        // maxModuleCount is the highest module count seen so far. The loop must reach every layout
        // ever created so surplus ones can be hidden. Example: 5 modules before and 3 now gives i
        // = 0..4, with 3 and 4 set to GONE.
        if (maxModuleCount == -1) {
            maxModuleCount = moduleCount;
        } else {
            maxModuleCount = maxModuleCount > moduleCount ? maxModuleCount : moduleCount;
        }

        try {
            if (gameData != null && gameData.game_six() != null) {
                CardLayoutConfig cardLayoutConfig = null;
                for (int i = 0; i < maxModuleCount; i++) {
                    if (i < moduleCount) {
                        if (cardLayoutConfig == null) {
                            cardLayoutConfig = new CardLayoutConfig(getActivity());
                        }
                        AppLog.debug("Games6ModuleLayout----->>datas--i:"
                            + i);
                        Games6ModuleLayout firstModule;
                        // 如果模块存在，则更新数据源，如果不存在，则新建对象
                        if (moduleLayouts.get(i) != null) {
                            firstModule = moduleLayouts.get(i);
                            firstModule.setVisibility(View.VISIBLE);
                            firstModule.setData(gameData.game_six().get(i));
                        } else {
                            firstModule = new Games6ModuleLayout(getActivity());
                            firstModule.bindModule(i, gameData.game_six()
                                .get(i), false, cardLayoutConfig);
                            // Keys are put in order 0, 1, 2, ..., so moduleLayouts.size() > i
                            // means a layout exists at key i.
                            moduleLayouts.put(i, firstModule);
                            topViewContainer.addView(firstModule);
                        }
                    } else {  //如果旧的数据量大于新的数据量，那么只需要隐藏多余的模块即可
                        if (moduleLayouts.size() > i) {
                            moduleLayouts.get(i).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (gameData.video() != null && gameData.video().list()
            != null && gameData.video().list().size() != 0) {
            if (videoLayout == null) {
                videoLayout = new VideoGamesLayout(getActivity());
                videoLayout.bindData(gameData.video());
                topViewContainer.addView(videoLayout);
                videoAdded = true;
            } else {
                videoLayout.bindData(gameData.video());
                topViewContainer.addView(videoLayout);
                videoAdded = true;
            }
        }

        if (gameData.description() != null && gameData.description()
            .list() != null && gameData.description().list().size() != 0) {

            if (descriptionLayout == null) {
                descriptionLayout = new DescriptionGamesLayout(getActivity());
                descriptionLayout.populateModule(gameData.description());
                topViewContainer.addView(descriptionLayout);
                descriptionAdded = true;
            } else {
                descriptionLayout.populateModule(gameData.description());
                topViewContainer.addView(descriptionLayout);
                descriptionAdded = true;
            }
        }

        // The adapter refresh is left to onScrollStateChanged, which runs it once the list is
        // idle, not while it is scrolling.
        pendingNotify = true;
    }

    /**
     * @return 列表当前的滚动距离
     */
    private int getScrollOffset() {
        // The offset assumes every row above has the same height as the first visible child.
        // Example: position 2, height 300px, top -50 gives 50 + 2 * 300 = 650.
        int y = 0;
        View c = lvHomepageGame.getChildAt(0);
        if (c != null) {
            firstVisiblePos = lvHomepageGame.getFirstVisiblePosition();
            firstChildTop = c.getTop();
            y = -firstChildTop;
            y = y + c.getHeight() * firstVisiblePos;
        }

        return y;
    }

    private float scrollDistance;
    private int scrollY;
    private int firstChildTop;
    private int firstVisiblePos;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This runs the adapter refresh that renderModules deferred, and only once per render.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            && pendingNotify && adapter != null) {
            pendingNotify = false;
            adapter.notifyDataSetChanged();
        }
    }

    private float scrollRange;//需要改变alpha的范围
    private float titleAlpha;

    //设置透明度
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
        scrollY = getScrollOffset();

        // Past scrollLimit the header keeps its last values, which the clamps below have already
        // reached.
        if (scrollY > scrollLimit) {
            return;
        }

        // All values are in pixels. The fade starts at scrollStart and becomes opaque after
        // scrollRange more. At density 1: scrollY 183 gives (183 - 110) / 146 = 0.5.
        scrollDistance = scrollY - scrollStart < 0 ? 0 : scrollY - scrollStart;
        searchBgAlpha = Math.min(1f, scrollDistance / scrollRange);
        rlSearchBg.setBackgroundColor(ColorUtil.withAlpha(searchBgAlpha, statusColor));
        viewSearchStatubar2.setBackgroundColor(ColorUtil.withAlpha(searchBgAlpha,
            statusColor));

        // titleAlpha reduces to (minSearchWidth / screenWidth) * (clampedScroll / scrollRange).
        // Example: 34 / 360 ≈ 0.094 at full scroll, so the value passed below goes from 1 down to
        // about 0.906.
        clampedScroll = (scrollY > scrollRange) ? scrollRange : scrollY;
        titleAlpha =
            (1.0f - (screenWidth - minSearchWidth) / screenWidth) * (clampedScroll / scrollRange);
        com.nineoldandroids.view.ViewHelper.setPivotX(llSearchGameBg, 0.0f);
        com.nineoldandroids.view.ViewHelper.setScaleX(llSearchGameBg, 1.0F - titleAlpha);

        // The title bar moves with the list, but never further than scrollRange.
        com.nineoldandroids.view.ViewHelper.setTranslationY(viewMainpageTitlebar, -clampedScroll);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
        // The view is detached before adapter is cleared and the rotation timer is cancelled, so
        // no further callbacks reach destroyed views.
        presenter.detachView();
        cancelSearchKeyRotation();
        adapter = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resources are read here because onScroll can run before any data loads. getDimension
        // returns pixels, which matches getScrollOffset.
        statusColor = getResources().getColor(R.color.color_ffb22d);
        minSearchWidth = getResources().getDimension(R.dimen.dp_34);
        scrollStart = getResources().getDimension(R.dimen.dp_110);
        scrollRange = getResources().getDimension(R.dimen.dp_146);
        scrollLimit = getResources().getDimension(R.dimen.dp_360);
    }

    @Override
    public void onRefresh() {
        presenter.loadFromNetwork(true);
    }

    @OnClick({ R.id.ll_search_game_bg, R.id.iv_search_icon, R.id.tv_search_game,
        R.id.fl_msgicon_havemsg, R.id.iv_msgicon_nomsg })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_game_bg:
                // The search box opens search with an empty keyword, while the icon passes the
                // rotating key's name.
                SearchActivity.start(getActivity(), "", true);
                break;
            case R.id.iv_search_icon:
                SearchActivity.start(getActivity(), currentSearchKey != null
                    ? currentSearchKey.game_name() : "", true);
                break;
            case R.id.tv_search_game:
                // The rotating text opens the detail page of the key shown now; it does nothing
                // before any key is set.
                if (currentSearchKey != null) {
                    GameDetailActivity.startWithBanner(getActivity(), currentSearchKey.game_id(),
                        currentSearchKey.has_banner());
                }
                break;
            case R.id.fl_msgicon_havemsg:
            case R.id.iv_msgicon_nomsg:
                // Only a non-empty token counts as logged in, the same check showMsgBadge uses.
                if (UserSession.getToken() != null && !UserSession.getToken().equals("")) {//如果登录
                    Intent goIntent = new Intent(getActivity(),
                        NewsCenterActivity.class);
                    getActivity().startActivity(goIntent);
                } else {
                    //如果没有登录，弹出登录对话框
                    LoginFragment f = LoginFragment.newInstance(2);
                    f.show(((MainActivity) getActivity()).getSupportFragmentManager(), "login");
                }
                break;
        }
    }

    //--------------搜索关键字轮播---------------
    private void startSearchKeyRotation() {
        // An empty or null list leaves the text view unchanged and starts no timer.
        if (searchKeys == null || searchKeys.size() == 0) {
            return;
        }
        tvSearchGame.setVisibility(View.VISIBLE);
        // The count is taken when rotation starts, and the wrap in rotateSearchKey depends on it.
        searchKeyCount = searchKeys.size();
        cancelSearchKeyRotation();
        searchKeyTimer = Observable.interval(3L, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::rotateSearchKey, this::onError);
    }

    void rotateSearchKey(Long aLong) {
        // The bounds check stops a get past the end if the index is out of range.
        if (searchKeys == null || searchKeyIndex >= searchKeys.size()) {
            return;
        }
        currentSearchKey = searchKeys.get(searchKeyIndex);
        if (currentSearchKey != null) {
            tvSearchGame.setText(currentSearchKey.game_name());
            // After the last key the index goes back to 0, e.g. with 3 keys: 1, 2, 0, 1, ...
            if (searchKeyIndex == searchKeyCount - 1) {
                searchKeyIndex = 0;
            } else {
                searchKeyIndex += 1;
            }
        }
    }

    private void cancelSearchKeyRotation() {
        if (searchKeyTimer != null) {
            // The index is reset only when a timer was running, so the first start keeps the index
            // set by bindData.
            searchKeyIndex = 0;
            searchKeyTimer.unsubscribe();
            searchKeyTimer = null;
        }
    }
}
