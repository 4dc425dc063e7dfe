/*
 * Display callbacks for GroupPresenter: showGroups gets a BaseModel of GroupModel lists from the
 * network or the store, and hideLoading follows a successful loadGroups; showGames takes plain
 * games.
 */
package app.gamelist.view;

import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface GroupListView extends MvpView {
    void showGroups(BaseModel<List<GroupModel>> models);

    void showError(Throwable throwable);

    void showGames(List<GameModel> models);

    void showEmpty();

    void hideLoading();

}
