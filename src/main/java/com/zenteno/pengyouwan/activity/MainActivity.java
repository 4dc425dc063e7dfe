/*
 * Hosts the app's three bottom tabs in one content container and starts the background work that
 * runs at launch. onCreate re-binds any fragments the framework restored by tag, then builds the
 * tab bar, registers a push-message receiver and a connectivity receiver, and shows the tab named
 * in the launch intent. It also uploads pending installed and uninstalled app lists, uploads the
 * location and runs the update check. switchTab is the only path that changes tabs: it resets
 * every tab to its normal look, highlights one, and creates that tab's fragment the first time it
 * is needed. The cellular flag and netChangeShown are shared by the connectivity receiver, the
 * event handlers and showNetChangeDialog, so the cellular-data prompt opens at most once until an
 * event resets the flag.
 */
package com.zenteno.pengyouwan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenteno.pengyouwan.Permissions;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.app.PYWApplication;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.JpushBean;
import com.zenteno.pengyouwan.model.bean.NetChangeShowBean;
import com.zenteno.pengyouwan.model.bean.NetChangeShowStateBean;
import com.zenteno.pengyouwan.ui.fragment.MineFragment;
import com.zenteno.pengyouwan.view.activity.GameDetailV2Activity;
import com.zenteno.pengyouwan.view.activity.NetChangeActivity;

import api.ApiClient;
import de.greenrobot.event.EventBus;
import dialog.DialogHelper;
import dialog.MessageDialog2;
import download.DownloadInfoManager;
import fragment.FavorableFragment;
import fragment.HomeFragment;
import manager.AppUpdateChecker;
import manager.SessionManager;
import manager.UserManager;
import permission.OnPermissionDenied;
import permission.OnPermissionGranted;
import permission.PermissionHelper;
import push.PushTagManager;
import request.RequestParams;
import util.AppUtils;
import util.DeviceInfo;
import util.Logger;
import util.NetworkTypeUtils;
import util.PreferenceUtil;

/**
 * APP主页.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";

    /**
     * Tab indices accepted by switchTab and by the launch_tab extra. Any other value falls through
     * to the default branch, so all three tabs are drawn in their normal colours and no fragment
     * is picked.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_FAVORABLE = 1;
    public static final int TAB_MINE = 2;

    /**
     * These tags must stay stable because onCreate looks fragments up by them after the activity
     * is recreated. A changed tag would leave the field null, and switchTab would then build a new
     * instance.
     */
    private final String homeTag = "home_page";
    private final String favorableTag = "favorable";
    private final String mineTag = "mine_center";
    /**
     * Intent extra that carries the tab index to open. startMainActivity and start write it, and
     * initTabs reads it.
     */
    private static final String LAUNCH_TAB_EXTRA = "launch_tab";
    /**
     * Broadcast action the push receiver filters on. The receiver reads the intent's message and
     * extras strings with the two keys below.
     */
    public static final String JPUSH_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String MESSAGE_EXTRA_KEY = "message";
    public static final String EXTRAS_KEY = "extras";
    private static final String FAVORABLE_MESSAGE_TYPE = "type_favorable_message";
    private static final String KEY_FAVORABLE_MESSAGE = "key_favorable_message";
    // 定义FragmentManager对象管理器
    private FragmentManager fragmentManager;
    // 首页
    private HomeFragment homeFragment;
    // 特惠
    private FavorableFragment favorableFragment;
    // 我的
    private MineFragment mineFragment;

    /**
     * Time in ms of the last back press that showed the exit hint. Its starting value of 0 means
     * the first press always shows the hint.
     */
    private long lastBackPressTime = 0L;
    private UpdateAndJpushReceiver jpushReceiver;
    MessageDialog2 messageDialog;

    /**
     * Set by ConnectivityReceiver and true only while the current network is cellular.
     * showNetChangeDialog does nothing unless it is true.
     */
    private boolean isCellularConnected;
    /**
     * Whether the cellular-data prompt has already been opened. showNetChangeDialog sets it, and
     * NetChangeShowStateBean events overwrite it.
     */
    private boolean netChangeShown = false;


    private TextView mainTabText, mineTabText, mineGameTabText;
    private ImageView mainTabIcon, mineTabIcon, mineGameTabIcon;

    private DialogHelper dialogHelper;
    /**
     * Holds this activity. The dialogs and the push receiver cast it back to Activity, so the cast
     * always holds.
     */
    Context activityContext;

    /**
     * Unread-news dot on the mine tab. It is hidden whenever that tab is selected, and nothing in
     * this class makes it visible again.
     */
    View newsDot;
    private ConnectivityReceiver connectivityReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 恢复已存在的Fragment
        if (savedInstanceState != null) {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(homeTag);
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(mineTag);
            favoriteFragmentInit();
        }
        activityContext = this;
        // Asks for storage and phone-state access. The answer arrives later through
        // onRequestPermissionsResult, which routes it to the methods annotated with code 100.
        requestPermissions();
        // Order matters here. switchTab sets icons and colours on these views, and fragmentManager
        // is first assigned in initTabs, so both must be ready before the first tab switch.
        initViews();
        bindTabClicks();//点击事件处理
        registerJpushReceiver();//接收推送
        initTabs();//根据传参判断加载哪个Tab
        // Each saved app list is cleared only after a 200 reply, so a failed upload is sent again
        // on the next onCreate.
        uploadInstalledApps();//安装与卸载app上传
        fetchStartupData();
        //打折充值通知 系统弹窗提醒
        checkSettingsPermission();
        EventBus.getDefault().a(this);
    }

    private void favoriteFragmentInit() {
        favorableFragment = (FavorableFragment) fragmentManager.findFragmentByTag(favorableTag);
    }

    private void initViews() {
        mainTabIcon = (ImageView) findViewById(R.id.iv_main_pyw);
        mineTabIcon = (ImageView) findViewById(R.id.iv_main_mine);
        mineGameTabIcon = (ImageView) findViewById(R.id.iv_main_mine_game);
        mainTabText = (TextView) findViewById(R.id.tv_main_pyw);
        mineTabText = (TextView) findViewById(R.id.tv_main_mine);
        mineGameTabText = (TextView) findViewById(R.id.tv_main_mine_game);
        newsDot = findViewById(R.id.v_main_news);
    }


    /**
     * Assigns fragmentManager every time, which also covers the non-restore case where onCreate
     * left it null. It then opens the requested tab and starts the location upload.
     */
    private void initTabs() {
        // 通过getFragmentManager()方法或者得到android.app.FragmentManager对象，
        // 通过getSupportFragmentManager()方法得到android.support.v4.app.FragmentManager对象
        fragmentManager = getSupportFragmentManager();
        // getIntExtra falls back to TAB_HOME when the extra is missing. For example, start(ctx,
        // TAB_MINE) opens the mine tab with the other two dimmed.
        switchTab(getIntent() != null ? getIntent().getIntExtra(LAUNCH_TAB_EXTRA, TAB_HOME) : TAB_HOME);
        uploadLocation();
    }

    /**
     * 选中相应的tab
     *
     * @param tab tab分类
     */
    public void switchTab(int tab) {
        // Every call starts from all three tabs in their normal colours, so only the chosen tab
        // ends up highlighted.
        resetTabColors();

        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // Each branch highlights its tab and creates its fragment only when the field is null. A
        // tab's fragment is therefore built once, into R.id.fl_main_content with the matching tag,
        // and reused on later switches.
        switch (tab) {
            case TAB_HOME:
                mainTabIcon.setImageResource(R.drawable.ic_tab_main_pressed);
                mainTabText.setTextColor(getResources().getColor(R.color.c_ffaa00));
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.a(R.id.fl_main_content, homeFragment, homeTag);
                }
                transaction.c(homeFragment);
                break;

            case TAB_FAVORABLE:
                // TAB_FAVORABLE is drawn with the mine_game icon and text, which belong to the
                // ll_main_mine_game button that onClick maps to this tab.
                mineGameTabIcon.setImageResource(R.drawable.ic_tab_mine_game_pressed);
                mineGameTabText.setTextColor(getResources().getColor(R.color.c_ffaa00));
                if (favorableFragment == null) {
                    favorableFragment = FavorableFragment.newInstance();
                    transaction.a(R.id.fl_main_content, favorableFragment, favorableTag);
                }
                transaction.c(favorableFragment);
                break;

            case TAB_MINE:
                mineTabIcon.setImageResource(R.drawable.ic_tab_mine_pressed);
                mineTabText.setTextColor(getResources().getColor(R.color.c_ffaa00));
                newsDot.setVisibility(View.GONE);
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.a(R.id.fl_main_content, mineFragment, mineTag);
                }
                transaction.c(mineFragment);
                break;
            default:
                break;
        }
        transaction.i();
    }

    /**
     * Sets the normal icon and the c_666666 grey text on all three tabs before one of them is
     * highlighted.
     */
    private void resetTabColors() {
        mainTabIcon.setImageResource(R.drawable.ic_tab_main_normal);
        mineTabIcon.setImageResource(R.drawable.ic_tab_mine_normal);
        mineGameTabIcon.setImageResource(R.drawable.ic_tab_mine_game_normal);
        mainTabText.setTextColor(getResources().getColor(R.color.c_666666));
        mineTabText.setTextColor(getResources().getColor(R.color.c_666666));
        mineGameTabText.setTextColor(getResources().getColor(R.color.c_666666));
    }


    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments that have not been created yet, which happens on the
        // first call when at most the restored fragments exist.
        if (homeFragment != null) {
            transaction.b(homeFragment);
        }
        if (favorableFragment != null) {
            transaction.b(favorableFragment);
        }
        if (mineFragment != null) {
            transaction.b(mineFragment);
        }
    }

    /**
     * Two entries in the install_uninstall_app preferences hold the pending installed and
     * uninstalled app lists. Each non-empty list is uploaded with its marker: 1 for install, 0 for
     * uninstall.
     */
    private void uploadInstalledApps() {
        String installApps = PreferenceUtil.getString("install_uninstall_app", PYWApplication.getInstance(), "install");
        String uninstallApps = PreferenceUtil.getString("install_uninstall_app", PYWApplication.getInstance(), "uninstall");
        if (!TextUtils.isEmpty(installApps)) {
            Logger.debug(TAG, "uploadChangeAppInfo type: INSATLL     installApps: " + installApps);
            uploadAppInfo(installApps, "1");
        }
        if (!TextUtils.isEmpty(uninstallApps)) {
            Logger.debug(TAG, "uploadChangeAppInfo type: INSATLL     uninstallApps: " + uninstallApps);
            uploadAppInfo(uninstallApps, "0");
        }
    }

    /**
     * APP 安装列表上传 增加一个安装1和卸载0的标记
     * mt=1 安装
     * mt=0 卸载
     */
    public void uploadAppInfo(final String content, final String mt) {
        // Sends the device id, the mt marker and the app list. Only a reply with result 200 clears
        // the matching preference entry. The entry is chosen by parsing mt back to an int, so mt
        // must be a numeric string or parseInt throws. For example, mt "0" parses to 0, which is
        // not 1, so the uninstall entry is emptied.
        RequestParams<String, String> mRequestParams = new RequestParams<>();
        mRequestParams.put("deviceid", DeviceInfo.getDeviceId(PYWApplication.getInstance()));
        mRequestParams.put("mt", mt);
        mRequestParams.put("apps", content);
        ApiClient.uploadAppList(mRequestParams,
                //成功
                new SuccessCallback<ResultMessage>() {
                    @Override
                    public void onSuccess(ResultMessage message) {
                        if (message != null) {
                            if (message.result == 200) {
                                int requestCode = Integer.parseInt(mt);
                                if (requestCode == 1) {
                                    //安装
                                    PreferenceUtil.putString("install_uninstall_app", PYWApplication.getInstance(), "install", "");
                                } else {
                                    //卸载
                                    PreferenceUtil.putString("install_uninstall_app", PYWApplication.getInstance(), "uninstall", "");
                                }
                                Logger.debug(TAG, "uploadAppInfo: " + content);
                                Logger.debug(TAG, "uploadAppInfo mt:" + mt);
                            }
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onSysError(VolleyError error) {
                        // 提交失败，不做处理
                    }
                });
    }

    /**
     * 上传地理位置
     */
    private void uploadLocation() {
        // Runs only when a user token exists and location is enabled in the push settings. Only
        // the failure callback is handled, and it logs non-empty messages.
        String utoken = PushTagManager.getInstance(this).getUserToken();
        boolean isOpen = PushTagManager.getInstance(this).isLocationEnabled();
        if (!TextUtils.isEmpty(utoken) && isOpen) {
            String city = PushTagManager.getInstance(this).getCity();
            UserManager.getInstance().uploadLocation(utoken, city, new LocationUtils.OnLocationListener() {

                @Override
                public void onFail(String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        Logger.error("userLocation", msg);
                    }
                }
            });
        }
    }

    /**
     * Also registers the connectivity receiver, so that receiver exists before onDestroy
     * unregisters it.
     */
    private void bindTabClicks() {
        findViewById(R.id.ll_main_pyw).setOnClickListener(this);
        findViewById(R.id.ll_main_mine).setOnClickListener(this);
        findViewById(R.id.ll_main_mine_game).setOnClickListener(this);
        registerNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Both Wi-Fi state and general connectivity broadcasts are delivered, but
        // ConnectivityReceiver acts only on CONNECTIVITY_ACTION.
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        EventBus.getDefault().d(this);
    }

    /**
     * Lets other screens set whether the cellular prompt counts as shown. For example, an event
     * with isShow false lets showNetChangeDialog open the prompt again.
     */
    public void onEventMainThread(final NetChangeShowStateBean bean) {
        netChangeShown = bean.isShow;
    }

    /**
     * Asks for the cellular prompt. showNetChangeDialog still declines unless the network is
     * cellular and the prompt has not been shown.
     */
    public void onEventMainThread(final NetChangeShowBean bean) {
        if (bean.show) {
            showNetChangeDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_main_pyw:
                switchTab(TAB_HOME);
                break;
            // The mine_game button opens the favorable tab.
            case R.id.ll_main_mine_game:
                switchTab(TAB_FAVORABLE);
                break;

            case R.id.ll_main_mine:
                switchTab(TAB_MINE);
                break;

            default:
                break;
        }
    }

    /**
     * Calls NetChangeActivity.start with the application context, then marks the prompt shown so
     * that repeated broadcasts or events do not open it again.
     */
    public void showNetChangeDialog() {
        if (!netChangeShown && isCellularConnected) {
            NetChangeActivity.start(PYWApplication.getInstance());
            netChangeShown = true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double back to exit. A press more than 2000 ms after the last hinted press shows the
            // hint and restarts the window, while a press within 2000 ms calls exitApp. For
            // example, presses at t=10000 and t=11500 exit, but presses at t=10000 and t=12500
            // only show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                showToast(getString(R.string.press_more_to_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                SessionManager.getInstance().exitApp(false);
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (jpushReceiver != null) {
            unregisterReceiver(jpushReceiver);
        }
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * 注册推送
     */
    private void registerJpushReceiver() {
        jpushReceiver = new UpdateAndJpushReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(JPUSH_ACTION);
        // Priority 1000 places this receiver early when JPUSH_ACTION is sent as an ordered
        // broadcast.
        intentFilter.setPriority(1000);
        // Only a sender holding the app's signature-level push permission is heard.
        registerReceiver(jpushReceiver, intentFilter, Permissions.PushMessage.MESSAGE_PERMISSION, null);
    }

    /**
     * Opens the home tab through the launch_tab extra, in the calling activity's task.
     */
    public static void startMainActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra(LAUNCH_TAB_EXTRA, TAB_HOME);
            activity.startActivity(intent);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to be called from a non-activity context.
     */
    public static void start(Context context, int tab) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(LAUNCH_TAB_EXTRA, tab);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * 处理Jpush消息
     */
    public void handleJpushMessage(String extras) {
        if (!TextUtils.isEmpty(extras)) {
            Gson gson = new Gson();
            JpushBean jpushBean;
            try {
                jpushBean = gson.fromJson(extras, JpushBean.class);
            } catch (JsonParseException e) {
                return;
            }
            if (jpushBean == null || jpushBean.getMt() == null) {
                return;
            }
            String mt = jpushBean.getMt();
            String data = jpushBean.getData();
            // The null check above guarantees mt is non-null, so equals can be called on it
            // directly.
            if (mt.equals("orders")) {
                OrderListActivity.start(activityContext, 0, 1);
            } else if (mt.equals("special")) {
                FavorableActivity.start(this);
            } else if (mt.equals("game")) {
                GameDetailV2Activity.start(activityContext, data, "", "", "", false);
            } else if (mt.equals("messages")) {
                NewsCenterActivity.start(activityContext);
            } else if (mt.equals("product")) {
                CommodityDetailActivity.start(activityContext, data, false);
            } else if (mt.equals("h5")) {
                WebViewActivity.start(activityContext, jpushBean.getTitle(), data, false);
            } else if (mt.equals("makemoney")) {
                jpushBean.isHadnewreward();
                jpushBean.isHadnewfriend();
            }
        }
    }

    public void fetchStartupData() {
        // Both callback bodies are empty, so the result of the update check has no effect on this
        // screen.
        AppUpdateChecker appUpdateChecker = new AppUpdateChecker(this, new OnBooleanResultCallback() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed() {

            }
        });
        appUpdateChecker.check();
    }

    /**
     * Shows the notification-settings dialog when system notifications are off and the tip flag is
     * on. The flag is cleared first, so later calls skip the dialog unless the flag is set again.
     */
    private void checkSettingsPermission() {
        boolean isSystemFrame = PushTagManager.getInstance(activityContext).isNotificationTipEnabled();
        if (!AppUtils.isNotificationEnabled(activityContext) && isSystemFrame) {
            PushTagManager.getInstance(activityContext).setNotificationTipEnabled(false);
            showSettingsDialog();
        }
    }

    private void showSettingsDialog() {
        // The dialog is kept in a field so that the confirm listener can dismiss it.
        messageDialog = new MessageDialog2((Activity) activityContext);
        messageDialog.setMessage("系统屏蔽了《朋友玩》的手游打折充值信息通知，是否前往打开？");
        messageDialog.setCancelText("暂不设置");
        messageDialog.setConfirmText("立即设置");
        messageDialog.setOnConfirmClickListener(new OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the favorable and home fragments only when C() on each returns true.
        // The mine fragment receives none.
        if (favorableFragment != null && favorableFragment.C()) {
            favorableFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (homeFragment != null && homeFragment.C()) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.debug("deviceID---------" + "grantResults:" + grantResults);
        // Passes the fixed code 100 instead of the received requestCode, so every result is
        // dispatched to the methods annotated with value 100.
        PermissionHelper.onRequestPermissionsResult(this, 100, permissions, grantResults);
    }

    /**
     * Request code 100 ties this request to the annotated grant and deny methods below. The method
     * always returns null.
     */
    public String requestPermissions() {
        PermissionHelper.with(this)
                .requestCode(100)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .request();
        return null;
    }

    /**
     * Once access is granted, the device id is read and stored on the application.
     */
    @OnPermissionGranted(value = 100)
    public void onStoragePermissionGranted() {
        PYWApplication.setDeviceId((AppUtils.getDeviceId(MainActivity.this)));
        Logger.debug("deviceID---------" + AppUtils.getDeviceId(MainActivity.this));
    }

    @OnPermissionDenied(value = 100)
    private void onStoragePermissionDenied() {
        Logger.error("deviceID------WRITE_EXTERNAL_STORAGE get deviceID fail---");
        // A denial closes the main screen.
        finish();
    }

    /**
     * 自定义接收器，接收推送消息并弹窗提示
     */
    public class UpdateAndJpushReceiver extends BroadcastReceiver {

        private static final String TAG = "UpdateAndJpushReceiver";

        /**
         * Shows a dialog only for a JPUSH_ACTION broadcast with a non-empty message. The extras
         * string is captured so that the confirm button passes it to handleJpushMessage, while
         * cancel only dismisses the dialog.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (JPUSH_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(MESSAGE_EXTRA_KEY);
                final String extras = intent.getStringExtra(EXTRAS_KEY);
                Logger.debug(TAG, message);
                if (!TextUtils.isEmpty(message)) {
                    final MessageDialog2 dialog = new MessageDialog2((Activity) activityContext);
                    dialog.setMessage(message);
                    dialog.setCancelText("知道了");
                    dialog.setConfirmText("立即查看");
                    dialog.setOnCancelClickListener(new OnCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnConfirmClickListener(new OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            handleJpushMessage(extras);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }


    /**
     * Tracks whether the active network is cellular. When it becomes cellular while a download is
     * running and the prompt has not been shown, it asks for the cellular prompt. Wi-Fi, any other
     * type, or no network clears the flag.
     */
    class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Wi-Fi NETWORK_STATE_CHANGED broadcasts also reach this receiver, but this check
            // skips them.
            if (intent != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkTypeUtils.NetworkType netType = NetworkTypeUtils.getNetworkType(context);
                if (netType == NetworkTypeUtils.NetworkType.NONE) {
                    isCellularConnected = false;
                    //无网络
                } else if (netType == NetworkTypeUtils.NetworkType.CELLULAR) {
                    isCellularConnected = true;
                    // showNetChangeDialog checks netChangeShown again. This outer check only
                    // avoids querying the download state when the prompt has already been shown.
                    if (!netChangeShown) {
                        if (DownloadInfoManager.getInstance().isDownloading()) {
                            showNetChangeDialog();
                        }
                    }
                    //手机网络
                } else {
                    //WiFi或者非手机网络
                    isCellularConnected = false;
                }
            }
        }
    }

}
