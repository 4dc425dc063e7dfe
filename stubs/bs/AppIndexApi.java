/*
 * Stand-in for the Google App Indexing API (play-services-appindexing), which no registry serves.
 * The app calls it under the obfuscated names of the package bs, which are kept here; only the
 * members it calls. This is AppIndexApi (AppIndex.c): with no Google Play services nothing is
 * recorded, so view start and end do nothing.
 */
package bs;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndexApi {

    AppIndexApi() {
    }

    /** start */
    public void b(GoogleApiClient client, a_2 action) {
    }

    /** end */
    public void c(GoogleApiClient client, a_2 action) {
    }
}
