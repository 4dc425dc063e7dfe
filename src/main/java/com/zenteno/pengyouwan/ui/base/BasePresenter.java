/*
 * Holds one attached view for a presenter between attachView and detachView. getView returns null
 * while detached, and checkViewAttached throws MvpViewNotAttachedException in that state.
 */
package com.zenteno.pengyouwan.ui.base;

public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T view;

    @Override
    public void attachView(T mvpView) {
        // A later call replaces the held view without detaching the old one.
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public T getView() {
        return view;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting list to the Presenter");
        }
    }
}
