/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2;

/**
 * What a {@link Converter2} receives for a method with WithParam: the common-params object and the
 * method's settings (WithParam.set, key/value pairs, "@null" removing a key). The converter merges
 * them into the body.
 */
public final class CommonParams {
    private final AbsParams paramsObject;
    private final String[] settings;

    public CommonParams(AbsParams paramsObject, String[] settings) {
        this.paramsObject = paramsObject;
        this.settings = settings;
    }

    public AbsParams getParamsObject() {
        return paramsObject;
    }

    public String[] getSettings() {
        return settings;
    }
}
