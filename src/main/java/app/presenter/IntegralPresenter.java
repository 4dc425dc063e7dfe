/*
 * Fetches a user's integral record, and the integral rules for a given type, from GameApi and
 * hands them to an IntegralView on the Android main thread. Integral data goes to onResult and
 * rules go to onSecondResult, while failures of either request go to onError. Only getIntegrals
 * shows a loading state. Both requests run on the io scheduler.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.data.model.personalcenter.Integrals;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.IntegralView;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the integral screen. getIntegrals and getIntegralRules each keep their own
 * subscription field, and detachView unsubscribes both.
 */
public class IntegralPresenter extends BasePresenter<IntegralView>
{

    // api
    private final GameApi api;

    // subscription
    private Subscription subscription;

    private Subscription rulesSubscription;

    // view
    private IntegralView view;


    @Inject
    public IntegralPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(IntegralView v) {
        super.attachView(v);
        view = v;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        // Cancels both in-flight requests. The isUnsubscribed test skips any request that has
        // already finished or been cancelled.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (null != rulesSubscription && !rulesSubscription.isUnsubscribed()) {
            rulesSubscription.unsubscribe();
        }
    }

    /**
     * userId and token go to getIntegrals unchanged. The view must be attached first, because
     * showLoading is called on it without a null test.
     */
    public void getIntegrals(String userId, String token) {
        view.showLoading();
        subscription = api.getIntegrals(userId, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<Integrals>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After detachView the view is null, so late errors are dropped instead of
                        // delivered.
                        if (null != view) view.onError(e);
                    }

                    @Override
                    public void onNext(CommonBean<Integrals> result) {
                        view.onResult(result);

                    }
                });

    }

    //获取积分说明
    public void getIntegralRules(String type){
        // Kept apart from the getIntegrals subscription so detachView can reach both.
        rulesSubscription = api.getIntegralRules(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<BaseModel<List<IntegralRules>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) view.onError(e);
                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<IntegralRules>>> result) {
                        // Rules go through onSecondResult so the view can tell them apart from the
                        // integral data, which arrives through onResult.
                        view.onSecondResult(result);
                    }
                });

    }
}
