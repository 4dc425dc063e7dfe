/*
 * Rx subscriber for one delete-order call from MyOrderListFragment; its lifecycle callbacks drive
 * the fragment's loading dialog, and a failure is reported through the fragment's sign dialog.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;

/**
 * Follows one delete request. It shows the paying-style loading dialog on start and dismisses it
 * on completion or error. On code 200 it removes the row at the saved position.
 */
class DeleteOrderSubscriber extends rx.Subscriber<CommonBean<Object>> {
    final MyOrderListFragment fragment;
    final int position;

    DeleteOrderSubscriber(MyOrderListFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showPayingLoading();
    }

    @Override
    public void onCompleted() {
        fragment.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        fragment.dismissLoading();
        e.printStackTrace();
    }

    @Override
    public void onNext(CommonBean<Object> commonObjModel) {
        if (commonObjModel.code() == 200) {
            fragment.removeItem(position);
            return;
        }
        String msg = commonObjModel.msg();
        DialogInterface.OnClickListener listener;
        // For code 421 the server message is replaced with a fixed text and the button gets a
        // LoginConfirmListener built from this subscriber; any other failing code shows the server
        // message with no listener.
        if (commonObjModel.code() == 421) {
            listener = LoginConfirmListener.of(this);
            msg = "帐号失效，请重新登陆";
        } else listener = null;
        fragment.showSignDialog("删除订单失败", msg, "", "确定", null, listener);
    }

    /**
     * Only the positive button opens LoginFragment.newInstance(2) on the fragment's manager; any
     * other button does nothing.
     */
    final void onLoginConfirm(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            LoginFragment.newInstance(2).show(fragment.getFragmentManager(), "login");
        }
    }
}
