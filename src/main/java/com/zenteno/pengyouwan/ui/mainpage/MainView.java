/*
 * Callbacks that the main screen implements, so a presenter can hand it fetched messages, app
 * initialization data and the remaining-amount result.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.RemainAmount;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface MainView extends MvpView {
    void showMessages(CommonBean<Messages> messages);

    void showAppInit(AppInitData appInit);

    void showRemainAmount(CommonBean<RemainAmount> remainAmount);
}
