package callbacks;

import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;

/**
 * Result of the bind-account dialog: the account just bound, or a request to reload the account
 * list.
 */
public interface GameAccountListener {

    void onAccountSelected(GameAccount account);

    void onRefresh();
}
