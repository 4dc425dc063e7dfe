/*
 * Shows a game listing page that is described by a URL passed in the launch intent. The URL yields
 * a style and a game type, and the style picks which paged request is sent: style 1 uses the
 * page-by-style call, and styles 2 and 3 use the game-type list. The list is an auto-loading
 * ListView backed by a GameTypeAdapter over gameList. showBanners and showHeadCharts can add two
 * header views: a banner carousel, and a block of up to three featured games with download
 * buttons. The page counter and the isLoadingMore flag are shared by refresh, load-more and both
 * header builders, so headers are rebuilt only on a first load or a refresh. Download events are
 * matched by label against list rows and against the featured-game helpers kept in downloadItems.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.DownloadInfo;
import com.zenteno.pengyouwan.bean.GameTypeInfoBean;
import com.zenteno.pengyouwan.bean.HomePageDetailBean;
import com.zenteno.pengyouwan.ui.widget.AnimDownloadProgressButton;
import com.zenteno.pengyouwan.ui.widget.AutoLoadListView;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonHelper;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;
import com.zenteno.pengyouwan.view.activity.GameDetailV2Activity;

import adapter.GameTypeAdapter;
import dialog.MoreMenu;
import util.AdUrlHandler;
import util.ImageOptions;
import util.Logger;
import util.OrderStatusUtils;
import download.DownloadButtonUpdater;
import download.DownloadInfoManager;
import api.ApiClient;
import de.greenrobot.event.EventBus;
import request.RequestParams;
import slider.ImageSliderView;
import slider.SliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页详情
 */
public class HomePageDetailActivity extends BaseActivity implements SliderView.ClickListener,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AutoLoadListView.PagingableListener {


    // 页面样式
    private static final int STYLE_1 = 1;
    /**
     * Style values are compared as strings in loadData, so the URL's style must be "1", "2" or "3"
     * (case-insensitive) for any request to be sent.
     */
    private static final int STYLE_2 = 2;
    private static final int STYLE_3 = 3;


    private static final String TAG = "HomePageDetailActivity";

    /**
     * Keys under which showBanners stores each slide's game fields in its bundle; onBannerClick
     * reads back only the gid, picture and name.
     */
    private static final String KEY_DISCOUNT = "discount";

    private static final String KEY_GID = "gid";
    private static final String KEY_GAME_PIC = "gamepic";
    private static final String KEY_GAME_NAME = "gamename";

    private static final String KEY_PKG_URL = "pkgurl";
    private static final String KEY_GAME_DESC = "gamedesc";

    private static final String KEY_BOX_ID = "boxid";
    private static final String KEY_BOX_TITLE = "boxtitle";


    /**
     * Intent extra holding the page URL; start writes it and initData reads it, so both must use
     * this key.
     */
    private static final String KEY_URL = "url";
    /**
     * Sent as the rows parameter with every request, next to the 1-based page counter.
     */
    private static final int PAGE_SIZE = 20;

    private String url;

    private InfiniteIndicatorLayout bannerIndicator;
    private LayoutInflater inflater;

    private View chartsView;
    private View bannerView;

    TitleBar titleBar;
    String title;

    AutoLoadListView favorableListView;
    SwipeRefreshLayout swipeRefreshLayout;
    GameTypeAdapter adapter;
    LoadingLayout loadingLayout;


    /**
     * Set from the URL only when both style and game type are non-empty; the initial "-1" matches
     * no branch in loadData, so refresh or load-more then sends nothing.
     */
    String style = "-1";
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore
     * increments it before loading.
     */
    private int page = 1;
    /**
     * True after a load-more until the next refresh; showBanners and showHeadCharts skip
     * rebuilding headers while it is set.
     */
    boolean isLoadingMore = false;
    List<GameTypeInfoBean> gameList = new ArrayList<>();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = ImageOptions.getDefaultOptions();

    private DownloadInfoManager downloadManager;
    /**
     * One helper per featured game bound in showHeadCharts; it is cleared on each rebuild, so
     * download events reach only the helpers for the current head list.
     */
    private List<DownloadButtonHelper> downloadItems = new ArrayList<>();
    private AnimDownloadProgressButton downloadButtonOne;
    private AnimDownloadProgressButton downloadButtonTwo;
    private AnimDownloadProgressButton downloadButtonThree;
    private MoreMenu moreMenu;


    /**
     * Read by onChartClick to map a tapped featured slot to its game; showHeadCharts works on its
     * own parameter instead.
     */
    HomePageDetailBean detailBean;
    /**
     * Set from the KEY_FROM_AD extra; when true, leaving with back also opens the main activity.
     */
    boolean fromAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_detail);
        // Setup waits until the layout is set, because the views that initData looks up come from
        // this layout.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);
        fromAd = intent.getBooleanExtra("KEY_FROM_AD",false);
        // Local value that shadows the style field; it is copied to the field only after the check
        // below.
        String style = AdUrlHandler.getStyle(url);
        initTitleBar();
        // initViews must run before initListeners, which attaches a touch listener to
        // bannerIndicator. initAdapter sets downloadManager, which addDownloadItem uses when
        // headers are built.
        initViews();
        initAdapter();
        initListeners();
        EventBus.a().a(this);
        // A request is sent only when the URL gives both a non-empty style and a non-empty game
        // type; otherwise the loading layout gets status 3 instead of the status 1 set in
        // initViews, and nothing is fetched.
        if (!(OrderStatusUtils.isEmpty(style) || OrderStatusUtils.isEmpty(AdUrlHandler.getGameType(url)))) {
            this.style = style;
            loadData();
        }else {
            loadingLayout.setStatus(3);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Styles 2 and 3 share the game-type list request, and style 1 uses the page-by-style
        // request; any other value sends no request.
        if(style.equalsIgnoreCase(String.valueOf(STYLE_1))){
            loadPageByStyle();
        }else if (style.equalsIgnoreCase(String.valueOf(STYLE_2))){
            loadGameTypeList();
        }else if (style.equalsIgnoreCase(String.valueOf(STYLE_3))){
            loadGameTypeList();
        }
    }

    private void loadPageByStyle() {
        if (!(OrderStatusUtils.isEmpty(style) || OrderStatusUtils.isEmpty(AdUrlHandler
            .getGameType(url)))) {
            // Parameters are the gametype from the URL, the style, the current page and PAGE_SIZE
            // rows; for example, the second load-more after a refresh sends page 3 with rows 20.
            RequestParams<String, String> paramsItem = new RequestParams<>();
            paramsItem.put("gametype", AdUrlHandler
                .getGameType(url));
            paramsItem.put("style", style);
            paramsItem.put("page", String.valueOf(page));
            paramsItem.put("rows", String.valueOf(PAGE_SIZE));
            Logger.debug("style&gametype", AdUrlHandler
                .getGameType(url) + "&&" + style);
            ApiClient.getPageByStyle(
                paramsItem,
                new PageByStyleResponseListener(this),
                new PageByStyleErrorListener(this));
        }
    }

    private void loadGameTypeList() {
        if (!(OrderStatusUtils.isEmpty(style) || OrderStatusUtils.isEmpty(AdUrlHandler
            .getGameType(url)))) {
            // Same parameters as loadPageByStyle, sent to the game-type list call with its own
            // listeners.
            RequestParams<String, String> paramsItem = new RequestParams<>();
            paramsItem.put("gametype", AdUrlHandler
                .getGameType(url));
            paramsItem.put("style", style);
            paramsItem.put("page", String.valueOf(page));
            paramsItem.put("rows", String.valueOf(PAGE_SIZE));
            Logger.debug("style&gametype", AdUrlHandler
                .getGameType(url) + "&&" + style);
            ApiClient.getGameTypeList(
                paramsItem,
                new GameTypeListResponseListener(this),
                new GameTypeListErrorListener(this));
        }
    }

    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new HomePageDetailBackClickListener(this));
        titleBar.setRightView(R.drawable.icon_moreblack_normal);
        titleBar.setRightViewOnClickListener(new HomePageDetailMoreClickListener(this));
    }


    private void initViews() {
        favorableListView = (AutoLoadListView) findViewById(R.id.lv_favorable);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swp);
        // This color is replaced by the one set in initAdapter, which runs afterwards.
        swipeRefreshLayout.setColorSchemeResources(R.color.c_fabd00);

        loadingLayout = (LoadingLayout) findViewById(R.id.loading);
        loadingLayout.setStatus(1);
        inflater = LayoutInflater.from(this);
        // The banner header is inflated once here and reused; showBanners removes it, refills its
        // indicator and adds it back.
        bannerView = inflater.inflate(R.layout.item_home_page_detail_listview_banner, favorableListView, false);
        bannerIndicator = (InfiniteIndicatorLayout) bannerView.findViewById(R.id.infinite_anim_circle);
    }

    /**
     * 初始化banner
     */
    private void showBanners(List<GameTypeInfoBean> discountList) {
        // Banners are rebuilt only on a first load or a refresh; an empty list leaves any existing
        // banner header as it is.
        if (!isLoadingMore) {
            int bannerSize = discountList.size();
            if (bannerSize > 0) {
                // When any header is present, the banner view is detached first, so adding it
                // again below does not put it in twice.
                if (favorableListView.getHeaderViewsCount() > 0) {
                    favorableListView.removeHeaderView(bannerView);
                    bannerIndicator.i();
                }
                for (int i = 0; i < bannerSize; i++) {
                    ImageSliderView defaultB3Sliderview = new ImageSliderView(this);
                    defaultB3Sliderview.image(discountList.get(i).gamepic)
                        .scaleMode(SliderView.ScaleMode.CenterCrop)
                        .clickListener(this);
                    // Each slide carries its game's fields in its own bundle, so onBannerClick can
                    // open the right game without looking it up in the list.
                    defaultB3Sliderview.getBundle().putString(KEY_GID, discountList.get(i).gid);
                    defaultB3Sliderview.getBundle().putString(KEY_GAME_PIC, discountList.get(i).gamepic);
                    defaultB3Sliderview.getBundle().putString(KEY_GAME_NAME, discountList.get(i).gamename);

                    defaultB3Sliderview.getBundle().putString(KEY_PKG_URL, discountList.get(i).pkgurl);
                    defaultB3Sliderview.getBundle().putString(KEY_GAME_DESC, discountList.get(i).gamedesc);

                    defaultB3Sliderview.getBundle().putString(KEY_DISCOUNT, discountList.get(i).discount);

                    defaultB3Sliderview.getBundle().putString(KEY_BOX_ID, discountList.get(i).boxid);
                    defaultB3Sliderview.getBundle().putString(KEY_BOX_TITLE, discountList.get(i).boxtitle);
                    bannerIndicator.a(defaultB3Sliderview);
                }
                favorableListView.addHeaderView(bannerView);
                bannerIndicator.setIndicatorPosition(InfiniteIndicatorLayout.a_2.Right_Bottom);
                bannerIndicator.b();
            }
        }
    }

    /**
     * 初始化标题图
     */
    private void showHeadCharts(HomePageDetailBean detailBean) {
        // Skipped during load-more, so paging does not rebuild the featured block.
        if (!isLoadingMore) {
            int chartszie = detailBean.data. head.size();
            // Cleared before the size check, so a refresh that returns no featured games also
            // leaves no helpers for download events to update.
            downloadItems.clear();
            if (chartszie > 0) {
                // When chartsView already exists, it is removed and rebound; otherwise a fresh one
                // is inflated.
                if (chartsView != null) {
                    // The existing view is detached and then rebound below, so the same header
                    // view is reused instead of a new one being inflated each refresh.
                    favorableListView.removeHeaderView(chartsView);
                } else {
                    chartsView = inflater.inflate(R.layout.item_home_page_detail_charts, favorableListView, false);
                }
                // Binds as many slots as there are featured games; for example, a count of 2 binds
                // slots one and two. A count above 3 binds no slot, yet the header is still added
                // below.
                switch (chartszie) {
                    case 1:
                        bindChartOne(chartsView, detailBean.data. head.get(0));
                        break;
                    case 2:
                        bindChartOne(chartsView, detailBean.data. head.get(0));
                        bindChartTwo(chartsView, detailBean.data. head.get(1));
                        break;
                    case 3:
                        bindChartOne(chartsView, detailBean.data. head.get(0));
                        bindChartTwo(chartsView, detailBean.data. head.get(1));
                        bindChartThree(chartsView, detailBean.data. head.get(2));
                        break;
                    default:
                        break;
                }

                favorableListView.addHeaderView(chartsView);
            }
        }
    }

    /**
     * 绑定图一
     */
    private void bindChartOne(View view, GameTypeInfoBean bean) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_item_home_page_charts_one);
        TextView tvDiscount = (TextView) view.findViewById(R.id.tv_item_home_page_charts_one_discount);
        TextView tvName = (TextView) view.findViewById(R.id.tv_item_home_page_charts_one_name);
        downloadButtonOne = (AnimDownloadProgressButton) view.findViewById(R.id.adpb_item_home_page_charts_one);
        imageLoader.displayImage(bean.gamepic, ivIcon, displayOptions);
        // Discount label; a discount of "5" shows as 充值5折.
        tvDiscount.setText("充值" + bean.discount + "折");
        tvName.setText(bean.gamename);
        // Taps on the slot container go to onClick, which maps slot one to head index 0.
        view.findViewById(R.id.rl_item_home_page_charts_one).setOnClickListener(this);

        Logger.debug(TAG, "one : " + bean.toString());
        // Registers a download helper for this slot's button so that onEventMainThread can update
        // it by label.
        addDownloadItem(bean.package_name, bean.gid, downloadButtonOne, bean.pkgurl, bean.gamename, bean.gamedesc, bean
                .gamepic,
            bean.discount, bean.boxid, bean.boxtitle);
    }

    /**
     * 绑定图二
     */
    private void bindChartTwo(View view, GameTypeInfoBean bean) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_item_home_page_charts_two);
        TextView tvDiscount = (TextView) view.findViewById(R.id.tv_item_home_page_charts_two_discount);
        TextView tvName = (TextView) view.findViewById(R.id.tv_item_home_page_charts_two_name);
        downloadButtonTwo = (AnimDownloadProgressButton) view.findViewById(R.id.adpb_item_home_page_charts_two);

        imageLoader.displayImage(bean.gamepic, ivIcon, displayOptions);
        tvDiscount.setText("充值" + bean.discount + "折");
        tvName.setText(bean.gamename);
        // Slot two maps to head index 1 in onClick.
        view.findViewById(R.id.rl_item_home_page_charts_two).setOnClickListener(this);
        Logger.debug(TAG, "two : " + bean.toString());
        addDownloadItem(bean.package_name, bean.gid,downloadButtonTwo, bean.pkgurl, bean.gamename, bean.gamedesc,
            bean.gamepic, bean.discount, bean.boxid, bean.boxtitle);
    }

    /**
     * 绑定图三
     */
    private void bindChartThree(View view, GameTypeInfoBean bean) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_item_home_page_charts_three);
        TextView tvDiscount = (TextView) view.findViewById(R.id.tv_item_home_page_charts_three_discount);
        TextView tvName = (TextView) view.findViewById(R.id.tv_item_home_page_charts_three_name);
        downloadButtonThree = (AnimDownloadProgressButton) view.findViewById(R.id
            .adpb_item_home_page_charts_three);

        imageLoader.displayImage(bean.gamepic, ivIcon, displayOptions);
        tvDiscount.setText("充值" + bean.discount + "折");
        tvName.setText(bean.gamename);
        // Slot three maps to head index 2 in onClick.
        view.findViewById(R.id.rl_item_home_page_charts_three).setOnClickListener(this);
        Logger.debug(TAG, "three : " + bean.toString());
        addDownloadItem(bean.package_name, bean.gid, downloadButtonThree, bean.pkgurl, bean.gamename, bean.gamedesc,
            bean.gamepic, bean.discount, bean.boxid, bean.boxtitle);
    }

    /**
     * 添加下载的item
     */
    private void addDownloadItem(String packageName, String gid, AnimDownloadProgressButton downloadButton,
                                 String pkgUrl, String gamename,
                                 String gamedesc, String gamepic, String discount, String boxid, String boxtitle) {
        // Looks up the download record for this game by gid. The helper pairs it with the slot's
        // button and game fields and is kept in downloadItems for event updates.
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(gid);
        DownloadButtonHelper downloadItem = new DownloadButtonHelper(null, downloadInfo, downloadButton);
        downloadItem.setGameInfo(packageName,gid, pkgUrl, gamename, gamedesc, gamepic, discount, boxid, boxtitle);
        downloadItem.setActivity(this);
        downloadItems.add(downloadItem);
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.c_3fa8ec);
        // Must be set before showHeadCharts runs, since addDownloadItem reads downloadManager.
        downloadManager = DownloadInfoManager.getInstance();
        adapter = new GameTypeAdapter(this, gameList);
        favorableListView.setAdapter(adapter);
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        favorableListView.setPagingableListener(this);
        setBannerTouchListener();
        favorableListView.setOnItemClickListener(new HomePageDetailItemClickListener(this));
    }

    /**
     * 设置banner的滑动监听
     */
    private void setBannerTouchListener() {
        // bannerIndicator comes from initViews; this check skips the listener if the layout gave
        // no indicator view.
        if (bannerIndicator != null) {
            bannerIndicator.getViewPager().setOnTouchListener(new BannerTouchListener(this));
        }
    }

    @Override
    public void onBannerClick(SliderView slider) {
        // Only the gid, picture and name from the slide bundle are passed on; the other fields
        // stored there are not read here.
        GameDetailV2Activity.start(this,slider.getBundle().getString(KEY_GID), slider.getBundle().getString(KEY_GAME_PIC), slider
            .getBundle().getString(KEY_GAME_NAME), "", false);
    }

    //-----------------------------------生命周期-----------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        bannerIndicator.b();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerIndicator.c();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and clears isLoadingMore, so the headers are rebuilt when
        // data arrives.
        page = 1;
        isLoadingMore = false;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before loading; for example, from page 1 the first load-more requests
        // page 2 and marks the load as load-more, so the headers stay as they are.
        page++;
        isLoadingMore = true;
        loadData();
    }


    /**
     * 更新下载
     */
    public void onEventMainThread(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            // A list row is found by a view tag equal to the download label, and that tagged view
            // is cast to the progress button.
            View itemView = favorableListView.findViewWithTag(downloadInfo.getLabel());
            if (itemView != null) {
                DownloadButtonUpdater.update(downloadInfo, (AnimDownloadProgressButton) itemView);
            }
            Logger.debug (TAG,downloadInfo.toString());
            // Every featured-game helper whose label matches is updated, so one event can update
            // several helpers.
            if (downloadItems.size() > 0) {
                for (DownloadButtonHelper item : downloadItems) {
                    Logger.debug(TAG, item.toString());
                    if (downloadInfo.getLabel().equals(item.label)) {
                        item.update(downloadInfo);
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().d(this);
    }

    /**
     * A null context does nothing; the URL and the from-ad flag go into the extras that initData
     * reads.
     */
    public static void start(Context context, String url,boolean fromAd) {
        if (context != null) {
            Intent intent = new Intent(context, HomePageDetailActivity.class);
            intent.putExtra(KEY_URL, url);
            intent.putExtra("KEY_FROM_AD", fromAd);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the three featured slot containers to head indexes 0–2; other views are ignored.
        switch (view.getId()) {
            case R.id.rl_item_home_page_charts_two:
                onChartClick(1);
                break;
            case R.id.rl_item_home_page_charts_one:
                onChartClick(0);
                break;
            case R.id.rl_item_home_page_charts_three:
                onChartClick(2);
                break;
            default:
                break;
        }
    }

    private void onChartClick(int number) {
        // Checks every level of detailBean and the index, so a tap before data is set, or past the
        // head size, does nothing.
        if (detailBean != null && detailBean.data != null && detailBean.data.head != null
            && detailBean.data.head.size() > number) {
            GameTypeInfoBean chartBean = detailBean.data.head.get(number);
            if (chartBean != null)
                GameDetailV2Activity.start(HomePageDetailActivity.this, chartBean.gid, chartBean
                    .gamepic, chartBean
                    .gamename, "", false);
        }
    }

    private void showMoreMenu(View anchor) {
        // The menu is built on first use and then reused; onActivityResult forwards results to it
        // only once it exists.
        if (moreMenu == null) {
            moreMenu = new MoreMenu(this, null);
        }
        moreMenu.show(anchor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (moreMenu != null) {
            moreMenu.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first; for ad launches the main activity is then started.
        super.onBackPressed();
        if (fromAd) {
            MainActivity.startMainActivity(this);
        }
    }
}
