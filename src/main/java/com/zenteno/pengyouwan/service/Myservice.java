/*
 * Runs on the IntentService worker thread to keep the stored view of installed games in step with
 * the device and the server. Each intent first writes every installed app to AppDatabase and
 * starts LocalAppsRunnable, then uploads device details unless a stored preference is set. The
 * other helpers split the server's game list into installed and not-installed games. They then
 * reconcile those lists with DownloadInfoManager's entries: recharge entries are dropped and saved
 * as uninstalled, installed games are marked installed or added, and UninstallBean events are
 * posted on EventBus. Network replies arrive through listener objects that are given this service.
 */
package com.zenteno.pengyouwan.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.zenteno.pengyouwan.app.PYWApplication;
import com.zenteno.pengyouwan.bean.AllGamesResultBean;
import com.zenteno.pengyouwan.bean.AllGamesResultBean.AllGamesBean;
import com.zenteno.pengyouwan.bean.CommonGameBean;
import com.zenteno.pengyouwan.bean.DownloadInfo;
import com.zenteno.pengyouwan.bean.DownloadState;
import com.zenteno.pengyouwan.bean.MobileAppInfoBean;
import com.zenteno.pengyouwan.bean.UninstallBean;

import db.AppDatabase;
import db.DataManager;
import api.ApiClient;
import util.DeviceInfo;
import util.Logger;
import util.PreferenceUtil;
import download.DownloadInfoManager;
import de.greenrobot.event.EventBus;
import net.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class Myservice extends IntentService {
    DataManager dataManager = DataManager.getInstance();
    List<AllGamesBean> allGames = new ArrayList<AllGamesResultBean.AllGamesBean>();
    /**
     * Package names that removePendingPackages removes from DownloadInfoManager.
     */
    List<String> pendingPackages = new ArrayList<String>();

    public Myservice() {
        // The name is passed to IntentService, which uses it to name its worker thread.
        super("com.service.Myservice");
    }

    //**********************     device info    *******************//

    private void uploadDeviceInfo() {
        // All values go out in one POST, and both listeners receive this service so the reply is
        // handled against it; the keys are the field names the server receives, so renaming one
        // changes the request.
        RequestParams<String, String> params = new RequestParams<String, String>();
        params.put("model", DeviceInfo.getModel());
        params.put("metric", DeviceInfo.getMetrics(this));
        params.put("sysversion", DeviceInfo.getSysVersion());
        params.put("os", DeviceInfo.getOs());
        params.put("rom", DeviceInfo.getRom());
        params.put("deviceid", PYWApplication.getChannel());
        params.put("mac", DeviceInfo.getMacAddress(this));
        params.put("high", DeviceInfo.getHeight(this));
        params.put("width", DeviceInfo.getWidth(this));
        params.put("Imei", DeviceInfo.getImei(this));
        params.put("Imsi", DeviceInfo.getImsi(this));
        params.put("apps", DeviceInfo.getAppsJson(this));
        // 开始请求网络数据
        ApiClient.post(params, new DeviceInfoSuccessListener(this), new DeviceInfoErrorListener(this));
    }

    //**********************     local app    *******************//
    private void syncLocalApps() {

        // Every installed app is written through updateAppInfo before the background thread is
        // started.
        List<MobileAppInfoBean> AppInfos = DeviceInfo.getInstalledAppInfos(this);
        int size = AppInfos.size();
        for (int i = 0; i < size; i++) {
            AppDatabase.getInstance().updateAppInfo(AppInfos.get(i));
        }
        // The runnable runs on its own thread rather than the IntentService worker, so
        // onHandleIntent can return before it finishes.
        new Thread(new LocalAppsRunnable(this)).start();
    }

    //**********************     local no txw game    *******************//

    @NonNull
    private List<AllGamesResultBean.AllGamesBean> collectInstalledGames(List<AllGamesBean> listGamePe, AllGamesResultBean data) {
        // Works on data.data.all in place: games found installed are removed from it, so the
        // caller's bean no longer holds them afterwards.
        List<AllGamesBean> allGamesBeanList = data.data.all;
        PackageManager packageManager = getApplicationContext().getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        int allGamesBeanListSize = allGamesBeanList.size();
        int packagesSize = packages.size();
        Logger.log("AppChangeBroadcastReceiver--->>>allGamesBeanListSize:" + allGamesBeanListSize);
        Logger.log("AppChangeBroadcastReceiver--->>>packagesSize:" + packagesSize);
        List<AllGamesBean> continueCheckGames = null;
        // Matches are added to listGamePe itself, so a caller that passed a non-null list sees the
        // installed games there.
        continueCheckGames = listGamePe;
        for (int i = 0; i < allGamesBeanListSize; i++) {
            Logger.log("AppChangeBroadcastReceiver--->>>全部游戏:" + allGamesBeanList.get(i).gamename);
            for (int j = 0; j < packagesSize; j++) {
                PackageInfo packageInfo = packages.get(j);
                //sytem app or localApp is null, not calculate
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                        allGamesBeanList.get(i).package_name == null) {
                    continue;
                }
                if (allGamesBeanList.get(i).package_name.equalsIgnoreCase(packageInfo.packageName)) {
                    Logger.log("AppChangeBroadcastReceiver--->>>存在漏洞APP--本地存在的:" + allGamesBeanList.get(i).package_name + "--" + allGamesBeanList.get(i).gamename);
                    // Removing an element shrinks the list, so the bound is lowered and i stepped
                    // back; with games A, B, C and only B installed, B is removed at i=1, the size
                    // drops from 3 to 2, i becomes 0 and then 1, and C is checked next.
                    allGamesBeanListSize--;
                    if (continueCheckGames == null) {
                        continueCheckGames = new ArrayList<AllGamesBean>();
                    }
                    continueCheckGames.add(allGamesBeanList.get(i));
                    allGamesBeanList.remove(allGamesBeanList.get(i));
                    // the next game has moved to index i
                    i--;
                    break;
                }
            }

        }
        // The list now holds only the server games that matched no installed non-system package.
        return allGamesBeanList;
    }

    //**********************     all games  - full amount *****************

    private void fetchAllGames(boolean isRefresh) {
        // The token is a fixed value sent with every request, and isRefresh is only passed through
        // to the success listener.
        RequestParams<String, String> params = new RequestParams<String, String>();
        params.put("access_token",
                "c2lnbj01NDVlMmY3MjhmYjkxNGZkN2ExYWI1YzY0NDZjMzQyMCZkYXRhPXsidWlkIjoiMTMyMzkiLCJhY2NvdW50IjoiMTM1MTA5NTQ1MjIiLCJ0IjoxNDY0MDgxOTYzfQ");
        // 开始请求网络数据
        ApiClient.get(params, new FetchAllGamesSuccessListener(this,
                isRefresh), new FetchAllGamesErrorListener(this));
    }

    private void checkLocalOnlyGames(List<AllGamesBean> afterAllGamesBeanList) {
        // -1 marks a null list; an empty list gives 0, which still enables the check below.
        int afterAllGamesBeanListSize = -1;
        if (afterAllGamesBeanList != null) {
            afterAllGamesBeanListSize = afterAllGamesBeanList.size();
        }

        if (afterAllGamesBeanListSize != -1) {
            for (int i = 0; i < afterAllGamesBeanListSize; i++) {
                Logger.log("AppChangeBroadcastReceiver--->>>checkTheGameIsExistButNotInAllGamesData--->>>全部游戏:" + afterAllGamesBeanList.get(i).gamename);
            }
        }

        List<DownloadInfo> downloadInfoList = DownloadInfoManager.getInstance().getDownloadList();
        if (downloadInfoList != null) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo == null) {
                    continue;
                }
                //都需要处理，当充值状态的，全部游戏列表没有的。
                if (downloadInfo.getState() == DownloadState.RECHARGE && afterAllGamesBeanListSize != -1) {
                    Logger.log("AppChangeBroadcastReceiver--->>>--->>>afterAllGamesBeanListSize:" + afterAllGamesBeanListSize);
                    boolean isFindIt = false;
                    //找DownloadInfo
                    for (int i = 0; i < afterAllGamesBeanListSize; i++) {
                        if (afterAllGamesBeanList.get(i).package_name.equals(downloadInfo.getPackage_name())) {
                            isFindIt = true;
                            Logger.log("AppChangeBroadcastReceiver--->>>--->>>本地有:");
                        }
                    }
                    // An entry whose package is absent from the list is saved as not installed,
                    // removed from DownloadInfoManager by package name and announced through an
                    // UninstallBean event.
                    if (!isFindIt) {
                        //如何删除游戏
                        //从本地数据库删除
                        MobileAppInfoBean mobileAppInfoBean = new MobileAppInfoBean();
                        mobileAppInfoBean.setPackagename(downloadInfo.getPackage_name());
                        mobileAppInfoBean.setAppname(downloadInfo.getGamename());
                        mobileAppInfoBean.setInstall(0);//卸载
                        AppDatabase.getInstance().saveAppInfo(mobileAppInfoBean);
                        //从内存中的游戏列表（用于查看充值记录）列表删除
                        DownloadInfoManager.getInstance().removeDownloadInfo(downloadInfo.getPackage_name());
                        EventBus.getDefault().post(new UninstallBean(downloadInfo));
                        Logger.log("AppChangeBroadcastReceiver--->>>存在漏洞APP--本地存在，但是全部游戏中已下架该游戏，还是显示充值的:" + downloadInfo.getGamename());
                    }
                }
            }
        }
    }

    private void reconcileGameLists(List<AllGamesBean> allGamesBeanList, List<AllGamesBean> listGamePe) {
        //先处理本地已删除，服务器还存在，并且用户充值的
        Logger.log("AppChangeBroadcastReceiver--->>>checkTheGameIsNotLocalExistButItIsRecharge");

        // -1 stands for a null list in each of these sizes, and downloadInfoListSize is read once,
        // before the first pass runs.
        int afterAllGamesBeanListSize = -1;
        if (allGamesBeanList != null) {
            afterAllGamesBeanListSize = allGamesBeanList.size();
        }
        int listGamesPeSize = -1;
        if (listGamePe != null) {
            listGamesPeSize = listGamePe.size();
        }
        List<DownloadInfo> downloadInfoList = DownloadInfoManager.getInstance().getDownloadList();
        int downloadInfoListSize = -1;
        if (downloadInfoList != null) {
            downloadInfoListSize = downloadInfoList.size();
        }

        if (downloadInfoList != null) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo == null) {
                    continue;
                }
                //状态是充值的，并且全部游戏中有的
                if (downloadInfo.getState() == DownloadState.RECHARGE && afterAllGamesBeanListSize != -1) {
                    // A recharge entry whose package appears in allGamesBeanList is saved as
                    // uninstalled and removed; a package that matches several list entries repeats
                    // the save, removal and event for each one.
                    for (int i = 0; i < afterAllGamesBeanListSize; i++) {
                        if (allGamesBeanList.get(i).package_name.equals(downloadInfo.getPackage_name())) {
                            Logger.log("AppChangeBroadcastReceiver--->>>存在漏洞APP--本地删除，但是还是显示充值的:" + allGamesBeanList.get(i).gamename);
                            //如何删除游戏
                            //从本地数据库删除
                            MobileAppInfoBean mobileAppInfoBean = new MobileAppInfoBean();
                            mobileAppInfoBean.setPackagename(allGamesBeanList.get(i).package_name);
                            mobileAppInfoBean.setAppname(allGamesBeanList.get(i).gamename);
                            mobileAppInfoBean.setInstall(0);//卸载
                            AppDatabase.getInstance().saveAppInfo(mobileAppInfoBean);
                            //从内存中的游戏列表（用于查看充值记录）列表删除
                            DownloadInfoManager.getInstance().removeDownloadInfo(allGamesBeanList.get(i).package_name);
                            EventBus.getDefault().post(new UninstallBean(downloadInfo));
                        }
                    }
                }
            }
        }
        //处理剩余的listGamePe
        if (listGamesPeSize != -1) {
            // Second pass: each game in listGamePe is looked up in the download list by package
            // name.
            for (int j = 0; j < listGamesPeSize; j++) {
                boolean isFind = false;
                if (downloadInfoList != null) {
                    Logger.log("AppChangeBroadcastReceiver--->>>downloadInfoListSize:" + downloadInfoListSize);
                    downloadInfoList.iterator();
                    for (int k = 0; k < downloadInfoListSize; k++) {
                        DownloadInfo downloadInfo2 = downloadInfoList.get(k);
                        if (downloadInfo2 == null) {
                            continue;
                        }
                        Logger.log("AppChangeBroadcastReceiver--->>>从本地下载列表可以找到数据的downloadInfo:" + downloadInfo2.getGamename());
                        // A match copies the game's discount onto the download entry, saves the
                        // app as installed and committed, and has DownloadInfoManager mark it
                        // installed.
                        if (listGamePe.get(j).package_name.equals(downloadInfo2.getPackage_name())) {
                            Logger.log("AppChangeBroadcastReceiver--->>>存在漏洞APP--本地已安装，但是还是显示安装的" + listGamePe.get(j).gamename);
                            isFind = true;
                            downloadInfo2.setDiscount(listGamePe.get(j).discount);
                            //更新保存本地安装列表
                            MobileAppInfoBean mobileAppInfoBean = new MobileAppInfoBean();
                            mobileAppInfoBean.setPackagename(listGamePe.get(j).package_name);
                            mobileAppInfoBean.setAppname(listGamePe.get(j).gamename);
                            mobileAppInfoBean.setInstall(1);//安装
                            mobileAppInfoBean.setIscommit(1);
                            AppDatabase.getInstance().updateAppInfo(mobileAppInfoBean);
                            //修改list<DownloadInfo>  移动目录到已安装列表
                            DownloadInfoManager.getInstance().markInstalled(listGamePe.get(j).package_name);
                        }
                    }
                    //如果没有在本地下载列表找到它 ，则添加
                    if (!isFind) {
                        // A game with no matching entry is added as a new CommonGameBean built
                        // from its own fields, with boxid turned into a string by concatenation.
                        Logger.log("AppChangeBroadcastReceiver--->>>比对完毕，本地有游戏，全部游戏中有，下载列表中没--准备添加downloadInfo:" + listGamePe.get(j).gamename);
                        DownloadInfoManager.getInstance().addDownloadInfo(new CommonGameBean(listGamePe.get(j).gid, listGamePe.get(j).gamename, "", listGamePe.get(j).gamepic,
                                listGamePe.get(j).discount, "" + listGamePe.get(j).boxid, listGamePe.get(j).boxtitle, listGamePe.get(j).pkgurl, listGamePe.get(j).package_name, 0), true);
                    }
                } else {
                    // With no download list at all, every game in listGamePe is added this way
                    // without a lookup.
                    Logger.log("AppChangeBroadcastReceiver--->>>本地下载列表找不到数据的，但是本地存在的" + listGamePe.get(j).gamename);
                    DownloadInfoManager.getInstance().addDownloadInfo(new CommonGameBean(listGamePe.get(j).gid, listGamePe.get(j).gamename, "", listGamePe.get(j).gamepic,
                            listGamePe.get(j).discount, "" + listGamePe.get(j).boxid, listGamePe.get(j).boxtitle, listGamePe.get(j).pkgurl, listGamePe.get(j).package_name, 0), true);
                }
            }
        }
        Logger.log("AppChangeBroadcastReceiver--->>>结束时间:" + System.currentTimeMillis());
    }


    //**********************    uninstall    big event  *****************//
    private void removePendingPackages() {
        // The size is read once, so the loop covers the entries present when it starts.
        int pendingPackagesSize = pendingPackages.size();
        for (int i = 0; i < pendingPackagesSize; i++) {
            DownloadInfoManager.getInstance().removeDownloadInfo(pendingPackages.get(i));
        }

    }

    /**
     * Runs once per started intent on the worker thread and never reads the intent itself; local
     * apps are always synced, while the upload runs only when the install_uninstall_app preference
     * reads false.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        syncLocalApps();
        if (!PreferenceUtil.getBoolean("install_uninstall_app", this, "all_app")) {
            uploadDeviceInfo();
        }
    }
}
