/*
 * Gives support fragments the same per-activity dependency component that BaseActivity builds. It
 * also pairs page start and end analytics events with the fragment's resume and pause.
 */
package com.zenteno.pengyouwan.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.zenteno.pengyouwan.XiaoPengApplication;

import app.component.ActivityComponent;
import app.component.DaggerActivityComponent;
import app.di.ActivityModule;

/**
 * Base fragment with a lazily built, cached component. It reports its simple class name in
 * onResume() and onPause().
 */
public class BaseFragment extends Fragment {
    private ActivityComponent component;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ActivityComponent getComponent() {
        // The component is built from getActivity(), so the first call must happen while the
        // fragment is attached. A component built once is kept for later calls.
        if (component == null) {
            component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(getActivity()))
                    .appComponent(XiaoPengApplication.getApp(getActivity()).getAppComponent())
                    .build();
        }
        return component;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each subclass reports under its own simple class name, so the onPageEnd in onPause
        // matches this start.
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    public final void navigateTo(@NonNull Class<?> cls) {
        if (cls != null) {
            final Intent intent = new Intent(getActivity(), cls);
            startActivity(intent);
        }
    }
}
