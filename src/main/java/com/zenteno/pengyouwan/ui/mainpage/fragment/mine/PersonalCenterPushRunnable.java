/*
 * A Runnable that holds one PushData and, when run, passes it to
 * PersonalCenterFragment.handlePush. This lets the handling be deferred to whatever thread or
 * queue later runs it. Instances come from create.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import com.zenteno.pengyouwan.thirdparty.push.PushData;

final class PersonalCenterPushRunnable implements Runnable {
    private final PersonalCenterFragment fragment;
    private final PushData data;

    private PersonalCenterPushRunnable(PersonalCenterFragment fragment, PushData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        fragment.handlePush(data);
    }

    public static Runnable create(PersonalCenterFragment fragment, PushData data) {
        return new PersonalCenterPushRunnable(fragment, data);
    }
}
