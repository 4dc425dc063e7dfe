package callbacks;

/**
 * The recharge section of the game detail page as the account dialog sees it: asked to open the
 * bind-account dialog, index being the dialog's starting step (0 from the account dialog's
 * "bind" link).
 */
public interface StubLifecycle {

    void showBindAccount(int index);
}
