/*
 * Callbacks through which PersonalCenterPresenter hands results to the screen. Sign-in, message
 * counts and the menu list each have their own method, and sign-in and menu failures share
 * onError. PersonalCenterPresenter itself does not call showLoading or hideLoading.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

import java.util.List;

public interface PersonalCenterView extends MvpView {

    void onSignResult(CommonBean<SignModel> commonBean);

    void onPersonalCenterLoaded(BaseModel<List<PersonalCenterModel>> listBaseModel);

    void onError(Throwable e);

    void onMessagesLoaded(CommonBean<Messages> messagesCommonBean);

    void showLoading();

    void hideLoading();
}
