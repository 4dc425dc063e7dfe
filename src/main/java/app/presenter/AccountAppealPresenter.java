/*
 * Drives the account appeal screen. loadAccount fetches an account by name and submitAppeal sends
 * an appeal; each is an Rx call that runs on the io scheduler and reports to the attached
 * AccountView on the main thread. Lookup results arrive through onSecondResult and appeal results
 * through onResult, while errors from either go to onError. attachView has to run before a request
 * so the view is set, and detachView clears the view and cancels both pending calls.
 * validatePassword is a separate synchronous check that reports problems by toast.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import data.GameApi;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.AppealAccountReqModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import com.zenteno.pengyouwan.util.StringUtil;
import com.zenteno.pengyouwan.util.ToastUtil;
import ui.view.AccountView;

public class AccountAppealPresenter extends BasePresenter<AccountView> {
    /**
     * Each appeal request overwrites this field, so detachView only reaches the most recent one.
     */
    private rx.Subscription subscription;
    /**
     * Holds the latest loadAccount request so detachView can cancel it; a second call replaces it.
     */
    private rx.Subscription accountSubscription;
    private final GameApi repository;
    /**
     * Local copy of the attached view. It is set to null on detach, so an onError that arrives
     * later is dropped.
     */
    private AccountView view;
    private static final String TAG = AccountAppealPresenter.class.getSimpleName();

    @javax.inject.Inject
    public AccountAppealPresenter(GameApi repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AccountView view) {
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
        if (accountSubscription != null && !accountSubscription.isUnsubscribed()) {
            accountSubscription.unsubscribe();
        }
    }

    public void loadAccount(String name) {
        // subscribeOn puts the request on the io scheduler and observeOn moves the callbacks to
        // the main thread, where the view can be touched.
        accountSubscription = repository.getAccount(name)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<AccountModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<AccountModel> models) {
                        view.onSecondResult(models);
                    }
                });
    }

    public void submitAppeal(AppealAccountReqModel account) {
        subscription = repository.appealAccount(account)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<NullObject>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<NullObject> model) {
                        view.onResult(model);
                    }
                });
    }

    /**
     * The checks run in order and the first failure shows its toast and returns false. Null or
     * empty input shows a fixed message. Lengths 1 to 5, such as "abc", show the
     * please_input_right_password string. Anything StringUtil.isPasswordValid rejects shows a
     * third fixed message. Only a password that passes all three checks returns true.
     */
    public boolean validatePassword(Context ctx, String pwd) {
        boolean result = false;
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(ctx, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165");
        } else if (pwd.length() > 0 && pwd.length() < 6) {
            ToastUtil.show(ctx, ctx.getResources().getString(R.string.please_input_right_password));
        } else if (!StringUtil.isPasswordValid(pwd)) {
            ToastUtil.show(ctx, "\u5bc6\u7801\u75316-12\u4f4d\u5927\u5c0f\u5199\u3001\u5b57\u6bcd\u3001\u5b57\u7b26\u7ec4\u6210\uff0c\u8bf7\u4fee\u6539");
        } else {
            result = true;
        }
        return result;
    }
}
