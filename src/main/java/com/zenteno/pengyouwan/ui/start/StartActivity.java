/*
 * Shows the launch screen. It tries an automatic login, asks the presenter to load cached
 * packages, and uses AdManager to show a cached ad with a skip countdown. The screen is left
 * through enterApp, which runs when the countdown ends or when the user taps the ad or the skip
 * button. enterApp opens the welcome flow on the first run and the main screen otherwise. The ad
 * starts only once the permission requests are settled, either at once in onCreate or later in
 * handlePermissionResult, and waitingPermission makes sure it starts only once. Several extra
 * buttons open other screens directly.
 */
package com.zenteno.pengyouwan.ui.start;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import account.UserSession;

import com.zenteno.pengyouwan.PushRegister;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.guide.WelcomeActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListActivity;
import com.zenteno.pengyouwan.ui.mainpage.newestgame.NewestGameActivity;
import com.zenteno.pengyouwan.ui.mygame.MyGameTest;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.updation.UpdationManager;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.NetworkUtil;
import com.zenteno.pengyouwan.util.PrefsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity implements StartView {

    public static final String TAG = "StartActivity";
    private static final String PREFS_NAME = "StartActivity_DataSet";
    private static final String PREF_KEY_FIRST_RUN = "StartActivity_IS_FST_RUNNING_APP";
    @BindView(R.id.iv_start_ad_shower)
    ImageView ivStartAdShower;
    @BindView(R.id.tv_start_jump_btn)
    TextView tvStartJumpBtn;
    private AdManager adManager;
    private FrameLayout splashView;
    @javax.inject.Inject
    StartPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        splashView = (FrameLayout) View.inflate(this, R.layout.activity_splash, null);
        setContentView(splashView);
        ButterKnife.bind(this, splashView);
        // Both stay hidden until AdManager reports an image and the first countdown tick arrives.
        ivStartAdShower.setVisibility(View.GONE);
        tvStartJumpBtn.setVisibility(View.GONE);
        autoLogin();
        presenter.loadCachedPackages();
        adManager = new AdManager(this, getComponent());
        adManager.setFinishListener(finish -> enterApp(finish));
        adManager.setAdReadyListener(file -> showAdImage(file));
        adManager.setCountdownListener(countdown -> showJumpCountdown(countdown));
        if (checkAndRequestPermissions()) {
            adManager.displayCachedAd();
            waitingPermission = false;
        } else {
            AppLog.info(TAG, "onCreate: 需要获取权限");
            waitingPermission = true;
        }
    }


    private static final int PERMISSION_REQUEST_CODE = 161;
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * True while a permission request is pending. handlePermissionResult starts the ad only while
     * it is set, then clears it.
     */
    private boolean waitingPermission;

    /**
     * Returns true only when every permission in PERMISSIONS is already held. Example: phone state
     * granted but storage not; the device id is stored, only storage is requested, and false is
     * returned.
     */
    private boolean checkAndRequestPermissions() {
        List<String> need2Requested = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (!hasPermission(permission)) {
                need2Requested.add(permission);
            }
        }
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            String deviceId = AppUtils.getDeviceId(this);
            XiaoPengApplication.setDeviceId(deviceId);
        }

        AppLog.info(TAG, "checkPermission: 需要注册的权限：" + need2Requested.toString());
        boolean granted = false;
        if (need2Requested.size() > 0) {
            String[] array = new String[need2Requested.size()];
            need2Requested.toArray(array);
            requestPermissions(PERMISSION_REQUEST_CODE, array);
        } else {
            granted = true;
        }
        return granted;
    }

    private SharedPreferences preferences;

    /**
     * Clearing the first-run flag here means the next enterApp goes straight to MainActivity.
     */
    private void goToWelcome() {
        if (null == preferences)
            preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        preferences.edit().putBoolean(PREF_KEY_FIRST_RUN, false).apply();
        WelcomeActivity.start(this, false);
        finish();
    }

    private void showAdImage(File file) {
        ivStartAdShower.setVisibility(View.VISIBLE);
        ivStartAdShower.setClickable(true);
        // The file is handed to Glide as a file URI string.
        com.bumptech.glide.Glide.with(this).load(file.toURI().toString()).into(ivStartAdShower);
    }

    /**
     * Shows one more than the remaining count, so ticks with 2, 1 and 0 display 3, 2 and 1.
     */
    private void showJumpCountdown(int countdown) {
        tvStartJumpBtn.setVisibility(View.VISIBLE);
        tvStartJumpBtn.setText(String.format("跳过 %d", countdown + 1));
    }

    /**
     * The argument is true only when the ad image is tapped; the countdown passes false. On the
     * first run the ad flag is dropped and the welcome screen opens instead.
     */
    final void enterApp(boolean ad_show) {
        if (null == preferences)
            preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean firstRunningApp = preferences.getBoolean(PREF_KEY_FIRST_RUN, true);
        if (firstRunningApp) {
            goToWelcome();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (ad_show) {
            AdManager.markAdIntent(intent);
        }
        startActivity(intent);
        finish();
    }

    private void autoLogin() {
        // Logs in only when there is a network connection and both stored credentials are
        // non-empty.
        if (NetworkUtil.isNetworkConnected(this)) {
            String account = PrefsStore.getInstance(this).getUserAccount();
            String password = PrefsStore.getInstance(this).getUserPassword();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                presenter.login(account, password);
            }
        }

    }

    @Override
    public void onUserInfoLoaded(CommonBean<User> result) {
        // Only a non-null reply with code 200 stores the user and user id, registers for push, and
        // calls setAllMessageReaded with each of 1 to 4. Any other reply is ignored.
        if (result != null) {
            if (result.code() == 200) {
                UserSession.setUser(result.data());
                PrefsStore.getInstance(this).saveUserId(result.data().getUser_id());
                PushRegister.getInstance().register();
                Pushing.obtain().setAllMessageReaded(1);
                Pushing.obtain().setAllMessageReaded(2);
                Pushing.obtain().setAllMessageReaded(3);
                Pushing.obtain().setAllMessageReaded(4);
            }
        }
    }

    @Override
    public void onLoadError(Throwable e) {
        e.printStackTrace();
    }

    @OnClick({R.id.tv_test_newest_game, R.id.tv_splash_countdown2, R.id.tv_test_chargelist, R.id.tv_test_classify, R.id.tv_test_mygame, R.id.tv_splash_countdown, R.id.tv_test_togamedtail, R.id.tv_my_order})
    public void onClick(View view) {
        // Two of the matched ids have no action.
        switch (view.getId()) {
            case R.id.tv_splash_countdown:
                UpdationManager.checkForUpdate();
                break;
            case R.id.tv_test_togamedtail:
                break;
            case R.id.tv_test_chargelist:
                ChargeListActivity.startRank((Context) this);
                break;
            case R.id.tv_test_classify:
                break;
            case R.id.tv_test_mygame:
                startActivity(new Intent(this, MyGameTest.class));
                break;
            case R.id.tv_test_newest_game:
                NewestGameActivity.start(this);
                break;
            case R.id.tv_my_order:
                OrderActivity.startOrderList(this);
                break;
        }
    }

    @OnClick({R.id.iv_start_ad_shower, R.id.tv_start_jump_btn})
    void onClickJump(View view) {
        // Cancelling first stops the countdown from calling enterApp again after this call.
        adManager.cancelCountdown();
        enterApp(view.getId() == R.id.iv_start_ad_shower);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise reach the listeners after the screen is gone.
        adManager.cancelCountdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result callbacks feed one handler; the request code and waitingPermission decide
        // whether it acts.
        handlePermissionResult(requestCode, data, null, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(requestCode, null, permissions, grantResults);
    }

    private void handlePermissionResult(int requestCode, Intent data, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && waitingPermission) {
            AppLog.info(TAG, "onActivityResult: 权限获取结束 ");
            // The device id is refreshed only on the onRequestPermissionsResult path, where both
            // arrays are non-null, and only if phone state is now granted. The ad starts whether
            // or not the permissions were granted.
            if (permissions != null
                    && grantResults != null
                    && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                String deviceId = AppUtils.getDeviceId(this);
                XiaoPengApplication.setDeviceId(deviceId);
            }
            adManager.displayCachedAd();
            waitingPermission = false;
        }
    }
}
