/*
 * Dagger module exposing the one Activity passed in at construction under two bindings: as
 * Activity, and as Context tagged @ServiceQualifier.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.di.annotation.ServiceQualifier;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity getActivity() {
        return activity;
    }

    @Provides
    @ServiceQualifier
    Context getContext() {
        return activity;
    }
}
