/*
 * Screen contract for a User reply and a second call with an empty reply, each with its own error
 * callback, plus callbacks that show and hide progress.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface UserInfoView extends MvpView {
    void onResult(CommonBean<User> result);

    void onError(Throwable e);

    void showProgress();

    void hideProgress();

    void onSecondResult(CommonBean<NullObject> result);

    void onSecondError(Throwable e);
}
