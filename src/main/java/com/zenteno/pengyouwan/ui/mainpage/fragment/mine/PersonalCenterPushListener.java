/*
 * Turns each incoming push message into a call to PersonalCenterFragment.markPushRead with the
 * same PushData. The private constructor means instances come only from create.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import com.zenteno.pengyouwan.thirdparty.push.OnPushListener;
import com.zenteno.pengyouwan.thirdparty.push.PushData;

final class PersonalCenterPushListener implements OnPushListener {
    private final PersonalCenterFragment fragment;

    private PersonalCenterPushListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(PushData data) {
        fragment.markPushRead(data);
    }

    public static OnPushListener create(PersonalCenterFragment fragment) {
        return new PersonalCenterPushListener(fragment);
    }
}
