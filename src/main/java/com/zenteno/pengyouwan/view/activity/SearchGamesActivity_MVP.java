/*
 * A game search screen that shows either a history and hot-keyword panel or a full game list,
 * driven by AllGamesPresenter through the AllGamesView callbacks. onCreate reads the initial query
 * from the intent, binds the views, adds a floating letter overlay window, registers with EventBus
 * and asks the presenter to load all games. The presenter then calls back into showAllGames,
 * showHistoryTags, showHotSearch and the visibility setters. Touching a letter on the side index
 * scrolls the list to the position the presenter maps for that letter and briefly shows the letter
 * in the overlay, which a delayed message on WeakActivityHandler hides again. Download events from
 * EventBus update the matching button in the list.
 */
package com.zenteno.pengyouwan.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.AllGamesResultBean;
import com.zenteno.pengyouwan.bean.DownloadInfo;
import com.zenteno.pengyouwan.bean.HotSearchBean;
import com.zenteno.pengyouwan.bean.HotSearchResultBean;
import com.zenteno.pengyouwan.ui.widget.AnimDownloadProgressButton;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.MyLetterListView;
import com.zenteno.pengyouwan.ui.widget.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;
import presenter.AllGamesPresenter;
import dialog.ClearHistoryDialog;
import util.Logger;
import util.ToastUtil;
import download.DownloadButtonHelper;
import contract.AllGamesView;
import adapter.GamesAdapter;
import adapter.HotSearchAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchGamesActivity_MVP extends BaseActivity implements
		View.OnClickListener,
		MyLetterListView.OnTouchingLetterChangedListener, AllGamesView {

	/**
	 * Intent extra key shared by start, which writes it, and onCreate, which reads it.
	 */
	private static final String EXTRA_KEY = "KEY";
	/**
	 * Does nothing when activity is null. searchWords may be null, in which case initViews leaves
	 * the history panel showing.
	 */
	public static void start(Activity activity, String searchWords) {
		if (activity != null)
		{
			Intent intent = new Intent(activity, SearchGamesActivity_MVP.class);
			intent.putExtra(EXTRA_KEY, searchWords);
			activity.startActivity(intent);
		}
	}
	/**
	 * The presenter hands the item over as Object, so anything other than an
	 * AllGamesResultBean.AllGamesBean fails the cast with ClassCastException.
	 */
	@Override
	public void showData(Object o) {
		onGameLoaded((AllGamesResultBean.AllGamesBean)o);
	}

	/**
	 * The initial query from the intent. It is set once in onCreate and reaches the presenter
	 * through getSearchString.
	 */
	String searchString;
	LinearLayout historyHotLayout;
	EditText searchEdit;
	ImageView clearButton;
	RelativeLayout allGamesLayout;
	private LoadingLayout loadingLayout;
	private MyLetterListView letterListView;
	private TextView overlayView;
	private WindowManager windowManager;
	/**
	 * Message code for hiding the letter overlay. It is removed before every reschedule and again
	 * in onDestroy.
	 */
	private static final int MSG_HIDE_OVERLAY = 17;

	private ListView gamesListView;
	private WeakActivityHandler handler;

	GamesAdapter allGamesAdapter;
	private ImageView backButton;

	private TextView searchButton;

	private TextView allGamesTitle;
	private TextView clearHistoryView;
	private RecyclerView hotSearchRecycler;
	private HotSearchAdapter hotSearchAdapter;
	private TextView hotSearchChangeView;
	TagFlowLayout tagFlowLayout;
	private RelativeLayout historySearchTop1;
	private FrameLayout historySearchTop2;
	private ClearHistoryDialog clearHistoryDialog;
	private RelativeLayout hotSearchTitleLayout;
	AllGamesPresenter searchPresenter;
	/**
	 * Display size captured in initOverlay and used only to place the letter overlay.
	 */
	private int screenWidth;
	private int screenHeight;
	private LinearLayout classifyLayout;
	private int overlayX;
	private int overlayY;
	private int selectedIndex;

	int lastSelected = -1;
	/**
	 * Order matters here. searchString must be read before initViews, which uses it to pick the
	 * visible panel. initOverlay must add the overlay window before any letter touch tries to
	 * update its layout. The presenter is created last so that its callbacks find every view
	 * already bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_games_v21);
		handler = new WeakActivityHandler(this);
		if (getIntent() != null)
		{
			searchString = getIntent().getStringExtra(EXTRA_KEY);
			Logger.d("SearchGamesActivity_MVP--->>>>searchString:" + searchString);
		}
		initViews();
		initOverlay();
		bindListeners();
		EventBus.getDefault().register(this);

		searchPresenter = new AllGamesPresenter(this);
		searchPresenter.loadAllGames();
	}

	@Override
	public String getSearchString() {
		return searchString;
	}

	@Override
	public void setClearButtonVisible(boolean visible) {
		clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Precondition: showAllGames has already created the adapter. Filtering goes through the
	 * adapter's Filter, so the results are published asynchronously.
	 */
	@Override
	public void filterGames(String searchString) {
		allGamesAdapter.getFilter().filter(searchString);
	}

	/**
	 * The first call builds the adapter from the given list. Later calls only notify it, so they
	 * show changes made to that same list object and never swap in a different list.
	 */
	@Override
	public void showAllGames(List<AllGamesResultBean.AllGamesBean> allGameses) {
		if (allGamesAdapter == null)
		{
			allGamesAdapter = new GamesAdapter(this, allGameses);
			gamesListView.setAdapter(allGamesAdapter);
		}else {
			allGamesAdapter.notifyDataSetChanged();
		}
	}




	/**
	 * Pending hide messages are removed so the handler cannot touch the overlay after teardown.
	 * The overlay was added as a separate window, so it has to be removed from the WindowManager
	 * explicitly. Nulling windowManager makes the removal run only once.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		handler.removeMessages(MSG_HIDE_OVERLAY);
		if (windowManager != null && overlayView!= null)
		{
			windowManager.removeView(overlayView);
			windowManager = null;
		}
	}

	private void initViews()
	{
		loadingLayout = (LoadingLayout) findViewById(R.id.loading_search_games);
		classifyLayout = (LinearLayout) findViewById(R.id.ll_classfic_search);
		historyHotLayout = (LinearLayout) findViewById(R.id.view_historyhot);
		allGamesLayout = (RelativeLayout) findViewById(R.id.rl_allgames_list);

		backButton = (ImageView) findViewById(R.id.iv_back);
		clearButton = (ImageView) findViewById(R.id.iv_clear);
		searchButton = (TextView) findViewById(R.id.tv_search);
		historySearchTop1 = (RelativeLayout) findViewById(R.id.rl_historysearch_top1);
		historySearchTop2 = (FrameLayout) findViewById(R.id.fl_historysearch_top2);
		allGamesTitle = (TextView) findViewById(R.id.tv_allgames_title);
		searchEdit = (EditText) findViewById(R.id.et_search_game);
		letterListView = (MyLetterListView) findViewById(R.id.mllv_all_games);
		gamesListView = (ListView) findViewById(R.id.lv_all_games);
		clearHistoryView = (TextView) findViewById(R.id.tv_gamesearch_clear_history);
		tagFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
		hotSearchChangeView = (TextView) findViewById(R.id.tv_hotsearch_change);
		hotSearchRecycler = (RecyclerView) findViewById(R.id.rcv_hotsearch);
		hotSearchTitleLayout = (RelativeLayout) findViewById(R.id.rl_hotsearch_change_title);

		// A non-empty query opens straight into the game list with the clear button shown. A null
		// or empty query keeps the history and hot panel.
		if (searchString != null && searchString.length() > 0) {
			searchEdit.setText(searchString);
			clearButton.setVisibility(View.VISIBLE);
			allGamesLayout.setVisibility(View.VISIBLE);
			historyHotLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The overlay is inflated without a parent and added as its own application window that takes
	 * neither touches nor focus. It floats over the list without blocking the letter index, and it
	 * starts invisible.
	 */
	private void initOverlay() {
		overlayView = (TextView) LayoutInflater.from(this).inflate(
				R.layout.overlay_all_games, null);
		overlayView.setVisibility(View.INVISIBLE);

		@SuppressWarnings("deprecation")
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(overlayView, lp);
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		screenHeight = windowManager.getDefaultDisplay().getHeight();
		// The overlay sits at seven tenths of the screen width. The integer division happens
		// first, so a width of 1080 gives 108 * 7 = 756, and a width of 1085 also gives 756.
		overlayX = screenWidth / 10 * 7;
	}

	private void bindListeners()
	{
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		clearHistoryView.setOnClickListener(this);
		hotSearchChangeView.setOnClickListener(this);
		letterListView.setOnTouchingLetterChangedListener(this);
		historyHotLayout.setOnClickListener(this);
		searchEdit.addTextChangedListener(new SearchTextChangeListener(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		loadingLayout.setOnClickListener(new RetryClickListener(this));
		gamesListView.setOnItemClickListener(new GamesItemClickListener(this));
	}


	/**
	 * 填充搜索历史热词
	 *
	 */
	@Override
	public void showHistoryTags(List<HotSearchBean> tags) {
		LayoutInflater mInflater = LayoutInflater.from(this);

		// At most one history tag can be selected at a time.
		tagFlowLayout.setMaxSelectCount(1);
		tagFlowLayout.setAdapter(new HistoryTagAdapter(this, tags, mInflater));

		tagFlowLayout.setOnPressListener(new HistoryPressListener(this));

		// The click listener receives the same tags list that the adapter displays, so both work
		// from one list.
		tagFlowLayout.setOnTagClickListener(new HistoryTagClickListener(this, tags));
	}

	@Override
	public void showLoadState(boolean connectionError, boolean serverMaintaining, boolean dataEmpty) {

	}

	@Override
	public void showHistory(boolean canUseHistory) {

		// Only hides the history header rows. Passing true does not show them again.
		if (!canUseHistory)
		{
			historySearchTop1.setVisibility(View.GONE);
			historySearchTop2.setVisibility(View.GONE);
		}
	}


	@Override
	public void showServerError() {
		ToastUtil.show(this, getString(R.string.servers_respon_error));
	}
	/**
	 * 热门搜索
	 *
	 */
	@Override
	public void showHotSearch(List<HotSearchResultBean.Hot> datas) {
		// Hot keywords are laid out three per row. Each call creates a new adapter and replaces
		// the previous one.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		hotSearchRecycler.setLayoutManager(layoutManager);
		hotSearchAdapter = new HotSearchAdapter(this, datas, new HotSearchItemListener(this, datas));
		hotSearchRecycler.setAdapter(hotSearchAdapter);
	}
	/**
	 * 显示热搜
	 * @param show
	 */
	@Override
	public void setHotSearchVisible(boolean show) {
		hotSearchTitleLayout.setVisibility(show ? View.VISIBLE: View.GONE);
		hotSearchRecycler.setVisibility(show ? View.VISIBLE: View.GONE);
	}
	@Override
	public void showAllGamesList(boolean show) {
		// As in showHistory, only the true case changes visibility. False leaves both panels as
		// they are.
		if (show)
		{
			historyHotLayout.setVisibility(View.GONE);
			allGamesLayout.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.iv_back:

				finish();
				break;
			case R.id.tv_search:

				searchPresenter.search(false);
				break;
			case R.id.iv_clear:

				// Clearing returns to the history and hot panel. It resets the adapter filter to
				// empty so the full list is back the next time the game list shows. The null check
				// covers a clear that happens before any games have loaded.
				searchEdit.setText("");
				allGamesLayout.setVisibility(View.GONE);
				historyHotLayout.setVisibility(View.VISIBLE);
				clearButton.setVisibility(View.GONE);
				if (allGamesAdapter != null)
				{
					allGamesAdapter.getFilter().filter("");
				}
				break;
			case R.id.tv_gamesearch_clear_history:
				// The dialog and its confirm listener are built on the first click and reused on
				// later clicks.
				if (clearHistoryDialog == null)
				{
					clearHistoryDialog = new ClearHistoryDialog(this);
					clearHistoryDialog.setOnConfirmListener(new ClearHistoryConfirmListener(this));
				}
				clearHistoryDialog.show();
				break;

			case R.id.tv_hotsearch_change:
				searchPresenter.changeHotKeywords();
				break;

		}
	}

	@Override
	public void onTouchingLetterChanged(String s, int position) {
		// Letters missing from the presenter's letter-to-position map are ignored, so neither the
		// list nor the overlay changes.
		if (searchPresenter.getLetterPositions().get(s) != null)
		{
			selectedIndex = (Integer) searchPresenter.getLetterPositions().get(s);
			gamesListView.setSelection(selectedIndex);
			// Cancelling the pending hide before rescheduling keeps the overlay visible for 800 ms
			// after the latest letter, not after the first one.
			handler.removeMessages(MSG_HIDE_OVERLAY);
			overlayView.setText(s);
			overlayView.setVisibility(View.VISIBLE);

			int[] location = new int[2];

			classifyLayout.getLocationOnScreen(location);
			// Spreads the height left after the title bar evenly by letter index. For example, a
			// height of 1920, a title of 144 and position 0 give 1 * 1776 / 27 = 65 px.
			overlayY = (position + 1) * (screenHeight - (int)getResources().getDimension(R.dimen.common_title_height)) / 27;

			LayoutParams lp = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT,
					overlayX,
					overlayY,
					LayoutParams.TYPE_APPLICATION,
					LayoutParams.FLAG_NOT_TOUCHABLE
							| LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			// Top-left gravity makes overlayX and overlayY offsets from the window's top-left
			// corner.
			lp.gravity = Gravity.TOP | Gravity.LEFT;
			windowManager.updateViewLayout(overlayView, lp);
			handler.sendEmptyMessageDelayed(MSG_HIDE_OVERLAY, 800);
		}
	}

	@Override
	public void setSearchHint(String defaultHotword) {
		// A null or empty hot word falls back to the hint from the string resource.
		if (defaultHotword == null || defaultHotword.equals(""))
		{
			searchEdit.setHint(R.string.please_input_keyword_tip2);
		}else {
			searchEdit.setHint(defaultHotword);
		}
	}

	public void onGameLoaded(AllGamesResultBean.AllGamesBean game)
	{
	}


	/**
	 * EventBus calls this on the main thread for each DownloadInfo posted. The download button is
	 * looked up by a tag equal to the info's label, so only buttons in rows currently attached to
	 * the list get updated.
	 */
	public void onEventMainThread(DownloadInfo info) {
		if (info != null)
		{
			View v = gamesListView.findViewWithTag(info.getLabel());
			if (v != null)
			{
				// The view found by the tag is cast directly to the download button, so the tag
				// must sit on the button itself.
				AnimDownloadProgressButton button = (AnimDownloadProgressButton) v;
				DownloadButtonHelper.update(info, button);
			}
		}
	}

	@Override
	public void showContent() {

	}

	@Override
	public void showLoading() {
		loadingLayout.setStatus(1);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
		loadingLayout.reset();
	}

	@Override
	public void showEmpty() {

	}

	@Override
	public void showError() {
		loadingLayout.setStatus(3);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNetworkError() {

	}

	/**
	 * Static and holding only a weak reference, so queued hide messages cannot keep a destroyed
	 * activity alive. If the reference has been cleared, the message does nothing.
	 */
	public static class WeakActivityHandler extends Handler {
		public WeakReference<SearchGamesActivity_MVP> activityRef;

		public WeakActivityHandler(SearchGamesActivity_MVP activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

				case MSG_HIDE_OVERLAY:
					SearchGamesActivity_MVP activity = activityRef.get();
					if (activity != null)
					{
						activity.overlayView.setVisibility(View.GONE);
					}
					break;

			}
		}
	}
}
