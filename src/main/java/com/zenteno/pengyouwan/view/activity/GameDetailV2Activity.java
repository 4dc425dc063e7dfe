/*
 * Shows the detail screen for one game: a header with icon, title, size/type and discount label, a
 * download button, and a two-tab pager holding an intro fragment and a recharge fragment. onCreate
 * reads the launch extras, builds both fragments from them, then wires views, tabs, toolbar and
 * the download button in a fixed order, because later steps read fields and views set by earlier
 * ones. Once game data is known, updateGameInfo overwrites the intent values and refreshes the
 * header and button. Download progress arrives through onEventMainThread and goes to the same
 * button helper. A full-screen photo pager opened through showBigPhotos hides the header controls
 * until it is closed with position -1.
 */
package com.zenteno.pengyouwan.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at_2;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.MainActivity;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.DownloadInfo;
import com.zenteno.pengyouwan.ui.widget.AnimDownloadProgressButton;
import com.zenteno.pengyouwan.ui.widget.CustomScrollViewPager;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonHelper;
import com.zenteno.pengyouwan.ui.widget.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;
import download.DownloadInfoManager;
import fragment.IntroFragment;
import fragment.RechargeFragment;
import share.MoreMenuPopup;
import share.ShareDialog;
import util.ImageOptions;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情
 *
 */
public class GameDetailV2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys; start writes them and readIntent reads them, so both sides must use the
     * same constants (the from-ad flag uses the literal "KEY_FROM_AD" in both places).
     */
    private static final String EXTRA_GAME_URL = "GAME_URL";
    private static final String EXTRA_INDEX_PAGE = "INDEX_PAGE";
    private static final String EXTRA_GAME_ID = "KEY_ID";
    private static final String EXTRA_GAME_PIC = "KEY_GAME_PIC";
    private static final String EXTRA_GAME_NAME = "KEY_GAME_NAME";
    /**
     * Value of the index-page extra that opens the screen on the second (recharge) tab; callers
     * pass it to start as indexPage.
     */
    public static final String EXTRA_INDEX_PAGE_TWO = "INDEX_PAGE_TWO";
    /**
     * Backing list for the tab adapter, filled through TabPagerAdapter.addFragment; index 0 is the
     * intro fragment and index 1 the recharge fragment, which is what setupTabs and selectPage
     * rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    RelativeLayout downloadLayout;
    private ImageView topIconView;
    ImageView backButton, moreButton;
    View topView;
    TextView titleText, sizeTypeText, titleBarText;
    private TextView discountText;
    ViewPager bigPhotoPager;
    CustomScrollViewPager viewPager;
    PagerSlidingTabStrip tabStrip;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = ImageOptions.defaultOptions();

    private IntroFragment introFragment;
    private RechargeFragment rechargeFragment;
    private BigPhotoPagerAdapter bigPhotoAdapter;

    /**
     * Set by readIntent; picks the starting tab and keeps the download area hidden on the recharge
     * tab, also after updateGameInfo runs.
     */
    private boolean startOnSecondPage = false;
    /**
     * When true, leaving through the back button or the back key also starts MainActivity.
     */
    private boolean fromAd;
    private boolean dataLoaded = false;
    /**
     * screenWidth holds the display width in pixels, read once in onCreate and used to size
     * big-photo images.
     */
    private int pendingIndex, screenWidth;
    public AppBarLayout appBarLayout;
    private MoreMenuPopup shareHelper;
    /**
     * Set in enterBigPhotoMode at the same time as tab swiping is turned off.
     */
    boolean scrollLocked = false;
    /**
     * True while the big-photo pager is visible; showBigPhotos uses it to hide or show five header
     * views together.
     */
    boolean downloadShowing = false;
    /**
     * Game values start from the intent (id, name, picture) and are replaced by updateGameInfo
     * before being handed to the download button helper.
     */
    String discount, cDiscount, gameName, gamePic, shareUrl;
    private String boxId, boxTitle, gameId, gameUrl, packageName, extraInfo;

    /**
     * Stored download state for gameId, looked up once in initDownloadButton; later changes reach
     * the helper through onEventMainThread.
     */
    private DownloadInfo downloadInfo;
    private DownloadInfoManager downloadInfoManager;
    private DownloadButtonHelper downloadButtonHelper;
    private AnimDownloadProgressButton downloadButton;
    // 分享
    ShareDialog shareListener = null;
    boolean paused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail2);

        // The display width is read before any view needs it, since big-photo heights are derived
        // from it.
        WindowManager wmm = (WindowManager) getSystemService(WINDOW_SERVICE);
        screenWidth = wmm.getDefaultDisplay().getWidth();
        // Order matters: readIntent fills the fields initFragments bundles, findViews must run
        // before setupTabs touches downloadLayout, and initDownloadButton needs both the intent
        // fields and the button view.
        readIntent();
        initFragments();
        findViews();
        setupTabs();
        initViews();
        initDownloadButton();
        EventBus.getDefault().a(this);
    }

    /**
     * Both tab fragments get the same argument bundle with the id, picture and name from the
     * intent; any of these is null when its extra was absent.
     */
    private void initFragments() {
        Bundle b = new Bundle();
        b.putString("gid", gameId);
        b.putString("gamePic", gamePic);
        b.putString("gameName", gameName);
        introFragment = new IntroFragment();
        introFragment.g(b);
        rechargeFragment = new RechargeFragment();
        rechargeFragment.g(b);
    }

    /**
     * Missing extras leave the string fields null and fromAd false.
     */
    private void readIntent() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
            gamePic = getIntent().getStringExtra(EXTRA_GAME_PIC);
            gameName = getIntent().getStringExtra(EXTRA_GAME_NAME);
            gameUrl = getIntent().getStringExtra(EXTRA_GAME_URL);
            fromAd = getIntent().getBooleanExtra("KEY_FROM_AD", false);
            // The null check comes first so that a missing index-page extra leaves
            // startOnSecondPage false instead of calling equals on null.
            if (getIntent().getStringExtra(EXTRA_INDEX_PAGE) != null
                    && getIntent().getStringExtra(EXTRA_INDEX_PAGE).equals(EXTRA_INDEX_PAGE_TWO)) {
                startOnSecondPage = true;
            }
        }
    }

    private void initViews() {
        loadHeader();
        initBigPhotoLayout();
        setupToolbar();
        bindListeners();
    }

    private void findViews() {
        downloadLayout = (RelativeLayout) findViewById(R.id.rl_gamedetail_download);
        topIconView = (ImageView) findViewById(R.id.iv_gamedetail_top_icon);
        titleText = (TextView) findViewById(R.id.tv_gamedetail_title);
        discountText = (TextView) findViewById(R.id.tv_game_discount);
        sizeTypeText = (TextView) findViewById(R.id.tv_gamedetail_size_type);
        titleBarText = (TextView) findViewById(R.id.tv_gamedetail_title3);
        backButton = (ImageView) findViewById(R.id.iv_gamedetail_back3);
        moreButton = (ImageView) findViewById(R.id.iv_gamedetail_more3);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_barlayout);
        downloadButton = (AnimDownloadProgressButton) findViewById(R.id.btn_game_download);
        bigPhotoPager = (ViewPager) findViewById(R.id.viewpager_big_photo);
        topView = findViewById(R.id.view_gamedetail_top);

    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        appBarLayout.a(new AppBarOffsetListener(this));
    }

    /**
     * The name is shown only when a picture URL is present; an intent carrying a name but no
     * picture leaves both title views empty.
     */
    private void loadHeader() {
        if (gamePic != null) {
            imageLoader.displayImage(gamePic, topIconView, displayOptions);
        }
        titleText.setText((gamePic == null) ? "" : gameName);
        titleBarText.setText((gamePic == null) ? "" : gameName);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getDimension returns pixels for dp_30, and the int cast drops any fraction.
        int trOffset = (int) getResources().getDimension(R.dimen.dp_30);
        toolbar.b(trOffset, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().a("");
        getSupportActionBar().c(false);
    }

    /**
     * Makes the photo pager fill its RelativeLayout parent whenever it is shown.
     */
    private void initBigPhotoLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        bigPhotoPager.setLayoutParams(params);
    }

    /**
     * The popup is created on the first tap and reused; its default items are switched off on
     * every show.
     */
    private void showShareMenu(final View v) {
        if (shareHelper == null) {
            shareHelper = new MoreMenuPopup(this, new GameDetailMenuListener(this));
        }
        shareHelper.setShowDefaultItems(false);
        shareHelper.show(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after a tap on the more button has created the popup.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null context does nothing. Passing EXTRA_INDEX_PAGE_TWO as indexPage opens the recharge
     * tab; any other value, including null, opens the intro tab.
     */
    public static void start(Context ctx, String gameId, String gamePic, String gameName, String indexPage, boolean
            fromAd) {
        if (ctx != null) {
            Intent i = new Intent(ctx, GameDetailV2Activity.class);
            i.putExtra(EXTRA_GAME_ID, gameId);
            i.putExtra(EXTRA_GAME_PIC, gamePic);
            i.putExtra(EXTRA_GAME_NAME, gameName);
            i.putExtra(EXTRA_INDEX_PAGE, indexPage);
            i.putExtra("KEY_FROM_AD", fromAd);
            ctx.startActivity(i);
        }
    }

    private void setupTabs() {
        viewPager = (CustomScrollViewPager) findViewById(R.id.viewpager);
        // Swiping between tabs starts enabled; enterBigPhotoMode turns it off.
        viewPager.setNoScroll(false);
        setupPagerAdapter(viewPager);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setViewPager(viewPager);
        tabStrip.setTextColor(Color.parseColor("#666666"));
        // Tab strip and pager are moved to the same starting index, 1 for the recharge tab, and
        // the download area is hidden on that tab.
        tabStrip.setSelectPosition(startOnSecondPage ? 1 : 0);
        viewPager.setCurrentItem(startOnSecondPage ? 1 : 0);
        downloadLayout.setVisibility(startOnSecondPage ? View.GONE : View.VISIBLE);
        tabStrip.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Any index other than 1 selects the intro tab, so 2 or -1 both go to 0; the app bar is
     * expanded so the header shows after switching.
     */
    final void selectPage(int index) {
        viewPager.setCurrentItem(index == 1 ? 1 : 0);
        appBarLayout.setExpanded(true);
    }

    /**
     * Adding intro first and recharge second fixes their tab positions at 0 and 1.
     */
    private void setupPagerAdapter(ViewPager pager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(introFragment, getString(R.string.introduce_tip));
        adapter.addFragment(rechargeFragment, getString(R.string.recharge));

        pager.setAdapter(adapter);
    }

    /**
     * Fragments are kept in the activity's fragments list while titles stay in the adapter;
     * addFragment appends to both, so the same position pairs a fragment with its title.
     */
    class TabPagerAdapter extends at_2 {
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gamedetail_back3:
                // When the screen was opened from an ad, going back starts MainActivity before
                // this screen finishes.
                if (fromAd) {
                    MainActivity.startMainActivity(this);
                }
                finish();
                break;
            case R.id.iv_gamedetail_more3:
                showShareMenu(v);
                break;
        }
    }

    /**
     * A position of -1 hides the photo pager and shows again the header views hidden on opening.
     */
    public void showBigPhotos(final int position) {
        if (position == -1) {
            downloadShowing = false;
            bigPhotoPager.setVisibility(View.GONE);
        } else {
            // The adapter is built on first opening from the intro fragment's game photos; if that
            // fragment has no game data yet, the adapter stays null.
            if (bigPhotoAdapter == null) {
                if (introFragment != null && introFragment.getGameData() != null
                        && introFragment.getGameData().getPhotos() != null) {
                    bigPhotoAdapter = new BigPhotoPagerAdapter(this, introFragment.getGameData().getPhotos());
                }
            } else {
                // Later openings reuse the adapter and reload the photo list, so photos loaded
                // after the first opening are shown.
                bigPhotoAdapter.setPhotos(introFragment.getGameData().getPhotos());
                bigPhotoAdapter.notifyDataSetChanged();
            }
            // Keeps up to six pages on each side of the current one alive, so nearby photos are
            // not reinflated while swiping.
            bigPhotoPager.setOffscreenPageLimit(6);
            bigPhotoPager.setAdapter(bigPhotoAdapter);
            bigPhotoPager.setVisibility(View.VISIBLE);
            bigPhotoPager.setCurrentItem(position);

            downloadShowing = true;
        }
        // One flag drives all five views: opening hides the back button, download area, title
        // text, more button and top view, and position -1 shows them again.
        backButton.setVisibility(downloadShowing ? View.GONE : View.VISIBLE);
        downloadLayout.setVisibility(downloadShowing ? View.GONE : View.VISIBLE);
        titleBarText.setVisibility(downloadShowing ? View.GONE : View.VISIBLE);
        moreButton.setVisibility(downloadShowing ? View.GONE : View.VISIBLE);
        topView.setVisibility(downloadShowing ? View.GONE : View.VISIBLE);
    }

    class BigPhotoPagerAdapter extends PagerAdapter {
        private List<String> photos;
        private Context context;

        public BigPhotoPagerAdapter(Context context, List<String> photos) {
            this.context = context;
            this.photos = photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            // A null photo list counts as zero pages.
            return photos != null ? photos.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own inflated item view, as returned by
            // instantiateItem.
            return arg0.equals(arg1);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position gets a freshly inflated item; destroyItem removes that same view from
            // the container.
            RelativeLayout item = (RelativeLayout) View.inflate(context,
                    R.layout.item_gamedetail_big_photo, null);
            ImageView imageView = (ImageView) item.findViewById(R.id.iv_big_photo);
            // The height keeps a 640:360 ratio to the screen width; a 1080-pixel-wide screen gives
            // 1080 × 640 / 360 = 1920 pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth
                    * getResources().getDimension(R.dimen.dp_640) / getResources().getDimension(R.dimen.dp_360)));
            // Each new page grows its image from zero to full size over 300 ms, on both axes
            // together.
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.0F, 1.0F);
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.0F, 1.0F);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(300);
            set.play(scaleAnimatorY).with(scaleAnimatorX);
            set.start();
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(new BigPhotoClickListener(this));
            imageLoader.displayImage(photos.get(position), imageView,
                    displayOptions);
            // Adding at index 0 puts the new page below views already in the container.
            container.addView(item, 0);
            return item;
        }
    }

    /**
     * Takes the loaded game data and replaces the intent values with it, then refreshes the
     * button, header, discount label, size/type text and, for favorited games, the recharge tab.
     */
    public void updateGameInfo(String gid, String gamepic, String gamename, String size,
                               String gametype, String boxid, String boxtitle, String
                                       discount, String discount24, String pkgurl, String shareurl,
                               boolean isFavorited, String package_name) {
        Logger.log("GameDetailV2Activity---->>>data" +
                ".gid:" + gid + "\n--data.gamepic:" + gamepic + "\n--data.gameName:" + gamename + "\n--data.size:" + size
                + "\n--data.type:" + gametype + "\n--data.boxid:" + boxid + "\n--data.boxtitle:" + boxtitle + "\n--data.discount:" +
                "" + discount + "\n--data.cDiscount:" + discount24
                + "\n--data.shareurl:" + shareurl + "\n--data.pkgurl:" + pkgurl + "\n--data.package_name:" + package_name);
        gameId = gid;
        gamePic = gamepic;
        gameName = gamename;
        gameUrl = pkgurl;
        boxTitle = boxtitle;
        boxId = boxid;
        this.discount = discount;
        cDiscount = discount24;
        shareUrl = shareurl;
        packageName = package_name;
        // The helper is refreshed only when package name, id, package URL, name and picture are
        // all non-blank; otherwise the button keeps the info set in initDownloadButton.
        if (packageName != null && !packageName.trim().equals("") && gameId != null && !gameId.trim().equals("") &&
                gameUrl != null && !gameUrl.trim().equals("") && gameName != null && !gameName.trim().equals("")
                && gamePic != null && !gamePic.trim().equals("")) {
            downloadButtonHelper.setGameInfo(packageName, gid, gameUrl,
                    gamename, extraInfo,
                    gamepic, this.discount, boxId, boxTitle);
            downloadButtonHelper.updateButton();
        }
        if (gamePic != null) {
            imageLoader.displayImage(gamePic, topIconView, displayOptions);

        }
        titleText.setText((gamePic == null) ? "" : gameName);
        titleBarText.setText((gamePic == null) ? "" : gameName);
        moreButton.setVisibility(View.VISIBLE);
        // The download area again follows the starting tab and stays hidden when the screen opened
        // on recharge.
        downloadLayout.setVisibility(startOnSecondPage ? View.GONE : View.VISIBLE);
        try {
            // A positive box id takes priority over the discount: 1 shows the open-box label, 2
            // the return-coin label, and other positive values leave the label as it was; a
            // non-numeric box id hides it.
            if (boxid != null && Integer.parseInt(boxid) > 0) {
                if (Integer.parseInt(boxid) == 1) {
                    discountText.setVisibility(View.VISIBLE);
                    discountText.setText(R.string.open_box);
                } else if (Integer.parseInt(boxid) == 2) {
                    discountText.setVisibility(View.VISIBLE);
                    discountText.setText(R.string.return_coin);
                }

            } else {
                // With a null, zero or negative box id, a discount of 10 hides the label and any
                // other number shows with the discount suffix, so "8.5" becomes "8.5" plus
                // R.string.discount; unparsable text hides it.
                if (discount != null && discount.length() > 0) {
                    try {
                        if (Float.parseFloat(discount) == 10.0) { // 折扣为10不显示折扣
                            discountText.setVisibility(View.GONE);
                        } else {
                            discountText.setVisibility(View.VISIBLE);
                            discountText.setText(discount + getString(R.string.discount));
                        }
                    } catch (Exception e) {
                        discountText.setVisibility(View.GONE);
                    }
                } else
                    discountText.setVisibility(View.GONE);
            }
        } catch (NumberFormatException ex) {
            discountText.setVisibility(View.GONE);
        }
        // Size and type are joined as "size | type"; with only a size, the size alone is shown;
        // otherwise the type text is set as is.
        if (size != null && size.length() != 0 && gametype != null && gametype.length() != 0) {
            sizeTypeText.setText(size + " | " + gametype);
        } else if (size != null && size.length() != 0) {
            sizeTypeText.setText(size + "");
        } else {
            sizeTypeText.setText(gametype);
        }
        // The recharge tab reloads for this game only when it is favorited.
        if (isFavorited) {
            rechargeFragment.refreshData(gameId);
        }
    }

    /**
     * Gets any stored download for gameId and gives it to the helper with the button view; at
     * onCreate time only the intent-derived game fields are filled, and updateGameInfo supplies
     * the rest later.
     */
    private void initDownloadButton() {
        downloadInfoManager = DownloadInfoManager.getInstance();
        downloadInfo = downloadInfoManager.getDownloadInfo(gameId);
        downloadButtonHelper = new DownloadButtonHelper(null, downloadInfo, downloadButton);
        downloadButtonHelper.setGameInfo(packageName, gameId, gameUrl, gameName, extraInfo, gamePic, discount, boxId, boxTitle);
        downloadButtonHelper.setActivity(this);
        downloadButtonHelper.setShowDialog(true);
        downloadButtonHelper.setDialogClickListener(new DownloadDialogListener(this));
    }

    /**
     * Events for other games are skipped by comparing the event label with gameId; the helper
     * check covers events that arrive before initDownloadButton.
     */
    public void onEventMainThread(DownloadInfo info) {
        if (info != null && downloadButtonHelper != null && info.getLabel().equals(gameId)) {
            downloadButtonHelper.updateDownloadInfo(info);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().d(this);
    }

    /**
     * Locks tab swiping and hides the discount label and more button; INVISIBLE keeps the label's
     * space in the layout.
     */
    public void enterBigPhotoMode() {
        viewPager.setNoScroll(true);
        scrollLocked = true;
        discountText.setVisibility(View.INVISIBLE);
        moreButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The same ad return path as the back button.
        super.onBackPressed();
        if (fromAd) {
            MainActivity.startMainActivity(this);
        }
        finish();
    }
}
