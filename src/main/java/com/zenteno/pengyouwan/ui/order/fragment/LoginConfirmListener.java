package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

/**
 * Button of the "account expired" dialog shown after a failed delete; the subscriber decides
 * which button opens the login screen.
 */
final class LoginConfirmListener implements DialogInterface.OnClickListener {
    private final DeleteOrderSubscriber subscriber;

    private LoginConfirmListener(DeleteOrderSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static DialogInterface.OnClickListener of(DeleteOrderSubscriber subscriber) {
        return new LoginConfirmListener(subscriber);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        subscriber.onLoginConfirm(dialog, which);
    }
}
