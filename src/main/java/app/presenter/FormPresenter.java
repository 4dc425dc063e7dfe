/*
 * Sends a nickname change for a token and id on an io thread and reports to the attached
 * ProgressView on the main thread. Progress is shown before the request and hidden when it
 * completes or fails. The response bean goes to onResult and errors go to onError.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import ui.view.ProgressView;

/**
 * Presenter that sends editNickname and drives a progress indicator on the view.
 */
public class FormPresenter extends BasePresenter<ProgressView> {

    private final GameApi dataManager;
    private rx.Subscription subscription;

    /**
     * Own copy of the view, nulled in detachView so that onError can skip it.
     */
    private ProgressView view;

    @javax.inject.Inject
    public FormPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ProgressView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * A view must be attached before this is called, since showProgress is called on it straight
     * away.
     */
    public void submit(String token, String id, String nickName) {
        view.showProgress();
        // Each call replaces subscription, so detachView cancels only the latest request.
        subscription = dataManager.editNickname(token,
                id,
                nickName)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On failure onCompleted is not called, so the progress indicator has
                            // to be hidden here as well.
                            view.hideProgress();
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> bean) {
                        view.onResult(bean);
                    }
                });
    }
}
