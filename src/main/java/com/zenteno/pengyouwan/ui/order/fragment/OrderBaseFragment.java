/*
 * Base fragment for order screens that takes a GameApi and a Payments object from the host
 * activity when attached, and lazily builds a loading dialog and a sign dialog that it then
 * reuses. Subclasses read the token, name and user id from UserSession, and can show the loading
 * dialog in a paying or a plain style. getGameApi and getPayments return null until onAttach has
 * run with a matching host.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import account.UserSession;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.thirdparty.payment.Payments;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.order.activity.MBaseActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.order.dialog.LoadingDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.SignDialog;
import data.GameApi;

public class OrderBaseFragment extends BaseFragment {

	private GameApi gameApi;
	private Payments payments;
	private LoadingDialog loadingDialog;

	private SignDialog signDialog;

	protected Payments getPayments() {
		return payments;
	}

	@Override public void onAttach(Context context) {
		// Each check runs on its own, so a host that is both activity types fills both fields, and
		// any other host leaves them null.
		if (context instanceof MBaseActivity) {
			gameApi = ((MBaseActivity) context).getComponent();
		}
		if (context instanceof OrderActivity) {
			payments = ((OrderActivity) context).getPayments();
		}
		super.onAttach(context);
	}

	protected GameApi getGameApi() {
		return gameApi;
	}

	protected void showPayingLoading() {
		showLoadingDialog(true);
	}

	protected void showLoading() {
		showLoadingDialog(false);
	}

	protected void showLoadingDialog(boolean paying) {
		// Built once on first use, which needs getActivity to be non-null.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(getActivity(), R.style.UpdationDialog);
		}
		try {
			if (paying)
				loadingDialog.showPayingLoading();
			else
				loadingDialog.showLoading();
			loadingDialog.show();
		} catch (Throwable e) {
			e.printStackTrace();
			// 对话框出错时重新创建并改为普通加载样式
			loadingDialog = null;
			if (paying)
				showLoading();
		}
	}

	protected void dismissLoading() {
		// Does nothing if no dialog was ever shown or the last show failed.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	protected String getToken() {
		return UserSession.getToken();
	}

	protected String getUserName() {
		return UserSession.getName2();
	}

	protected String getUserId() {
		return UserSession.getUserId();
	}

	/**
	 * 显示签到对话框
	 *
	 * @param image 图片
	 * @param listener 按钮的点击事件
	 */
	protected void showSignDialog(String title, String content, String type, String playTicket, Drawable image,
		DialogInterface.OnClickListener listener) {
		this.showSignDialog(title, content, type, playTicket, image, listener, null);
	}

	protected void showSignDialog(String title, String content, String type, String playTicket, Drawable image,
		DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
		// Because the one dialog is reused, every call overwrites the title, content, type,
		// ticket, image and both listeners; the shorter overload passes a null cancel listener.
		if (signDialog == null) {
			signDialog = new SignDialog(getActivity());
		}
		signDialog.setSignTitle(title).setContent(content).setType(type).setPlayTicket(playTicket);
		signDialog.setImage(image);
		signDialog.setClickListener(listener);
		signDialog.setOnCancelListener(cancelListener);

		signDialog.show();
	}
}
