/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2;

/**
 * Base of a common-params class named by WithParam. Retrofit keeps one instance per class, built
 * with the no-argument constructor on first use, and calls {@link #onRequest()} before each
 * request that sends it. A Body value of this type gets the same call.
 */
public abstract class AbsParams {

    /**
     * Refreshes values that may have changed since the object was built. Does nothing here.
     */
    protected void onRequest() {
    }
}
