package callbacks;

import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;

/**
 * Result of the game-account dialog. onEmpty means the user has no bound account for the game,
 * so the dialog closed without a choice.
 */
public interface GameAccountSelectListener {

    void onAccountChanged(GameAccount account);

    void onEmpty();
}
