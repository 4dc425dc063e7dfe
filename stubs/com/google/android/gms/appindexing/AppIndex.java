/*
 * Stand-in for the Google App Indexing API (play-services-appindexing), which no registry serves,
 * under the API's real names; only the members the app calls. This is AppIndex: API is its Api for
 * the served GoogleApiClient (play-services-basement 8.4.0) and AppIndexApi the AppIndexApi
 * instance. The API never connects here: Google Play services are not installed, and its client
 * tells GoogleApiClient so (SERVICE_MISSING).
 */
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzp;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<Api.ApiOptions.NoOptions>("AppIndex.API", new ClientBuilder(), new Api.zzc<Client>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    /** Makes the client GoogleApiClient asks for when it is built. */
    private static final class ClientBuilder extends Api.zza<Client, Api.ApiOptions.NoOptions> {
        @Override
        public Client zza(Context context, Looper looper, zzf settings, Api.ApiOptions.NoOptions options,
                          GoogleApiClient.ConnectionCallbacks callbacks,
                          GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new Client();
        }
    }

    /** The API's client: connecting answers SERVICE_MISSING, and it is never connected. */
    private static final class Client implements Api.zzb {
        @Override
        public void zza(GoogleApiClient.zza progress) {
            progress.zza(new ConnectionResult(ConnectionResult.SERVICE_MISSING, null));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void zza(zzp accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean zzmE() {
            return false;
        }

        @Override
        public boolean zznb() {
            return false;
        }

        @Override
        public Intent zznc() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder zzoT() {
            return null;
        }
    }
}
