package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;

public interface GameAccountsSource {
    /**
     * Results come wrapped in CommonBean<GameAccountsModel> inside the returned Observable.
     */
    rx.Observable<CommonBean<GameAccountsModel>> getGameAccounts(int first, int second, String firstText, String secondText);

    int getGameId();
}
