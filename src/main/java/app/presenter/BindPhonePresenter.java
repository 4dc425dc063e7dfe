package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.SimpleResultView;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Description:手机绑定
 */
public class BindPhonePresenter extends BasePresenter<SimpleResultView> {

    // api
    private final GameApi api;

    // view
    private SimpleResultView view;

    // subscription
    private Subscription subscription;

    /**
     * Presenter for phone binding. It shows no loading state, and the request goes through
     * api.modifyQq with token, qq and passport, in the order received.
     */
    @Inject
    public BindPhonePresenter(GameApi api){
        this.api = api;
    }

    @Override
    public void attachView(SimpleResultView v) {
        super.attachView(v);
        view = v;
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is cleared first so the Throwable callback can tell the screen has gone.
        view = null;
        // The null test skips the cleanup when modifyQq was never called.
        if (null != subscription && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    //修改QQ号
    public void modifyQq(String token, String qq, String passport){
        subscription = api.modifyQq(token, qq, passport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may be null after detachView, so the error path checks before
                        // forwarding.
                        if (null != view)
                            view.onError(e);
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> result) {
                        view.onResult(result);
                    }
                });
    }

}
