/*
 * Runs the game search screen: a filterable list of all games with a side letter index, saved
 * search history shown as tags, and a grid of hot keywords. onCreate reads the optional keyword
 * extra, then builds views, the floating letter overlay, data and listeners in that order.
 * loadAllGames shows a cached game list at once and then requests a fresh one; handleGamesResult
 * merges "my", "hot" and sorted games into allGames, which feeds both the adapter and the letter
 * index. Search history is read by loadSearchHistory and rewritten by saveSearchKeyword. The
 * overlay is its own window view, shown on each letter touch and hidden 800 ms later through
 * OverlayHandler.
 */
package com.zenteno.pengyouwan.activity;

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
import com.zenteno.pengyouwan.bean.AllGamesResultBean.AllGamesBean;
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

import adapter.GamesAdapter;
import adapter.HotSearchAdapter;
import api.ApiClient;
import data.DataManager;
import de.greenrobot.event.EventBus;
import dialog.ClearHistoryDialog;
import download.DownloadButtonHelper;
import request.RequestParams;
import user.UserManager;
import util.Logger;
import util.PreferenceUtil;
import util.ToastUtil3;

/**
 * 游戏搜索页面
 *
 */
public class SearchGamesV2Activity extends BaseActivity
        implements View.OnClickListener, MyLetterListView.LetterChangeListener {

    /**
     * Extra key shared by start, which writes the keyword, and onCreate, which reads it into
     * searchString.
     */
    private static final String EXTRA_KEYWORD = "KEY";
    /**
     * History is saved as a JSON array of searchHistory in the HISTORY_TYPE preference file and parsed
     * back as a JSON array in loadSearchHistory.
     */
    private static final String HISTORY_KEY = "KEY_SEARCH";
    private static final String HISTORY_TYPE = "TYPE_SEARCH";
    /**
     * Holds the cached list's modifydate, sent with the next all-games request; it becomes "" when
     * the cached value is empty and keeps its previous value when there is no cache.
     */
    String modifyDate = "";
    /**
     * What-code that OverlayHandler hides the overlay on; onTouchingLetterChanged sends it delayed
     * and cancels older copies, and onDestroy drops any still pending.
     */
    private static final int MSG_HIDE_OVERLAY = 17;          //字母滚动提示

    /**
     * Set once in initOverlay, while overlayY is recomputed on every letter touch.
     */
    private int overlayX;                                    //滚动提示的x坐标
    private int overlayY;                                    //滚动提示的y坐标
    private int screenWidth;
    private int screenHeight;
    private int scrollPosition;                              //滚动的位置
    private WindowManager windowManager;
    private TextView overlayText;                            //滚动提示
    private OverlayHandler overlayHandler;
    /**
     * Built by buildLetterIndex with one slot per game; only the first index of each run of equal
     * letters gets a value, the other slots stay null.
     */
    private String[] sectionLetters;
    private MyLetterListView letterListView;
    private HashMap<String, Integer> letterPositions = new HashMap<>();  //key是游戏名首字母，value是首字母在listview中的位置

    LinearLayout historyLayout;
    private LinearLayout classifyLayout;
    LoadingLayout loadingLayout;

    GamesAdapter gamesAdapter;
    private ListView gamesListView;                          //所有游戏列表
    RelativeLayout hotTitleLayout;

    private List<AllGamesBean> allGames = new ArrayList<>();
    /**
     * Null until initData creates it; loadSearchHistory appends to it and saveSearchKeyword may
     * swap in a new list.
     */
    private List<String> searchHistory = null;
    /**
     * Tag items built from searchHistory at matching indexes and handed to the history tag
     * adapter.
     */
    List<HotSearchBean> historyItems = null;

    private ImageView backButton;
    private TextView searchButton;
    private FrameLayout historyContainer;

    RelativeLayout allGamesListLayout;
    private RelativeLayout historyTitleLayout;
    private TextView allGamesTitle;

    EditText searchEdit;
    ImageView clearButton;
    private TextView clearHistoryButton;
    private TextView changeHotButton;
    TagFlowLayout historyTagLayout;
    int selectedTag = -1;
    RecyclerView hotRecycler;
    private HotSearchAdapter hotAdapter;

    /**
     * Starts as the launch extra; performSearch filters by it first and only falls back to keyword
     * when it is null or empty.
     */
    String searchString;
    private ClearHistoryDialog confirmDialog;
    /**
     * performSearch uses its gamename when searchString is null or empty.
     */
    HotSearchResultBean.Keyword keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_games_v21);
        // Created before anything can post a hide message to it.
        overlayHandler = new OverlayHandler(this);

        // The extra is read before initViews because initViews uses searchString to open the
        // results list at once.
        if(getIntent() != null){
            searchString  = getIntent().getStringExtra(EXTRA_KEYWORD);
            Logger.log("SearchGamesV2Activity--->>>>searchString:" + searchString);
        }

        // initViews runs first since every later step uses the views, and initData creates
        // gamesAdapter before bindListeners wires the clear button that filters through it.
        initViews();
        initOverlay();
        initData();
        bindListeners();
        EventBus.a().a(this);
    }

    /**
     * EventBus calls this on the main thread; the progress button is found in the list by a tag
     * equal to the info's label, so a row that is not currently attached to the list gets no
     * update.
     */
    public void onEventMainThread(DownloadInfo info) {
        if (info != null) {
            View target = gamesListView.findViewWithTag(info.getLabel());
            if (target != null) {
                DownloadButtonHelper.updateButton(info, (AnimDownloadProgressButton) target);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().d(this);
        // Dropping pending hide messages keeps OverlayHandler from touching overlayText after the
        // screen is gone.
        overlayHandler.removeCallbacksAndMessages(null);
        // The overlay was added to the window manager directly rather than to the layout, so it
        // has to be removed by hand; nulling windowManager keeps this from running twice.
        if (windowManager != null && overlayText != null) {
            windowManager.removeView(overlayText);
            windowManager = null;
        }
    }

    private void initViews() {
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_search_games);
        classifyLayout = (LinearLayout) findViewById(R.id.ll_classfic_search);
        historyLayout = (LinearLayout) findViewById(R.id.view_historyhot);
        allGamesListLayout = (RelativeLayout) findViewById(R.id.rl_allgames_list);
        backButton = (ImageView) findViewById(R.id.iv_back);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        searchButton = (TextView) findViewById(R.id.tv_search);
        historyTitleLayout = (RelativeLayout) findViewById(R.id.rl_historysearch_top1);
        historyContainer = (FrameLayout) findViewById(R.id.fl_historysearch_top2);
        allGamesTitle = (TextView) findViewById(R.id.tv_allgames_title);

        searchEdit = (EditText) findViewById(R.id.et_search_game);
        letterListView = (MyLetterListView) findViewById(R.id.mllv_all_games);
        gamesListView = (ListView) findViewById(R.id.lv_all_games);
        clearHistoryButton = (TextView) findViewById(R.id.tv_gamesearch_clear_history);
        historyTagLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        changeHotButton = (TextView) findViewById(R.id.tv_hotsearch_change);
        hotRecycler = (RecyclerView) findViewById(R.id.rcv_hotsearch);
        hotTitleLayout = (RelativeLayout) findViewById(R.id.rl_hotsearch_change_title);

        // A non-empty launch keyword fills the box and switches from the history panel to the
        // results list before any game data arrives.
        if(searchString != null && searchString.length()>0){
            searchEdit.setText(searchString);
            clearButton.setVisibility(View.VISIBLE);
            allGamesListLayout.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                performSearch();
                break;
            case R.id.iv_clear:
                // Filtering by "" restores the full list while the history panel comes back into
                // view.
                searchEdit.setText("");
                allGamesListLayout.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
                gamesAdapter.getFilter().filter("");
                break;
            case R.id.tv_gamesearch_clear_history:
                // The dialog is built on first use and reused on later clicks; its confirm
                // listener gets this activity.
                if (confirmDialog == null) {
                    confirmDialog = new ClearHistoryDialog(this);
                    confirmDialog.setMessage("确定清空所有搜索历史?");
                    confirmDialog.setOnConfirmListener(new ClearHistoryConfirmListener(this));
                }
                confirmDialog.show();

                break;
            case R.id.tv_hotsearch_change:
                // The change button simply requests a fresh hot list from the server.
                loadHotKeywords();
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so a hide message queued for up to 800 ms does not
     * keep a closed activity alive; a cleared reference turns the message into a no-op.
     */
    public static class OverlayHandler extends Handler {
        public WeakReference<SearchGamesV2Activity> activityRef;

        public OverlayHandler(SearchGamesV2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_OVERLAY:
                    SearchGamesV2Activity activity = activityRef.get();
                    if (activity != null) {
                        activity.overlayText.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Both lists must exist before loadSearchHistory appends to searchHistory and fills
     * historyItems, and the adapter is set on the list before loadAllGames so cached results can
     * refresh it.
     */
    private void initData() {
        searchHistory = new ArrayList<>();
        historyItems = new ArrayList<>();
        loadHotKeywords();
        loadSearchHistory();
        gamesAdapter = new GamesAdapter(this, allGames);
        gamesListView.setAdapter(gamesAdapter);
        loadAllGames();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        changeHotButton.setOnClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);
        // onClick has no case for historyLayout, so its clicks are taken and ignored.
        historyLayout.setOnClickListener(this);

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        loadingLayout.setOnRefreshButtonClickListener(new RefreshButtonListener(this));
        gamesListView.setOnItemClickListener(new GamesItemClickListener(this));
    }

    /**
     * 加载所有游戏
     */
    final void loadAllGames() {
        // Cached data with a data block is shown at once and lends its modifydate to the request,
        // so the screen is filled before the network answers.
        DataManager dataManager = DataManager.getInstance();
        AllGamesResultBean allGamesCache = dataManager.getAllGamesCache();

        if(allGamesCache != null && allGamesCache.data != null){
            modifyDate = allGamesCache.data.modifydate;
            if (TextUtils.isEmpty(modifyDate)) {
                modifyDate = "";
            }
            handleGamesResult(allGamesCache);
        }

        // The loading layout is put in state 1 and shown even when cached games are already on
        // screen; the success listener also receives the data manager.
        loadingLayout.setState(1);
        loadingLayout.setVisibility(View.VISIBLE);
        RequestParams<String, String> params = new RequestParams<>();
        params.put("access_token", UserManager.getInstance().getAccessToken());
        params.put("modifydate", modifyDate);

        ApiClient.getAllGames(params, new AllGamesSuccessListener(this,dataManager), new AllGamesErrorListener(this));
    }

    /**
     * 初始化滚动提示
     */
    private void initOverlay() {
        // Inflated with no parent and added as a window of its own; the not-touchable and
        // not-focusable flags let touches reach the views underneath.
        overlayText = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay_all_games, null);
        overlayText.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayText, layoutParams);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        // Integer division comes first: a width of 1080 gives 1080 / 10 = 108, times 7 = 756 px
        // from the left.
        overlayX = screenWidth / 10 * 7;
    }

    /**
     * Returns true only when the all list is null or empty, leaving allGames and the adapter as
     * they were; otherwise false. result.data must be non-null. The all list is tagged and sorted,
     * then hot is inserted at the front and my in front of that, giving my, hot, sorted all; the
     * lists inside result are changed in place.
     */
    private boolean handleGamesResult(AllGamesResultBean result) {
        boolean handled = false;
        List<AllGamesBean> all = result.data.all;
        List<AllGamesBean> hot = result.data.hot;
        List<AllGamesBean> my = result.data.my;
        if (all != null && all.size() != 0) {
            setNormalTags(all);
            sortGames(all);

            if (hot != null && hot.size() > 0) {
                setSectionTags(hot, getString(R.string.hot_game));
                all.addAll(0, hot);
            }
            if (my != null && my.size() > 0) {
                setSectionTags(my, getString(R.string.my_game));
                all.addAll(0, my);
            }

            allGames.clear();
            allGames.addAll(all);
            gamesAdapter.notifyDataSetChanged();
            // The launch keyword is applied again after each refresh because the adapter's
            // contents have just been replaced.
            if(searchString != null && searchString.length()>0){
                clearButton.setVisibility(View.VISIBLE);
                gamesAdapter.getFilter().filter(searchString);
            }
            // Built after allGames is filled so the stored positions match the list rows.
            buildLetterIndex();
        } else {
            handled = true;
        }

        return handled;
    }

    /**
     * 设置标签（通用）
     */
    private void setNormalTags(List<AllGamesBean> list) {
        // Each game's tag copies its character and special becomes "2".
        for (int i = 0; i < list.size(); i++) {
            AllGamesBean game = list.get(i);
            game.tag = game.character;
            game.special = "2";
        }
    }

    /**
     * 设置标签，特殊标识
     */
    private void setSectionTags(List<AllGamesBean> list, String tag) {
        // Section games all get the section title as tag and "#" as character, so they fold into
        // one "#" run in the letter index; special becomes "1".
        for (int i = 0; i < list.size(); i++) {
            AllGamesBean game = list.get(i);
            game.tag = tag;
            game.character = "#";
            game.special = "1";
        }
    }

    /**
     * 对游戏排序
     */
    private void sortGames(List<AllGamesBean> list) {
        // The ordering rule is in GamesComparator, which is built with this activity.
        Collections.sort(list, new GamesComparator(this));
    }

    @Override
    public void onTouchingLetterChanged(String letter, int position) {
        // A letter with no recorded position is ignored: the list does not move and no overlay
        // appears.
        if (letterPositions.get(letter) != null) {
            scrollPosition = letterPositions.get(letter);
            gamesListView.setSelection(scrollPosition);
            // Cancelling the pending hide first keeps the previous letter's timer from cutting
            // this letter's overlay short.
            overlayHandler.removeMessages(MSG_HIDE_OVERLAY);
            overlayText.setText(letter);
            overlayText.setVisibility(View.VISIBLE);

            int[] location = new int[2];
            classifyLayout.getLocationOnScreen(location);
            int height = (int) getResources().getDimension(R.dimen.common_title_height);

            // Multiplication runs before the integer division: with screenHeight 1920 and a title
            // height of 144, position 0 gives 1776 * 1 / 27 = 65 and position 25 gives 1776 * 26 /
            // 27 = 1710.
            overlayY = (screenHeight - height) * (position + 1) / 27;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    overlayX,
                    overlayY,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            // TOP | LEFT makes overlayX and overlayY offsets from the window's top-left corner.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            windowManager.updateViewLayout(overlayText, layoutParams);
            overlayHandler.sendEmptyMessageDelayed(MSG_HIDE_OVERLAY, 800);
        }
    }

    /**
     * 建立侧边字母索引
     */
    private void buildLetterIndex() {
        // For characters #, #, A, A, B this yields positions {#:0, A:2, B:4} and sectionLetters
        // [#, null, A, null, B]. Index 0 is compared with " ", so the first game always opens a
        // run. If one letter appears in separate runs, the later run's start overwrites the
        // earlier one.
        letterPositions.clear();
        sectionLetters = new String[allGames.size()];
        String previousLetter;
        for (int i = 0; i < allGames.size(); i++) {
            String currentLetter = allGames.get(i).character;
            previousLetter = i - 1 >= 0 ? allGames.get(i - 1).character : " ";
            if (!previousLetter.equals(currentLetter)) {
                letterPositions.put(currentLetter, i);
                sectionLetters[i] = currentLetter;
            }
        }
    }

    /**
     * 加载热门搜索关键词
     */
    final void loadHotKeywords() {
        // The request carries no parameters; results go to the hot-keyword listeners built with
        // this activity.
        RequestParams<String, String> params = new RequestParams<>();
        ApiClient.getHotSearch(params, new HotKeywordsSuccessListener(this), new HotKeywordsErrorListener(this));
    }

    /**
     * 执行搜索
     */
    final void performSearch() {
        // The typed or launch keyword wins; the hot keyword is the fallback; with neither, only a
        // hint toast is shown.
        if(searchString!= null && searchString.length() >0){
            historyLayout.setVisibility(View.GONE);
            allGamesListLayout.setVisibility(View.VISIBLE);
            Logger.log("SearchGamesV2Activity--->>>searchString:" + searchString);
            gamesAdapter.getFilter().filter(searchString);
            // The saved history entry comes from the trimmed text in the box, not from
            // searchString.
            saveSearchKeyword();
        }else{
            if(keyword != null && (keyword.gamename != null && keyword.gamename.length()>0)){
                historyLayout.setVisibility(View.GONE);
                allGamesListLayout.setVisibility(View.VISIBLE);
                Logger.log("SearchGamesV2Activity--->>>keyword.gamename:" + keyword.gamename);
                gamesAdapter.getFilter().filter(keyword.gamename);
                saveSearchKeyword();
            }else{
                ToastUtil3.show(getResources().getString(R.string.please_input_search_keyword_tip));
            }
        }
    }

    /**
     * 清除历史搜索
     */
    final void clearSearchHistory() {
        // Clears the whole HISTORY_TYPE preference file, then the in-memory list, and hides the
        // history header and tag area.
        PreferenceUtil.clear(HISTORY_TYPE, SearchGamesV2Activity.this);
        if (searchHistory != null) {
            searchHistory.clear();
        }
        historyTitleLayout.setVisibility(View.GONE);
        historyContainer.setVisibility(View.GONE);
        ToastUtil3.show(getString(R.string.delete_history_success_tip));
    }

    /**
     * A null activity is ignored; a null keyword leaves searchString null in onCreate.
     */
    public static void start(Activity activity,String keyword) {
        if (activity != null) {
            Intent intent = new Intent(activity, SearchGamesV2Activity.class);
            intent.putExtra(EXTRA_KEYWORD,keyword);
            activity.startActivity(intent);
        }
    }


    /**
     * 加载历史搜索关键词
     */
    public void loadSearchHistory() {

        // On malformed JSON the stack trace is printed and entries read before the failure are
        // kept; buildHistoryItems then runs either way, hiding the history section when nothing
        // was loaded.
        String searchHistoryList = PreferenceUtil.getString(HISTORY_TYPE, this, HISTORY_KEY);
        if(searchHistoryList != null && searchHistoryList.length()>0){
            Logger.log("searchHistoryList------->>>-"+searchHistoryList.length());
            try {
                JSONArray jsonArray = new JSONArray(searchHistoryList);
                int lengthNum = jsonArray.length();
                for(int i = 0; i < lengthNum; i++){
                    searchHistory.add(jsonArray.getString(i));
                    Logger.log("searchHistoryList------->>>"+jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        buildHistoryItems();
    }

    /**
     * 构建历史搜索关键词
     */
    private void buildHistoryItems(){
        // Null or empty history hides the header and tag container instead of building an empty
        // tag list.
        if(searchHistory == null || searchHistory.size() == 0){
            historyTitleLayout.setVisibility(View.GONE);
            historyContainer.setVisibility(View.GONE);
        }else{
            for(int i= 0; i <searchHistory.size(); i++){
                Logger.log("SearchGamesV2Activity---->>>>i:" + i + "---name>" + searchHistory.get(i));
                // Entries are inserted at the same index as in searchHistory, so the tags keep the
                // saved newest-first order.
                historyItems.add(i,new HotSearchBean(searchHistory.get(i)));
            }
            setupHistoryTags();
        }
    }

    /**
     * 热门消息返回后处理
     */
    private void setupHotGrid(List<HotSearchResultBean.Hot> hotKeywords){
        // A null or empty list leaves the current grid and adapter untouched.
        if (hotKeywords != null && hotKeywords.size() > 0) {

            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            hotRecycler.setLayoutManager(layoutManager);

            // The click listener gets the same list the adapter shows, so a clicked position maps
            // to the same keyword.
            hotAdapter = new HotSearchAdapter(this, hotKeywords,new HotItemClickListener(this,hotKeywords));
            hotRecycler.setAdapter(hotAdapter);
        }
    }

    /**
     * 保存搜索关键词
     */
    private void saveSearchKeyword() {
        // Blank or all-space text saves nothing. With history ["a","b"], typing "c" stores
        // ["c","a","b"]; typing "a" leaves the list as it is but still writes it back. The
        // contains check means the keyword is inserted at most once despite the loop.
        String keyWord = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            if(keyWord.length()>0){
                if (searchHistory != null && searchHistory.size() > 0) {
                    for(int i = 0; i < searchHistory.size(); i ++){
                        if(!searchHistory.contains(keyWord)){
                            searchHistory.add(0,keyWord);
                        }
                    }
                    PreferenceUtil.putString(HISTORY_TYPE, this, HISTORY_KEY, new JSONArray(searchHistory).toString());
                } else {
                    searchHistory = new ArrayList<>();
                    searchHistory.add(keyWord);
                    PreferenceUtil.putString(HISTORY_TYPE, this, HISTORY_KEY, new JSONArray(searchHistory).toString());
                }
            }

        }
    }

    private void setupHistoryTags() {
        final LayoutInflater mInflater = LayoutInflater.from(this);

        //设置最大单选
        historyTagLayout.setMaxSelectCount(1);

        // The adapter gets the historyItems list and the inflater used to build the tag views.
        historyTagLayout.setAdapter(new HistoryTagAdapter(this,historyItems,mInflater));

        historyTagLayout.setOnPressListener(new TagPressListener(this));
        historyTagLayout.setOnTagClickListener(new TagClickListener(this));
    }
}
