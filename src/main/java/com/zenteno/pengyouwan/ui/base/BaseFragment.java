package com.zenteno.pengyouwan.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.aa_2;
import android.support.annotation.z_2;
import android.support.v4.app.Fragment;

import com.zenteno.pengyouwan.XiaoPengApplication;

import app.component.ActivityComponent;
import app.component.DaggerAppComponent;
import app.di.ActivityModule;

/**
 * Base fragment with a lazily built, cached component. It reports its simple class name in K() and
 * L().
 */
public class BaseFragment extends Fragment {
    private ActivityComponent component;

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void a(@aa_2 Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    public ActivityComponent getComponent() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .activityModule(new ActivityModule(r()))
                    .appComponent(XiaoPengApplication.getApp(r()).getAppComponent())
                    .build();
        }
        return component;
    }

    @Override
    public void K() {
        super.K();
        // Uses the runtime class's simple name, so each subclass reports under its own name.
        ci.c_2.a(getClass().getSimpleName());
    }

    @Override
    public void L() {
        super.L();
        ci.c_2.b(getClass().getSimpleName());
    }

    public final void navigateTo(@z_2 Class<?> cls) {
        // A null class is ignored and nothing is started.
        if (cls != null) {
            final Intent intent = new Intent(r(), cls);
            a(intent);
        }
    }
}
