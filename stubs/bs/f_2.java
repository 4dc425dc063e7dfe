/*
 * Stand-in for the Google App Indexing API (play-services-appindexing), which no registry serves.
 * The app calls it under the obfuscated names of the package bs, which are kept here; only the
 * members it calls. This is Thing, built by f_2.a_2 (Thing.Builder).
 */
package bs;

import android.net.Uri;

public final class f_2 {

    private final String name;
    private final Uri url;

    private f_2(String name, Uri url) {
        this.name = name;
        this.url = url;
    }

    /** Thing.Builder */
    public static final class a_2 {
        private String name;
        private Uri url;

        /** setName */
        public a_2 c(String name) {
            this.name = name;
            return this;
        }

        /** setUrl */
        public a_2 b(Uri url) {
            this.url = url;
            return this;
        }

        /** build */
        public f_2 b() {
            return new f_2(name, url);
        }
    }
}
