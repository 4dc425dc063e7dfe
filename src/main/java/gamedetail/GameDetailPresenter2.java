/*
 * Drives the game detail page: it receives game data from the host presenter through the
 * GameDetailView callbacks and binds each page section to its own stub view. Each stub is created
 * lazily on the first non-null data for its section, then reused and recorded in stubViews so
 * release can free it. The video and game info sections are bound on every showContent call. The
 * other sections are bound only through loadAllSections, either directly or after a 750 ms delay
 * delivered on the main thread, and that method also makes the content area visible. bindActivity
 * (or bindRootView) must run before data arrives, because every bind reads rootView and activity.
 */
package gamedetail;

import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.ChargeInfoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.DiscountInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameTagAndDescModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVersionModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVideoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.ScreenshotInfo;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.OneBtnTipsDialog;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.ChargeInfoStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.DiscountInoStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.ExpandGameStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameInfoStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameListStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameTagAndDescStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.GameVersionInfoStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.ScreenshotStubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.StubView;
import com.zenteno.pengyouwan.ui.gamedetail.stubview.VedioInfoStubView;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.util.ToastUtil;

import app.di.annotation.ActivityScope;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Description : 游戏下载详情页面
 */
@ActivityScope
public class GameDetailPresenter2 implements GameDetailView {
    /**
     * The game info section; startDownload, onCollectResult and startPendingDownload all reach the
     * download logic through it, cast to GameInfoStubView.
     */
    private StubView<GameInfoBean> gameInfoStub;
    private StubView<ChargeInfoModel> chargeInfoStub;       //充值信息
    private StubView<GameVideoModel> videoStub;            //视频、游戏简介录屏、游戏公告
    private StubView<DiscountInfo> discountStub;           //折扣信息
    private StubView<GameTagAndDescModel> tagDescStub;  //游戏标签、游戏描述
    private StubView<GameVersionModel> versionStub;           //游戏基础信息

    private StubView<ScreenshotInfo> screenshotStub;
    private StubView<GameInfoBean> expandGameStub;
    /**
     * These three list sections share one stub class and differ only by the layout and the int
     * passed to the constructor (1, 2 or 3).
     */
    private StubView<ArrayList<GameInfoBean>> sameGameStub;
    private StubView<ArrayList<GameInfoBean>> sameComGameStub;
    private StubView<ArrayList<GameInfoBean>> othersGameStub;
    private GameDetailActivity activity;
    private GameDetailModel gameDetail;
    private GameDetailPresenter host;
    /**
     * Each stub is appended once, when its null check first creates it, so release visits each one
     * once; it is set to null by release.
     */
    private ArrayList<StubView> stubViews;
    private View contentView;
    /**
     * Stays false until the first effective loadAllSections call; showContent uses it to choose
     * between binding the remaining sections now or scheduling the delayed load.
     */
    public boolean loaded = false;
    /**
     * Set in bindGameInfo and passed to the charge stub's setPageSource; game info is always bound
     * before charge info, so it is filled when present.
     */
    private String gameIcon;

    private View rootView;

    /**
     * Registers this object as the host's view, so the host's results come back through the
     * overridden callbacks below.
     */
    @Inject
    public GameDetailPresenter2(GameDetailPresenter p) {
        host = p;
        stubViews = new ArrayList<>(12);
        host.attachView(this);
    }

    private boolean autoDownloadPending;

    /**
     * The flag is kept until a game detail arrives with the game info stub already bound. Then
     * startPendingDownload clears it and calls startDownload once.
     */
    public void loadGame(int gameId, boolean autoDownload) {
        // Only records the id on the host; the flag is consumed later, when a full detail arrives.
        host.setGameId(gameId);
        this.autoDownloadPending = autoDownload;
    }

    /**
     * contentView is the container that loadAllSections makes visible once every section is bound.
     */
    public void bindRootView(View root) {
        rootView = root;
        // 父布局
        contentView = root.findViewById(R.id.layout_space);

    }

    public void bindActivity(GameDetailActivity a) {
        activity = a;
        // Section layouts are looked up under the activity's whole content tree.
        bindRootView(a.findViewById(android.R.id.content));
    }

    /**
     * Does nothing without a root view or data. For example, a cached detail binds video and game
     * info and schedules a load; if the network detail arrives within 750 ms it schedules a second
     * one. The first timer binds everything and sets loaded, and the second returns early.
     */
    public void showContent() {
        if (rootView != null && gameDetail != null) {
            bindVideo(gameDetail.banner_and_bulletin());
            bindGameInfo(gameDetail.game_info());
            if (loaded) {
                bindChargeInfo(gameDetail.charge_info());
                bindDiscount(gameDetail.discount_info());
                bindTagAndDesc(gameDetail.game_desc_and_tags());
                bindVersion(this.gameDetail.game_version_info());

                bindScreenshots(gameDetail.screenshots());
                bindExpandGame(gameDetail.expand_game());
                bindSameGames(gameDetail.same_games());
                bindSameComGames(gameDetail.same_com_games());
                bindOthersGames(gameDetail.others_games());
            } else
                scheduleShowContent();
        }
    }

    private void scheduleShowContent() {
        // The value is only a trigger; the result is observed on the main thread because
        // onDelayedShow touches views, and errors are only printed.
        Observable.just(1)
                .delay(750L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayedShow, Throwable::printStackTrace);
    }

    private void onDelayedShow(Integer i) {
        loadAllSections();
    }

    /**
     * Returns early after the first effective run, with no data, or after release, so sections are
     * bound by this path at most once. When game_state is 0, the game info and video stubs get
     * hideStub first.
     */
    public void loadAllSections() {
        if (loaded || gameDetail == null || stubViews == null)
            return;
        loaded = true;
        if (gameDetail.game_state() == 0) {
            hideStub(gameInfoStub);
            hideStub(videoStub);
        }
        bindChargeInfo(gameDetail.charge_info());
        bindDiscount(gameDetail.discount_info());
        bindTagAndDesc(gameDetail.game_desc_and_tags());
        bindVersion(this.gameDetail.game_version_info());
        bindScreenshots(gameDetail.screenshots());
        bindExpandGame(gameDetail.expand_game());
        bindSameGames(gameDetail.same_games());
        bindSameComGames(gameDetail.same_com_games());
        bindOthersGames(gameDetail.others_games());
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other sections, the activity is handed to this stub only when it is created, not
     * on every bind.
     */
    private void bindVideo(GameVideoModel video) {
        if (video != null) {
            if (videoStub == null) {
                videoStub = new VedioInfoStubView(rootView.findViewById(R.id.layout_gamedetail_video));
                stubViews.add(videoStub);
                videoStub.setActivity(activity);
            }
            videoStub.bind(video);
        } else
            hideStub(videoStub);
    }

    private void bindChargeInfo(ChargeInfoModel chargeInfo) {
        if (chargeInfo != null) {
            if (chargeInfoStub == null) {
                chargeInfoStub = new ChargeInfoStubView(rootView.findViewById(R.id.layout_gamedetail_chargeinfos));
                stubViews.add(chargeInfoStub);
            }
            chargeInfoStub.setActivity(activity);
            chargeInfoStub.setCallback(host);
            chargeInfoStub.bind(chargeInfo);
            ((ChargeInfoStubView) chargeInfoStub).setPageSource(gameIcon);
        } else
            hideStub(chargeInfoStub);
    }

    private void bindGameInfo(GameInfoBean gameInfo) {
        if (gameInfo != null) {
            if (gameInfoStub == null) {
                gameInfoStub = new GameInfoStubView(rootView.findViewById(R.id.layout_gamedetail_gameinfo));
                stubViews.add(gameInfoStub);
            }
            // The package name and os are copied onto the host before binding, so host logic
            // reached through the stub's callback sees this game's values.
            host.setPassport(gameInfo.package_name());
            host.os = gameInfo.os();
            gameIcon = gameInfo.game_icon();
            gameInfoStub.setActivity(activity);
            gameInfoStub.setCallback(host);
            gameInfoStub.bind(gameInfo);
        } else
            hideStub(gameInfoStub);
    }

    /**
     * Null-safe: a section whose stub was never created is left alone; otherwise the stub's
     * adjustTitleHeight is called.
     */
    private void hideStub(StubView stub) {
        if (stub != null) {
            stub.adjustTitleHeight();
        }
    }

    private void bindDiscount(DiscountInfo discount) {
        // A discount with a null or empty tag_infos list is treated the same as no discount.
        if (discount != null && discount.tag_infos() != null && discount.tag_infos().size() > 0) {
            if (discountStub == null) {
                discountStub = new DiscountInoStubView(rootView.findViewById(R.id.layout_gamedetail_discountinfo));
                stubViews.add(discountStub);
            }
            discountStub.setActivity(activity);
            discountStub.bind(discount);
        } else
            hideStub(discountStub);
    }

    private void bindTagAndDesc(GameTagAndDescModel tagAndDesc) {
        if (tagAndDesc != null) {
            if (tagDescStub == null) {
                tagDescStub = new GameTagAndDescStubView(rootView.findViewById(R.id.layout_gamedetail_taganddesc));
                stubViews.add(tagDescStub);
            }
            tagDescStub.setActivity(activity);
            tagDescStub.bind(tagAndDesc);
        } else
            hideStub(tagDescStub);
    }

    private void bindVersion(GameVersionModel versionInfo) {
        if (versionInfo != null) {
            if (versionStub == null) {
                versionStub = new GameVersionInfoStubView(rootView.findViewById(R.id.layout_gamedetail_versioninfo));
                stubViews.add(versionStub);
            }
            versionStub.setActivity(activity);
            versionStub.setCallback(host);
            versionStub.bind(versionInfo);
        } else
            hideStub(versionStub);
    }

    public GameDetailModel getGameDetail() {
        return gameDetail;
    }

    public ProductInfo getProductInfo() {
        // Null until the charge section has been built; otherwise it is whatever product that stub
        // reports as selected.
        return chargeInfoStub != null ? ((ChargeInfoStubView) chargeInfoStub).getSelectedProduct() : null;
    }

    private void bindScreenshots(ScreenshotInfo screenShot) {
        if (screenShot != null) {
            if (screenshotStub == null) {
                screenshotStub = new ScreenshotStubView(rootView.findViewById(R.id.layout_gamedetail_screenshot));
                stubViews.add(screenshotStub);
            }
            screenshotStub.setActivity(activity);
            screenshotStub.setCallback(host);
            screenshotStub.bind(screenShot);
        } else
            hideStub(screenshotStub);
    }

    private void bindExpandGame(GameInfoBean expandGame) {
        if (expandGame != null) {
            if (expandGameStub == null) {
                expandGameStub = new ExpandGameStubView(rootView.findViewById(R.id.layout_gamedetail_expandgame));
                stubViews.add(expandGameStub);
            }
            expandGameStub.setActivity(activity);
            expandGameStub.bind(expandGame);
        } else
            hideStub(expandGameStub);
    }

    private void bindSameGames(ArrayList<GameInfoBean> sameGames) {
        // A null or empty list both fall to hideStub; the same rule holds for the two other list
        // sections.
        if (sameGames != null && sameGames.size() > 0) {
            if (sameGameStub == null) {
                sameGameStub = new GameListStubView(rootView.findViewById(R.id.layout_gamedetail_samegame), 1);
                stubViews.add(sameGameStub);
            }
            sameGameStub.setActivity(activity);
            sameGameStub.setCallback(host);
            sameGameStub.bind(sameGames);
        } else
            hideStub(sameGameStub);
    }

    private void bindSameComGames(ArrayList<GameInfoBean> sameComGames) {
        if (sameComGames != null && sameComGames.size() > 0) {
            if (sameComGameStub == null) {
                sameComGameStub = new GameListStubView(rootView.findViewById(R.id.layout_gamedetail_samecomgame), 2);
                stubViews.add(sameComGameStub);
            }
            sameComGameStub.setActivity(activity);
            sameComGameStub.setCallback(host);
            sameComGameStub.bind(sameComGames);
        } else
            hideStub(sameComGameStub);
    }

    private void bindOthersGames(ArrayList<GameInfoBean> othersGames) {
        if (othersGames != null && othersGames.size() > 0) {
            if (othersGameStub == null) {
                othersGameStub = new GameListStubView(rootView.findViewById(R.id.layout_gamedetail_othersgame), 3);
                stubViews.add(othersGameStub);
            }
            othersGameStub.setActivity(activity);
            othersGameStub.setCallback(host);
            othersGameStub.bind(othersGames);
        } else
            hideStub(othersGameStub);
    }

    @Override
    public void showGameDetail(GameDetailModel game) {
        if (game == null)
            return;

        gameDetail = game;
        if (gameDetail.game_state() == 0) {
            showOfflineTips();
        } else {
            activity.setTitle(game.game_info().game_name());
            showContent();
            startPendingDownload();
        }
    }


    private void showOfflineTips() {
        new OneBtnTipsDialog(activity, R.style.UpdationDialog).show();
    }

    private void startPendingDownload() {
        // autoDownloadPending stays set until the game info stub exists, so the download is deferred
        // rather than lost.
        if (autoDownloadPending) {
            // showContent runs just before this call, so the stub exists here whenever a root view
            // is bound and the detail carries game info.
            if (gameInfoStub != null) {
                autoDownloadPending = false;
                ((GameInfoStubView) gameInfoStub).startDownload();
            }
        }
    }

    @Override
    public void startDownload() {
        // Silently ignored until the game info section exists.
        if (gameInfoStub != null)
            ((GameInfoStubView) gameInfoStub).startDownload();
    }

    @Override
    public void onCollectResult(boolean success) {
        if (gameInfoStub != null) {
            ((GameInfoStubView) gameInfoStub).onCollectResult(success);
        }
    }

    @Override
    public void onSubmitResult(boolean success) {

    }

    @Override
    public void showError(Throwable e) {
        // The empty state is shown only if no cached detail has arrived; a network error after
        // cached data leaves the cached page in place with just the toast.
        ToastUtil.show(activity, "网络或数据异常", 0);
        if (!hasGameData)
            showGameInfoEmpty();
        e.printStackTrace();
    }

    /**
     * After this, loadAllSections returns early because stubViews is null, and showGameInfoEmpty
     * does nothing because activity is null.
     */
    public void release() {

        for (StubView stub : stubViews) {
            if (stub != null)
                stub.release();
        }

        stubViews.clear();
        stubViews = null;

        host.detachView();
        host = null;

        activity = null;
    }

    @Override
    public void showGameInfoEmpty() {
        if (activity != null)
            activity.showError();
    }

    /**
     * Set by showCachedGameDetail before its null check, so even a null cached result suppresses
     * the empty state in showError.
     */
    private boolean hasGameData = false;

    @Override
    public void showCachedGameDetail(GameDetailModel cached) {
        this.hasGameData = true;
        if (cached != null) {
            gameDetail = cached;
            activity.setTitle(cached.game_info().game_name());
            showContent();
        }
    }

    @Override
    public void onLoginRequired() {
        MainActivity.startAutoLogin(activity);
    }
}
