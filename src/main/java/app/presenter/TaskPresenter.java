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

/**
 * Tasks come from the network through loadTasks, or from TaskRepository through fetchTasks. The
 * repository is filled in by TaskPresenter_MembersInjector, not by the constructor.
 */
public class TaskPresenter extends BasePresenter<TaskView> {

    private final GameApi dataManager;
    private jf.k_2 subscription;

    private TaskView view;

    @eg.a_2
    TaskRepository taskRepository;

    private boolean loaded = false;

    @eg.a_2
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
        if (subscription != null && !subscription.b()) {
            subscription.i_();
        }
    }

    /**
     * pageSize, pageParams and time are forwarded unchanged to getTasks.
     */
    public void loadTasks(String userId, int taskType, int pageSize, String pageParams, long time) {
        subscription = dataManager.getTasks(userId,
                taskType,
                pageSize,
                pageParams,
                time)
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<BaseModel<List<TaskModel>>>>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void a(CommonBean<BaseModel<List<TaskModel>>> bean) {
                        // A response is cached only with code 200 and a non-empty objects list. An
                        // empty page leaves the stored copy unchanged.
                        if (bean != null && bean.code() == 200 &&
                                bean.data() != null &&  bean.data().objects() != null &&
                                bean.data().objects().size() > 0) {
                            saveTasks(bean);
                        }
                        // The view receives every bean, including ones that were not cached.
                        view.onResult(bean);
                    }
                });
    }

    /**
     * Completion results go to onThirdResult, while errors share onError with loadTasks.
     */
    public void submitTask(String userId, String taskId, String phoneNumber) {
        subscription = dataManager.completeTask(userId, taskId, phoneNumber)
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<NullObject>>() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void a(CommonBean<NullObject> bean) {
                        view.onThirdResult(bean);
                    }
                });
    }

    /**
     * Reads the cached tasks for key. A null bean shows loading instead of a result, and errors
     * are ignored.
     */
    public void fetchTasks(String key) {
        taskRepository
                .observe(
                        new String[]{key}
                )
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<BaseModel<List<TaskModel>>>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(Throwable e) {

                    }

                    @Override
                    public void a(CommonBean<BaseModel<List<TaskModel>>> bean) {
                        if (bean != null) {
                            view.onSecondResult(bean);
                        } else {
                            view.showLoading();
                        }
                    }
                });
    }

    /**
     * The cache key is UserSession.getUserId(), not the userId passed to loadTasks.
     */
    private void saveTasks(CommonBean<BaseModel<List<TaskModel>>> bean) {
        taskRepository.save(bean, new String[]{UserSession.getUserId()});
    }

    public void removeTask(String key) {
        taskRepository.delete(key);
    }
}
