/*
 * Runs the launch-screen ad. It shows an image already cached in a private folder, asks the
 * repository for the current ad, and downloads a new image in the background. displayCachedAd is
 * the entry point: it hands any ready file to adReadyListener, starts the server fetch, and starts
 * a three-second countdown. The countdown feeds countdownListener and ends by calling
 * finishListener, so all three listeners should be set before that call. Downloads are written
 * under a temporary name and renamed when complete, and the folder scan skips that temporary name.
 * The ad model is also stored in a SQLite cache, which showAd and showAdFromIntent read to open
 * the ad's link.
 */
package com.zenteno.pengyouwan.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import data.GameApi;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.ad.ADImageModel;
import com.zenteno.pengyouwan.download.DownloadException;
import com.zenteno.pengyouwan.download.DownloadListener2;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.download.DownloadRequest;
import com.zenteno.pengyouwan.local.SqliteCacheStore;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;
import com.zenteno.pengyouwan.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AdManager {

    public static final String TAG = "ADManager";
    private static final String ACTION_EXTRA = "ADManager_ACTION";
    /**
     * Number of one-second ticks before finishListener is called.
     */
    private static final int COUNTDOWN_SECONDS = 3;
    /**
     * Appended to the app cache path; every ad file, finished or partial, lives directly in this
     * folder.
     */
    private static final String AD_CACHE_DIR = "/AD_CACHE";
    /**
     * Marks a download in progress; renameDownloadedAd removes it once the download completes.
     */
    private static final String DOWNLOADING_SUFFIX = ".ADdaownload";
    private final String cacheDirPath;
    private final File adCacheDir;
    /**
     * adReadyListener is called synchronously from displayCachedAd, while the countdown listeners
     * are called on the main thread.
     */
    private rx.functions.Action1<File> adReadyListener;
    private rx.functions.Action1<Boolean> finishListener;
    private rx.functions.Action1<Integer> countdownListener;
    /**
     * Current tick subscription, or null when no countdown is running; cancelCountdown resets it.
     */
    private rx.Subscription countdownSubscription;
    private Context context;
    private GameApi repository;

    /**
     * Creates the cache folder and the ADImageModel table up front, so later lookups, inserts and
     * downloads can count on both being there.
     */
    public AdManager(Context context, GameApi dataRepository) {
        this.context = context;
        this.repository = dataRepository;
        cacheDirPath = context.getCacheDir().getAbsolutePath();
        adCacheDir = ensureCacheDir();
        SqliteCacheStore.getInstance(context).createTable(ADImageModel.class);
    }

    private File ensureCacheDir() {
        File cacheDir = new File(cacheDirPath + AD_CACHE_DIR);
        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * Set by the last displayCachedAd and checked on each tick: with no cached image the countdown
     * runs without updating the display, and only the finish callback fires.
     */
    private boolean adAvailable;

    /**
     * Example: a folder with one finished image named after its ad id reports that file and then
     * asks the server about that id. An empty folder reports nothing and sends an empty id. The
     * countdown starts in both cases.
     */
    public void displayCachedAd() {
        String adId = findFirstCachedFileName();
        File adFile = getCachedFile(adId);
        adAvailable = (adFile != null);
        if (adReadyListener != null && adAvailable) {
            adReadyListener.call(adFile);
        }
        fetchAdInfo(adId);
        startCountdown();
    }

    /**
     * Returns null for an empty name or when FileUtils.isAccessible rejects the file, which makes
     * displayCachedAd treat the ad as unavailable.
     */
    private File getCachedFile(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return null;
        File cachedFile = new File(adCacheDir, fileName);
        return FileUtils.isAccessible(cachedFile) ? cachedFile : null;
    }

    private String findFirstCachedFileName() {
        // File.list returns null if the folder cannot be read. The filter keeps only finished
        // downloads, and the name order is not defined, so with several files any one of them may
        // come back.
        String[] files = adCacheDir.list(AdManager::isCompleteAdFile);
        return (files == null || files.length <= 0) ? "" : files[0];
    }

    // Files still being downloaded carry the temporary suffix and are skipped.
    private static boolean isCompleteAdFile(File dir, String name) {
        return !name.endsWith(DOWNLOADING_SUFFIX);
    }

    /**
     * Runs the request on the io scheduler and handles the reply on the main thread. Errors are
     * only printed, which leaves the countdown to end the screen.
     */
    private void fetchAdInfo(String cachedFileName) {
        repository.getAdImage(cachedFileName, 0)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> handleAdResponse(cachedFileName, (CommonBean<ADImageModel>) result)
                        , Throwable::printStackTrace);
    }

    /**
     * Ad that is opened on a click. It is set only from a reply whose id matches the cached image,
     * or from the SQLite row by showAdModel.
     */
    private ADImageModel currentAd;

    private void handleAdResponse(String cachedFileName, CommonBean<ADImageModel> result) {
        int code = result.code();
        if (code == 200) {
            ADImageModel ad = result.data();
            // A different id empties the whole folder, partial downloads included, before the new
            // download. The same id keeps the file, and downloadAd then finds it present. Only the
            // ad whose image is shown becomes currentAd, for showAd.
            if (!ad.getAd_id().equals(cachedFileName)) {
                deleteCache();
            } else {
                currentAd = ad;
            }
            downloadAd(ad);
        } else if (code == 443) {
            cancelCountdown();
        }
    }

    /**
     * Skips the download if either the final name or the temporary name would not resolve to a
     * file directly inside the cache folder.
     */
    private void downloadAd(ADImageModel ad) {
        if (!isDirectChildOfCacheDir(ad.getAd_id())
                || !isDirectChildOfCacheDir(toDownloadingName(ad.getAd_id()))) {
            return;
        }
        // Nothing more is done if the file is already present or DownloadManager reports the
        // download as finished.
        if (!ensureAdDownloaded(ad.getAd_id(), ad.getImg_url())) {
            DownloadRequest request = new DownloadRequest.Builder()
                    .setDirectory(adCacheDir)
                    .setFileName((CharSequence) toDownloadingName(ad.getAd_id()))
                    .setTag(ad.getImg_url())
                    .build();
            DownloadListener2 downloadListener2 = new DownloadListener2() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {
                    // The model is stored before the rename, so the SQLite row can exist even if
                    // the rename then fails.
                    SqliteCacheStore.getInstance(context).insert(ad);
                    boolean success = renameDownloadedAd(ad.getAd_id());
                    AppLog.info(TAG, "onCompleted: 广告下载完成 更名:" + success);
                }

                @Override
                public void onError(DownloadException e) {

                }
            };
            // With an empty image url the request is still built, but no task is started.
            if (!TextUtils.isEmpty(ad.getImg_url()))
                DownloadManager.getInstance().startTask(request, ad.getImg_url(), downloadListener2);
        }

    }

    /**
     * Compares canonical paths. An id such as sub/x or ../x resolves to a parent other than the
     * cache folder and returns false, as does an empty name or a path that cannot be resolved.
     */
    private boolean isDirectChildOfCacheDir(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return false;
        try {
            File dir = adCacheDir.getCanonicalFile();
            File target = new File(adCacheDir, fileName).getCanonicalFile();
            return dir.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when the final file is accessible, or when DownloadManager reports the download for
     * this url complete under that name.
     */
    private boolean ensureAdDownloaded(String adName, String tag_web_url) {
        return FileUtils.isAccessible(new File(adCacheDir, adName))
                || DownloadManager.getInstance().checkDownloadComplete(adCacheDir.getAbsolutePath(), adName, tag_web_url);
    }

    /**
     * Returns false when no temporary file exists. Otherwise returns the result of File.renameTo,
     * which gives the file the bare ad id that displayCachedAd later picks up.
     */
    private boolean renameDownloadedAd(String adName) {
        File oldFile = new File(adCacheDir, toDownloadingName(adName));
        if (!FileUtils.isAccessible(oldFile))
            return false;
        File newFile = new File(adCacheDir, adName);
        return oldFile.renameTo(newFile);
    }

    private static String toDownloadingName(String adName) {
        return adName + DOWNLOADING_SUFFIX;
    }

    /**
     * Empties the folder through FileUtils.deleteContents; handleAdResponse calls it when the
     * server's ad id differs from the cached one.
     */
    private void deleteCache() {
        FileUtils.deleteContents(adCacheDir);
    }

    /**
     * Reads the flag written by markAdIntent. Only when it is true does it load the stored row
     * with id 1 and open that ad.
     */
    public static void showAdFromIntent(Activity context) {
        boolean ad_show = context.getIntent().getBooleanExtra(ACTION_EXTRA, false);
        if (ad_show) {
            SqliteCacheStore.getInstance(context).fetchById(ADImageModel.class,
                    Integer.valueOf(1),
                    ad -> openAdFromActivity(context, ad));
        }
    }

    private static void openAdFromActivity(Activity activity, ADImageModel ad) {
        openAdTarget(activity, ad);
    }

    /**
     * Sets the boolean extra that showAdFromIntent checks, and returns the same intent so calls
     * can be chained.
     */
    public static Intent markAdIntent(Intent intent) {
        intent.putExtra(ACTION_EXTRA, true);
        return intent;
    }

    /**
     * Does nothing if the context or the ad is null. Otherwise it passes the ad's data url, title
     * and h5 url to DeepLinkRouter.openLink.
     */
    private static void openAdTarget(Context activity, ADImageModel ad) {
        if (activity == null || ad == null) {
            return;
        }
        DeepLinkRouter.openLink(activity,
                ad.getData_url(),
                ad.getTitle(),
                ad.getH5_url());
    }

    /**
     * Uses the ad from this launch's fetch if it is the one shown, otherwise the stored row.
     */
    public void showAd() {
        if (null == currentAd) {
            SqliteCacheStore.getInstance(context).fetchById(ADImageModel.class,
                    Integer.valueOf(1),
                    o -> showAdModel(o));
        } else {
            openAdTarget(context, currentAd);
        }
    }

    /**
     * Keeping the loaded row in currentAd lets later showAd calls skip the store lookup.
     */
    private void showAdModel(ADImageModel ad) {
        this.currentAd = ad;
        openAdTarget(context, ad);
    }

    public void setCountdownListener(rx.functions.Action1<Integer> countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void setAdReadyListener(rx.functions.Action1<File> adReadyListener) {
        this.adReadyListener = adReadyListener;
    }

    public void setFinishListener(rx.functions.Action1<Boolean> finishListener) {
        this.finishListener = finishListener;
    }

    // Ticks once per second; after COUNTDOWN_SECONDS ticks the finish listener fires.
    private void startCountdown() {
        // Cancels any earlier countdown so that repeated calls never leave two timers running.
        cancelCountdown();
        countdownSubscription = rx.Observable
                .interval(1L, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    // Trace: starts at 3, and the ticks bring it to 2, then 1, then 0. At 0 the
                    // timer is cancelled, finishListener receives false, and countdownListener
                    // still receives 0.
                    int remainingSeconds = COUNTDOWN_SECONDS;

                    @Override
                    public void call(Object o) {
                        tick((Long) o);
                    }

                    public void tick(Long time) {
                        remainingSeconds--;
                        if (remainingSeconds <= 0) {
                            cancelCountdown();
                            if (finishListener != null)
                                finishListener.call(false);
                        }
                        if (countdownListener != null && adAvailable)
                            countdownListener.call(remainingSeconds);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Can be called repeatedly; once the subscription is null it does nothing.
     */
    public void cancelCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }
}
