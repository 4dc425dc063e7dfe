/*
 * Renders one home-page module: up to six game tiles, with optional titles, an ad image, a banner
 * and a title bar that switches between pages of games. bindModule stores the module data, index,
 * title mode and style config, and decides visibility, header, background and tile sizes.
 * setSingleModuleData then fills the tiles from the page chosen by pageIndex. A title-bar tap
 * stores a new pageIndex and re-renders only the tiles from the stored data. Taps on a tile open
 * the game detail screen, and taps on its more icon open a download popup menu that is created on
 * first use. Link taps are passed to DeepLinkRouter.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.widget.CornerTransform;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

/**
 * The bound view fields have no access modifier so the generated ViewBinder in this package can
 * assign and clear them.
 */
public class Games6ModuleLayout extends RelativeLayout{
    /**
     * Kept for Glide, DeepLinkRouter, DownloadPopupMenu and the game detail launch. The detail
     * launch casts it to Activity.
     */
    Context context;
    /**
     * Created on the first tap of any more icon, then reused for every tile of this module.
     */
    private DownloadPopupMenu downloadHandler;
    /**
     * Only the value 0 changes output: it selects a solid background color instead of the gradient
     * drawable.
     */
    private int moduleIndex;//模块位置Index
    /**
     * Overwritten for each tile during setSingleModuleData, so after a render it holds the last
     * bound game.
     */
    private CommonGameListEach currentGame;//当前对象
    /**
     * Recomputed on each bindModule from show_down_btn, before any tile is bound. bindGameViews
     * reads it to pick row sizes and button visibility.
     */
    private boolean showDownloadButton = false; //判断是否显示下载按钮
    /**
     * Stored so setData can bind again with the same mode. It is only forwarded to the title bar's
     * setTitles.
     */
    private boolean titleMode = false;
    /**
     * This is kept across bindModule calls unless it is past the last page; setData resets it to 0.
     */
    private int pageIndex;//标题栏当前选中的index
    /**
     * Read throughout bindModule and bindGameViews without a null check, so it must be set before
     * any data arrives.
     */
    private CardLayoutConfig styleProvider;//样式参数
    /**
     * Loaded once in the constructor, and the same instance is applied whenever moduleIndex is not
     * 0.
     */
    private Drawable gradientDrawable;//渐变色Drawable
    /**
     * Kept so that a title-bar tap can re-render tiles through refreshModule without the caller
     * passing data again.
     */
    private Favor6GamesListData2 favorData;//当前模块数据

    public Games6ModuleLayout(Context context) {
        this(context, null);
    }

    public Games6ModuleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the view tree at construction time, so the bound fields are ready before any bind
     * call. The two shorter constructors pass null attrs and style 0 here.
     */
    public Games6ModuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Because a parent (this) is given, inflate attaches the layout to this view and returns
        // this view. So rootView and the binding source are the module view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_gamesix_mainpage, this);
        // This must come after inflate: the binder looks up every required ID in the inflated tree
        // and fails if one is absent.
        ButterKnife.bind(this, rootView);
        // Uses the deprecated one-argument getDrawable, which resolves without a theme.
        gradientDrawable = context.getResources().getDrawable(R.drawable.bg_ffffff_gradient);
    }

    @BindView(R.id.tv_view_mainpage_discount_title)
    TextView tvViewGames6ModuleTitle1;//模块标题1
    @BindView(R.id.tv_view_mainpage_discount_title2)
    TextView tvViewGames6ModuleTitle2;//模块标题2
    @BindView(R.id.iv_advise)
    ImageView ivAdvise; //广告图
    @BindView(R.id.view_horizontal_title2)
    HorizontalTitle2Layout viewHorizontalTitleList; //标题栏
    @BindView(R.id.iv_view_mainpage_banner)
    ImageView ivViewMainpageBanner;//banner图
    @BindView(R.id.ll_game_normalgame_gradient_bg)
    LinearLayout llGameNormalgameGradientBg; //6个游戏外层布局

    @BindView(R.id.ll_item_favor_6iconlist_line1)
    LinearLayout llItemFavor6iconlistLine1;//游戏第一行
    @BindView(R.id.rl_item_favor_6iconlist1)
    RelativeLayout rlItemFavor6iconlist1;
    @BindView(R.id.iv_item_favor_6iconlist_pic1)
    ImageView ivItemFavor6iconlistPic1; //游戏图标1
    @BindView(R.id.tv_item_favor_6iconlist_tips1)
    TextView tvItemFavor6iconlistTips1; //游戏提示1
    @BindView(R.id.tv_item_favor_6iconlist_name1)
    TextView tvItemFavor6iconlistName1; //游戏名称1
    @BindView(R.id.iv_icon_more1)
    ImageView ivIconMore1;//更多按钮1
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state1_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState1_1; //特殊样式下载按钮1
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state1_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState1_2; //普通下载按钮1
    @BindView(R.id.rl_item_favor_6iconlist2)
    RelativeLayout rlItemFavor6iconlist2;
    @BindView(R.id.iv_item_favor_6iconlist_pic2)
    ImageView ivItemFavor6iconlistPic2; //游戏图标2
    @BindView(R.id.tv_item_favor_6iconlist_tips2)
    TextView tvItemFavor6iconlistTips2; //游戏提示2
    @BindView(R.id.tv_item_favor_6iconlist_name2)
    TextView tvItemFavor6iconlistName2; //游戏名称2
    @BindView(R.id.iv_icon_more2)
    ImageView ivIconMore2;//更多按钮2
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state2_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState2_1; //特殊样式下载按钮2
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state2_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState2_2; //普通下载按钮2
    @BindView(R.id.ll_item_favor_6iconlist_line2)
    LinearLayout llItemFavor6iconlistLine2;//游戏第二行
    @BindView(R.id.rl_item_favor_6iconlist3)
    RelativeLayout rlItemFavor6iconlist3;
    @BindView(R.id.iv_item_favor_6iconlist_pic3)
    ImageView ivItemFavor6iconlistPic3; //游戏图标3
    @BindView(R.id.tv_item_favor_6iconlist_tips3)
    TextView tvItemFavor6iconlistTips3; //游戏提示3
    @BindView(R.id.tv_item_favor_6iconlist_name3)
    TextView tvItemFavor6iconlistName3; //游戏名称3
    @BindView(R.id.iv_icon_more3)
    ImageView ivIconMore3;//更多按钮3
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state3_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState3_1; //特殊样式下载按钮3
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state3_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState3_2; //普通下载按钮3
    @BindView(R.id.rl_item_favor_6iconlist4)
    RelativeLayout rlItemFavor6iconlist4;
    @BindView(R.id.iv_item_favor_6iconlist_pic4)
    ImageView ivItemFavor6iconlistPic4; //游戏图标4
    @BindView(R.id.tv_item_favor_6iconlist_tips4)
    TextView tvItemFavor6iconlistTips4; //游戏提示4
    @BindView(R.id.tv_item_favor_6iconlist_name4)
    TextView tvItemFavor6iconlistName4; //游戏名称4
    @BindView(R.id.iv_icon_more4)
    ImageView ivIconMore4;//更多按钮4
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state4_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState4_1; //特殊样式下载按钮4
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state4_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState4_2; //普通下载按钮4
    @BindView(R.id.rl_item_favor_6iconlist5)
    RelativeLayout rlItemFavor6iconlist5;
    @BindView(R.id.iv_item_favor_6iconlist_pic5)
    ImageView ivItemFavor6iconlistPic5; //游戏图标5
    @BindView(R.id.tv_item_favor_6iconlist_tips5)
    TextView tvItemFavor6iconlistTips5; //游戏提示5
    @BindView(R.id.tv_item_favor_6iconlist_name5)
    TextView tvItemFavor6iconlistName5; //游戏名称5
    @BindView(R.id.iv_icon_more5)
    ImageView ivIconMore5;//更多按钮5
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state5_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState5_1; //特殊样式下载按钮5
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state5_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState5_2; //普通下载按钮5
    @BindView(R.id.rl_item_favor_6iconlist6)
    RelativeLayout rlItemFavor6iconlist6;
    @BindView(R.id.iv_item_favor_6iconlist_pic6)
    ImageView ivItemFavor6iconlistPic6; //游戏图标6
    @BindView(R.id.tv_item_favor_6iconlist_tips6)
    TextView tvItemFavor6iconlistTips6; //游戏提示6
    @BindView(R.id.tv_item_favor_6iconlist_name6)
    TextView tvItemFavor6iconlistName6; //游戏名称6
    @BindView(R.id.iv_icon_more6)
    ImageView ivIconMore6;//更多按钮6
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state6_1)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState6_1; //特殊样式下载按钮6
    @BindView(R.id.downloadbtntv_item_favor_6iconlist_state6_2)
    DownloadButtonTextView downloadbtntvItemFavor6iconlistState6_2; //普通下载按钮6

    /**
     * Assigned in the constructor before binding, and not read anywhere else in this class.
     */
    private View rootView;

    /**
     * 刷新页面数据
     */
    private void refreshModule() {
        // Re-renders only the tiles, using the current pageIndex. Header, visibility and click
        // listeners from the last bindModule stay as they were.
        setSingleModuleData(favorData);
    }

    /**
     * 设置数据
     */
    public void setData(Favor6GamesListData2 data) {
        // Starts again at the first page and reuses the moduleIndex, titleMode and styleProvider
        // from the last bindModule. Before any bindModule call, these are 0, false and null.
        this.pageIndex = 0;
        bindModule(moduleIndex, data, titleMode, styleProvider);
    }

    /**
     * 数据绑定
     */
    public void bindModule(int index, Favor6GamesListData2 data, boolean titleMode, CardLayoutConfig styleProvider) {
        // The fields are stored before the emptiness checks, so even hidden data replaces
        // favorData for later refreshes.
        this.moduleIndex = index;
        this.favorData = data;
        this.titleMode = titleMode;
        this.styleProvider = styleProvider;
        // Hides the whole module when there are no pages or the first page is null. For example, a
        // list of [null] or an empty list gives GONE and nothing else is updated.
        if (data == null || data.list == null || data.list.size() <= 0 || data.list.get(0) == null) {
            this.setVisibility(View.GONE);
            return;
        }
        // A non-empty titleList makes the module visible even if the first page is empty. Without
        // titles, an empty first page hides it; otherwise the module is made visible.
        if (data.titleList != null && data.titleList.size() >= 1) {
            this.setVisibility(View.VISIBLE);
        } else if (data.list.get(0).size() < 1) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }
        // Keeps the page the user chose across rebinds while that page still exists. For example,
        // pageIndex 2 with a new list of 2 pages falls back to 0.
        if (pageIndex >= data.list.size()) {
            pageIndex = 0;
        }
        AppLog.debug("Games6ModuleLayout---->>>datas:" + data.toString());
        //广告图
        if (data.pic_url != null && !data.pic_url.trim().equals("")) {
            ivAdvise.setVisibility(View.VISIBLE);
            Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(context)))
                    .load(data.pic_url)
                    .dontAnimate()
                    .into(ivAdvise);
            ivAdvise.setOnClickListener(v -> onBannerClick(data, v));
        } else {
            ivAdvise.setVisibility(View.GONE);
        }

        //主标题
        tvViewGames6ModuleTitle1.setText(data.module_title1);
        // When can_skip is 1, the main title gets the more icon on its right and becomes tappable.
        // Any other value removes the icon, the padding and the listener, so reused views do not
        // keep an old state.
        if (data.can_skip == 1) {
            tvViewGames6ModuleTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, styleProvider.getMoreIcon(), null);
            tvViewGames6ModuleTitle1.setCompoundDrawablePadding(styleProvider.getMarginStart());
            tvViewGames6ModuleTitle1.setOnClickListener(v -> onTitleClick(data, v));
        } else {
            tvViewGames6ModuleTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvViewGames6ModuleTitle1.setCompoundDrawablePadding(0);
            tvViewGames6ModuleTitle1.setOnClickListener(null);
        }
        //副标题
        if (data.module_title2 != null && !data.module_title2.trim().equals("")) {
            if (styleProvider.getSmallCardParams() != null) {
                llGameNormalgameGradientBg.setLayoutParams(styleProvider.getSmallCardParams());
            }
            tvViewGames6ModuleTitle2.setVisibility(View.VISIBLE);
            tvViewGames6ModuleTitle2.setText(data.module_title2);
        } else {
            if (styleProvider.getCompactCardParams() != null) {
                llGameNormalgameGradientBg.setLayoutParams(styleProvider.getCompactCardParams());
            }
            tvViewGames6ModuleTitle2.setVisibility(View.GONE);
        }
        //第一个模块用纯色背景，其余用渐变背景
        AppLog.debug("Games6ModuleLayout---->>>mIndex:" + moduleIndex);
        // Only the first module on the page gets a solid background color; every other index
        // shares the one gradient drawable.
        if (moduleIndex == 0) {
            llGameNormalgameGradientBg.setBackgroundColor(styleProvider.getBackgroundColor());
        } else {
            llGameNormalgameGradientBg.setBackgroundDrawable(gradientDrawable);
        }
        //显示下载按钮与否
        showDownloadButton = (data.show_down_btn == 1) ? true : false;
        //显示标题栏与否
        if (data.titleList == null || data.titleList.size() <= 1 || data.list == null || data.list.size() <= 1) {//不显示
            AppLog.debug("Games6ModuleLayout---->>>datas.banner:" + data.banner);
            if (data.banner != null && !data.banner.trim().equals("")) {
                ivViewMainpageBanner.setVisibility(View.VISIBLE);
                Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(context)))
                        .load(data.banner)
                        .dontAnimate()
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CornerTransform(context, this.styleProvider.getItemSpacing(), 0, CornerTransform.CornerType.ALL)})
                        .into(ivViewMainpageBanner);
                // The banner opens the title link only when can_skip is 1. Otherwise it also loses
                // clickability, so taps pass through it.
                if (data.can_skip == 1) {
                    ivViewMainpageBanner.setOnClickListener(v -> openTitleUrl(data, v));
                } else {
                    ivViewMainpageBanner.setOnClickListener(null);
                    ivViewMainpageBanner.setClickable(false);
                }
            } else {
                ivViewMainpageBanner.setVisibility(View.GONE);
            }
            viewHorizontalTitleList.setVisibility(View.GONE);
            setSingleModuleData(data);
        } else {//显示
            ivViewMainpageBanner.setVisibility(View.GONE);
            viewHorizontalTitleList.setVisibility(View.VISIBLE);
            // Tapping a title at position p calls onGameSixClick, which stores p as pageIndex and
            // redraws the tiles from page p.
            viewHorizontalTitleList.setTitles(data.titleList, titleMode);
            viewHorizontalTitleList.setOnItemClickListener((position, itemIndex) -> onGameSixClick(position, itemIndex));
            setSingleModuleData(data);
        }
    }

    /**
     * Opens data_url with the module title and h5_url. The view argument is only there to fit the
     * click listener.
     */
    final void onBannerClick(Favor6GamesListData2 datas, View view) {
        DeepLinkRouter.openLink(context, datas.data_url, datas.title, datas.h5_url);
    }

    /**
     * Opens title_data_url with module_title1 and an empty third argument, the same call that
     * openTitleUrl makes for the banner.
     */
    final void onTitleClick(Favor6GamesListData2 datas, View view) {
        AppLog.debug("Games6ModuleLayout---->>>title_data_url:" + datas.title_data_url);
        DeepLinkRouter.openLink(context, datas.title_data_url, datas.module_title1, "");
    }

    /**
     * The position from the title bar becomes the page index directly. It is not range-checked
     * here; setSingleModuleData treats a missing page as zero items.
     */
    void onGameSixClick(int index, int itemIndex) {
        this.pageIndex = index;
        refreshModule();
    }

    void openTitleUrl(Favor6GamesListData2 datas, View view) {
        AppLog.debug("Games6ModuleLayout---->>>title_data_url:" + datas.title_data_url);
        DeepLinkRouter.openLink(context, datas.title_data_url, datas.module_title1, "");
    }

    /**
     * Any failure reading the page size, such as a pageIndex past the end or a null page, is
     * caught. itemLength then stays 0, and all six tiles are hidden.
     */
    private void setSingleModuleData(Favor6GamesListData2 datas) {
        int itemLength = 0;
        try {
            itemLength = datas.list.get(pageIndex).size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setGameSixView(itemLength);
        // A page with more than six games shows only the first six: indexes 6 and up match no case
        // in bindGameItem and are skipped.
        for (int i = 0; i < itemLength; i++) {
            currentGame = datas.list.get(pageIndex).get(i);
            bindGameItem(currentGame, i);
        }
    }

    /**
     * Shows the first size tiles and hides the rest. For example, size 3 shows tiles 1 to 3 and
     * hides 4 to 6, and any size of 6 or more shows all six.
     */
    private void setGameSixView(int size) {
        rlItemFavor6iconlist6.setVisibility(size > 5 ? View.VISIBLE : View.GONE);
        rlItemFavor6iconlist5.setVisibility(size > 4 ? View.VISIBLE : View.GONE);
        rlItemFavor6iconlist4.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        rlItemFavor6iconlist3.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
        rlItemFavor6iconlist2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        rlItemFavor6iconlist1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the game at position index to the views of tile index+1.
     */
    private void bindGameItem(CommonGameListEach commonGameListEach, int index) {
        // A null entry is not bound, and its tile is hidden.
        if (commonGameListEach != null) {
            switch (index) {
                case 0:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName1, tvItemFavor6iconlistTips1, ivItemFavor6iconlistPic1,
                            ivIconMore1, downloadbtntvItemFavor6iconlistState1_1, downloadbtntvItemFavor6iconlistState1_2, rlItemFavor6iconlist1);
                    break;
                case 1:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName2, tvItemFavor6iconlistTips2, ivItemFavor6iconlistPic2,
                            ivIconMore2, downloadbtntvItemFavor6iconlistState2_1, downloadbtntvItemFavor6iconlistState2_2, rlItemFavor6iconlist2);
                    break;
                case 2:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName3, tvItemFavor6iconlistTips3, ivItemFavor6iconlistPic3,
                            ivIconMore3, downloadbtntvItemFavor6iconlistState3_1, downloadbtntvItemFavor6iconlistState3_2, rlItemFavor6iconlist3);
                    break;
                case 3:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName4, tvItemFavor6iconlistTips4, ivItemFavor6iconlistPic4,
                            ivIconMore4, downloadbtntvItemFavor6iconlistState4_1, downloadbtntvItemFavor6iconlistState4_2, rlItemFavor6iconlist4);
                    break;
                case 4:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName5, tvItemFavor6iconlistTips5, ivItemFavor6iconlistPic5,
                            ivIconMore5, downloadbtntvItemFavor6iconlistState5_1, downloadbtntvItemFavor6iconlistState5_2, rlItemFavor6iconlist5);
                    break;
                case 5:
                    bindGameViews(index, commonGameListEach, tvItemFavor6iconlistName6, tvItemFavor6iconlistTips6, ivItemFavor6iconlistPic6,
                            ivIconMore6, downloadbtntvItemFavor6iconlistState6_1, downloadbtntvItemFavor6iconlistState6_2, rlItemFavor6iconlist6);
                    break;
            }
        } else {
            RelativeLayout[] tiles = {rlItemFavor6iconlist1, rlItemFavor6iconlist2, rlItemFavor6iconlist3,
                    rlItemFavor6iconlist4, rlItemFavor6iconlist5, rlItemFavor6iconlist6};
            // The bound check keeps a null entry past the sixth position from going out of the
            // array range.
            if (index < tiles.length) {
                tiles[index].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one tile: name, optional tips, icon, both download buttons and the two click
     * listeners. It also resizes the shared row containers.
     */
    private void bindGameViews(int index, CommonGameListEach commonGameListEach, TextView tvItemGametitle, TextView tvItemGametips1,
                               ImageView ivItemGameicon, ImageView ivItemIcon, DownloadButtonTextView downloadbtntvItemGameicon1,
                               DownloadButtonTextView downloadbtntvItemGameicon2, RelativeLayout rlItemGame) {
        tvItemGametitle.setText(commonGameListEach.game_name());
        if (commonGameListEach.tips() != null && !commonGameListEach.tips().trim().equals("")) {
            tvItemGametips1.setVisibility(View.VISIBLE);
            tvItemGametips1.setText(commonGameListEach.tips());
        } else {
            tvItemGametips1.setVisibility(View.GONE);
        }

        // These params apply to the rows, not the tile, so they are set again for every tile with
        // the same result. Rows are sized larger when download buttons are shown.
        llItemFavor6iconlistLine1.setLayoutParams(showDownloadButton ? styleProvider.getLargeCardParams() : styleProvider.getMediumCardParams());
        llItemFavor6iconlistLine2.setLayoutParams(showDownloadButton ? styleProvider.getHugeCardParams() : styleProvider.getExtraLargeCardParams());
        AppLog.debug("Games6ModuleLayout---commonGameListEach--" + commonGameListEach.toString());
        // A game counts as not downloadable when os is 2 or its size, package name or package URL
        // is null or empty. Then the special button is INVISIBLE, so it keeps its space, and the
        // normal one is hidden when download buttons are off. For a downloadable game, the normal
        // button ends up visible and the special one is visible only when showDownloadButton is
        // set.
        if ((commonGameListEach.os() == 2) || (commonGameListEach.size() == null) || (commonGameListEach.size().equals("")) || (commonGameListEach.package_name() == null) ||
                (commonGameListEach.package_name().equals("")) || (commonGameListEach.pkg_url() == null) || (commonGameListEach.pkg_url().equals(""))) {
            downloadbtntvItemGameicon1.setVisibility(View.INVISIBLE);
            if (!showDownloadButton) {
                downloadbtntvItemGameicon2.setVisibility(View.GONE);
            }
        } else {
            if (!showDownloadButton) {
                downloadbtntvItemGameicon2.setVisibility(View.GONE);
                downloadbtntvItemGameicon1.setVisibility(View.GONE);
            } else {
                downloadbtntvItemGameicon1.setVisibility(View.VISIBLE);
            }
            downloadbtntvItemGameicon2.setVisibility(View.VISIBLE);
        }
        // Each button gets its own DownloadGameInfo with the same game fields, so state kept by
        // one button is not shared with the other.
        DownloadGameInfo info1 = new DownloadGameInfo();
        info1.setPackageName(commonGameListEach.package_name());
        info1.setUrl(commonGameListEach.pkg_url());
        info1.setOs(commonGameListEach.os());
        info1.setGame_id(commonGameListEach.game_id());
        info1.setAppSizes(commonGameListEach.size());
        // The _1 view is set up as the special, non-button style whatever the module settings are.
        downloadbtntvItemGameicon1.setIsSpecial(true);
        downloadbtntvItemGameicon1.setIsButton(false);
        downloadbtntvItemGameicon1.initGameInfo(info1);
        DownloadGameInfo info2 = new DownloadGameInfo();
        info2.setPackageName(commonGameListEach.package_name());
        info2.setUrl(commonGameListEach.pkg_url());
        info2.setOs(commonGameListEach.os());
        info2.setGame_id(commonGameListEach.game_id());
        info2.setAppSizes(commonGameListEach.size());
        downloadbtntvItemGameicon2.setIsSpecial(false);
        // The normal button acts as a button only when the module shows download buttons. Its info
        // object is also the one the more icon reads status from.
        downloadbtntvItemGameicon2.setIsButton(showDownloadButton);
        downloadbtntvItemGameicon2.initGameInfo(info2);

        // Loads through the view's context rather than the application, and shows a placeholder
        // until the icon arrives.
        Glide.with(context).load(commonGameListEach.game_icon()).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(ivItemGameicon);
        // The more icon passes info2, so the popup reflects the normal button's current status at
        // the moment of the tap.
        ivItemIcon.setOnClickListener(v -> onDownloadButtonClick(commonGameListEach, info2, v));
        // The whole tile opens game detail, using the icon view for the shared-element transition.
        rlItemGame.setOnClickListener(v -> openGameDetail(ivItemGameicon, commonGameListEach, v));
    }

    /**
     * Creates the popup on the first tap, then fills it with the tapped game's status and link
     * data and shows it anchored to the tapped view.
     */
    void onDownloadButtonClick(CommonGameListEach datas, DownloadGameInfo info, View view) {
        if (downloadHandler == null) {
            downloadHandler = new DownloadPopupMenu(context);
        }
        AppLog.debug("Games6ModuleLayout---commonGameListEach--setOnClickListener--gamename:" + datas.game_name() + "--buttonStatus:" + info.getStatus());
        downloadHandler.bindDownloadState(info.getStatus(), datas.package_name(), datas.pkg_url(), datas.game_id(), datas.has_banner());
        downloadHandler.show(view);
    }

    /**
     * The cast to Activity requires that this layout was built with an Activity context; any other
     * context throws ClassCastException on tap.
     */
    void openGameDetail(ImageView ivItemIcon, CommonGameListEach datas, View view) {
        GameDetailActivity.startWithTransition((Activity) context, ivItemIcon, datas.game_id(), datas.game_icon(), datas.has_banner());
    }
}
