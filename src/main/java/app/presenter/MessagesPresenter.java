package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.ui.base.Presenter;

import data.GameApi;
import ui.view.MessagesView;

/**
 * Implements Presenter directly rather than BasePresenter, so attach and detach touch only the
 * local fields.
 */
public class MessagesPresenter implements Presenter<MessagesView> {

    private final GameApi dataManager;

    private MessagesView view;
    private jf.k_2 subscription;

    @eg.a_2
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
        if (subscription != null && !subscription.b()) {
            subscription.i_();
        }
    }

    public void loadMessages(String userId, String messageType) {
        subscription = dataManager.getMessages(userId,
                messageType)
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<Messages>>() {
                    @Override
                    public void a() {
                    }

                    // Errors are ignored, so the view gets no call when the request fails.
                    @Override
                    public void a(Throwable e) {
                    }

                    @Override
                    public void a(CommonBean<Messages> bean) {
                        view.onResult(bean);
                    }
                });
    }
}
