/*
 * Screen contract for a single action whose reply carries no payload, with an error callback and
 * loading state.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface ActionView extends MvpView{
    void onResult(CommonBean<NullObject> result);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();
}
