/*
 * A splash screen that decides where the app goes after a fixed delay. onCreate switches to
 * fullscreen, requests storage and phone-state permissions, schedules MSG_GO_NEXT two seconds out
 * on SplashHandler and starts the push service. On a new install or upgrade it records the launch,
 * the version code and any push tag, and later opens WelcomeActivity. Otherwise it asks
 * AdPresenter for an ad, shows the ad image if one arrives, and later opens MainActivity. Tapping
 * an ad whose URL is handled, or denying the permissions, cancels the pending message and finishes
 * without that navigation.
 */
package com.zenteno.pengyouwan.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.MainActivity;
import com.zenteno.pengyouwan.activity.WelcomeActivity;
import com.zenteno.pengyouwan.app.PYWApplication;
import com.zenteno.pengyouwan.bean.AdInfoResultBean;
import com.zenteno.pengyouwan.service.Myservice;

import config.AppConfig;
import statistics.StatisticsManager;
import prefs.PreferenceHelper;
import prefs.PushTagManager;
import core.ChannelUtils;
import core.SessionManager;
import presenter.AdPresenter;
import util.AdUrlHandler;
import util.AppUtils;
import util.Logger;
import permission.OnPermissionDenied;
import permission.OnPermissionGranted;
import permission.PermissionHelper;
import contract.AdViewCallback;

import java.lang.ref.WeakReference;

public class StartActivity extends AppCompatActivity implements View.OnClickListener, AdViewCallback {
	private static final String TAG = "StartActivity";
	public static final String EXTRA_FROM_AD = "KEY_FROM_AD";
	/**
	 * Code for the single delayed navigation message. Each exit path removes it before finishing.
	 */
	private static final int MSG_GO_NEXT = 2;
	private ImageView logoView;
	private ImageView adView;
	private AdInfoResultBean adInfo;
	/**
	 * Set in initData. It decides both whether an ad is loaded and which screen goNext opens.
	 */
	private boolean needWelcome;
	SplashHandler handler;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private AdPresenter adPresenter;
	/**
	 * The Object must be an AdInfoResultBean, or the cast throws.
	 */
	@Override
	public void showData(Object o) {
		onAdLoaded((AdInfoResultBean) o);
	}

	@Override
	protected void onCreate(@android.support.annotation.y_2 Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		initViews();
		// Runs before initData creates the handler, which is why onPermissionDenied checks the
		// handler for null.
		requestPermissions();
		initData();
		bindListeners();
		Logger.d(TAG, JPushInterface.getRegistrationID(this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Uses the same request code, 100, that requestPermissions sends and that the annotated
		// granted and denied methods carry.
		PermissionHelper.handleResult(this,100,permissions,grantResults);
	}

	public String requestPermissions() {
		PermissionHelper.with(this)
				.requestCode(100)
				.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_PHONE_STATE)
				.request();
		return null;
	}

	@OnPermissionGranted(requestCode = 100)
	public void onPermissionGranted() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
		}
		// The channel id is stored on the application only on the granted path.
		PYWApplication.setChannelId(AppUtils.getChannelId(this));
	}

	@OnPermissionDenied(requestCode = 100)
	private void onPermissionDenied() {
		if (handler != null) {
			handler.removeMessages(MSG_GO_NEXT);
		}
		finish();
	}

	private void initViews() {
		logoView = (ImageView) findViewById(R.id.iv_img_logo);
		adView = (ImageView) findViewById(R.id.iv_adver);
		if (ChannelUtils.getChannel(this).equals("17")) {
			logoView.setBackgroundResource(R.drawable.img_yyb_logo);
		}
	}

	private void initData() {
		SessionManager.getInstance().start();
		AppConfig.setDebugMode(false);
		handler = new SplashHandler(this);
		// Navigation fires after 2000 ms whether or not the ad has loaded by then.
		handler.sendEmptyMessageDelayed(MSG_GO_NEXT, 2000L);
		needWelcome = AppUtils.isNewInstall() ||
				AppUtils.isUpgrade();
		startPushService();
		if (!needWelcome)
		{
			adPresenter = new AdPresenter(this);
			adPresenter.loadAd();
		}else {

			AppUtils.markLaunched(this);

			//标记安装版本号
			int lastVersionCode =  AppUtils.getVersionCode(this);
			PreferenceHelper.getInstance().setLastVersionCode(lastVersionCode);

			//设置抓取到的渠道推广标签并上传
			String tag = AppUtils.getPushTag(this);
			// The push tag is set and reported only when it is non-empty.
			if (!TextUtils.isEmpty(tag))
			{
				PushTagManager.getInstance(this).setTag(tag);
				StatisticsManager.getInstance().report(tag, ChannelUtils.getChannel(this));
			}
		}
	}

	private void startPushService() {
		Intent service = new Intent(this, Myservice.class);
		startService(service);
	}

	private void bindListeners() {
		adView.setOnClickListener(this);
	}

	@Override
	public void showContent() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showEmpty() {

	}

	@Override
	public void showError() {

	}

	@Override
	public void showNetworkError() {

	}

	/**
	 * A weak reference keeps the delayed message from holding a finished splash alive. If the
	 * reference has been cleared, the message is dropped.
	 */
	static class SplashHandler extends Handler {
		WeakReference<StartActivity> activityRef;

		public SplashHandler(StartActivity banner) {
			this.activityRef = new WeakReference<>(banner);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			StartActivity activity = activityRef.get();
			if (activity != null) {
				switch (msg.what) {
				case MSG_GO_NEXT:
					activity.goNext();
					break;
				default:
					break;
				}
			}
		}
	}

	public void onAdLoaded(AdInfoResultBean adInfo) {
		this.adInfo = adInfo;
		// adInfo is stored even when it is null or has no image, so onClick checks it again before
		// use.
		if (adInfo != null && adInfo.getData() != null && !TextUtils.isEmpty(adInfo.getData().getPic()))
		{
			showAdImage();
		}
	}

	private void showAdImage() {
		imageLoader.displayImage(adInfo.getData().getPic(), adView, null, new AdImageListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_adver:
			// The splash finishes early only when AdUrlHandler reports that it handled the URL.
			// Otherwise the timed navigation still runs.
			if (adInfo != null && adInfo.getData() != null
					&& AdUrlHandler.handleUrl(adInfo.getData().getUrl(), this))
			{
				handler.removeMessages(MSG_GO_NEXT);
				finish();
			}

			break;

		}
	}

	private void goNext() {
		handler.removeMessages(MSG_GO_NEXT);
		if (needWelcome) {
			startActivity(new Intent(this, WelcomeActivity.class));
		}else {
			MainActivity.startMainActivity(this);
		}
		// Finishing removes the splash from the back stack, so pressing Back on the next screen
		// does not return here.
		finish();
	}
	@Override
	public void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}
}
