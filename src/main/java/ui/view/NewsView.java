/*
 * Callbacks for NewsPresenter. onResult receives section lists, whether from the network or the
 * repository. onSecondResult receives one article and onThirdResult a delete reply. showLoading is
 * also called when a repository read emits null.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface NewsView extends MvpView{
    void onResult(CommonBean<BaseModel<List<NewsSection>>> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<NewsSection> result);

    void onThirdResult(CommonBean<NullObject> result);

    void showLoading();

    void hideLoading();
}
