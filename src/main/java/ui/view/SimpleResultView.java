/*
 * Screen contract for one action that returns an empty reply, with an error callback and loading
 * state.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface SimpleResultView extends MvpView{
    void onResult(CommonBean<NullObject> result);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();
}
