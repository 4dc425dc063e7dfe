package com.zenteno.pengyouwan.ui.mainpage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import account.UserSession;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.UploadMsgBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData;
import com.zenteno.pengyouwan.data.model.order.req.RequestBaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.RemainAmount;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.NetworkUtil;
import com.zenteno.pengyouwan.util.PrefsStore;

import data.GameApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the main screen: the tab data from app init, the message counts for the badge,
 * the sign-in remaining amount, the download log of a started game and the report of the
 * installed apps. Requests run on the io scheduler and results reach the view on the main thread,
 * only while it is attached.
 */
public class MainPresenter extends BasePresenter<MainView> {
    private static final String TAG = "MainPresenter";

    /**
     * Where startUpload posts its report, resolved against GameApi.BASE_URL. The tree does not
     * name the path (its only caller was missing); it follows the backend's other log endpoints,
     * home/mobileCoordWritelogs and /game/downGameWritelogs.
     */
    static final String UPLOAD_PATH = "home/mobileAppWritelogs";

    private final GameApi dataManager;

    @javax.inject.Inject
    PackageManager packageManager;

    /**
     * Every request made while a view is attached; detachView cancels the ones still running.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @javax.inject.Inject
    public MainPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear(), not unsubscribe(), so the presenter can be attached again.
        subscriptions.clear();
    }

    /**
     * home/app_init. A 200 response hands its data to showAppInit, which accepts it only with
     * exactly four tab tags; anything else keeps the built-in tabs.
     */
    public void loadAppInit(long refreshTime) {
        subscriptions.add(dataManager.getAppInit(refreshTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<AppInitData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(TAG, "loadAppInit failed", e);
                    }

                    @Override
                    public void onNext(CommonBean<AppInitData> bean) {
                        if (getView() != null && bean != null && bean.code() == 200) {
                            getView().showAppInit(bean.data());
                        }
                    }
                }));
    }

    /**
     * msg/count. The whole response goes to showMessages, which reads the counts on code 200 and
     * signs the user out on 421.
     */
    public void loadMessages(String token, String passport) {
        subscriptions.add(dataManager.getMessages(token, passport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<Messages>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(TAG, "loadMessages failed", e);
                    }

                    @Override
                    public void onNext(CommonBean<Messages> bean) {
                        if (getView() != null) {
                            getView().showMessages(bean);
                        }
                    }
                }));
    }

    /**
     * passport/sign_remain_amount, sent with the common request parameters only.
     */
    public void loadRemainAmount() {
        subscriptions.add(Observable.defer(new Func0<Observable<CommonBean<RemainAmount>>>() {
                    @Override
                    public Observable<CommonBean<RemainAmount>> call() {
                        return dataManager.getSignRemainAmount(new RequestBaseModel());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<RemainAmount>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(TAG, "loadRemainAmount failed", e);
                    }

                    @Override
                    public void onNext(CommonBean<RemainAmount> bean) {
                        if (getView() != null) {
                            getView().showRemainAmount(bean);
                        }
                    }
                }));
    }

    /**
     * /game/downGameWritelogs: logs that the download of a game started (DownloadManager posts the
     * game id and package name), with the device's IP address and network type, read on the io
     * thread. The answer is only logged.
     */
    public void commitEvent(final int gameId, final String packageName) {
        final Context context = context();
        subscriptions.add(Observable.defer(new Func0<Observable<CommonBean<AppInitData>>>() {
                    @Override
                    public Observable<CommonBean<AppInitData>> call() {
                        String netType = context != null ? NetworkUtil.getNetworkType(context)
                                : NetworkUtil.NetworkTypes.UNKNOWN;
                        return dataManager.writeDownloadLog(gameId, packageName,
                                NetworkUtil.getLocalIpAddress(), netType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<AppInitData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(TAG, "commitEvent failed: " + gameId + " " + packageName, e);
                    }

                    @Override
                    public void onNext(CommonBean<AppInitData> bean) {
                        AppLog.debug(TAG, "commitEvent: " + gameId + " " + packageName + " -> "
                                + (bean != null ? bean.code() : -1));
                    }
                }));
    }

    /**
     * Reports the device and its installed apps (system apps left out): all_install lists them
     * all, install and uninstall what changed since the last accepted report, which is kept in
     * PrefsStore. The first report (nothing kept yet) has isFirst set; later ones are sent only
     * when something changed. The list is kept only when the server answers 200, so a failed
     * report is sent again on the next start.
     */
    public void startUpload() {
        final Context context = context();
        if (context == null || packageManager == null) {
            return;
        }
        final PrefsStore prefs = PrefsStore.getInstance(context);
        final String[] installed = new String[1];
        subscriptions.add(Observable.fromCallable(new Callable<UploadMsgBean>() {
                    @Override
                    public UploadMsgBean call() {
                        List<String> current = installedPackages();
                        installed[0] = TextUtils.join(",", current);
                        return buildReport(context, current, prefs.getLastPackageNameList());
                    }
                })
                .flatMap(new Func1<UploadMsgBean, Observable<CommonBean<Object>>>() {
                    @Override
                    public Observable<CommonBean<Object>> call(UploadMsgBean report) {
                        // Nothing changed since the last report: nothing to send.
                        if (report == null) {
                            return Observable.empty();
                        }
                        return dataManager.uploadMessage(report, UPLOAD_PATH);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error(TAG, "startUpload failed", e);
                    }

                    @Override
                    public void onNext(CommonBean<Object> bean) {
                        if (bean != null && bean.code() == 200) {
                            prefs.saveLastPackageNameList(installed[0]);
                        }
                    }
                }));
    }

    /**
     * Package names of the installed apps that are not system apps, in PackageManager order.
     */
    List<String> installedPackages() {
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            if (info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            packages.add(info.packageName);
        }
        return packages;
    }

    /**
     * Builds the report for the current package list against the comma-joined list of the last
     * report, or returns null when a last list exists and nothing was installed or removed since.
     */
    static UploadMsgBean buildReport(Context context, List<String> current, String lastList) {
        boolean first = TextUtils.isEmpty(lastList);
        Set<String> last = new LinkedHashSet<>();
        if (!first) {
            last.addAll(Arrays.asList(lastList.split(",")));
        }
        List<String> added = new ArrayList<>();
        for (String packageName : current) {
            if (!last.contains(packageName)) {
                added.add(packageName);
            }
        }
        List<String> removed = new ArrayList<>();
        if (!first) {
            Set<String> now = new LinkedHashSet<>(current);
            for (String packageName : last) {
                if (!now.contains(packageName)) {
                    removed.add(packageName);
                }
            }
            if (added.isEmpty() && removed.isEmpty()) {
                return null;
            }
        }

        UploadMsgBean report = new UploadMsgBean();
        report.setFirst(first);
        report.setToken(UserSession.getToken());
        report.setModel(AppUtils.getDeviceModel());
        report.setApp_versioncode(XiaoPengApplication.getVersionCode());
        report.setApp_versionname(XiaoPengApplication.getVersionName());
        report.setSysversion(Build.VERSION.RELEASE);
        report.setChannel_number(XiaoPengApplication.getChannel());
        report.setDeviceid(XiaoPengApplication.getAppDeviceId());
        report.setImei(AppUtils.getTelephonyDeviceId(context));
        report.setImsi(AppUtils.getSubscriberId(context));
        report.setMac(AppUtils.getMacAddress(context));
        report.setMetric(AppUtils.getScreenResolution(context));
        report.setWidth(AppUtils.getScreenWidthText(context));
        report.setHigh(AppUtils.getScreenHeightText(context));
        report.setRom(Build.DISPLAY);
        // Same platform code as RequestBaseModel: 1 is Android.
        report.setOs("1");
        report.setMd_five(AppUtils.getSignatureMd5(context));
        report.setInstall(TextUtils.join(",", added));
        report.setUninstall(TextUtils.join(",", removed));
        report.setAll_install(TextUtils.join(",", current));
        return report;
    }

    /**
     * The attached view is the main activity; it is the Context the device readings need.
     */
    private Context context() {
        MainView view = getView();
        return view instanceof Context ? (Context) view : null;
    }
}
