/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. onResp shows a toast for cancelled binds
 * or shares and for successful shares, then closes the activity.
 */
package com.zenteno.pengyouwan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenteno.pengyouwan.util.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String TAG = "WXEntryActivity";

	
	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.handleIntent(getIntent(), this);
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent in step with the latest redelivered intent.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// BaseResp的getType函数可以获得当前的SDK请求的类型是分享还是授权，1 为授权请求
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				if (resp.getType() == 1) {
					ToastUtil.showToast(this,"取消绑定");
				} else {
					ToastUtil.showToast(this,"取消分享");
				}
				break;
			case BaseResp.ErrCode.ERR_OK:
				if (resp.getType() == 1) {
					if (resp instanceof SendAuth.Resp) {
						if (TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
							ToastUtil.showToast(this,"绑定失败");
						}
					}
				} else {
					ToastUtil.showToast(this,"分享成功");
				}
				break;
		}
		// Other error codes show no toast, and neither does a successful auth with a non-empty
		// code. Every response ends the activity.
		finish();
	}
}
