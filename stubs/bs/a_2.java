/*
 * Stand-in for the Google App Indexing API (play-services-appindexing), which no registry serves.
 * The app calls it under the obfuscated names of the package bs, which are kept here; only the
 * members it calls. This is Action, built by a_2.a_3 (Action.Builder).
 */
package bs;

public final class a_2 {

    private final String type;
    private final f_2 object;
    private final String actionStatus;

    private a_2(String type, f_2 object, String actionStatus) {
        this.type = type;
        this.object = object;
        this.actionStatus = actionStatus;
    }

    /** Action.Builder */
    public static final class a_3 {
        private final String type;
        private f_2 object;
        private String actionStatus;

        public a_3(String type) {
            this.type = type;
        }

        /** setObject */
        public a_3 a(f_2 object) {
            this.object = object;
            return this;
        }

        /** setActionStatus */
        public a_3 b(String actionStatus) {
            this.actionStatus = actionStatus;
            return this;
        }

        /** build */
        public a_2 a() {
            return new a_2(type, object, actionStatus);
        }
    }
}
