/*
 * Declares the screen operations MainpageFavorPresenter drives: loading and refresh indicators,
 * the load error state, the favor data itself, and the ticket and message counts shown when the
 * server reports no newer data.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import com.zenteno.pengyouwan.data.model.mainpage_favor.MainpageFavorData;

public interface MainpageFavorView extends com.zenteno.pengyouwan.ui.base.MvpView {

    /**
     * 设置下拉刷新状态
     */
    void setRefreshing(boolean refresh);

    /**
     * 显示加载状态
     */
    void showLoading();

    /**
     * 隐藏加载状态
     */
    void hideLoading();

    /**
     * 结束刷新状态
     */
    void finishRefresh();

    /**
     * 显示出错状态
     *
     * @param isInit 是否是初次加载
     */
    void showLoadError(boolean isInit);

    /**
     * 显示数据
     */
    void showData(boolean isRefresh, MainpageFavorData data);

    /**
     * 展示优惠券和私信数
     */
    void showTicketAndMessage(int ticket, int new_msg, MainpageFavorData data);
}
