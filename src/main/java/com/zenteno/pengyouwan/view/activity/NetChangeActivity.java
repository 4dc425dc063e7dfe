/*
 * Dialog-style screen with two buttons. The left button pauses all downloads through
 * DownloadInfoManager and closes; the right button just closes. A NetChangeShowStateBean is posted
 * true on create and false on close so subscribers can track whether the screen is showing.
 */
package com.zenteno.pengyouwan.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.model.bean.NetChangeShowStateBean;

import de.greenrobot.event.EventBus;
import download.DownloadInfoManager;

public class NetChangeActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_net_change);
		// Subscribers are told the dialog is showing. False is posted again when the activity is
		// destroyed, so the state is reset however it closes.
		EventBus.getDefault().post(new NetChangeShowStateBean(true));
		initData();
		initViews();
		bindClickListeners();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().post(new NetChangeShowStateBean(false));
		super.onDestroy();
	}

	private void initViews() {

	}

	private void bindClickListeners() {
		findViewById(R.id.bt_common_dialog_left).setOnClickListener(this);
		findViewById(R.id.bt_common_dialog_right).setOnClickListener(this);
	}

	/**
	 * 初始化
	 */
	private void initData() {

	}

	@Override
	public void onClick(View view) {
		// Each button posts false before finish, and onDestroy posts false again, so subscribers
		// receive false twice per button close.
		switch (view.getId()) {
			case R.id.bt_common_dialog_left:
				DownloadInfoManager.getInstance().pauseAll();
				EventBus.getDefault().post(new NetChangeShowStateBean(false));
				finish();
				break;

			case R.id.bt_common_dialog_right:
				EventBus.getDefault().post(new NetChangeShowStateBean(false));
				finish();
				break;
		}
	}

	public static void start(Context context) {
		// A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets a caller without an activity
		// context open this dialog.
		if (context != null) {
			Intent starter = new Intent(context, NetChangeActivity.class);
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(starter);
		}
	}

}
