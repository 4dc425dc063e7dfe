/*
 * Screen contract for two calls: one returns a User through onResult and the other an empty reply
 * through onSecondResult, each with its own error callback.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface UserActionView extends MvpView {
    void onResult(CommonBean<User> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<NullObject> result);

    void onSecondError(Throwable e);

    void showLoading();

    void hideLoading();
}
