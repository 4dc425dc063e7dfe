/*
 * Loads task lists, claims task tickets and reads cached task lists for the attached TaskView.
 * Each kind of result goes to its own callback: onResult for loadTasks, onThirdResult for
 * submitTask and onSecondResult for fetchTasks. Network calls go through GameApi on an io thread,
 * with callbacks on the main thread. A successful, non-empty task list is written to
 * taskRepository, which TaskPresenter_MembersInjector injects after construction.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import java.util.List;

import account.UserSession;
import app.cache.TaskRepository;
import data.GameApi;
import ui.view.TaskView;

public class TaskPresenter extends BasePresenter<TaskView> {

    private final GameApi dataManager;
    /**
     * Shared by loadTasks and submitTask, so starting either replaces the other's reference.
     * detachView then cancels only the most recent.
     */
    private rx.Subscription subscription;

    private TaskView view;

    /**
     * Null until injectMembers runs; fetchTasks, saveTasks and removeTask need it set.
     */
    @javax.inject.Inject
    TaskRepository taskRepository;

    private boolean loaded = false;

    @javax.inject.Inject
    public TaskPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskView view) {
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
    }

    public void loadTasks(String userId, int taskType, int pageSize, String pageParams, long time) {
        subscription = dataManager.getTasks(userId,
                taskType,
                pageSize,
                pageParams,
                time)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<TaskModel>>>>() {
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
                    public void onNext(CommonBean<BaseModel<List<TaskModel>>> bean) {
                        // Saving requires a non-null bean with code 200, non-null data and a
                        // non-empty objects list. Any other response is still passed to the view.
                        if (bean != null && bean.code() == 200 &&
                                bean.data() != null &&  bean.data().objects() != null &&
                                bean.data().objects().size() > 0) {
                            // Runs on the main thread inside onNext, unlike CollectionPresenter,
                            // which moves its cache write to a computation worker.
                            saveTasks(bean);
                        }
                        if (view != null) {
                            view.onResult(bean);
                        }
                    }
                });
    }

    public void submitTask(String userId, String taskId, String phoneNumber) {
        subscription = dataManager.receiveTaskTicket(userId, taskId, phoneNumber)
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
                    public void onNext(CommonBean<NullObject> bean) {
                        if (view != null) {
                            view.onThirdResult(bean);
                        }
                    }
                });
    }

    public void fetchTasks(String key) {
        // The subscription is not stored, so detachView does not cancel it. The view check in
        // onNext covers deliveries after detach.
        taskRepository
                .observe(
                        new String[]{key}
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<TaskModel>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonBean<BaseModel<List<TaskModel>>> bean) {
                        if (view == null) {
                            return;
                        }
                        // A null bean from the cache makes the view show loading instead of a
                        // result.
                        if (bean != null) {
                            view.onSecondResult(bean);
                        } else {
                            view.showLoading();
                        }
                    }
                });
    }

    private void saveTasks(CommonBean<BaseModel<List<TaskModel>>> bean) {
        // The key is the session user id from UserSession, not the userId given to loadTasks.
        taskRepository.save(bean, new String[]{UserSession.getUserId()});
    }

    public void removeTask(String key) {
        // Deletes by the given key; nothing here checks that it matches a key used by saveTasks.
        taskRepository.delete(key);
    }
}
