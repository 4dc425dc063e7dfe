package com.zenteno.pengyouwan.ui.base;

/**
 * A view is bound with attachView and released with detachView.
 */
public interface Presenter<V extends MvpView> {
    /**
     * Set or attach the view to this presenter
     */
    void attachView(V mvpView);

    /**
     * Detach the view from this presenter
     */
    void detachView();

}
