/*
 * Screen contract with two results: onResult takes an Integrals reply and onSecondResult a list of
 * IntegralRules. Both share one onError and the loading callbacks.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.data.model.personalcenter.Integrals;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface IntegralView extends MvpView{
    void onResult(CommonBean<Integrals> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<BaseModel<List<IntegralRules>>> result);

    void showLoading();

    void hideLoading();
}
