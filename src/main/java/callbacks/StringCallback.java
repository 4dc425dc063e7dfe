package callbacks;

/**
 * Hands back one string entered or chosen by the user.
 */
public interface StringCallback {

    void onResult(String result);
}
