/*
 * Screen contract for two independent actions with empty replies, each with its own result and
 * error callback, plus loading state.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface DoubleActionView extends MvpView{
    void onResult(CommonBean<NullObject> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<NullObject> result);

    void onSecondError(Throwable e);

    void showLoading();

    void hideLoading();
}
