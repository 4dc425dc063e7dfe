/*
 * Callbacks through which the start screen receives a loaded user result or a load error.
 */
package com.zenteno.pengyouwan.ui.start;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface StartView extends MvpView {
    void onUserInfoLoaded(CommonBean<User> result);
    void onLoadError(Throwable e);
}
