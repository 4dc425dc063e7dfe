/*
 * Requests a message code for the current session and hands it to the NicknameView's
 * onNameChanged. The token and the getName2 value come from UserSession rather than from
 * parameters. The requesting flag stops a second request from starting while one is outstanding.
 * Callbacks read the view through getView from BasePresenter.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.MsgCodeBean;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.AppLog;

import account.UserSession;
import data.GameApi;
import ui.view.NicknameView;

public class MsgCodePresenter extends BasePresenter<NicknameView> {

    private final GameApi dataManager;
    private rx.Subscription subscription;

    private NicknameView view;
    private boolean requesting;

    @javax.inject.Inject
    public MsgCodePresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(NicknameView view) {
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
        // Reset here so that a presenter attached again can start a new request; the cancelled
        // request will not clear the flag itself.
        requesting = false;
    }

    /**
     * 请求验证码
     */
    public void requestMsgCode() {
        // RxJava calls onStart during subscribe on the calling thread, so the flag is already set
        // when this call returns. An immediate second call is therefore ignored.
        if (!requesting) {
            subscription = dataManager.sendMsgCode(
                    UserSession.getToken(),
                    UserSession.getName2()
            ).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<CommonBean<MsgCodeBean>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The flag is raised in onStart and cleared in onCompleted or on error.
                            requesting = true;
                        }

                        @Override
                        public void onCompleted() {
                            requesting = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            AppLog.error("---->>>>GetMsgCodePresenter-- onError:" + e);
                            // On error the flag is cleared only while getView() is non-null.
                            // Otherwise detachView has already cleared it.
                            if (getView() != null) {
                                requesting = false;
                            }
                        }

                        @Override
                        public void onNext(CommonBean<MsgCodeBean> userCommonBean) {
                            // Uses getView rather than the view field, so it follows
                            // BasePresenter's reference.
                            if (getView() != null) {
                                AppLog.debug("GetMsgCodeDialog---->>>>GetMsgCodePresenter--onNext:-----" + userCommonBean.toString());
                                // Only a response with non-null data updates the name, and the
                                // value passed on is msg_code.
                                if (userCommonBean != null && userCommonBean.data() != null) {
                                    //更新数据
                                    getView().onNameChanged(userCommonBean.data().msg_code());
                                }
                            }
                        }
                    });
        }
    }
}
