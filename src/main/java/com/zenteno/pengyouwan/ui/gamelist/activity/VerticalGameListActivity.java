/*
 * Shows a paged three-column grid of games whose source depends on the numeric "key" extra. Any
 * value other than INVALID_ID loads a keyed list through the presenter; INVALID_ID loads a list
 * for the UserSession user together with package names from listParams. requestFirstPage,
 * onRefresh and onLoadMore set loadMode and the page before each request. The presenter answers
 * through showGameList, showResult or showError, and renderGameList uses loadMode to replace or
 * append items. A scroll listener fades the title bar and starts load-more at the bottom, guarded
 * by requestPending.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.GameListGridAdapter;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.AppUtils;

import account.UserSession;
import app.gamelist.view.GameDetailView;
import javax.inject.Inject;
import dallevo.DalleVoImpl;
import app.gamelist.GameSearchPresenter;
import baseadapter.BaseRecyclerAdapter;

public class VerticalGameListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, GameDetailView {

	@Inject
	GameSearchPresenter presenter;
	@Inject
	DalleVoImpl listParams;
	@BindView(R.id.layout_loading)
	LoadingLayout layoutLoading;
	@BindView(R.id.swipe_target)
	RecyclerView recyclerView;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;
	@BindView(R.id.iv_right_icon1)
	ImageView ivRightIcon1;
	@BindView(R.id.view_bottom_line)
	View viewBottomLine;
	@BindView(R.id.commonlayout_title)
	RelativeLayout commonlayoutTitle;


	/**
	 * These are read from the starting intent in onCreate, so each instance keeps its own title,
	 * key and button mode.
	 */
	private String listTitle;
	/**
	 * Parsed with Integer.valueOf on every request, so a missing or non-numeric key throws
	 * NumberFormatException at that point.
	 */
	private String listKey;
	private static final int INVALID_ID = -100000;
	private static final int MODE_INITIAL = 1;
	private static final int MODE_REFRESH = 2;
	private static final int MODE_LOAD_MORE = 3;
	private static final String TAG = VerticalGameListActivity.class.getSimpleName();
	/**
	 * The initial 2 is always overwritten in onCreate, which falls back to 0 when the "showbtn"
	 * extra is absent; ensureAdapter hands the value to the grid adapter.
	 */
	private int showButton=2;
	private GameListGridAdapter gameAdapter;
	private GridLayoutManager gridLayoutManager;
	/**
	 * Holds the next page to request. It is reset to 1 on the first load and on refresh, and
	 * renderGameList advances it only after a non-empty result.
	 */
	private Page page = new Page();
	/**
	 * titleOpaque and iconsWhite record the title bar's current look, so updateTitleAlpha swaps
	 * the opaque background and the icons only when the state changes.
	 */
	private boolean titleOpaque = false;
	private boolean iconsWhite = true;
	/**
	 * Scroll distance in pixels at which the title becomes fully opaque; applyTransparentTitle
	 * sets it from the screen width.
	 */
	private int titleScrollThreshold;
	/**
	 * True while a load-more request is outstanding; it stops the scroll listener from starting
	 * another request.
	 */
	private boolean requestPending = false;
	/**
	 * Selects how renderGameList merges the next result. It keeps the last value set, so after any
	 * refresh or load-more the initial branch is not taken again.
	 */
	private int loadMode = MODE_INITIAL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vertical_grid_game_list);
		// Injection must come before attachView so that presenter is set, and setContentView must
		// come before ButterKnife.bind so that the views exist to be bound.
		getActivityComponent().inject(this);
		ButterKnife.bind(this);
		presenter.attachView(this);
		// The extras are read before initViews because requestFirstPage uses listKey and
		// listTitle.
		listTitle = getIntent().getStringExtra("title");
		listKey = getIntent().getStringExtra("key");
		showButton = getIntent().getIntExtra("showbtn", 0);
		initViews();
	}


	private void initViews() {
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		gridLayoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(scrollListener);

		ivRightIcon1.setImageResource(R.mipmap.icon_search72_normal);
		requestFirstPage();
	}

	private void applyTransparentTitle() {
		ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
		ivRightIcon1.setImageResource(R.mipmap.img_serach_white);
		ivRightIcon1.setVisibility(View.VISIBLE);
		tvTitleLeft.setVisibility(View.INVISIBLE);
		viewBottomLine.setVisibility(View.INVISIBLE);
		// The threshold is 107/320 of the screen width in integer arithmetic: a 1080-pixel width
		// gives 1080 * 107 / 320 = 361.
		titleScrollThreshold = Integer.valueOf(AppUtils.getScreenWidth(this)) * 107 / 320;
		recyclerView.addOnScrollListener(scrollListener);
	}

	/**
	 * 首次加载数据
	 */
	private void requestFirstPage() {
		page.setPage(1);
		page.setPageSize(18);
		// Only the keyed branch also calls loadGames before requesting page 1 of the list. The
		// other branch sends the UserSession token and user name together with the package names
		// from listParams.
		if (Integer.valueOf(listKey) != INVALID_ID){
			presenter.loadGames(listKey);
			presenter.loadGameList(Integer.valueOf(listKey), page.getPage(), page.getPageSize(), System.currentTimeMillis());
		}else {
			presenter.loadUserGameList(UserSession.getToken(), UserSession.getUserName(), listParams.getPackageNamesText(), page.getPage(), page.getPageSize());
		}

		if (!TextUtils.isEmpty(listTitle))
			tvTitleLeft.setText(listTitle);
	}

	private void setSpanLookup() {
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Position 0 spans all three columns; every other item takes one column.
				if (position == 0)
					return 3;
				return 1;
			}
		});
	}

	@Override
	public void showEmpty() {
		layoutLoading.setStatus(LoadingLayout.STATE_LOADING);
	}

	@Override
	public void hideLoading() {
		layoutLoading.dismiss();
	}

	@Override
	public void showGameList(GameListModel gameListModel) {
		renderGameList(gameListModel);
	}

	@Override
	public void showResult(CommonBean<GameListModel> modelResponseModel) {
		// Cleared for every response, including null and codes other than 200 and 421; those other
		// cases leave the screen as it is.
		requestPending = false;
		if (modelResponseModel != null)
			if (modelResponseModel.code() == 200)
				renderGameList(modelResponseModel.data());
			else if (modelResponseModel.code() == 421)
				MainActivity.startAutoLogin(this);
	}

	private void renderGameList(GameListModel gameListModel) {
		// Creates the adapter on the first response, so gameAdapter is non-null for the rest of
		// this method.
		ensureAdapter(gameListModel);
		layoutLoading.dismiss();
		if (gameListModel != null && gameListModel.games() != null && gameListModel.games().size() > 0) {
			// The page advances only on a non-empty result: page 1 returning 18 games makes the
			// next load-more request page 2.
			page.setPage(page.getPage() + 1);
			if (loadMode == MODE_REFRESH) {
				gameAdapter.clear();
				gameAdapter.addAll(gameListModel.games());
			}else if (loadMode == MODE_LOAD_MORE) {
				// Appends after the existing items, so positions already on screen keep their
				// place.
				gameAdapter.addAll(gameAdapter.getItemCount(), gameListModel.games());
			}else {
				// Initial load: sets the title again and replaces whatever the adapter holds.
				tvTitleLeft.setText(listTitle);
				gameAdapter.clear();
				gameAdapter.addAll(gameListModel.games());
			}
		} else {
			if (gameAdapter != null) {
				if (gameAdapter.getData() == null || gameAdapter.getData().size() <= 0)
					layoutLoading.setStatusWithText(LoadingLayout.STATE_EMPTY,"暂无数据");
				else {
					// Data is present but the page is still 1, as after a refresh that returned
					// nothing while old items remain, so the empty state is shown over the list.
					if (page.getPage() == 1){
						layoutLoading.setStatusWithText(LoadingLayout.STATE_EMPTY,"暂无数据");
					}
				}
			} else
				layoutLoading.setStatusWithText(LoadingLayout.STATE_EMPTY,"暂无数据");
		}
		requestPending = false;
		if (loadMode == MODE_REFRESH)
			swipeToLoadLayout.setRefreshing(false);
		if (loadMode == MODE_LOAD_MORE)
			swipeToLoadLayout.setLoadingMore(false);
	}

	/**
	 * The title, key and button mode travel to the new activity as intent extras. data must carry
	 * a numeric "key".
	 */
	public static void start(Activity activity, Bundle data) {
		Intent starter = new Intent(activity, VerticalGameListActivity.class);
		starter.putExtras(data);
		ActivityCompat.startActivity(activity, starter, new Bundle());
	}

	private void ensureAdapter(GameListModel gameListTopModel) {
		if (gameAdapter == null) {
			// showButton is passed to the adapter once, here, using the value read in onCreate.
			gameAdapter = new GameListGridAdapter(this, R.layout.layout_download_grid_item2,showButton);
			recyclerView.setAdapter(gameAdapter);
			gameAdapter.setOnItemClickListener(new GameItemClickListener());
		}
	}

	@Override
	public void showError(Throwable throwable) {
		requestPending = false;
		if (loadMode == MODE_REFRESH)
			swipeToLoadLayout.setRefreshing(false);
		if (loadMode == MODE_LOAD_MORE)
			swipeToLoadLayout.setLoadingMore(false);
		// If items are already shown, a failure only hides the overlay so the list stays visible;
		// if there are none, the failed state is shown.
		if (gameAdapter != null) {
			if (gameAdapter.getData() == null || gameAdapter.getData().size() <= 0)
				layoutLoading.setStatusWithText(LoadingLayout.STATE_FAILED,"");
			else
				hideLoading();
		} else
			layoutLoading.setStatusWithText(LoadingLayout.STATE_FAILED,"");
	}

	/**
	 * Tracks the total vertical scroll for the title fade and requests the next page when a
	 * downward scroll reaches the end of the content and no request is pending.
	 */
	RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		// Running sum of every dy received, that is, the vertical distance scrolled from the top.
		// Nothing here resets it.
		int scrollOffset = 0;

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			scrollOffset += dy;
			updateTitleAlpha(scrollOffset);
			// dy > 0 limits this to downward scrolls, so reaching the bottom while scrolling up
			// does not load more.
			if (dy > 0 && !requestPending && isAtBottom(recyclerView)) {
				onLoadMore();
			}
		}
	};

	@Override
	public void onRefresh() {
		loadMode = MODE_REFRESH;
		// Restarting at page 1 makes renderGameList replace the adapter contents with the fresh
		// first page.
		page.setPage(1);
		if (Integer.valueOf(listKey) != INVALID_ID){
			presenter.loadGameList(Integer.valueOf(listKey), page.getPage(), page.getPageSize(), System.currentTimeMillis());
		}else {
			presenter.loadUserGameList(UserSession.getToken(), UserSession.getUserName(), listParams.getPackageNamesText(), page.getPage(), page.getPageSize());
		}
	}

	@Override
	public void onLoadMore() {
		this.loadMode = MODE_LOAD_MORE;
		// Set before the request so that scrolling during the call cannot start a duplicate.
		// showResult, renderGameList or showError clears it.
		requestPending = true;
		if (Integer.valueOf(listKey) != INVALID_ID){
			// Requests the page stored by the last successful render: after two non-empty results
			// this is page 3.
			presenter.loadGameList(Integer.valueOf(listKey), page.getPage(), page.getPageSize(), System.currentTimeMillis());
		}else {
			presenter.loadUserGameList(UserSession.getToken(), UserSession.getUserName(), listParams.getPackageNamesText(), page.getPage(), page.getPageSize());
		}
	}

	@OnClick({R.id.iv_back, R.id.iv_right_icon1})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_right_icon1:
				SearchActivity.startWithTransition(this, view);
				break;
		}
	}

	private class GameItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

		@Override
		public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
			GameModel gameModel = (GameModel) gameAdapter.getItem(position);
			// Opens the detail screen only when game_id is not -100000, the same value as
			// INVALID_ID, and passes the item's logo view to startWithTransition.
			if (!TextUtils.isEmpty(gameModel.game_id() + "") && gameModel.game_id() != -100000) {
				GameDetailActivity.startWithTransition(VerticalGameListActivity.this,
						view.findViewById(R.id.iv_game_logo), gameModel.game_id(), "", gameModel.has_banner());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (gameAdapter != null) {
			gameAdapter.clear();
			gameAdapter = null;
		}
		presenter.detachView();
	}

	private void updateTitleAlpha(int scrollOffset) {
		// At or past the threshold the bar turns opaque white once, and the icons switch to the
		// dark set only if they were white.
		if (scrollOffset >= titleScrollThreshold) {
			if (!titleOpaque) {
				titleOpaque = true;
				commonlayoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
				if (iconsWhite) {
					iconsWhite = false;
					ivBack.setImageResource(R.mipmap.icon_backblack72_normal);
					ivRightIcon1.setImageResource(R.mipmap.icon_search72_normal);
					tvTitleLeft.setVisibility(View.VISIBLE);
					viewBottomLine.setVisibility(View.VISIBLE);
				}
			}
		} else {
			titleOpaque = false;
			// Alpha grows linearly with scroll: an offset of 180 with a threshold of 361 gives 255
			// * 180 / 361 = 127, about half opaque.
			int alpha = 255 * scrollOffset / titleScrollThreshold;
			commonlayoutTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
			if (!iconsWhite) {
				iconsWhite = true;
				ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
				ivRightIcon1.setImageResource(R.mipmap.img_serach_white);
				tvTitleLeft.setVisibility(View.INVISIBLE);
				viewBottomLine.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void resetScrollState() {
		// 200000 sends updateTitleAlpha down the opaque branch for any threshold up to that value.
		// Removing the listener then also stops scroll-triggered load-more.
		updateTitleAlpha(200000);
		recyclerView.removeOnScrollListener(scrollListener);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	protected boolean isAtBottom(RecyclerView recyclerView) {
		// True when the visible extent plus the scrolled offset reaches the total range, for
		// example 1200 + 1800 >= 3000.
		return recyclerView != null
				&& (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
	}
}
