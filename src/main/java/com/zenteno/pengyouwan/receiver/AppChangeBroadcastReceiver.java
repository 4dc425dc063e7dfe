/*
 * Reacts to package install and removal broadcasts. It keeps the application's package list and
 * tracked packages in step, tells the My Game screen through MyGamePresenter, and posts a
 * MessageBean carrying the package name on the app event bus. On removal, when no message handler
 * is available, it calls delete on DalleVoImpl with the package name.
 * AppChangeBroadcastReceiverInjector can fill the injected fields. Actions other than added and
 * removed are ignored.
 */
package com.zenteno.pengyouwan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.localcache.GameRepository;
import app.model.MessageBean;
import dallevo.DalleVoImpl;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.mygame.EventHandler;
import com.zenteno.pengyouwan.ui.mygame.MyGamePresenter;
import com.zenteno.pengyouwan.util.AppLog;

import javax.inject.Inject;

/**
 * 安装或者卸载应用广播
 */
public class AppChangeBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "AppChangeBroadcastReceiver";

    @Inject
    GameRepository appRepository;

    @Inject
    DalleVoImpl notifier;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String packageName = null;
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            // For package broadcasts the data Uri is package:<name>, so the scheme-specific part
            // is the package name.
            packageName = intent.getData().getSchemeSpecificPart();
            AppLog.debug(TAG + "--->>>" + "监听安装了：" + packageName);
            // A null package list skips only the list updates and logs; the view refresh, the
            // tracking and the event still run.
            if (XiaoPengApplication.getPackageList() != null) {
                AppLog.debug(TAG + "--->>>" + "监听安装前游戏总数：" + XiaoPengApplication.getPackageList().size());
            }
            // The contains check keeps the list free of duplicates when the same package is added
            // twice.
            if (XiaoPengApplication.getPackageList() != null && !XiaoPengApplication.getPackageList().contains(packageName)) {
                XiaoPengApplication.getPackageList().add(packageName);
            }
            if (XiaoPengApplication.getPackageList() != null) {
                AppLog.debug(TAG + "--->>>" + "监听安装后游戏总数：" + XiaoPengApplication.getPackageList().size());
            }
            EventHandler handler = MyGamePresenter.getActiveView(context);
            if (handler != null) {
                handler.handle(false);
            }

            XiaoPengApplication.addTrackedPackage(packageName);
            MessageBean mb = new MessageBean();
            mb.message = packageName;
            // The code, 4112 here and 4113 on removal, is the only field that tells the two posted
            // events apart.
            mb.code = 4112;
            postEvent(context, mb);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            packageName = intent.getData().getSchemeSpecificPart();
            AppLog.debug(TAG + "--->>>" + "监听卸载了：" + packageName);
            if (XiaoPengApplication.getPackageList() != null) {
                AppLog.debug(TAG + "--->>>" + "监听卸载前游戏总数：" + XiaoPengApplication.getPackageList().size());
            }
            if (XiaoPengApplication.getPackageList() != null && XiaoPengApplication.getPackageList().contains(packageName)) {
                XiaoPengApplication.getPackageList().remove(packageName);
            }
            if (XiaoPengApplication.getPackageList() != null) {
                AppLog.debug(TAG + "--->>>" + "监听卸载后游戏总数：" + XiaoPengApplication.getPackageList().size());
            }

            // When the My Game presenter has a message handler, that handler receives the removed
            // package; otherwise the notifier's delete is called directly.
            if (MyGamePresenter.getMessageHandler(context) != null) {
                MyGamePresenter.getMessageHandler(context).onResult(packageName);
            } else {
                if (notifier != null) {
                    notifier.delete(packageName);
                } else {
                    // Without injection the field is null, so a DalleVoImpl is built from the
                    // receiver context and kept in the field. Only this path catches exceptions
                    // thrown by delete.
                    notifier = new DalleVoImpl(context);
                    try {
                        notifier.delete(packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            XiaoPengApplication.removeTrackedPackage(packageName);
            MessageBean mb = new MessageBean();
            mb.message = packageName;
            mb.code = 4113;
            postEvent(context, mb);
        }
    }

    /**
     * Posts on the object that getEventBus() returns from the application component.
     */
    private void postEvent(Context context, MessageBean msgBean) {
        XiaoPengApplication.getApp(context).
                getAppComponent().getEventBus().post(msgBean);
    }

}
