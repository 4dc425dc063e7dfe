/*
 * Screen contract for a list of Collection items wrapped in BaseModel, with error and loading
 * callbacks plus a separate hideRefresh callback.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface CollectionView extends MvpView{
    void onResult(CommonBean<BaseModel<List<Collection>>> result);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();

    void hideRefresh();

}
