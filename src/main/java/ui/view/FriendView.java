/*
 * Screen contract that receives a list of Friend entries wrapped in BaseModel, along with error
 * and loading state callbacks.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface FriendView extends MvpView{
    void onResult(CommonBean<BaseModel<List<Friend>>> result);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();
}
