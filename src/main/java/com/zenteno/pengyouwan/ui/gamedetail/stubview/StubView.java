/*
 * A common contract for game-detail sections: attach an Activity and presenter, bind a model of
 * type T, adjust height, then release.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;

import gamedetail.GameDetailPresenter;

public interface StubView<T> {
    void setActivity(Activity a);
    void bind(T model);
    void adjustTitleHeight();
    void release();
    void setCallback(GameDetailPresenter presenter);
}
