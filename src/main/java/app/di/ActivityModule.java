package app.di;

import android.app.Activity;
import android.content.Context;

import app.di.annotation.ServiceQualifier;
import inject.DependencyModule;
import inject.ProvidesDependency;

@DependencyModule
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ProvidesDependency
    Activity getActivity() {
        return activity;
    }

    @ProvidesDependency
    @ServiceQualifier
    Context getContext() {
        return activity;
    }
}
