/*
 * Screen contract with three results: two separate TaskModel lists through onResult and
 * onSecondResult, and an empty action reply through onThirdResult. One onError covers all three.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface TaskView extends MvpView{
    void onResult(CommonBean<BaseModel<List<TaskModel>>> result);

    void onError(Throwable e);

    void onSecondResult(CommonBean<BaseModel<List<TaskModel>>> result);

    void onThirdResult(CommonBean<NullObject> result);

    void showLoading();

    void hideLoading();
}
