/*
 * Shows the list of all games with a letter index bar, and switches between that list and a search
 * panel that holds search history and hot searches. An AllGamesPresenter created in onCreate loads
 * the data and drives the screen through the AllGamesView callbacks implemented here: loading
 * states, the game list, history tags, hot words and filtering. Clicks, text changes and letter
 * touches are routed back to the presenter or to animations, and the int searchState field records
 * which of the two modes is showing. A separate floating letter hint is added to the WindowManager
 * and hidden by a delayed Handler message. Download progress events from EventBus redraw the
 * matching row's button.
 */
package com.zenteno.pengyouwan.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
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
import adapter.GamesAdapter;
import adapter.HotSearchAdapter;
import presenter.AllGamesPresenter;
import dialog.ClearHistoryDialog;
import util.Logger;
import util.ToastUtil;
import download.DownloadButtonHelper;
import mvpview.AllGamesView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Presenter抽离，动画AnimatorUpdateListener实现外部类
 */
public class AllGamesActivity_MVP extends BaseActivity implements View.OnClickListener,
        MyLetterListView.LetterChangeListener, AllGamesView {

    RelativeLayout topBarLayout; // 空白状态顶部布局
    ImageView backButton; // 空白状态返回按钮
    TextView searchText; // 搜索文本
    TextView searchHintText; // 查找提示文本
    EditText searchEdit; // 搜索输入框
    private TextView titleText; // 大标题
    ImageView clearButton; // 清除内容按钮
    RelativeLayout allGamesLayout; // 所有游戏布局
    RelativeLayout searchBarLayout; // 搜索条布局
    private LoadingLayout allGamesLoading; // 加载状态布局
    private LoadingLayout loadingLayout;
    LinearLayout historyHotLayout; // 历史和热搜栏目总布局
    private RelativeLayout historyTopLayout1; // 历史+清除记录布局
    private FrameLayout historyTopLayout2; // 历史+清除记录布局
    private TextView clearHistoryButton; // 清除记录按钮
    TagFlowLayout historyFlowLayout; // 历史搜索记录布局
    private TextView hotSearchChangeButton; // 换一批按钮
    private RecyclerView hotSearchRecycler;
    private RelativeLayout hotSearchTitleLayout;
    private TextView letterOverlay; // 字母提示
    private MyLetterListView letterListView; // 自定义字母列表
    ListView gameListView; // 游戏列表

    /**
     * The Handler message `what` that hides the floating letter hint; it is sent with a delay
     * after each letter touch and removed again if another touch arrives first.
     */
    private static final int HIDE_OVERLAY_MSG = 0x11; // 移除悬浮字母提示
    private OverlayHandler overlayHandler;

    String searchKeyword; // 搜索词条
    private static final String EXTRA_KEY = "KEY";

    InputMethodManager inputMethodManager; // 输入法管理，用来隐藏键盘

    /**
     * Only onClick changes this field here, from 1 to 2 when entering search; back-button handling
     * reads it to decide between finishing the activity and leaving search.
     */
    int searchState = 1; // 当前模式，1-所有游戏搜索模式，2-历史和热搜模式
    private WindowManager windowManager;

    private int selectedPosition; // 列表项被选中位置

    RelativeLayout.LayoutParams searchLayoutParams; // 搜索条参数布局
    RelativeLayout.LayoutParams hintLayoutParams; // 提示文本参数布局
    float searchBarLeft; // 搜索条左边框位置
    float searchBarTop; // 搜索条上边框位置
    int searchBarWidth; // 搜索条宽度
    float startX, startY, endX, endY;

    int lastRawX;
    int lastRawY;
    int touchSlop;
    int scrollOffset;
    private ClearHistoryDialog clearHistoryDialog;
    private ObjectAnimator titleScaleYAnimator;
    private ObjectAnimator titleScaleXAnimator;
    private ObjectAnimator historyYAnimator;
    private ObjectAnimator searchAlphaAnimator;
    private ValueAnimator progressAnimator;
    private AnimatorSet animatorSet;
    private HotSearchAdapter hotSearchAdapter;
    /**
     * Reused buffer that getLocationInWindow fills on every enter or exit animation, so no array
     * is allocated per animation.
     */
    private int[] searchBarLocation = new int[2]; // 搜索条位置
    int selectedTagIndex = -1;

    RelativeLayout searchResultLayout; // 搜索结果布局

    GamesAdapter gamesAdapter; // 游戏列表适配器
    AllGamesPresenter presenter;

    /**
     * The hint's horizontal position, fixed once in initOverlay; the vertical position is
     * recomputed on every letter touch.
     */
    private int overlayX;
    private int overlayY;
    private LinearLayout anchorLayout;
    private int screenWidth;
    private int screenHeight;

    /**
     * The presenter must pass an AllGamesResultBean.AllGamesBean here; any other type fails the
     * cast with a ClassCastException.
     */
    @Override
    public void onDataLoaded(Object data) {
        AllGamesResultBean.AllGamesBean item =
                (AllGamesResultBean.AllGamesBean) data;
        handleGameBean(item);
    }

    public void handleGameBean(final AllGamesResultBean.AllGamesBean item) {

    }

    /**
     * The order matters: views must be found before the overlay and listeners use them, and the
     * presenter is created last so its loadData callbacks find every view already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_games);

        overlayHandler = new OverlayHandler(this);
        initViews();
        initOverlay();
        bindListeners();
        EventBus.getDefault().register(this);
        presenter = new AllGamesPresenter(this);
        presenter.loadData();
    }

    @Override
    public void onRetryLoad() {

    }

    /**
     * Status 1 is the loading state of the shared LoadingLayout; showLoadError reuses the same
     * layout with status 3.
     */
    @Override
    public void showLoading() {
        loadingLayout.setStatus(1); // 1：加载中
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        loadingLayout.reset();
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void showLoadError() {
        loadingLayout.setStatus(3); // 3：加载失败
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getKeyword() {
        return searchKeyword;
    }

    @Override
    public void setClearButtonVisible(boolean visible) {
        clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Relies on showGames having created gamesAdapter first, because the adapter is never created
     * here.
     */
    @Override
    public void filterGames(String keyword) {
        gamesAdapter.getFilter().filter(keyword);

    }

    /**
     * The first call wraps the given list in a new adapter. Later calls only notify that adapter,
     * so the presenter must update that same list instance; a different list object passed later
     * is not shown.
     */
    @Override
    public void showGames(List<AllGamesResultBean.AllGamesBean> gamesList) {
        if (gamesAdapter == null) {
            gamesAdapter = new GamesAdapter(this, gamesList);
            gameListView.setAdapter(gamesAdapter);
        } else {
            gamesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static, and holding the activity only through a WeakReference, so a hide message still
     * queued for up to 800 ms does not keep a finished activity in memory; if the activity is
     * already collected the message is ignored.
     */
    public static class OverlayHandler extends Handler {

        public WeakReference<AllGamesActivity_MVP> activityRef;

        public OverlayHandler(AllGamesActivity_MVP activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_OVERLAY_MSG: // 移除悬浮字母提示
                    AllGamesActivity_MVP activity = activityRef.get();
                    if (activity != null) {
                        activity.letterOverlay.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * loadingLayout and allGamesLoading name the same view, so the loading, error and retry-click
     * handling all act on one layout.
     */
    private void initViews() {

        allGamesLoading = (LoadingLayout) findViewById(R.id.loading_all_games);
        loadingLayout = allGamesLoading;

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        topBarLayout = (RelativeLayout) findViewById(R.id.rl_all_games_top);
        historyHotLayout = (LinearLayout) findViewById(R.id.view_historyhot);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchText = (TextView) findViewById(R.id.tv_search);
        searchHintText = (TextView) findViewById(R.id.tv_click);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        historyTopLayout1 = (RelativeLayout) findViewById(R.id.rl_historysearch_top1);
        historyTopLayout2 = (FrameLayout) findViewById(R.id.fl_historysearch_top2);
        titleText = (TextView) findViewById(R.id.tv_allgames_title);
        searchEdit = (EditText) findViewById(R.id.et_search_game);
        searchBarLayout = (RelativeLayout) findViewById(R.id.rl_search_game);
        allGamesLayout = (RelativeLayout) findViewById(R.id.rl_all_games);
        // Same id as allGamesLayout, so showing the search result and showing the full list change
        // the visibility of the same view.
        searchResultLayout = (RelativeLayout) findViewById(R.id.rl_all_games); // 搜索结果即筛选后的游戏列表
        letterListView = (MyLetterListView) findViewById(R.id.mllv_all_games);
        gameListView = (ListView) findViewById(R.id.lv_all_games);
        clearHistoryButton = (TextView) findViewById(R.id.tv_gamesearch_clear_history);
        historyFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        hotSearchChangeButton = (TextView) findViewById(R.id.tv_hotsearch_change);
        hotSearchRecycler = (RecyclerView) findViewById(R.id.rcv_hotsearch);
        hotSearchTitleLayout = (RelativeLayout) findViewById(R.id.rl_hotsearch_change_title);

        // The search text's background starts fully transparent.
        searchText.getBackground().setAlpha(0);
    }

    /**
     * 初始化字母提示
     * 
     */
    private void initOverlay() {
        // The hint is a separate window rather than part of the activity layout. It is inflated
        // without a parent and starts invisible until the first letter touch.
        letterOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay_all_games, null);
        letterOverlay.setVisibility(View.INVISIBLE);
        // Not focusable and not touchable, so touches pass through the hint to the list and the
        // letter bar beneath it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(letterOverlay, lp);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        // Integer division happens before the multiply: a 1080 px wide screen gives 108 * 7 = 756,
        // and 1085 px also gives 756.
        overlayX = (int) ((screenWidth / 10) * 7);
    }

    public static void launch(Activity context) {
        if (context != null) {
            context.startActivity(new Intent(context, AllGamesActivity_MVP.class));
        }

    }

    /**
     * Each helper listener receives this activity, so callbacks from the text box, keyboard
     * action, retry click and item click all act on the fields here.
     */
    private void bindListeners() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchText.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        hotSearchChangeButton.setOnClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);
        historyHotLayout.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        allGamesLoading.setOnClickListener(new RetryClickListener(this));
        gameListView.setOnItemClickListener(new GameItemClickListener(this));
    }

    @Override
    public void showHistoryTags(List<HotSearchBean> historyList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // At most one history tag can be selected at a time.
        historyFlowLayout.setMaxSelectCount(1);
        historyFlowLayout.setAdapter(new HotSearchTagAdapter(this, historyList, inflater));
        historyFlowLayout.setOnPressListener(new TagPressListener(this));
        historyFlowLayout.setOnTagClickListener(new TagClickListener(this, historyList));
    }

    /**
     * Only the false case changes anything: both history header layouts are hidden. A true
     * argument leaves their current visibility unchanged.
     */
    @Override
    public void setHistoryVisible(boolean visible) {
        if (!visible) {
            historyTopLayout1.setVisibility(View.GONE);
            historyTopLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServerError() {
        ToastUtil.show(this, getString(R.string.servers_respon_error));
    }

    @Override
    public void showHotSearch(List<HotSearchResultBean.Hot> hotList) {
        // Hot words are laid out as a grid of three columns. A new adapter is created on every
        // call, for example after each batch change.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        hotSearchRecycler.setLayoutManager(linearLayoutManager);
        hotSearchAdapter = new HotSearchAdapter(this, hotList, new HotSearchItemListener(this, hotList));
        hotSearchRecycler.setAdapter(hotSearchAdapter);
    }


    @Override
    public void setHotSearchVisible(boolean visible) {
        hotSearchTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        hotSearchRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    /**
     * Only true changes anything: the history and hot panel is hidden and the game list, which is
     * the same view as allGamesLayout, is shown.
     */
    @Override
    public void setSearchResultMode(boolean searchMode) {
        if(searchMode){
            historyHotLayout.setVisibility(View.GONE);
            searchResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回按钮点击事件
                // In mode 1, back leaves the page. In mode 2 it clears the filter and keyword and
                // slides the history panel up and out.
                if (searchState == 1) { // 如果处于所有游戏模式则退出该页面
                    finish();
                    return;
                }
                // 处于历史热搜模式则退回到所有游戏模式
                gamesAdapter.getFilter().filter("");
                searchKeyword = null;
                animateHistoryPanel(true, false, false);

                break;
            case R.id.tv_search: // 搜索按钮事件处理

                presenter.search(true);

                break;
            case R.id.iv_clear: // 清除按钮点击事件
                // Clearing the text brings the history panel back in from above and hides the
                // list, then resets the filter so the next search starts from all games.
                searchEdit.setText("");
                animateHistoryPanel(false, true, true);
                allGamesLayout.setVisibility(View.GONE);

                clearButton.setVisibility(View.GONE);
                // 输入框过滤文本
                gamesAdapter.getFilter().filter("");
                break;
            case R.id.tv_click: // 输入框点击事件
                // The state changes before the animation starts, so a second click during the
                // animation does not start it again.
                if (searchState == 1) { // 如果处于所有游戏模式则启动动画进入历史热搜模式
                    searchState = 2;
                    startSearchAnimation();
                }
                break;
            case R.id.tv_gamesearch_clear_history: // 清除历史搜索记录
                // The dialog and its listener are created on first use and reused on later clicks.
                if (clearHistoryDialog == null) {
                    clearHistoryDialog = new ClearHistoryDialog(this);
                    clearHistoryDialog.setOnClearListener(new ClearHistoryListener(this));
                }
                clearHistoryDialog.show();
                break;
            case R.id.tv_hotsearch_change: // 热搜换一批
                presenter.changeHotSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 历史和热搜面板动画
     */
    @Override
    public void animateHistoryPanel(final boolean animation, final boolean gone,
                                    final boolean isAddHistory) {
        // Despite the parameter name, gone = true slides the panel in, from -dp_486 down to
        // dp_216, speeding up as it goes. gone = false slides it from dp_216 up to -dp_1500, off
        // the screen, slowing down as it goes.
        if (gone) { // 从上方滑入
            historyYAnimator = ObjectAnimator.ofFloat(historyHotLayout, "Y", -getResources().getDimension(R.dimen.dp_486),
                    getResources().getDimension(R.dimen.dp_216));
        } else {
            historyYAnimator = ObjectAnimator.ofFloat(historyHotLayout, "Y", getResources().getDimension(R.dimen.dp_216),
                    -getResources().getDimension(R.dimen.dp_1500));
        }
        historyYAnimator.setDuration(230);
        if (gone) {
            historyYAnimator.setInterpolator(new AccelerateInterpolator());
        } else {
            historyYAnimator.setInterpolator(new DecelerateInterpolator());
        }
        // All three flags go to the end-of-animation listener, so the work that follows the 230 ms
        // slide depends on them.
        historyYAnimator.addListener(new SearchBarAnimatorListener(this, gone, animation, isAddHistory));
        historyYAnimator.start();

    }

    /**
     * Enters search mode: the title scales down to nothing while the search text fades in. The
     * search bar's window location, left, top and width are saved in fields before the 0-to-1
     * progress animator gets its update and end listeners.
     */
    private void startSearchAnimation() {
        searchBarLayout.getLocationInWindow(searchBarLocation);
        searchBarLeft = searchBarLayout.getLeft();
        searchBarTop = searchBarLayout.getTop();

        searchAlphaAnimator = ObjectAnimator.ofFloat(searchText, "alpha", 0, 1);

        titleScaleYAnimator = ObjectAnimator.ofFloat(titleText, "scaleY", 1, 0);
        titleScaleXAnimator = ObjectAnimator.ofFloat(titleText, "scaleX", 1, 0);
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        searchAlphaAnimator.setDuration(800);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // All three animators play together as one set, with the set's 300 ms duration and
        // decelerate interpolator.
        animatorSet.play(titleScaleYAnimator).with(titleScaleXAnimator).with(searchAlphaAnimator);
        animatorSet.start();

        ValueAnimator valueAnimator = new ValueAnimator();
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(300);
        progressAnimator.start();
        searchBarWidth = searchBarLayout.getWidth();

        progressAnimator.addUpdateListener(new ShowSearchUpdateListener(this));
        progressAnimator.addListener(new ShowSearchAnimatorListener(this));
    }

    /**
     * Mirrors startSearchAnimation in reverse: the title grows back from zero scale and the search
     * text fades out, with the hide update and end listeners on a new 300 ms progress animator.
     */
    final void exitSearchMode() {
        searchBarLayout.getLocationInWindow(searchBarLocation);
        searchBarLeft = searchBarLayout.getLeft();
        searchBarTop = searchBarLayout.getTop();
        searchAlphaAnimator = ObjectAnimator.ofFloat(searchText, "alpha", 1, 0);
        titleScaleYAnimator = ObjectAnimator.ofFloat(titleText, "scaleY", 0, 1);
        titleScaleXAnimator = ObjectAnimator.ofFloat(titleText, "scaleX", 0, 1);
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        searchAlphaAnimator.setDuration(800);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(titleScaleYAnimator).with(titleScaleXAnimator).with(searchAlphaAnimator);
        animatorSet.start();
        ValueAnimator valueAnimator = new ValueAnimator();
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(300);
        progressAnimator.start();

        searchBarWidth = searchBarLayout.getWidth();
        progressAnimator.addUpdateListener(new HideSearchUpdateListener(this));
        progressAnimator.addListener(new HideSearchAnimatorListener(this));

        // Without an InputMethodManager the keyboard is left as it is, and only the animations
        // run.
        if (inputMethodManager != null) {
            // Clear focus first so the edit box does not ask for the keyboard again.
            searchEdit.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            Logger.log("AllGamesActivity---->>>--->>>隐藏键盘");
        }
    }

    @Override
    public void onTouchingLetterChanged(String s, int index) {
        // A letter with no entry in the presenter's index map is ignored: the list does not move
        // and the hint is not shown.
        if (presenter.getLetterIndexMap().get(s) == null) {
            return;
        }
        selectedPosition = (Integer) presenter.getLetterIndexMap().get(s);
        gameListView.setSelection(selectedPosition);

        // Cancels the pending hide, so the hint stays visible while the finger keeps moving and
        // disappears 800 ms after the last letter change.
        overlayHandler.removeMessages(HIDE_OVERLAY_MSG);

        letterOverlay.setText(s);
        letterOverlay.setVisibility(View.VISIBLE);

        // 设置字母提示显示位置
        int[] location = new int[2];
        if (anchorLayout != null) {
            anchorLayout.getLocationOnScreen(location);
        }
        // Spreads the screen height below the title bar over 27 steps by letter index. With a 1920
        // px screen and a 144 px title, index 0 gives 1776 / 27 = 65 and index 2 gives 5328 / 27 =
        // 197.
        overlayY = (int) (((index + 1) * (screenHeight - (int) getResources().getDimension(R.dimen.common_title_height))) / 27);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                (int) overlayX, (int) overlayY,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);

        // Top-left gravity makes overlayX and overlayY offsets from the screen's top-left corner.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        windowManager.updateViewLayout(letterOverlay, lp);
        overlayHandler.sendEmptyMessageDelayed(HIDE_OVERLAY_MSG, 800);
    }

    @Override
    public void setSearchHint(String hotWord) {
        // A null or empty hot word falls back to the default hint string resource.
        if (hotWord == null || hotWord.equals("")) {
            searchEdit.setHint(R.string.please_input_keyword_tip2);
        } else {
            searchEdit.setHint(hotWord);
        }
    }


    /**
     * EventBus calls this method on the main thread because of its name, so it can touch views
     * directly. The row is found by the tag set to the download label; if that row is scrolled off
     * screen, nothing is found and nothing is redrawn.
     */
    public void onEventMainThread(DownloadInfo info){
        if(info!=null){

            View rowView = gameListView.findViewWithTag(info.getLabel());
            if(rowView!=null){
                DownloadButtonHelper.refresh(info,(AnimDownloadProgressButton)rowView);
            }
        }
    }
    /**
     * Unregisters from EventBus and cancels every stored animator, so no event or animation
     * callback reaches this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (titleScaleYAnimator != null) {
            titleScaleYAnimator.cancel();
            titleScaleYAnimator = null;
        }
        if (titleScaleXAnimator != null) {
            titleScaleXAnimator.cancel();
            titleScaleXAnimator = null;
        }
        if (historyYAnimator != null) {
            historyYAnimator.cancel();
            historyYAnimator = null;
        }
        if (searchAlphaAnimator != null) {
            searchAlphaAnimator.cancel();
            searchAlphaAnimator = null;
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // The hint window was added directly to the WindowManager, so it has to be removed here or
        // it outlives the activity. windowManager is set to null afterwards so the view is removed
        // only once.
        if (windowManager != null && letterOverlay != null) {
            windowManager.removeView(letterOverlay); // 移除字母提示
            windowManager = null;
        }
    }
}
