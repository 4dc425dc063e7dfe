/*
 * Sends a report about an object, for a user, through GameApi. The request runs on the io
 * scheduler and callbacks arrive on the Android main thread. attachView and detachView only set
 * and clear the local view field, and detachView also cancels the stored subscription when there
 * is one.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.ui.base.MvpView;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ReportPresenter extends BasePresenter<MvpView> {

    // api
    private final GameApi api;

    // subscription
    private Subscription subscription;

    // view
    private MvpView view;


    @Inject
    public ReportPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(MvpView v) {
        view = v;
    }

    @Override
    public void detachView() {
        view = null;
        // The null test covers a detach before any subscription has been stored. isUnsubscribed
        // skips one that has already finished.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //提交举报
    public void submitReport(String userId, String reason, String objectId, String token){
        // userId, reason, objectId and token are passed to api.logout in that order.
        api.logout(userId, reason, objectId, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonBean<NullObject> result) {

                    }
                });
    }
}
