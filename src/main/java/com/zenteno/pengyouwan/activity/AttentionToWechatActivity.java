/*
 * Shows the WeChat account screen: it titles the bar with the weixin_number string and a back
 * icon, and attaches click listeners built from this activity to the title bar's left view and to
 * the iv_wechat_attention view.
 */
package com.zenteno.pengyouwan.activity;

import android.os.Bundle;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import dialog.MessageDialog;

public class AttentionToWechatActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat);

		initTitleBar();
		bindAttentionButton();
	}
	
	private void bindAttentionButton() {
		findViewById(R.id.iv_wechat_attention).setOnClickListener(
				new WechatAttentionListener(this));
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.weixin_number));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new RewardDoubleAnimListener(this));
	}

	MessageDialog dialog;
	
}
