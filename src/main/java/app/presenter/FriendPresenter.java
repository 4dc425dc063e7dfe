/*
 * Loads a page of a user's friends from GameApi and reports it to an attached FriendView, showing
 * a loading state while the request runs. attachView must come before loadFriends, which starts
 * the request on the io scheduler and delivers callbacks on the Android main thread. detachView
 * clears the view and cancels the stored subscription. Each callback tests for a null view, so
 * results that arrive after detach are dropped.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.FriendView;
import data.GameApi;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.List;

public class FriendPresenter extends BasePresenter<FriendView> {

    // api
    private final GameApi api;

    // view
    private FriendView view;

    // subscription
    private Subscription subscription;

    @Inject
    public FriendPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(FriendView v) {
        super.attachView(v);
        view = v;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //加载好友
    public void loadFriends(String userId, int page, int rows, int type){
        // The view is used here without a null test, so calling loadFriends before attachView or
        // after detachView throws a NullPointerException.
        view.showLoading();
        // userId, page, rows and type go to getFriends unchanged. A second call replaces the
        // stored subscription, so detachView cancels only the latest request.
        subscription = api.getFriends(userId, page, rows, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<BaseModel<List<Friend>>>>() {
                    @Override
                    public void onCompleted() {
                        // Loading is hidden here and also when an error is forwarded.
                        if (null != view) view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideLoading();
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<Friend>>> friends) {
                        if (null != view) view.onResult(friends);
                    }
                });
    }

}
