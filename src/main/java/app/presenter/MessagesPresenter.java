/*
 * Fetches messages of one type for a user from GameApi on an io thread and passes the response to
 * the attached MessagesView on the main thread. It implements Presenter directly rather than
 * extending BasePresenter, so its own view field is the only view reference it keeps.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.ui.base.Presenter;

import data.GameApi;
import ui.view.MessagesView;

public class MessagesPresenter implements Presenter<MessagesView> {

    private final GameApi dataManager;

    private MessagesView view;
    private rx.Subscription subscription;

    @javax.inject.Inject
    public MessagesPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MessagesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Each call replaces subscription, so detachView cancels only the latest request.
     */
    public void loadMessages(String userId, String messageType) {
        subscription = dataManager.getMessages(userId,
                messageType)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<Messages>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are not forwarded, so the view receives no callback when the
                    // request fails.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommonBean<Messages> bean) {
                        view.onResult(bean);
                    }
                });
    }
}
