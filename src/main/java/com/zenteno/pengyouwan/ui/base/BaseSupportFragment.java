/*
 * Dialog fragment base that lazily builds and caches the same activity component as BaseFragment,
 * from the host activity and the application's app component, with no analytics hooks.
 */
package com.zenteno.pengyouwan.ui.base;

import android.support.v4.app.DialogFragment;

import com.zenteno.pengyouwan.XiaoPengApplication;

import app.component.ActivityComponent;
import app.component.DaggerActivityComponent;
import app.di.ActivityModule;

public class BaseSupportFragment extends DialogFragment {

    private ActivityComponent component;

    public ActivityComponent getComponent() {
        // Needs an attached activity on the first call.
        if (component == null) {
            component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(getActivity()))
                    .appComponent(XiaoPengApplication.getApp(getActivity()).getAppComponent())
                    .build();
        }
        return component;
    }

}
