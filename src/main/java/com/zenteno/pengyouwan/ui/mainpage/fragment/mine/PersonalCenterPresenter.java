/*
 * Presenter for the personal-center screen. It runs three RxJava requests (sign-in, message counts
 * and the menu list) on the io scheduler and delivers their results on the Android main thread to
 * the attached PersonalCenterView. It also offers two helpers for the menu list. Results reach the
 * view only after attachView. Every callback checks view for null, so replies arriving after
 * detachView are dropped. Each request field keeps only its latest Subscription, so calling a
 * request again before the first one finishes replaces the stored reference.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import app.cache.PersonalCenterRepository;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import android.text.TextUtils;

import account.UserSession;

import data.GameApi;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {

    /**
     * The sign-in and message requests go through this API. The menu list comes from
     * personalCenterService instead.
     */
    private final GameApi repository;

    /**
     * Field-injected by PersonalCenterPresenter_MembersInjector after the constructor has run, so
     * it is still null inside the constructor.
     */
    @javax.inject.Inject
    PersonalCenterRepository personalCenterService;

    /**
     * attachView sets this and detachView clears it, and every subscriber callback reads it before
     * touching the screen.
     */
    private PersonalCenterView view;
    private Subscription subscription;
    private Subscription messagesSubscription;
    private Subscription personalCenterSubscription;

    @javax.inject.Inject
    public PersonalCenterPresenter(GameApi repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(PersonalCenterView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // This cancels the most recent sign, messages and personal-center requests.
        cancel(subscription);
        cancel(messagesSubscription);
        cancel(personalCenterSubscription);
    }

    /**
     * Skips null, meaning the request was never made, and skips subscriptions that have already
     * finished, so detachView works whichever requests have run.
     */
    private static void cancel(Subscription s) {
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
    }

    public void requestSign(String act, String uid, String token) {
        // subscribeOn moves the network call onto io, and observeOn delivers onNext and onError on
        // the main thread, where view updates are allowed. In RxJava 1, where subscribeOn sits in
        // the chain does not change this.
        subscription = repository.signIn(act, uid, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<SignModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sign-in failures go to the view's shared onError, the same callback used
                        // by the menu request.
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onNext(CommonBean<SignModel> commonBean) {
                        if (view != null) {
                            view.onSignResult(commonBean);
                        }
                    }
                });
    }

    public void requestMessages(String token, String passport) {
        messagesSubscription = repository.getMessages(token, passport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBean<Messages>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed message request is not passed to the view. Only successful replies
                    // reach onMessagesLoaded.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonBean<Messages> messagesCommonBean) {
                        if (view != null) {
                            view.onMessagesLoaded(messagesCommonBean);
                        }
                    }
                });
    }

    /**
     * Reloads the message counts on every resume while a user is logged in; the reply goes to
     * onMessagesLoaded.
     */
    public void onResume() {
        // The token serves as the login check, so a null or empty token skips the request.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            requestMessages(UserSession.getToken(), UserSession.getName2());
        }
    }

    public void requestPersonalCenter() {
        // The menu entries arrive as a BaseModel that wraps a list of PersonalCenterModel.
        personalCenterSubscription = personalCenterService.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseModel<List<PersonalCenterModel>>>() {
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
                    public void onNext(BaseModel<List<PersonalCenterModel>> listBaseModel) {
                        if (view != null) {
                            view.onPersonalCenterLoaded(listBaseModel);
                        }
                    }
                });
    }

    /**
     * Builds a new list and leaves models unchanged. When logged in, it keeps each entry whose
     * group_name is not group1. When logged out, it keeps only entries tagged share or help. For
     * example, [task in group1, share in group2, help in group1] gives [share] when logged in and
     * [share, help] when logged out. A null models list throws when the loop starts.
     */
    public List<PersonalCenterModel> filterModels(List<PersonalCenterModel> models, boolean isLoggedIn) {
        // 过滤掉不需要的数据项
        List<PersonalCenterModel> sharedModels = new ArrayList<>();
        for (PersonalCenterModel model : models) {
            if (isLoggedIn) {
                if (!model.getGroup_name().equals("group1")) {
                    sharedModels.add(model);
                }
            } else {
                if (model.getTag().equals("share") || model.getTag().equals("help")) {
                    sharedModels.add(model);
                }
            }
        }
        return sharedModels;
    }

    /**
     * Changes the list in place and returns it. The loop only decides whether the write happens,
     * so each task entry triggers the same write to index 3. A list with a task entry but fewer
     * than four entries throws IndexOutOfBoundsException.
     */
    public List<PersonalCenterModel> applyTaskUnreadCount(List<PersonalCenterModel> models, int taskUnreadCount) {
        for (PersonalCenterModel model : models) {
            if (model.getTag().equals("task")) {
                //这里直接获取了数组下标为3的数据，因此个人中心每一项不能再改版，如果改版下面的语句需要改动
                models.get(3).setUnread_count(taskUnreadCount);
            }
        }
        return models;
    }
}
