/*
 * Display callbacks GroupListPresenter calls for network or cached group lists, errors and a null
 * store result.
 */
package app.gamelist.view;

import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface GameGroupView extends MvpView {
    void showGroupList(GameGroupList models);

    void showError(Throwable throwable);

    void showEmpty();

    void hideLoading();

}
