package com.zenteno.pengyouwan.activity;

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
import android.text.TextUtils;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import account.UserManager;
import adapter.GamesAdapter;
import adapter.HotSearchAdapter;
import api.ApiClient;
import data.DataManager;
import de.greenrobot.event.EventBus;
import dialog.ClearHistoryDialog;
import download.DownloadButtonHelper;
import net.RequestParams;
import util.Logger;
import util.PreferenceUtil;
import util.ToastUtil3;

public class AllGamesActivity extends BaseActivity implements View.OnClickListener, MyLetterListView.LetterChangeListener {
    private static final String SEARCH_TYPE_TAG = "TYPE_SEARCH";
    private static final String SEARCH_KEY_TAG = "KEY_SEARCH";
    private static final int MSG_HIDE_OVERLAY = 17;
    LinearLayout hotSearchLayout;
    ImageView backButton;
    TextView searchButton;
    TextView clickButton;
    RelativeLayout searchBar;
    RelativeLayout topBar;
    ImageView clearSearchButton;
    RelativeLayout gameListContainer;
    LoadingLayout loadingLayout;
    float searchBarLeft, searchBarTop;
    float downX;
    float downY;
    float lastX;
    float lastY;
    int overlayLeft;
    int overlayTop;
    int overlayRight;
    int overlayBottom;
    int searchBarWidth;
    String searchString;
    RelativeLayout.LayoutParams searchBarParams;
    RelativeLayout.LayoutParams titleParams;
    RecyclerView hotRecycler;
    EditText searchEdit;
    RelativeLayout hotTitleBar;
    TagFlowLayout tagLayout;
    private AnimatorSet animatorSet;
    private ObjectAnimator alphaAnimator;
    private ValueAnimator transitionAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator slideAnimator;
    private MyLetterListView letterListView;
    private TextView overlayView;
    private String[] sectionTitles;
    private HideOverlayHandler overlayHandler;
    private WindowManager windowManager;
    private RelativeLayout rootLayout;
    GamesAdapter gameAdapter;
    private ListView gameListView;
    private HashMap<String, Integer> letterIndexMap = new HashMap<String, Integer>();
    private List<AllGamesResultBean.AllGamesBean> games = new ArrayList<AllGamesResultBean.AllGamesBean>();
    private int[] searchBarLocation = new int[2];
    private TextView clearHistoryButton;
    private int letterPosition;
    private TextView titleView;
    private int screenWidth;
    private int screenHeight;
    private int overlayOffsetX;
    private int overlayOffsetY;

    private ClearHistoryDialog clearHistoryDialog;
    private List<String> searchHistory = null;
    List<HotSearchBean> historyBeans = null;
    private HotSearchAdapter hotAdapter;
    private TextView changeHotButton;
    int selectedHistoryIndex = -1;
    private FrameLayout historyTopFrame;
    private RelativeLayout historyTopBar;
    /*
    search state flag
     */
    int pageState = 1;
    String modifyDate = "";
    HotSearchResultBean.Keyword keyword;
    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_games);
        overlayHandler = new HideOverlayHandler(this);
        bindViews();
        initOverlay();
        initList();
        bindListeners();
        // 注册EventBus
        EventBus.a().a(this);
    }

    // 下载状态改变
    public void onEventMainThread(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            // Rows are matched by the download label set as the button's tag. findViewWithTag only
            // searches views attached to the list, so rows off screen get no update here.
            View view = gameListView.findViewWithTag(downloadInfo.getLabel());
            if (view != null) {
                DownloadButtonHelper.updateProgressButton(downloadInfo, (AnimDownloadProgressButton) view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.a().d(this);
        overlayHandler.removeCallbacksAndMessages(null);
        // Animators are cancelled so their listeners, which hold this activity, stop firing after
        // destroy.
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (transitionAnimator != null) {
            transitionAnimator.cancel();
            transitionAnimator = null;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // The overlay was added straight to the window, not to the layout, so it is removed here
        // before the activity goes.
        if (windowManager != null && overlayView != null) {
            windowManager.removeView(overlayView);
            windowManager = null;
        }
    }

    private void bindViews() {
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_all_games);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        topBar = (RelativeLayout) findViewById(R.id.rl_all_games_top);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_all_game_parent);
        hotSearchLayout = (LinearLayout) findViewById(R.id.view_historyhot);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchButton = (TextView) findViewById(R.id.tv_search);
        clickButton = (TextView) findViewById(R.id.tv_click);
        clearSearchButton = (ImageView) findViewById(R.id.iv_clear);
        historyTopBar = (RelativeLayout) findViewById(R.id.rl_historysearch_top1);
        historyTopFrame = (FrameLayout) findViewById(R.id.fl_historysearch_top2);
        titleView = (TextView) findViewById(R.id.tv_allgames_title);
        searchEdit = (EditText) findViewById(R.id.et_search_game);
        searchBar = (RelativeLayout) findViewById(R.id.rl_search_game);
        gameListContainer = (RelativeLayout) findViewById(R.id.rl_all_games);
        letterListView = (MyLetterListView) findViewById(R.id.mllv_all_games);
        gameListView = (ListView) findViewById(R.id.lv_all_games);
        clearHistoryButton = (TextView) findViewById(R.id.tv_gamesearch_clear_history);
        tagLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        changeHotButton = (TextView) findViewById(R.id.tv_hotsearch_change);
        hotRecycler = (RecyclerView) findViewById(R.id.rcv_hotsearch);
        hotTitleBar = (RelativeLayout) findViewById(R.id.rl_hotsearch_change_title);
        searchButton.getBackground().setAlpha(0);
    }

    private void initOverlay() {
        overlayView = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay_all_games, null);
        overlayView.setVisibility(View.INVISIBLE);// 初始Overlay为消失状态
        WindowManager.LayoutParams lp =
                new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
        // 注册添加，初始设置了view的visibility为invisible，所以这里看不到
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, lp);
        // 初始化screen的宽度
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        // The division runs first, so the remainder is dropped. A 1080px-wide screen gives 108*7 =
        // 756, and 1085px gives the same 756.
        overlayOffsetX = screenWidth / 10 * 7;
    }

    private void initList() {
        // Both lists are created before the history is loaded, because loadSearchHistory and
        // refreshHistoryViews add to them.
        searchHistory = new ArrayList<String>();
        historyBeans = new ArrayList<HotSearchBean>();
        loadHotSearch();
        loadSearchHistory();
        // The adapter must exist before loadGames, because applying cached data calls
        // notifyDataSetChanged on it synchronously.
        gameAdapter = new GamesAdapter(this, games);
        gameListView.setAdapter(gameAdapter);
        loadGames();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        changeHotButton.setOnClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);
        hotSearchLayout.setOnClickListener(this);
        clickButton.setOnClickListener(this);
        //editTextChangedListener
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        //editAction listener
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        //loading
        loadingLayout.setOnRefreshButtonClickListener(new LoadingRefreshListener(this));
        gameListView.setOnItemClickListener(new GameItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //finish current page if page_state==1
                if (pageState == 1) {
                    finish();
                } else {
                    //reset the adapter filter;
                    //animate historyPanel and hotPanel to show --->animate
                    gameAdapter.getFilter().filter("");
                    //1.clear flag;
                    searchString = null;
                    //2.animate layout
                    animateHistoryPanel(true, false, false);
                    // The grey background is used when there is no history, and white when there
                    // is history to show.
                    if (historyBeans == null || historyBeans.size() == 0) {
                        rootLayout.setBackgroundColor(getResources().getColor(R.color
                                .c_e3e4e6));
                    } else {
                        rootLayout.setBackgroundColor(getResources().getColor(R.color
                                .c_ffffff));
                    }
                }
                break;
            case R.id.tv_search:
                doSearch();
                break;
            case R.id.iv_clear:
                searchEdit.setText("");
                animateHistoryPanel(false, true, true);
                gameListContainer.setVisibility(View.GONE);
                clearSearchButton.setVisibility(View.GONE);
                gameAdapter.getFilter().filter("");
                if (historyBeans != null && historyBeans.size() != 0) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color
                            .c_ffffff));
                    // This returns early with the white background, so the grey one below only
                    // applies when there is no history.
                    return;
                }
                rootLayout.setBackgroundColor(getResources().getColor(R.color
                        .c_e3e4e6));
                break;
            case R.id.tv_click:
                // Search mode is entered only from state 1, so repeated taps while searching do
                // nothing.
                if (pageState == 1) {
                    pageState = 2;
                    //render layout
                    enterSearchMode();
                }
                break;
            case R.id.tv_gamesearch_clear_history:
                // The dialog is built once and reused on later taps.
                if (clearHistoryDialog == null) {
                    clearHistoryDialog = new ClearHistoryDialog(this);
                    clearHistoryDialog.setMessage((CharSequence) "确定清空所有搜索历史?");
                    clearHistoryDialog.setOnConfirmListener(new ClearHistoryConfirmListener(this));
                }
                clearHistoryDialog.show();
                break;
            case R.id.tv_hotsearch_change:
                loadHotSearch();
                break;
        }
    }

    final void loadGames() {
        DataManager dataManager = DataManager.getInstance();
        AllGamesResultBean cacheResultBean = dataManager.getAllGamesCache();
        // A cached result is shown at once. The request below still runs and sends the cached
        // modifydate, or "" when there is no cache or no date.
        if (cacheResultBean != null && cacheResultBean.data != null) {
            modifyDate = cacheResultBean.data.modifydate;
            if (TextUtils.isEmpty(modifyDate)) {
                modifyDate = "";
            }
            applyGameData(cacheResultBean);
        }
        // 加载中
        loadingLayout.setLoadingState(1);
        loadingLayout.setVisibility(View.VISIBLE);
        RequestParams<String, String> params = new RequestParams<String, String>();
        params.put("access_token", UserManager.getInstance().getAccessToken());
        params.put("modifydate", modifyDate);
        ApiClient.getAllGames(params, new GameDataSuccessListener(this, dataManager), new GameDataErrorListener(this));
    }

    private boolean applyGameData(AllGamesResultBean resultData) {
        boolean errorOccur = false;
        // These are the bean's own lists, so tagging and the insertions below change the result
        // bean itself.
        List<AllGamesResultBean.AllGamesBean> allGames = resultData.data.all;//All games
        List<AllGamesResultBean.AllGamesBean> hotGames = resultData.data.hot;// Hot games
        List<AllGamesResultBean.AllGamesBean> myGames = resultData.data.my;//My games
        // The method returns true when the "all" list is null or empty. In that case the displayed
        // games and the index stay untouched, even if hot or my are present.
        if (allGames == null || allGames.size() == 0) {
            errorOccur = true;
        } else {
            // Sorting happens before the hot and my entries are inserted, so those stay at the
            // head in server order. My games are inserted at 0 last, so the final order is my,
            // hot, then all sorted.
            markGameTags(allGames);
            sortGames(allGames);
            if (hotGames != null && hotGames.size() > 0) {
                markSpecialTags(hotGames, getString(R.string.hot_game));
                allGames.addAll(0, hotGames);
            }
            if (myGames != null && myGames.size() > 0) {
                markSpecialTags(myGames, getString(R.string.my_game));
                allGames.addAll(0, myGames);
            }
            games.clear();
            games.addAll(allGames);
            gameAdapter.notifyDataSetChanged();
            buildSectionIndex();
        }
        return errorOccur;
    }

    // add tag and data
    private void markGameTags(List<AllGamesResultBean.AllGamesBean> allGames) {
        for (int i = 0; i < allGames.size(); i++) {
            AllGamesResultBean.AllGamesBean game = allGames.get(i);
            // The tag is copied from the character, so ordinary games are headed by their own
            // index character. Special is "2" here and "1" for hot and my entries.
            game.tag = game.character;
            game.special = "2";
        }
    }

    //add tag and data
    private void markSpecialTags(List<AllGamesResultBean.AllGamesBean> specialGames, String flag) {
        for (int i = 0; i < specialGames.size(); i++) {
            AllGamesResultBean.AllGamesBean game = specialGames.get(i);
            game.tag = flag;
            // Hot and my entries all share "#", so the index gives them one section at the top.
            // Their tag carries the flag text instead.
            game.character = "#";
            game.special = "1";
        }
    }

    /**
     * 对检索到的游戏进行排序
     * @param games
     */
    private void sortGames(List<AllGamesResultBean.AllGamesBean> games) {
        Collections.sort(games, new GameNameComparator(this));
    }

    /**
     * 创建索引
     */
    private void buildSectionIndex() {
        letterIndexMap.clear();
        // Only section starts get a title, so every other slot in this array stays null.
        sectionTitles = new String[games.size()];
        // 分析检索到的中文或者英文或者字符首个字符并设置游戏列表栏index
        for (int i = 0; i < games.size(); i++) {
            String currentStr = games.get(i).character;
            // 上一个汉语拼音首字母，如果不存在为“ ”
            String previewStr = (i - 1) >= 0 ? games.get(i - 1).character : " ";
            if (!previewStr.equals(currentStr)) {
                String name = games.get(i).character;
                // Only the first position of each run is stored. Because every hot and my entry
                // has character "#", "#" maps to 0 when either list is non-empty.
                letterIndexMap.put(name, i);
                sectionTitles[i] = name;
            }
        }
    }

    @Override
    public void onTouchingLetterChanged(String letter, int index) {
        // Letters with no games have no entry here and are ignored, so the list and overlay stay
        // as they were.
        if (letterIndexMap.get(letter) != null) {
            letterPosition = letterIndexMap.get(letter);
            gameListView.setSelection(letterPosition);
            // This drops a hide still pending from an earlier letter, so the new letter is not
            // hidden early. The 800 ms timer restarts from the latest touch.
            overlayHandler.removeMessages(MSG_HIDE_OVERLAY);
            overlayView.setText(letter);
            overlayView.setVisibility(View.VISIBLE);
            // 设置overlay的位置
            int[] location = new int[2];
            topBar.getLocationOnScreen(location);
            // Vertical overlay position. The first dp_246 of the screen is treated as fixed, and
            // the rest of the height is cut into 27 equal slots, with index+1 slots added. For
            // example, if dp_246 resolves to 700px on a 1920px screen and index is 3, then y = 700
            // + 4*1220/27 = 700 + 180 = 880. The multiply happens before the integer division.
            overlayOffsetY = (int) getResources().getDimension(R.dimen.dp_246) + (index + 1) * (screenHeight - (int) getResources().getDimension(R.dimen.dp_246)) / 27;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    overlayOffsetX, overlayOffsetY, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager
                    .LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            windowManager.updateViewLayout(overlayView, params);
            overlayHandler.sendEmptyMessageDelayed(MSG_HIDE_OVERLAY, 800);
        }
    }

    final void loadHotSearch() {
        ApiClient.getHotSearch(new RequestParams<String, String>(), new HotSearchSuccessListener(this),
                new HotSearchErrorListener(this));
    }

    final void doSearch() {
        // Typed text takes priority, and the selected hot keyword is the fallback. History saves
        // the edit box text, so a keyword-only search with an empty box adds nothing.
        if (searchString != null && searchString.length() > 0) {
            Logger.log("AllGamesActivity--->>>searchString:" + searchString);
            animateHistoryPanel(false, false, false);
            gameListContainer.setVisibility(View.VISIBLE);
            gameAdapter.getFilter().filter(searchString);
            saveSearchHistory();
            rootLayout.setBackgroundColor(getResources().getColor(R.color
                    .c_ffffff));
        } else if (keyword != null && keyword.gamename != null && keyword.gamename.length() > 0) {
            Logger.log("AllGamesActivity--->>>keyword.gamename:" + keyword.gamename);
            animateHistoryPanel(false, false, false);
            gameListContainer.setVisibility(View.VISIBLE);
            gameAdapter.getFilter().filter(keyword.gamename);
            saveSearchHistory();
            rootLayout.setBackgroundColor(getResources().getColor(R.color
                    .c_ffffff));
        } else {
            ToastUtil3.show(false, getString(R.string.please_input_search_keyword_tip));
        }
    }

    /**
     * 清除搜索历史---clear search history;
     */
    final void clearSearchHistory() {
        PreferenceUtil.clear(SEARCH_TYPE_TAG, this);
        historyTopBar.setVisibility(View.GONE);
        historyTopFrame.setVisibility(View.GONE);
        ToastUtil3.show(false, getString(R.string.delete_history_success_tip));
        if (searchHistory != null && searchHistory.size() != 0) {
            this.searchHistory.clear();
        }
        if (historyBeans != null) {
            historyBeans.clear();
        }
    }

    /**
     * 加载历史搜索记录
     */
    public void loadSearchHistory() {
        String searchHistoryJsonList = PreferenceUtil.getString(SEARCH_TYPE_TAG, this, SEARCH_KEY_TAG);
        if (searchHistoryJsonList != null && searchHistoryJsonList.length() > 0) {
            Logger.log("searchHistoryList------->>>-" + searchHistoryJsonList.length());
            try {
                JSONArray jsonArray = new JSONArray(searchHistoryJsonList);
                int size = jsonArray.length();
                // Entries read before a JSONException stay in the list. A null or empty preference
                // loads nothing.
                for (int i = 0; i < size; i++) {
                    searchHistory.add(jsonArray.getString(i));
                    Logger.log("searchHistoryList------->>>" + jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        refreshHistoryViews();
    }

    private void refreshHistoryViews() {
        if (searchHistory != null && searchHistory.size() != 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                Logger.log("AllGamesActivity---->>>>i:" + i + "---name>" + searchHistory.get(i));
                // Inserting at i keeps the stored order.
                historyBeans.add(i, new HotSearchBean(searchHistory.get(i)));
            }
            setupTagFlow();
            rootLayout.setBackgroundColor(getResources().getColor(R.color
                    .c_ffffff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color
                    .c_e3e4e6));
            historyTopBar.setVisibility(View.GONE);
            historyTopFrame.setVisibility(View.GONE);
        }
    }

    private void showHotSearch(List<HotSearchResultBean.Hot> hotList) {
        // A null or empty list leaves the current hot adapter in place.
        if (hotList != null && hotList.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            hotRecycler.setLayoutManager(gridLayoutManager);
            hotAdapter = new HotSearchAdapter(this, hotList, new HotItemClickListener(this, hotList));
            hotRecycler.setAdapter(hotAdapter);
        }
    }

    /**
     * save searchList with duplicated values removed
     */
    private void saveSearchHistory() {
        String searchWord = searchEdit.getText().toString().trim();
        // The box text is trimmed, so blank input is never saved. The list is stored as a JSON
        // array under SEARCH_KEY_TAG.
        if (!TextUtils.isEmpty(searchWord) && searchWord.length() > 0) {
            if (searchHistory != null && (searchHistory.size() > 0)) {
                for (int i = 0; i < searchHistory.size() && !searchHistory.contains(searchWord); i++) {
                    searchHistory.add(0, searchWord);
                }
                PreferenceUtil.putString(SEARCH_TYPE_TAG, this, SEARCH_KEY_TAG, new JSONArray(searchHistory).toString());
            } else {
                searchHistory = new ArrayList<String>();
                searchHistory.add(searchWord);
                PreferenceUtil.putString(SEARCH_TYPE_TAG, this, SEARCH_KEY_TAG, new JSONArray(searchHistory).toString());
            }
        }
    }

    /**
     * setup tagFlow
     */
    private void setupTagFlow() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // At most one history tag can be selected at a time.
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(new HistoryTagAdapter(this, historyBeans, mInflater));
        tagLayout.setOnPressListener(new TagPressListener(this));
        tagLayout.setOnTagClickListener(new TagClickListener(this));
    }

    private void animateHistoryPanel(boolean isBackOutside, boolean isShow, boolean
            isHideKeyboard) {
        if (isShow) {
            // Showing slides the panel from -dp_486 down to dp_216. Hiding moves it from dp_216 up
            // to -dp_1500, far enough to clear the screen.
            slideAnimator = ObjectAnimator.ofFloat(hotSearchLayout, "Y", -getResources().getDimension(R.dimen.dp_486), getResources().getDimension(R.dimen.dp_216));
        } else
            slideAnimator = ObjectAnimator.ofFloat(hotSearchLayout, "Y", getResources().getDimension(R.dimen.dp_216), -getResources().getDimension(R.dimen.dp_1500));
        slideAnimator.setDuration(230);
        if (isShow)
            slideAnimator.setInterpolator(new AccelerateInterpolator());
        else
            slideAnimator.setInterpolator(new DecelerateInterpolator());
        // The three flags are handed to the end listener and take effect only through it.
        slideAnimator.addListener(new HistoryAnimatorListener(this, isShow, isBackOutside, isHideKeyboard));
        slideAnimator.start();
    }

    private void enterSearchMode() {
        // Positions are read at the start of each transition, so they reflect the current layout.
        searchBar.getLocationInWindow(searchBarLocation);
        //renew location
        searchBarLeft = searchBar.getLeft();
        searchBarTop = searchBar.getTop();
        /*
        Render alphaAnimator
         */
        alphaAnimator = ObjectAnimator.ofFloat(searchButton, "alpha", 0f, 1.0f);
        /*
        render
         */
        scaleYAnimator = ObjectAnimator.ofFloat(titleView, "scaleY", 1.0f, 0f);
        scaleXAnimator = ObjectAnimator.ofFloat(titleView, "scaleX", 1.0f, 0f);
        animatorSet = new AnimatorSet();
        // An AnimatorSet duration is applied to every child when the set starts, so all three
        // animations run for 300 ms.
        animatorSet.setDuration(300);
        alphaAnimator.setDuration(800);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleYAnimator).with(scaleXAnimator).with(alphaAnimator);
        animatorSet.start();
        /*
        Render search panel
         */
        new ValueAnimator();
        transitionAnimator = ValueAnimator.ofFloat(0, 1);
        transitionAnimator.setDuration(300);
        transitionAnimator.start();
        searchBarWidth = searchBar.getWidth();
        transitionAnimator.addUpdateListener(new TransitionUpdateListener(this));
        transitionAnimator.addListener(new TransitionEndListener(this));
    }

    final void exitSearchMode() {
        searchBar.getLocationInWindow(searchBarLocation);
        //renew location
        searchBarLeft = searchBar.getLeft();
        searchBarTop = searchBar.getTop();
        /*
        Render alphaAnimator
         */
        alphaAnimator = ObjectAnimator.ofFloat(searchButton, "alpha", 1.0f, 0f);
        /*
        render
         */
        scaleYAnimator = ObjectAnimator.ofFloat(titleView, "scaleY", 0f, 1.0f);
        scaleXAnimator = ObjectAnimator.ofFloat(titleView, "scaleX", 0f, 1.0f);
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        alphaAnimator.setDuration(800);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleYAnimator).with(scaleXAnimator).with(alphaAnimator);
        animatorSet.start();
        /*
        Render search panel
         */
        new ValueAnimator();
        transitionAnimator = ValueAnimator.ofFloat(0, 1);
        transitionAnimator.setDuration(300);
        transitionAnimator.start();
        searchBarWidth = searchBar.getWidth();
        transitionAnimator.addUpdateListener(new SearchTransitionUpdateListener(this));
        transitionAnimator.addListener(new SearchTransitionEndListener(this));
        //关闭键盘
        if (inputMethodManager != null) {
            // Focus is cleared before the keyboard is hidden, so the field is not left focused.
            searchEdit.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            Logger.log("AllGamesActivity---->>>--->>>隐藏键盘");
        }
    }

    /*
    Hides the letter overlay
     */
    public static class HideOverlayHandler extends Handler {
        public WeakReference<AllGamesActivity> activityRef;

        public HideOverlayHandler(AllGamesActivity activity) {
            this.activityRef = new WeakReference<AllGamesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_OVERLAY:
                    AllGamesActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.overlayView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    public static void open(Activity activity) {
        // A null caller does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, AllGamesActivity.class);
            activity.startActivity(intent);
        }
    }
}
