/*
 * Callbacks for AccountAppealPresenter: onResult takes the appeal reply, onSecondResult takes the
 * account lookup, and onError takes a failure of either call.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface AccountView extends MvpView{
    void onResult(CommonBean<NullObject> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<AccountModel> result);

    void showLoading();

    void hideLoading();
}
