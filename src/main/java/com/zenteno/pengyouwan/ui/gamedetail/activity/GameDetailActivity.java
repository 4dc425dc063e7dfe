/*
 * Shows a game's detail page. onCreate injects the presenter, binds views, hands the activity to
 * the presenter, sets up the title bar and banner area from intent extras, and runs an icon enter
 * transition; onResume asks the presenter to load the game each time the screen resumes. Scrolling
 * drives updateTitleBar, which fades the title bar from transparent to white and swaps white icons
 * for dark ones at a fixed threshold. The share button builds a ShareContent from the presenter's
 * game and product data and caches a ShareDialog, which also receives activity results. The static
 * start methods put in the intent extras that onCreate and onResume read back.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import com.bumptech.glide.Glide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.ShareContent;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.ShareDialog;
import com.zenteno.pengyouwan.ui.gamedetail.transition.ActivityTransitionHelper;
import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;
import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.ScenesView;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.ObservableScrollView;
import com.zenteno.pengyouwan.util.DensityUtils;
import com.zenteno.pengyouwan.util.StatusBarUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

import app.transition.TransitionCallbacks;

import gamedetail.GameDetailPresenter2;

import java.util.List;

public class GameDetailActivity extends BaseActivity {

    public static final String EXTRA_GAME_ID = "game_id";
    public static final String EXTRA_IMG_URL = "img_url";

    public static final String EXTRA_AUTO_DOWNLOAD = "auto_download";

    /**
     * Read as an int: 0 collapses the banner area and 1 sizes the banner image. When the extra is
     * absent (-1) or holds any other value, the layout is left as inflated.
     */
    public static final String EXTRA_HAS_BANNER = "has_banner";

    /**
     * Copied from the intent in onCreate and cleared after the first onResume, so only the first
     * load requests a download.
     */
    private boolean autoDownload = false;

    @javax.inject.Inject
    GameDetailPresenter2 presenter;

    @BindView(R.id.layout_scroll)
    ObservableScrollView mLayoutScroll;

    @BindView(R.id.iv_right_icon1)
    ImageView mImgSerach;

    @BindView(R.id.iv_right_icon2)
    ImageView mImgShare;

    @BindView(R.id.layout_title)
    View mTitleBar;

    @BindView(R.id.iv_back)
    ImageView mImgBack;

    @BindView(R.id.view_bottom_line)
    View mViewLine;

    @BindView(R.id.tv_title_left)
    TextView mTitle;

    @BindView(R.id.layout_loading)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.iv_video_pic)
    ImageView mVideoPic;

    @BindView(R.id.layout_gamedetail_video)
    View layoutVideo;

    ShareDialog shareDialog;

    /**
     * Scroll offset in pixels at which the title bar becomes fully opaque; it is set from 112dp in
     * initScrollListener.
     */
    private int scrollThreshold;

    /**
     * titleBarOpaque and iconsWhite record the bar's current state, so updateTitleBar swaps images
     * and visibility only when the state changes, not on every scroll event.
     */
    private boolean titleBarOpaque = false;
    private boolean iconsWhite = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before anything else in onCreate so the shared-element callback is in place
        // before the enter transition begins.
        initTransition();
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_game_detail);
        setupTransparentStatusBar();
        String imgUrl = getIntent().getStringExtra(EXTRA_IMG_URL);
        autoDownload = getIntent().getBooleanExtra(EXTRA_AUTO_DOWNLOAD, false);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Fetched with findViewById before ButterKnife.bind, since the game icon is not a
            // bound field; without a URL the icon keeps its layout image.
            Glide.with(this).load(imgUrl).placeholder(R.mipmap.img_gameicon_normal).into((ImageView) findViewById(R.id.iv_game_icon));
        }
        // Must follow setContentView. The presenter binding, icon setup and scroll listener after
        // it all use the bound fields.
        ButterKnife.bind(this);
        presenter.bindActivity(this);
        initRightIcons();

        // Comes before the banner branch because setupNoBanner calls resetScroll, and resetScroll
        // reads scrollThreshold.
        initScrollListener();
        int hasBanner = getIntent().getIntExtra(EXTRA_HAS_BANNER, -1);
        if (hasBanner == 0) {
            setupNoBanner();
        } else if (hasBanner == 1) {
            setupBannerHeight();
        }
        startIconTransition();
    }

    private void setupNoBanner() {
        // Nulling the banner image makes the shared-element callback skip startVideoAnimation. The
        // title bar is then forced opaque, and the video container shrinks to the title bar's
        // height.
        mVideoPic = null;
        resetScroll();
        int newHeight = (int) getResources().getDimension(R.dimen.game_detail_title_height);
        layoutVideo.getLayoutParams().height = newHeight;
    }


    private void setupBannerHeight() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Half the shorter screen side: a 1080x1920 screen gives min 1080 and a banner height of
        // 540 pixels, the same in either orientation.
        int minimal = (displayMetrics.widthPixels > displayMetrics.heightPixels) ? displayMetrics.heightPixels : displayMetrics.widthPixels;
        mVideoPic.getLayoutParams().height = (int) (minimal * 0.5F);
    }

    /**
     * The body is empty. Status bar setup is done by setupTransparentStatusBar, which onCreate
     * calls after setContentView.
     */
    @Override
    protected void setupStatusBar() {

    }

    private void setupTransparentStatusBar() {
        // On API 23 and up the layout extends under a transparent status bar with dark status
        // icons. The root view stops fitting system windows, so no top padding is added for the
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //status bar icons color
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(0);
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                ViewCompat.setFitsSystemWindows(rootView, false);
            }
        } else {
            // Older versions keep a solid grey status bar instead, since the light-icon flag needs
            // API 23.
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#888888"));
        }
    }

    private void initTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    if (mVideoPic != null) {
                        startVideoAnimation();
                    }
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void startVideoAnimation() {
        AnimatorSet set = new AnimatorSet();
        // Grows the banner from zero scale while sliding it up 300 pixels into place over 300 ms,
        // accelerating toward the end.
        set.playTogether(
                ObjectAnimator.ofFloat(mVideoPic, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(mVideoPic, "scaleY", 0, 1),
                ObjectAnimator.ofFloat(mVideoPic, "translationY", 300, 0)
        );
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(300).start();
    }

    private void startIconTransition() {
        // The helper runs the enter transition only below Lollipop. There, the presenter loads all
        // sections once the transition's showView callback fires, after making the passed view
        // visible if there is one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ActivityTransitionHelper helper = ActivityTransitionHelper.createDefault();
            helper.runEnterTransition(this, (ImageView) findViewById(R.id.iv_game_icon));
            helper.setListener(new TransitionCallbacks.SceneVisibilityCallback() {
                @Override
                public void hideView(TransitionOptions transitionOptions, ImageView imageView, ScenesView scenesView, @Nullable View view) {

                }

                @Override
                public void showView(TransitionOptions transitionOptions, ImageView imageView, ScenesView scenesView, @Nullable View view) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    presenter.loadAllSections();
                }
            });
        }
    }

    public void showShareDialog() {
        // The dialog is created once and reused. If the content can't be built, nothing is shown
        // and the next tap tries again.
        if (shareDialog == null) {
            ShareContent content = buildShareContent();
            if (content == null) {
                return;
            }
            shareDialog = new ShareDialog(this, content);
        }

        shareDialog.show();
    }

    /**
     * Returns null silently when the presenter or game model isn't available yet, and with an
     * error toast when the game info or the selected product is missing. For product name P, money
     * 6 and values 10, the summary reads P, a newline, then ¥6【原价¥10】. The title is the game name
     * in 《》 followed by P, and a missing share URL becomes an empty string.
     */
    private ShareContent buildShareContent() {
        if (presenter == null) {
            return null;
        }
        GameDetailModel model = presenter.getGameDetail();
        if (model == null) {
            return null;
        }
        GameInfoBean gameInfo = model.game_info();
        if (gameInfo == null) {
            ToastUtil.show(this, "获取游戏分享信息异常", Toast.LENGTH_SHORT);
            return null;
        }
        ProductInfo productInfo = presenter.getProductInfo();
        if (productInfo == null) {
            ToastUtil.show(this, "获取所选充值套餐信息异常", Toast.LENGTH_SHORT);
            return null;
        }

        ShareContent content = new ShareContent();
        content.setTitle("《" + gameInfo.game_name() + "》" + productInfo.getProduct_name());
        String url = gameInfo.share_url() == null ? "" : gameInfo.share_url();
        content.setUrl(url);
        StringBuilder builder = new StringBuilder();
        builder.append(productInfo.getProduct_name()).append("\n");
        builder.append("\u00a5").append(productInfo.getMoney());
        builder.append("【原价\u00a5").append(productInfo.getValues()).append("】");
        content.setSummary(builder.toString());
        content.setImage_url(gameInfo.game_icon());
        return content;
    }

    /**
     * Only the vertical offset t is used; the other parameters match the scroll listener's
     * signature.
     */
    final void onScrollChanged(
            ObservableScrollView v,
            int l, int t, int oldl, int oldt,
            boolean atBottomOrNearBottom
    ) {
        updateTitleBar(t);
    }

    private void initScrollListener() {
        scrollThreshold = DensityUtils.dpToPx(112);
        mLayoutScroll.setScrollViewListener(
                this::onScrollChanged
        );
    }

    // Fades the title bar in while scrolling; past the threshold it turns opaque with dark icons.
    private void updateTitleBar(int t) {
        if (t >= scrollThreshold) {
            // Guarded so the opaque colour and dark icons are set once per crossing rather than on
            // every scroll event above the threshold.
            if (!titleBarOpaque) {
                titleBarOpaque = true;
                mTitleBar.setBackgroundColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                if (iconsWhite) {
                    iconsWhite = false;
                    mImgBack.setImageResource(R.mipmap.icon_backblack72_normal);
                    mImgShare.setImageResource(R.mipmap.icon_shareblack72_normal);
                    mImgSerach.setImageResource(R.mipmap.icon_search72_normal);
                    mTitle.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Cleared on every event below the threshold so the next crossing sets the opaque
            // state again.
            titleBarOpaque = false;
            // Linear alpha: with a threshold of 336 pixels, t = 168 gives 255*168/336 = 127, about
            // half opaque, and t = 0 gives a fully transparent bar.
            int alpha = 255 * t / scrollThreshold;
            mTitleBar.setBackgroundColor(Color.argb(alpha, 0xFF, 0xFF, 0xFF));
            if (!iconsWhite) {
                iconsWhite = true;
                mImgBack.setImageResource(R.mipmap.img_backwhite72_normal);
                mImgShare.setImageResource(R.mipmap.img_share_white);
                mImgSerach.setImageResource(R.mipmap.img_serach_white);
                mTitle.setVisibility(View.INVISIBLE);
                mViewLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate; a missing game id defaults
        // to 0. Clearing autoDownload afterward limits the auto-download request to this first
        // load.
        presenter.loadGame(getIntent().getIntExtra(EXTRA_GAME_ID, 0), autoDownload);
        autoDownload = false;
        // Glide requests are paused in onPause while the activity is not in the foreground, and
        // resumed here.
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1, R.id.iv_right_icon2})
    void doOnClick(View v) {
        // One handler for the three ids bound in the view binder. Back closes the page, the first
        // right icon opens search with a transition from the tapped view, and the second opens the
        // share dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right_icon1:
                SearchActivity.startWithTransition(this, v);
                break;
            case R.id.iv_right_icon2:
                GameDetailActivity.this.showShareDialog();
                break;
            default:
                break;
        }
    }

    private void initRightIcons() {
        // Both right icons start white to match the transparent title bar at scroll offset 0.
        mImgSerach.setVisibility(View.VISIBLE);
        mImgSerach.setImageResource(R.mipmap.img_serach_white);

        mImgShare.setVisibility(View.VISIBLE);
        mImgShare.setImageResource(R.mipmap.img_share_white);
    }

    public void showError() {
        // The error state shows the opaque title bar over the hidden scroll content, with the
        // no-network status in the loading layout.
        resetScroll();
        mLayoutScroll.setVisibility(View.INVISIBLE);
        mLoadingLayout.setStatus(LoadingLayout.STATE_NO_NETWORK);
    }

    public void resetScroll() {
        // Passes 2000 as a scroll offset, so whenever scrollThreshold is at most 2000 pixels this
        // takes the opaque branch; the scroll view itself is then reset.
        updateTitleBar(2000);
        mLayoutScroll.reset();
    }

    public static void startWithAutoDownload(Context context, int gameId) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_AUTO_DOWNLOAD, true);
        context.startActivity(intent);
    }

    public static void startWithBanner(Context context, int gameId, int hasBanner) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_HAS_BANNER, hasBanner);
        context.startActivity(intent);
    }

    /**
     * From Lollipop, the icon URL travels as an extra for onCreate to load, and the shared element
     * runs a scene transition under the name shareName. Older versions hand the URL to
     * ActivityTransitionHelper instead and never set EXTRA_IMG_URL.
     */
    public static void startWithTransition(Activity activity, View sharedElement, int gameId, @Nullable String iconUrl, int hasBanner) {
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_HAS_BANNER, hasBanner);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (iconUrl != null) {
                intent.putExtra(EXTRA_IMG_URL, iconUrl);
            }
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    sharedElement,
                    "shareName");
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            ActivityTransitionHelper.startIntentWithTransition(
                    activity,
                    intent,
                    sharedElement,
                    iconUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down, and Glide's memory cache is
        // cleared afterward.
        presenter.release();
        super.onDestroy();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities the share dialog launched are forwarded to it, but only once the
        // dialog exists.
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The title goes to the bound title text, which updateTitleBar shows only while the bar is
        // opaque.
        mTitle.setText(title);
    }
}
