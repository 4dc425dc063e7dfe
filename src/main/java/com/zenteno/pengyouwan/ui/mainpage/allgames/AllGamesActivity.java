/*
 * Shows a list of games with hot games first and the rest ordered by an index character, plus a
 * letter bar on the right for jumping to sections. The injected presenter loads data and calls
 * back through the view methods. showGames hands the data to applyData, which rewrites each item's
 * character and special fields, sorts, fills the adapter's shared list and rebuilds the
 * letter-to-position map. Touching a letter looks up that map, scrolls the list and shows the
 * letter in a small overlay window, which a weakly held handler hides 800 ms later. The overlay is
 * added to the window in onCreate and removed in onDestroy.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 全部游戏
 *
 */
public class AllGamesActivity extends BaseActivity implements MyLetterListView.OnLetterTouchListener, AllGamesView {
    public static final String TAG = "AllGamesActivity";

    /**
     * Message code for the delayed hide of the overlay letter; removeMessages and handleMessage
     * both key on it.
     */
    private static final int HIDE_OVERLAY_WHAT = 0x11;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.iv_right_icon2)
    ImageView ivRightIcon2;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.mllv_all_games)
    MyLetterListView mllvAllGames;
    @BindView(R.id.lv_all_games)
    ListView lvAllGames;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.rl_all_games)
    RelativeLayout rlAllGames;
    @BindView(R.id.loading_allgames)
    LocalDataLoadingLayout loadingAllgames;
    @BindView(R.id.iv_hot_icon)
    ImageView ivHotIcon;

    /**
     * Set by the members injector during getActivityComponent().inject, so it is null until that
     * call in onCreate.
     */
    @javax.inject.Inject
    AllGamesPresenter presenter;

    private AllGamesAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so applyData must change it in place and
     * then notify; replacing the reference would leave the adapter showing the old list.
     */
    private List<AllGameDataBean.AllGamesBean> allGames = new ArrayList<>();
    private String[] sectionTitles;
    /**
     * Maps each section character to the list position of its first item, e.g. "A" to 2; rebuilt
     * by buildSectionIndex after every data load.
     */
    private HashMap<String, Integer> sectionIndexMap = new HashMap<>();
    private int selectedPosition; //选中的索引位置
    private TextView overlayText; //放大显示的字母

    private ActivityHandler handler;

    private int screenWidth;
    private int screenHeight;
    private WindowManager windowManager;
    private int overlayX;   //小对话框 x轴坐标
    private int overlayY;   //小对话框 y轴坐标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which finds views by id in it, and
        // injection must come before attachView, which uses the injected presenter.
        setContentView(R.layout.activity_allgames);
        handler = new ActivityHandler(this);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvTitleLeft.setText("全部游戏");
        ivRightIcon1.setVisibility(View.VISIBLE);
        adapter = new AllGamesAdapter(this, allGames);
        lvAllGames.setAdapter(adapter);
        presenter.loadAllGames();
        // Retry from the error or empty state: requests the data again and shows the loading state
        // until the presenter reports back.
        loadingAllgames.setOnRefreshButtonClickListener(v -> { AppLog.debug("setOnRefreshButtonClickListener---onClick");
            presenter.loadAllGames();
            loadingAllgames.showState(LoadingLayout.STATE_LOADING); //加载中
            });
        //监听listview的滚动事件
        lvAllGames.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The per-item index is hidden while the list flings and shown again during touch
                // scrolling and when scrolling stops.
                switch (scrollState) {
                    case SCROLL_STATE_FLING:  //滑动
                        if (adapter != null) {
                            adapter.setShowIndex(false);
                        }
                        break;
                    default:
                        if (adapter != null) {
                            adapter.setShowIndex(true);
                        }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Must run before the letter listener is set, since onLetterTouching uses windowManager,
        // overlayText and overlayX, which are set here.
        addOverlayView();
        mllvAllGames.setOnTouchingLetterChangedListener(this); //设置各个字母的点击事件

        ivHotIcon.setOnTouchListener((v, event) -> scrollToTop(v, event)); //点击“热门”,返回listview的顶部
    }

    /**
     * 回到顶部
     *
     * @param v
     * @param event
     * @return
     */
    private boolean scrollToTop(View v, MotionEvent event) {
        // Position 0 holds the first hot game when there are any; returning false leaves the touch
        // to the view's own handling.
        lvAllGames.setSelection(0);
        return false;
    }

    /**
     * 显示ListView中选中的字母对话框(XY坐标)
     */
    private void addOverlayView() {
        //LayoutParams相当于一个Layout的信息包,它封装了Layout的位置、高、宽等信息
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, //不接受触摸和焦点
                PixelFormat.TRANSLUCENT); //透明
        LayoutInflater inflater = LayoutInflater.from(this);
        //inflate:解析布局文件,返回一个View
        overlayText = (TextView) inflater.inflate(R.layout.overlay_all_games, null);
        // The window view exists from here on; touches on the letter bar only move it and change
        // its visibility.
        overlayText.setVisibility(View.INVISIBLE); //View.INVISIBLE代表不可见，但是还是占据着原来位置不能动；View.GONE代表不可见并且原来位置释放不再占位；View.VISIBLE表示可见的
        //windowManager.addView() 增加View对象到window中去
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The overlay window is flagged not focusable and not touchable, so it never takes touches
        // away from the letter bar underneath.
        windowManager.addView(overlayText, layoutParams);

        screenWidth = windowManager.getDefaultDisplay().getWidth(); //屏幕宽度
        screenHeight = windowManager.getDefaultDisplay().getHeight(); //屏幕高度
        // Integer division happens before the multiply: a 1080-pixel-wide screen gives 1080 / 10 *
        // 7 = 756, about 70 percent across, and 1085 also gives 108 * 7 = 756.
        overlayX = screenWidth / 10 * 7; //小对话框的X坐标
    }

    /**
     * 启动全部游戏activity
     *
     * @param context
     */
    public static void start(Context context) {
        // A null context is ignored and nothing starts.
        if (context != null)
            context.startActivity(new Intent(context, AllGamesActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter so later callbacks do not reach this destroyed view.
        presenter.detachView();
        //removeView: 从window中删除指定的View对象
        if (windowManager != null && overlayText != null) {
            // The overlay was added straight to the window manager, so it must be removed here or
            // it stays attached after the activity is gone; the null checks make a repeat call do
            // nothing.
            windowManager.removeView(overlayText);
            overlayText = null;
            windowManager = null;
        }
    }

    @Override
    public void showLoading() {
        loadingAllgames.showState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        loadingAllgames.hide();
    }

    @Override
    public void showError(boolean pullToRefresh) { //加载全部游戏失败
        // A failure with pullToRefresh false leaves the loading layout as it is.
        if (pullToRefresh)
            loadingAllgames.showState(LoadingLayout.STATE_FAILED); //加载失败
    }

    @Override
    public void setRefreshing(boolean refreshing) { //无数据时显示提示
        // With refreshing true the empty state is shown with the no-data message; false does
        // nothing.
        if (refreshing)
            loadingAllgames.showStateWithMessage(LoadingLayout.STATE_EMPTY, getString(R.string.no_data));
    }

    @Override
    public void showGames(boolean pullToRefresh, AllGameDataBean games) {
        // A null result is ignored; otherwise the list container is made visible before the data
        // is applied.
        if (games != null) {
            AppLog.debug("AllGamesActivity---->>>>showSuccess:" + games.toString());
            rlAllGames.setVisibility(View.VISIBLE);
            applyData(games);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1})
    public void onClick(View v) {
        // The ids match the two views given click listeners at bind time; any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_icon1: //跳转到搜索页面
                SearchActivity.startWithTransition(AllGamesActivity.this, v);
                break;
        }
    }

    /**
     * 填充热门游戏和全部游戏数据
     *
     * @return 没有全部游戏数据时返回true
     */
    private boolean applyData(AllGameDataBean allGameDataBean) {
        // The returned flag is true only when the all list is null or empty, and in that case
        // nothing on screen changes and the previous data stays.
        boolean hasGame = false;

        List<AllGameDataBean.AllGamesBean> all = allGameDataBean.all; //全部游戏
        List<AllGameDataBean.AllGamesBean> hot = allGameDataBean.hot; //热门游戏

        if (all == null || all.size() == 0) {
            hasGame = true;
            return hasGame;
        }
        // Order matters: normalize first so "#" sorts after the letters, then mark hot items, sort
        // only the all list, and put hot before all in the shared list. Example: all with
        // characters B, #, A and two hot games gives the list *, *, A, B, {.
        normalizeCharacters(all);//格式化字符，从#转换成{
        if (hot != null && hot.size() > 0)  //标出哪些是热门游戏
            markHotItems(hot, getString(R.string.hot_game));
        sortByCharacter(all); //全部游戏根据首字母排序(从A到Z)
        allGames.clear(); //先清空数据源(热门和全部)
        if (hot != null)
            allGames.addAll(hot);
        allGames.addAll(all);
        //通知适配器进行更新,并且刷新
        adapter.notifyDataSetChanged();
        // Must run after allGames is filled, since it reads the characters from that list.
        buildSectionIndex(); //设置listview中item里面的索引
        return hasGame;
    }

    /**
     * 格式化字符，从#转换成{
     *
     * @param list
     */
    private void normalizeCharacters(List<AllGameDataBean.AllGamesBean> list) {
        for (int i = 0; i < list.size(); i++) {
            AllGameDataBean.AllGamesBean item = list.get(i);
            if (item != null) {
                // Every non-null item in the all list is tagged "2"; hot items get "1" in
                // markHotItems.
                item.special = "2";   //除特殊游戏之外的游戏
                if (item.character != null && item.character.equals("#")) {
                    // "{" comes right after "Z" in String.compareTo order, so these items sort to
                    // the end, matching "#" at the end of the letter bar.
                    item.character = "{"; //从#转换成{
                }
            }
        }
    }

    /**
     * 标出哪些是热门游戏,相当于一个标记作用
     *
     * @param list
     * @param character
     */
    private void markHotItems(List<AllGameDataBean.AllGamesBean> list, String character) {
        for (int i = 0; i < list.size(); i++) {
            AllGameDataBean.AllGamesBean item = list.get(i);
            // Giving each hot item "*" makes all of them one section key at the head of the list.
            item.character = "*";
            item.special = "1";   //特殊处理的游戏(即热门游戏)
        }
    }

    /**
     * 全部游戏根据首字母排序(从A到Z)
     *
     * @param list
     */
    private void sortByCharacter(List<AllGameDataBean.AllGamesBean> list) {
        // Collections.sort is stable, so games with the same character keep their incoming order.
        Collections.sort(list, CharacterComparator.getInstance());
    }

    /**
     * 游戏名单首字母按A～Z排序
     *
     * @param gameA
     * @param gameB
     * @return
     */
    static int compareByCharacter(AllGameDataBean.AllGamesBean gameA, AllGameDataBean.AllGamesBean gameB) {
        // Plain String.compareTo on the character field orders by char code: "A" before "B", and
        // "{" after "Z".
        int c = gameA.character.compareTo(gameB.character);
        if (c == 0)
            return 0;
        return c;
    }

    /**
     * 设置listview中item里面的索引
     */
    private void buildSectionIndex() {
        // Cleared first so keys from an earlier load do not point at stale positions.
        sectionIndexMap.clear();

        // One slot per item; only slots where a new section starts get a title, and the rest stay
        // null.
        sectionTitles = new String[allGames.size()]; //创建长度跟全部游戏一样的字符串数组
        for (int i = 0; i < allGames.size(); i++) {
            String prevSection = " ";
            String character = allGames.get(i).character;   //取得character的字符

            int prevIndex = i - 1;
            if (prevIndex >= 0) {
                prevSection = allGames.get(prevIndex).character;
            }
            // An item starts a section when its character differs from the previous item's; the
            // first item is compared with " ". Example: characters *, *, A, A, B give map entries
            // * to 0, A to 2 and B to 4.
            if (!prevSection.equals(character)) {
                String curSection = allGames.get(i).character;

                sectionIndexMap.put(curSection, i); //i是全部游戏的索引号  int
                sectionTitles[i] = curSection;  // String "A"
            }
        }
    }

    /**
     * 字母点击事件(滑动事件)
     *
     * @param s       触发onTouch事件的字母  String
     * @param currPos 该字母在字母列表中的索引位置 , int
     */
    @Override
    public void onLetterTouching(String s, int currPos) {
        // The bar shows "#" but items carry "{" after normalizeCharacters, so the key is mapped
        // before the lookup.
        if (s.equals("#"))
            s = "{"; //从#转换成{

        // Letters with no games have no map entry, so such a touch does nothing: no scroll and no
        // overlay.
        if (sectionIndexMap.get(s) != null) {
            selectedPosition = sectionIndexMap.get(s);
            lvAllGames.setSelection(selectedPosition); //当触发touch事件时本索引所代表的内容对应在listview中的位置

            // Dropping the pending hide first means only the latest touch's 800 ms timer hides the
            // overlay, so it stays up while the finger keeps moving across letters.
            handler.removeMessages(HIDE_OVERLAY_WHAT); //移除Messages
            if (s.equals("{")) //从#重新转换为#
                s = "#";
            overlayText.setText(s);
            overlayText.setVisibility(View.VISIBLE); //放大的字样显示出来

            // The height minus dp_80 is split into 27 slots, one per letter, plus a dp_20 top
            // offset. Example with a 1920-pixel screen, dp_20 = 60 and dp_80 = 240 pixels: letter
            // index 2 gives 60 + 3 * 1680 / 27 = 60 + 186 = 246.
            overlayY = (int) getResources().getDimension(R.dimen.dp_20)
                    + (currPos + 1) * (screenHeight - (int) getResources().getDimension(R.dimen.dp_80)) / 27; //设置小对话框的Y轴坐标
            //LayoutParams相当于一个Layout的信息包,它封装了Layout的位置、高、宽等信息
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    overlayX,
                    overlayY,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, //布局就不会接受任何触摸事件,不接受任何键盘事件
                    PixelFormat.TRANSLUCENT); //透明
            // Top-left gravity makes overlayX and overlayY offsets from the window's top-left
            // corner.
            lp.gravity = Gravity.TOP | Gravity.LEFT; //Gravity.TOP: 属性在屏幕顶部   ---(Gravity.LEFT:不改变组件的大小而把组件放在容器左边)
            windowManager.updateViewLayout(overlayText, lp);

            handler.sendEmptyMessageDelayed(HIDE_OVERLAY_WHAT, 800); //800毫秒之后隐藏掉这个窗口
        }
    }

    /**
     * 延时隐藏放大的字母
     */
    public static class ActivityHandler extends Handler {
        /**
         * Held weakly so a pending hide message does not keep a finished activity in memory;
         * handleMessage checks for null.
         */
        public WeakReference<AllGamesActivity> activityRef;

        public ActivityHandler(AllGamesActivity activity) {
            activityRef = new WeakReference<AllGamesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HIDE_OVERLAY_WHAT: {
                    // If the activity is gone or overlayText was cleared in onDestroy, the message
                    // is dropped.
                    AllGamesActivity activity = activityRef.get();
                    if (activity != null && activity.overlayText != null) {
                        // The view stays in the window manager and is shown again by the next
                        // letter touch.
                        activity.overlayText.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

}
