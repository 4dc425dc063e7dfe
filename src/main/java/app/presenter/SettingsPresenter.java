/*
 * Presenter for an EmptyView that holds a GameApi and a view reference but sends no requests.
 * attachView and detachView pass through to BasePresenter and set or clear the local view field.
 */
package app.presenter;

import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.EmptyView;
import data.GameApi;
import javax.inject.Inject;
import rx.Subscription;

/**
 * 设置
 */

public class SettingsPresenter extends BasePresenter<EmptyView> {

    // api
    private final GameApi api;

    // view
    private EmptyView view;

    // subscription
    private Subscription subscription;

    @Inject
    public SettingsPresenter(GameApi api) {
        this.api = api;
    }

    @Override
    public void attachView(EmptyView v) {
        super.attachView(v);
        view = v;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (null != subscription && subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
