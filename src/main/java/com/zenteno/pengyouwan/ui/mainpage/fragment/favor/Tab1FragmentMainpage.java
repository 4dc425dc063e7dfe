/*
 * The home recommendation tab shows a list whose header holds a banner, icon entries, a scrolling
 * notice, a ticket count, an optional recent-play strip and a variable number of six-game modules.
 * The presenter is attached and refreshed in onCreateView and reloaded on resume, on
 * pull-to-refresh and on a login event. It reports back through showData and showTicketAndMessage.
 * showData stores the data and renders it after 200 ms, and renderData fills the header widgets,
 * starts the rotating search keyword, then builds or reuses module views 1 s later. Scrolling
 * fades in the title bar background, shrinks the search box and slides the title bar up.
 * onDestroyView unregisters, detaches and resets the view-tied state so the next onCreateView
 * rebuilds the header from scratch.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import account.UserSession;
import config.AppConfig;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.MainpageFavorData;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.FavorGamesAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.BannerMainpageLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CardLayoutConfig;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CustomSwipeToRefreshLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.Games6ModuleLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.IconListLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.NoticeLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.RecentPlayLayout;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ColorUtil;
import com.zenteno.pengyouwan.util.FormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 首页推荐 fragment，包含banner、图标入口、公告及游戏模块<br/>
 */
public class Tab1FragmentMainpage extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener, MainpageFavorView {

	/**
	 * Injected in onCreateView; it must be injected before attachView and refresh run there.
	 */
	@javax.inject.Inject
	MainpageFavorPresenter presenter;
	
	@BindView(R.id.view_mainpage_titlebar)
	RelativeLayout viewMainpageTitlebar;
	
	@BindView(R.id.view_search_statubar2)
	View viewSearchStatubar2;

	@BindView(R.id.loading_fragment_game)
	LocalDataLoadingLayout loadingView;

	@BindView(R.id.ll_search_game_bg)
	LinearLayout llSearchGameBg;
	
	@BindView(R.id.view_search_statubar)
	View viewSearchStatubar;
	
	@BindView(R.id.iv_search_icon)
	ImageView ivSearchIcon;

	@BindView(R.id.tv_search_game)
	TextView tvSearchGame;
	

	@BindView(R.id.rl_search_bg)
	RelativeLayout rlSearchBg;
	
	@BindView(R.id.lv_homepage_favor)
	ListView lvHomepageFavor;
	@BindView(R.id.srl_fragment_favor)
	CustomSwipeToRefreshLayout srlFragmentFavor;
	
	@BindView(R.id.tv_msg_icon)
	TextView tvMsgIcon;
	
	@BindView(R.id.fl_msgicon_havemsg)
	FrameLayout flMsgiconHavemsg;
	@BindView(R.id.iv_msgicon_nomsg)
	ImageView ivMsgiconNomsg;

	private LayoutInflater inflater;
	
	private ImageView ticketQuestionIcon;
	private TextView ticketText; 
	private LinearLayout ticketNumLayout; 

	/**
	 * Inflated as the list header; module views and the recent-play strip are appended to it at
	 * run time.
	 */
	private LinearLayout headerView;

	// 头部view里面包含各个模块
	// 比如Banner模块BannerMainpageLayout
	private BannerMainpageLayout bannerLayout; // Banner海报模块
	private IconListLayout iconListLayout; // 图标入口模块
	private NoticeLayout noticeLayout;	// 滚动公告

	/**
	 * Other methods treat a non-null adapter as "the view exists": it is set in initHeaderView and
	 * nulled in onDestroyView.
	 */
	private FavorGamesAdapter favorAdapter;

	/**
	 * The colour and the scroll values below are read from resources in onAttach and stay -1 until
	 * then; they are pixel distances used by onScroll.
	 */
	private int themeColor = -1;
	private float scrollStartOffset = -1;
	private float scrollRange;
	private float searchBarMargin = -1;
	private float scrollLimit = -1;
	private int screenWidth;

	private org.greenrobot.eventbus.EventBus eventBus;
	
	/**
	 * Records whether the last showData came from cache; onDataRefreshed stops the refresh spinner
	 * only in that case.
	 */
	private boolean isCached;

	private MainpageFavorData favorData;
	private FavorRecentPlayListData recentPlayData;

	private String ticketTitle;
	private String ticketContent;
	private String ticketPic;
	
	private int msgCount;
	/**
	 * Set once recentPlayLayout has been added to headerView; checked before each removal.
	 */
	private boolean recentPlayAdded = false;
	private RecentPlayLayout recentPlayLayout;
	private MainpageTicketDialog ticketDialog;

	/**
	 * The 3-second keyword rotation timer. searchKeyIndex is the next key to show, and
	 * searchKeyCount is the list size taken when rotation starts.
	 */
	private rx.Subscription searchKeySubscription;
	private List<FavorSearchKeyData> searchKeyList;
	private int searchKeyIndex = 0;
	private int searchKeyCount = 0;
	private FavorSearchKeyData currentSearchKey = null;

	private List<Favor6GamesListData2> gamesList = new ArrayList<Favor6GamesListData2>();

	
	/**
	 * Lets showContent reveal the title bar only once per view lifecycle.
	 */
	private boolean titleBarShown = false; 

	/**
	 * 六个游戏模块最大个数
	 */
	private int maxModuleCount = -1;
	/**
	 * 服务器返回游戏模块个数
	 */
	private int moduleCount = -1;

	/**
	 * Maps module index to its view and persists across refreshes, so modules are updated or
	 * hidden instead of being added to the header again.
	 */
	private Map<Integer,Games6ModuleLayout> gameModuleViews = new HashMap<>();

	/**
	 * Set after each module render so the adapter is notified once, at the next idle scroll state.
	 */
	private boolean modulesChanged = false; 
	
	private View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
		// The root view is inflated once per view lifecycle; onDestroyView clears it.
		if (rootView== null) {
			rootView = inflater.inflate(R.layout.fragment_tab1_mainpage, container, false);
		}
		// Order matters: inject provides the presenter, bind fills the fields that initHeaderView
		// uses, and attachView must come before refresh so results have a view to land on.
		getComponent().inject(this);
		ButterKnife.bind(this,rootView);
		initHeaderView();
		initEventBus();
		presenter.attachView(this);
		presenter.refresh();
		setupSwipeRefresh();
		return rootView;
	}
	
	/**
	 * The bus comes from the application component; this registration is paired with the
	 * unregister call in onDestroyView.
	 */
	private void initEventBus() {
		eventBus = XiaoPengApplication.getApp(getContext())
                .getAppComponent()
                .getEventBus();
		eventBus.register(this);
	}

	/**
	 * When logged in, type 1 reloads from the network and any other type updates the badges from
	 * the event's ticket and the stored new-message count. When logged out, type 1 zeroes the
	 * badges and removes the recent-play strip; other logged-out types do nothing.
	 */
	@org.greenrobot.eventbus.Subscribe
	public void onMessageCountEvent(MessageCount messageCount) {
		if(messageCount != null) {
			AppLog.debug("TicketOrMsgEvent--->>>" + messageCount.toString());
			if(messageCount.isLogin){
				if(1 == messageCount.getMsg_type()){
					AppLog.debug("Tab1FragmentMainpage---->>>登录成功----登录成功-又调一次首页接口访问最新数据");
					// 又调一次首页接口访问最新数据
					presenter.loadFromNetwork(true);
					
				}else{
					// 通知是否有新消息
					updateBadges(true,messageCount.ticket,AppConfig.getNewMsgCount());
				}
			}else {
				if(1 == messageCount.msg_type){
					AppLog.debug("Tab1FragmentMainpage---->>>退出登录成功--");
					updateBadges(false,0,0);
					if(headerView != null&& recentPlayLayout != null && recentPlayAdded == true) {
						headerView.removeView(recentPlayLayout);
					}
				}
			}
		}
	}

	/**
	 * Update badges in UI.
	 */
	private void updateBadges(boolean isLogin ,int ticketCount , int msgCount) {
		// A negative count leaves that badge unchanged, while zero is applied; logout passes 0,0,
		// which hides the message badge.
		if (ticketCount >= 0) {
			setTicketCount(ticketCount);
		}

		if (msgCount >= 0) {
			updateMsgCount(msgCount);
		}
	}

	/**
	 * Sets up the pull-to-refresh listener and colour. screenWidth feeds the search-box scale in
	 * onScroll. mutate gives the status bar background its own drawable state, so zeroing its
	 * alpha does not change other users of the same drawable.
	 */
	private void setupSwipeRefresh() {
		srlFragmentFavor.setColorSchemeResources(R.color.color_ffb22d);
		srlFragmentFavor.setOnRefreshListener(this);

		//获取屏幕宽度
		screenWidth = ((WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

		//初始化顶部显示状态栏的view的透明度为0，即不显示
		viewSearchStatubar2.getBackground().mutate().setAlpha(0);
	}

	
	/**
	 * The header is added before setAdapter, which older platform versions require for ListView
	 * headers. The ticket question icon gets its listener here because it lives in the header
	 * rather than among the bound views.
	 */
	private void initHeaderView() {
		
		loadingView.setOnRefreshButtonClickListener(this::onRetryClick);
		
		inflater = LayoutInflater.from(getActivity());
		headerView = (LinearLayout) inflater.inflate(R.layout.mainpage_tab1_topview, lvHomepageFavor, false);
		// 先添加一个HeaderView
		lvHomepageFavor.addHeaderView(headerView);
		// 初始化mListView适配器
		favorAdapter = new FavorGamesAdapter(getActivity(), gamesList);
		lvHomepageFavor.setAdapter(favorAdapter);
		// 设置滚动监听
		lvHomepageFavor.setOnScrollListener(this);
		bannerLayout = (BannerMainpageLayout) headerView.findViewById(R.id.layout_mainpage_banner);
		iconListLayout = (IconListLayout) headerView.findViewById(R.id.view_mainpage_iconlist);
		noticeLayout = (NoticeLayout) headerView.findViewById(R.id.layout_mainpage_notice);
		
		ticketNumLayout = (LinearLayout) headerView.findViewById(R.id.ll_mainpage_num);
		ticketQuestionIcon = (ImageView) headerView.findViewById(R.id.iv_ticket_question_icon);
		ticketQuestionIcon.setOnClickListener(this);
		ticketText = (TextView) headerView.findViewById(R.id.tv_ticket);
	}
	
	/**
	 * Retry after a failure: it requests a fresh load and switches the placeholder back to its
	 * loading state.
	 */
	void onRetryClick(View view) {
		presenter.refresh();
		loadingView.showState(LoadingLayout.STATE_LOADING);
	}

	@Override
	public void showLoading() {
		loadingView.showState(LoadingLayout.STATE_LOADING);
	}

	/**
	 * The delay runs on the io scheduler, and showContent is delivered on the main thread because
	 * it touches views; errors are only printed.
	 */
	@Override
	public void hideLoading() {
		// 延迟2秒后显示内容
		rx.Observable.just(1).delay(2000, TimeUnit.MILLISECONDS)
		.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::showContent,
						this::onLoadError);
	}

	public void onLoadError(Throwable throwable) {
		throwable.printStackTrace();
	}

	/**
	 * Swaps the loading layout for the list; the title bar and status strip are made visible on
	 * the first call only.
	 */
	void showContent(Integer tick){
		loadingView.hide();
		srlFragmentFavor.setVisibility(View.VISIBLE);
		if(!titleBarShown){
			viewMainpageTitlebar.setVisibility(View.VISIBLE);
			viewSearchStatubar2.setVisibility(View.VISIBLE);
			titleBarShown = true;
		}
	}
	
	
	/**
	 * The spinner always stops. The failed state replaces the list only when toast is true and no
	 * data has arrived yet, so content already on screen stays.
	 */
	@Override
	public void showLoadError(boolean toast) {
		if(toast){
			srlFragmentFavor.setRefreshing(false);
			if (null == favorData) {
				loadingView.showState(LoadingLayout.STATE_FAILED);
				srlFragmentFavor.setVisibility(View.GONE);
			}
		}else{
			srlFragmentFavor.setRefreshing(false);
		}
	}
	
	/**
	 * Despite its name, this only shows the empty-data message when the flag is true; it does not
	 * touch the spinner.
	 */
	@Override
	public void setRefreshing(boolean toast) {
		if(toast){
			loadingView.showStateWithMessage(LoadingLayout.STATE_EMPTY,getString(R.string.no_data));
		}
	}

	/**
	 * Each resume triggers a network reload, so returning to the tab refreshes the data.
	 */
	@Override
	public void onResume() {
		super.onResume();
		AppLog.debug("Tab1FragmentMainpage---->>>onResume-----又调一次首页接口访问最新数据");
		presenter.loadFromNetwork(true);
	}

	/**
	 * The favorAdapter check keeps noticeLayout from being touched before initHeaderView or after
	 * onDestroyView; flipping runs only while the tab is visible.
	 */
	@Override
	public void setUserVisibleHint(boolean visible) {
		super.setUserVisibleHint(visible);
		if (visible && null != favorAdapter) {
			noticeLayout.setFlipping(true);
		}  else if (null != favorAdapter) {
            noticeLayout.setFlipping(false);
        }
	}

	@Override
	public void finishRefresh() {
		srlFragmentFavor.setRefreshing(false);
	}

	/**
	 * A detached fragment is treated as a load error. Otherwise the data is stored and renderData
	 * runs 200 ms later on the main thread, so whichever favorData is stored last is what gets
	 * rendered.
	 */
	@Override
	public void showData(boolean isCache,MainpageFavorData mainpageFavorData) {
		if (getActivity() == null) {
			showLoadError(true);
			return;
		}
		isCached = isCache;
		this.favorData = mainpageFavorData;
		rx.Observable.just(1)
				.delay(200, TimeUnit.MILLISECONDS)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::renderData,
						this::onLoadError);
	}
	
	/**
	 * Updates both badges and stores the ticket count in the session when logged in. It keeps the
	 * ticket dialog texts and stores recentPlayData for renderFavorData to reuse. The strip is
	 * detached first and re-added at the end of the header only when logged in with a non-empty
	 * recent-play list.
	 */
	@Override
	public void showTicketAndMessage(int ticket,
			int new_msg, MainpageFavorData mainpageFavorData) {
		updateMsgCount(new_msg);
		setTicketCount(ticket);
		if(!TextUtils.isEmpty(UserSession.getToken())){ 
			UserSession.setPlayTicket(ticket);
		}
		if(mainpageFavorData != null){
			ticketTitle = mainpageFavorData.ticket_title();
			ticketContent = mainpageFavorData.ticket_content();
			ticketPic = mainpageFavorData.ticket_pic();
		} 
		if(headerView != null && recentPlayLayout != null && recentPlayAdded == true) {
			headerView.removeView(recentPlayLayout);
		}
		recentPlayData = mainpageFavorData != null ? mainpageFavorData.recent_play() : null;
		if(UserSession.getToken() != null && !UserSession.getToken().trim().equals("") 
				&& mainpageFavorData != null 
				&& mainpageFavorData.recent_play() != null
				&& mainpageFavorData.recent_play().list() != null
				&& mainpageFavorData.recent_play().list().size() != 0){
			// The strip is created once and reused afterwards; both paths refresh its data before
			// adding it back.
			if (recentPlayLayout == null) {
				recentPlayLayout = new RecentPlayLayout(getActivity());
				recentPlayLayout.showData(mainpageFavorData.recent_play()); 
				headerView.addView(recentPlayLayout);
				recentPlayAdded = true;
			}else {
				recentPlayLayout.showData(mainpageFavorData.recent_play()); 
				headerView.addView(recentPlayLayout);
				recentPlayAdded = true;
			}
		} 
	}

	/**
	 * Runs only while data and the view exist. After the header widgets are filled, the first
	 * keyword is shown at once so the search box is not blank during the first 3-second interval,
	 * and the module render is scheduled 1 s later.
	 */
	private void renderData(Integer tick) {
		if (null != favorData && null != favorAdapter) {
				searchKeyList = favorData.search_key();
				startSearchKeyRotation();
				updateMsgCount(favorData.new_msg());
				AppLog.debug("Tab1FragmentMainpage---->>>mData.new_msg():"+favorData.new_msg());
				bannerLayout.setBannerData(favorData.banner());
				favorAdapter.notifyDataSetChanged();
				setTicketCount(favorData.ticket());
				iconListLayout.setIcons(favorData.icon_list());
				noticeLayout.setNotices(favorData.notice());
				if(favorData != null){
					ticketTitle = favorData.ticket_title();
					ticketContent = favorData.ticket_content();
					ticketPic = favorData.ticket_pic();
				} 
				
				// With keys [A,B,C], A is shown now and the index becomes 1, so the timer shows B
				// at 3 s and C at 6 s, then wraps to A. With a single key, the index becomes 1 and
				// rotateSearchKey never changes it.
				if(searchKeyList != null && searchKeyIndex<searchKeyList.size()){
					AppLog.debug("Tab1FragmentMainpage---->>>searchKeyDataList:" + searchKeyList.toString());
					searchKeyIndex = 0;
					currentSearchKey = searchKeyList.get(searchKeyIndex);
					if(currentSearchKey != null && currentSearchKey.game_name() != null){
						tvSearchGame.setText(currentSearchKey.game_name());
						searchKeyIndex++;
					}
				}else{
					AppLog.error("Tab1FragmentMainpage---->>>searchKeyDataList:" + (searchKeyList != null ? searchKeyList.toString() : "searchKeyDataList == null"));
				}
				
		rx.Observable.just(1)
				.delay(1000, TimeUnit.MILLISECONDS)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::onDataRefreshed, this::onLoadError);
		}
	}
	
	/**
	 * The red badge shows only for a count of 1 or more while logged in; otherwise the plain icon
	 * shows. Any count above 99 is displayed as 99.
	 */
	void updateMsgCount(int msgcount){
		AppLog.debug("Tab1FragmentMainpage---->>>msg_num:"+msgcount);
		msgCount = msgcount;
		if(msgCount < 1){ 
			ivMsgiconNomsg.setVisibility(View.VISIBLE);
			flMsgiconHavemsg.setVisibility(View.GONE);
		}else{
			if(UserSession.getToken() == null || UserSession.getToken().equals("")){
				ivMsgiconNomsg.setVisibility(View.VISIBLE);
				flMsgiconHavemsg.setVisibility(View.GONE);
			}else {
				ivMsgiconNomsg.setVisibility(View.GONE);
				flMsgiconHavemsg.setVisibility(View.VISIBLE);
				tvMsgIcon.setText(msgCount>99?"99":"" + msgCount);
			}
		}
	}

	/**
	 * Returns the last value passed to updateMsgCount.
	 */
	public int getMsgCount(){
		return msgCount;
	}

	/**
	 * Both branches render the modules; only cached data also stops the refresh spinner.
	 */
	void onDataRefreshed(Integer o) {
		if (!isCached) {
			renderFavorData(favorData);
		} else {
			srlFragmentFavor.setRefreshing(false);
			renderFavorData(favorData);
		}
	}

	/**
	 * maxModuleCount is the highest module count seen since the view was created. For example, 5
	 * modules creates views 0–4; a later 3 updates 0–2 and hides 3 and 4; a later 4 shows view 3
	 * again with new data.
	 */
	private void renderFavorData(MainpageFavorData favorData) {
		
		
		// Counts as zero when the data or its module list is null.
		moduleCount = (favorData != null && favorData.game_six() != null) ? favorData.game_six().size() : 0;  
		if(maxModuleCount == -1){
			maxModuleCount = moduleCount;
		}else{
			maxModuleCount = maxModuleCount > moduleCount? maxModuleCount : moduleCount;
		}
		
		// Exceptions are caught and printed so the recent-play handling below still runs.
		try {
			if (favorData != null && favorData.game_six() != null) {
				CardLayoutConfig cardConfig = null;
				for (int i = 0; i < maxModuleCount; i++) {
					if(i < moduleCount){
						if(cardConfig == null){
							// One CardLayoutConfig is created lazily and shared by every module
							// created in this pass.
							cardConfig = new CardLayoutConfig(getActivity());
						}
						if(gameModuleViews.get(i) != null){ 
							Games6ModuleLayout layout = gameModuleViews.get(i);
							layout.setVisibility(View.VISIBLE);
							layout.setData(favorData.game_six().get(i));
						}else { 
							Games6ModuleLayout layout = new Games6ModuleLayout(getActivity());
							layout.bindModule(i, favorData.game_six().get(i),true, cardConfig);
							gameModuleViews.put(i, layout);
							// New modules are appended after the existing header children, so
							// their order on screen follows their index.
							headerView.addView(layout);
						}
					}else {
						 // Map keys are always added as 0..n-1 in order, so a size greater than i
						 // means a view for index i exists.
						 if(gameModuleViews.size() > i){
							 View view = gameModuleViews.get(i);
							 view.setVisibility(View.GONE);
							 
						 }
					}
				}
			}
		} catch (Exception e) {
	    	e.printStackTrace();
	    }
		
		modulesChanged = true;
		
		// The strip is detached and re-added last so it stays below the modules. Data from
		// showTicketAndMessage wins, and favorData is used only when none was stored.
		if(headerView != null && recentPlayLayout != null && recentPlayAdded == true) {
			headerView.removeView(recentPlayLayout);
		}
		if(recentPlayData == null){
			recentPlayData = favorData != null ? favorData.recent_play() : null;
		}
		if(UserSession.getToken() != null && !UserSession.getToken().trim().equals("") 
				&& recentPlayData != null
				&& recentPlayData.list() != null
				&& recentPlayData.list().size() != 0){
			if (recentPlayLayout == null) {
				recentPlayLayout = new RecentPlayLayout(getActivity());
				recentPlayLayout.showData(recentPlayData); 
				headerView.addView(recentPlayLayout);
				recentPlayAdded = true;
			}else {
				recentPlayLayout.showData(recentPlayData); 
				headerView.addView(recentPlayLayout);
				recentPlayAdded = true;
			}
		}
	}

	private int scrollY;
	private int firstVisiblePosition;
	private int childTop;

	/**
	 * Assumes every row has the first visible row's height. For example, at position 2 with height
	 * 300 and top -50, the offset is 50 + 600 = 650. An empty list gives 0.
	 */
	private int getScrollOffset() {
		View view = lvHomepageFavor.getChildAt(0);
		if (view != null) {
			firstVisiblePosition = lvHomepageFavor.getFirstVisiblePosition();
			childTop = view.getTop();
			return -childTop + view.getHeight() * firstVisiblePosition; // ListView复用item，按首个可见项估算滚动距离
		}
		return 0;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// State 0 is idle; the adapter refresh waits until scrolling stops and happens once per
		// render.
		if (scrollState == 0 && modulesChanged && null != favorAdapter) {
			modulesChanged = false;
			favorAdapter.notifyDataSetChanged();
		}
	}
	
	private float scrollDistance;
	private float titleAlpha;
	private float clampedScroll;
	private float iconFade;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		scrollY = getScrollOffset();
		// Beyond scrollLimit nothing updates, so the fully scrolled look stays as it was.
		if(scrollY> scrollLimit){ 
			return;
		}
		// Alpha grows linearly after scrollStartOffset. For example, with a start of 110 px and a
		// range of 146 px, scrollY 183 gives a distance of 73 and an alpha of 0.5; it caps at 1.
		scrollDistance = (scrollY - scrollStartOffset) < 0 ? 0
				: scrollY - scrollStartOffset;
		titleAlpha = Math
				.min(1f, scrollDistance / scrollRange);
		rlSearchBg.setBackgroundColor(ColorUtil.withAlpha(titleAlpha,
				themeColor));
		viewSearchStatubar2.setBackgroundColor(ColorUtil.withAlpha(titleAlpha,
				themeColor));

		clampedScroll = scrollY > scrollRange ? scrollRange : scrollY;
		// This reduces to searchBarMargin / screenWidth and is then scaled by scroll progress. For
		// example, a 102 px margin on a 1080 px screen gives about 0.094, so the search box ends
		// at about 0.906 of its width.
		iconFade = ((float) 1 - ((((float) screenWidth - searchBarMargin) / screenWidth)));
		iconFade = ((0 + (iconFade * (clampedScroll / scrollRange))));

		// The pivot at x 0 makes the box shrink toward its left edge. The title bar moves up by at
		// most scrollRange.
		com.nineoldandroids.view.ViewHelper.setPivotX(llSearchGameBg, 0);
		com.nineoldandroids.view.ViewHelper.setScaleX(llSearchGameBg, (float) (1 - iconFade));
		com.nineoldandroids.view.ViewHelper.setTranslationY(viewMainpageTitlebar, -clampedScroll);
		
	}

	public static Tab1FragmentMainpage newInstance() {
		return new Tab1FragmentMainpage();
	}

	/**
	 * Unregisters from the bus, detaches the presenter and stops the keyword timer so no callback
	 * reaches the destroyed views. Module and strip state is reset so the next onCreateView
	 * rebuilds the header, and the title bar is revealed again.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (eventBus != null) {
			eventBus.unregister(this);
			eventBus = null;
		}
		presenter.detachView();
		stopSearchKeyRotation();
		favorAdapter = null;
		rootView = null;
		gameModuleViews.clear();
		maxModuleCount = -1;
		recentPlayLayout = null;
		recentPlayAdded = false;
		titleBarShown = false;
	}

	/**
	 * Runs before onCreateView, so the theme colour and scroll distances are ready before any
	 * scroll callback.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		themeColor = getResources().getColor(R.color.color_ffb22d);
		searchBarMargin =getResources().getDimension(R.dimen.dp_34) ;
		scrollStartOffset = getResources().getDimension(R.dimen.dp_110);
		scrollRange = getResources().getDimension(R.dimen.dp_146);
		scrollLimit = getResources().getDimension(R.dimen.dp_360);
	}


	/**
	 * The spinner is stopped later by finishRefresh, showLoadError or onDataRefreshed.
	 */
	@Override
	public void onRefresh() {
		presenter.loadFromNetwork(true);
	}

	@Override
	@OnClick({R.id.ll_search_game_bg, R.id.iv_search_icon,R.id.tv_search_game, 
		R.id.fl_msgicon_havemsg, R.id.iv_msgicon_nomsg })
	public void onClick(View v) {
		// The search background opens search with no keyword, the search icon passes the current
		// keyword, and the keyword text opens that game's detail page. The message icons open the
		// message centre when logged in and otherwise show a login dialog, which requires the host
		// to be MainActivity.
		switch (v.getId()) {
		case R.id.ll_search_game_bg:
			SearchActivity.start(getActivity(), "", true);
			break;
		case R.id.iv_search_icon:
			SearchActivity.start(getActivity(), currentSearchKey != null ? currentSearchKey.game_name() : "", true);
			break;
		case R.id.tv_search_game:
			if (currentSearchKey != null) {
				GameDetailActivity.startWithBanner(getActivity(), currentSearchKey.game_id(), currentSearchKey.has_banner());
			}
			break;
		case R.id.fl_msgicon_havemsg:
		case R.id.iv_msgicon_nomsg:
			if(UserSession.getToken() != null && !UserSession.getToken().equals("")){
				Intent intent = new Intent(getActivity(), NewsCenterActivity.class);
	    		getActivity().startActivity(intent);
			}else{
				// 跳转到登录页
				LoginFragment.newInstance(2).show(((MainActivity)getActivity()).getSupportFragmentManager(),"login");
			}
			break;
		// Registered manually in initHeaderView. The dialog is created once and reused, and it is
		// shown only after a ticket title has arrived.
		case R.id.iv_ticket_question_icon:
			if(ticketTitle != null){ 
				if(ticketDialog == null){
					ticketDialog = new MainpageTicketDialog(getActivity());
				}
				AppLog.debug("mainpageTicketDialog-----mTticketTitle:"
						+ ticketTitle + "--mTticketContent:"
						+ ticketContent + "--mTticketPic:"
						+ ticketPic);
				ticketDialog.showTicket(ticketTitle,
						ticketContent, ticketPic);
				
				ticketDialog.show();
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * An empty or null list returns early. Otherwise any earlier timer is cancelled so only one
	 * runs, and the first tick arrives after 3 s.
	 */
	private void startSearchKeyRotation() {
		if (searchKeyList == null || searchKeyList.size() == 0) {
			return;
		}
		
		tvSearchGame.setVisibility(View.VISIBLE);
		searchKeyCount = searchKeyList.size();
		
		stopSearchKeyRotation();
		
		// 每3秒轮换一次搜索框中的推荐游戏
		searchKeySubscription = rx.Observable
				.interval(3, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::rotateSearchKey, this::onLoadError);
	}
	
	/**
	 * Wraps to 0 after the last index of the count taken when rotation started.
	 */
	void rotateSearchKey(Long tick) {
		if (searchKeyList == null || searchKeyIndex >= searchKeyList.size()) {
			return;
		}
		
		currentSearchKey = searchKeyList.get(searchKeyIndex);
		if (currentSearchKey != null) {
			tvSearchGame.setText(currentSearchKey.game_name());
			if (searchKeyIndex == searchKeyCount -1) {
				searchKeyIndex = 0;
			} else {
				searchKeyIndex++;
			}
		}
	}
	
	/**
	 * The index is reset only when a timer was actually running.
	 */
	private void stopSearchKeyRotation() {
		if (searchKeySubscription != null) {
			searchKeyIndex = 0;
			searchKeySubscription.unsubscribe();
			searchKeySubscription = null;
		}
	}

	/**
	 * The ticket row is visible only when logged in, but the text is always updated. The span
	 * starts at index 3, after the three-character prefix, so only the number is coloured.
	 */
	private void setTicketCount(int count) {
		if(UserSession.getToken() != null && !UserSession.getToken().equals("")){
			ticketNumLayout.setVisibility(View.VISIBLE);
		}else{
			ticketNumLayout.setVisibility(View.GONE);
		}
		SpannableString styleConsumer = new SpannableString("玩票："+FormatUtils.formatNumber(""+count, 0));
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff9900"));
		styleConsumer.setSpan(foregroundColorSpan, 3, styleConsumer.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ticketText.setText(styleConsumer);
	}
	
	/**
	 * Returns null rather than an empty list when there are no keywords.
	 */
	public List<FavorSearchKeyData> getSearchKeyList(){
		return (searchKeyList != null && searchKeyList.size() > 0) ? searchKeyList : null;
	}
}
