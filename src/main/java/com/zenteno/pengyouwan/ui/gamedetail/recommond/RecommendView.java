/*
 * Callbacks the presenter uses to show a recommendation list or a network error.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface RecommendView extends MvpView {

    // 显示推荐的游戏列表
    void showRecommendations(RecommondModel homePage);

    void showNetworkError();

}
