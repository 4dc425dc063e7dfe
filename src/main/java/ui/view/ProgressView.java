/*
 * Screen contract for one action with an empty reply, which reports its busy state through
 * showProgress and hideProgress.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface ProgressView extends MvpView{
    void onResult(CommonBean<NullObject> result);

    void onError(Throwable e);

    void showProgress();

    void hideProgress();
}
