/*
 * Stand-in for the Google App Indexing API (play-services-appindexing), which no registry serves,
 * under the API's real names; only the members the app calls. This is AppIndexApi
 * (AppIndex.AppIndexApi): with no Google Play services nothing is recorded, so view start and end
 * do nothing.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndexApi {

    AppIndexApi() {
    }

    public void start(GoogleApiClient client, Action action) {
    }

    public void end(GoogleApiClient client, Action action) {
    }
}
