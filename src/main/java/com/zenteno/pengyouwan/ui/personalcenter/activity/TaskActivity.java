/*
 * Shows a paged, pull-to-refresh task list and lets the user claim a completed task's reward.
 * onCreate sets paging to page 1 with size 15, then issues presenter.fetchTasks and
 * presenter.loadTasks. Results arrive in onResult, which pages, and in onSecondResult, which does
 * not page. Each fills a lazily created TaskAdapter, adding a "进行中" header row when any task has a
 * nonzero type. A refresh replaces the list, a load-more appends to it, and any other load
 * replaces it. Tapping a type 1 task opens a SignDialog whose positive button submits the task.
 * onThirdResult reloads page 1 and posts a MessageCount event on success.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.TaskAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.SignDialog;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import account.UserSession;
import config.AppConfig;
import app.presenter.TaskPresenter;
import baseadapter.BaseRecyclerAdapter;
import ui.view.TaskView;

import java.util.List;

/**
 * 任务列表
 */

public class TaskActivity extends BaseActivity
        implements OnRefreshListener, OnLoadMoreListener, TaskView {

    private final static String TAG = TaskActivity.class.getSimpleName();

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.commonlayout_title)
    RelativeLayout commonlayoutTitle;

    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Created by the first non-null result callback, so it stays null until a reply arrives. Click
     * handling and onError check for this.
     */
    private TaskAdapter adapter;

    @javax.inject.Inject
    TaskPresenter presenter;

    /**
     * Holds the next page to request. It starts at 1, advances after each non-empty code 200 reply
     * in onResult, and is reset to 1 by a refresh or a successful submission.
     */
    private Page page = new Page();

    /**
     * Records the position of the last tapped task.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        // The presenter must be injected before attachView and the two requests below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initRecyclerView();
        // Both requests go out together. Their replies can arrive in either order and each fills
        // the same adapter.
        presenter.fetchTasks(UserSession.getUserId());
        presenter.loadTasks(UserSession.getToken(),
                page.getPage(), page.getPageSize(), UserSession.getName2(),
                System.currentTimeMillis());
    }

    /**
     * Besides the layout manager, this also registers the scroll trigger and the refresh and
     * load-more listeners, then sets the title and paging.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Direction 1 means downward. When scrolling stops and the list cannot move
                    // further down, the bottom has been reached and load-more starts.
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Page 1 and size 15 are set here, before onCreate's first loadTasks reads them.
        initTitleAndPaging();
    }

    private void initTitleAndPaging() {
        tvTitleLeft.setText(R.string.task);
        page.setPage(1);
        page.setPageSize(15);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }

    TaskAdapter.TaskClickListener adapterItemListener = new TaskAdapter.TaskClickListener() {
        @Override
        public void onTaskClick(int position, View view) {
            currentPosition = position;
            if (adapter != null) {
                final TaskModel task = (TaskModel) adapter.getItem(position);
                // Header rows and tasks with any type other than 1 are ignored. For example, the
                // "进行中" header (type -1) never opens a dialog.
                if (!task.is_header() && task.type() == 1) {
                    final SignDialog dialog = new SignDialog(TaskActivity.this);
                    dialog.setSignTitle("恭喜你完成任务").setContent(task.content())
                            .setType("任务列表")
                            .setPlayTicket("领取" + task.reward_ticket() + "玩票")
                            .setImage(R.mipmap.img_complete72_normal)
                            .setClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            dialog.dismiss();
                                            break;
                                        case DialogInterface.BUTTON_POSITIVE:
                                            // The final task captured above supplies the id, so
                                            // the submission is for the task that was tapped.
                                            presenter.submitTask(UserSession.getToken(),
                                                    task.task_id(), UserSession.getName2());
                                            break;
                                    }
                                }
                            });

                    dialog.show();
                }
            }
        }
    };

    @Override
    public void showLoading() {
        layoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void onError(Throwable e) {
        // Only the active spinner is stopped, refresh first, then load-more.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
        // The failed state is shown only when no items are listed, so a failed load-more keeps the
        // items already loaded.
        if (adapter != null) {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                layoutLoading.showState(LoadingLayout.STATE_FAILED, "");
            }
        } else {
            layoutLoading.showState(LoadingLayout.STATE_FAILED, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
            TaskModel task = (TaskModel) adapter.getItem(position);
            if (!task.is_header()) {

            }
        }
    }

    /**
     * The header has is_header true and type -1, so it is never treated as a claimable task.
     */
    private TaskModel createProgressHeader() {
        return TaskModel.create(true, "进行中", "", "", "", 0L, -1, "");
    }

    @Override
    public void onResult(CommonBean<BaseModel<List<TaskModel>>> bean) {
        if (bean != null) {
            // The adapter, item listener and recycler connection are all set up once, on the first
            // non-null reply.
            if (adapter == null) {
                adapter = new TaskAdapter(TaskActivity.this, R.layout.layout_task_item, adapterItemListener);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new ItemClickListener()); // 设置Item的点击监听事件
            }
            layoutLoading.hide();
            if (bean.code() == 200) {
                // A code 200 reply with no items ends paging through onNoMoreData. If items are
                // already listed, page 1 was requested and the reply came back empty, removeTask
                // runs and the empty state is shown. If nothing is listed, the empty state is
                // shown.
                if (bean == null || bean.data() == null || bean.data().objects() == null
                        || bean.data().objects().size() <= 0) {
                    if (adapter != null) {
                        adapter.onNoMoreData();
                        if (adapter.getData() != null && adapter.getData().size() > 0) {
                            if (page.getPage() == 1) {
                                presenter.removeTask(UserSession.getUserId());
                                layoutLoading.showState(LoadingLayout.STATE_EMPTY, "暂无数据");
                            }
                        } else {
                            layoutLoading.showState(LoadingLayout.STATE_EMPTY, "暂无数据");
                        }
                    } else {
                        layoutLoading.showState(LoadingLayout.STATE_EMPTY, "暂无数据");
                    }
                } else {
                    // The page advances before the items are added. For example, a first reply for
                    // page 1 leaves page at 2, which the next onLoadMore then requests.
                    page.setPage(page.getPage() + 1);
                    boolean isHasData = false;
                    // A single task with a nonzero type is enough to add the header.
                    for (TaskModel task : bean.data().objects()) {
                        if (task.type() != 0) {
                            isHasData = true;
                        }
                    }
                    // During load-more the header is left out so it appears only once, at the top
                    // of the first page.
                    if (isHasData && !swipeToLoadLayout.isLoadingMore()) {
                        bean.data().objects().add(0, createProgressHeader());
                    }
                    // A refresh replaces the list, a load-more appends after the current last
                    // item, and the initial load or a reload also replaces it.
                    if (swipeToLoadLayout.isRefreshing()) {
                        adapter.clear();
                        adapter.addAll(bean.data().objects());
                    } else if (swipeToLoadLayout.isLoadingMore()) {
                        adapter.addAll(adapter.getItemCount(),bean.data().objects());
                    } else {
                        adapter.clear();
                        adapter.addAll(bean.data().objects());
                    }
                }
            } else if (bean.code() == 421) {
                MainActivity.startAutoLogin(this);
            }
        }
        // The spinner is stopped even for a null bean or a code other than 200 or 421.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onSecondResult(CommonBean<BaseModel<List<TaskModel>>> bean) {
        if (bean != null) {
            if (adapter == null) {
                adapter = new TaskAdapter(TaskActivity.this, R.layout.layout_task_item, adapterItemListener);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new ItemClickListener()); // 设置Item的点击监听事件
            }
            // An empty reply shows the empty state with a blank message and does not change the
            // page or the no-more-data flag.
            if (bean == null || bean.data() == null || bean.data().objects() == null
                    || bean.data().objects().size() <= 0) {
                layoutLoading.showState(LoadingLayout.STATE_EMPTY, "");
            } else {
                boolean isHasData = false;
                for (TaskModel task : bean.data().objects()) {
                    if (task.type() != 0) {
                        isHasData = true;
                    }
                }
                // Unlike onResult, the header is added here even during load-more.
                if (isHasData) {
                    bean.data().objects().add(0, createProgressHeader());
                }
                if (swipeToLoadLayout.isRefreshing()) {
                    adapter.clear();
                    adapter.addAll(bean.data().objects());
                } else if (swipeToLoadLayout.isLoadingMore()) {
                    adapter.addAll(adapter.getItemCount(), bean.data().objects());
                } else {
                    adapter.clear();
                    adapter.addAll(bean.data().objects());
                }
            }
        }
        // As in onResult, the active spinner is stopped whatever the reply was.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onThirdResult(CommonBean<NullObject> bean) {
        // On success the list is reloaded from page 1. Because no refresh or load-more is normally
        // active at this point, onResult replaces the whole list.
        if (bean != null && bean.code() == 200) {
            page.setPage(1);
            presenter.loadTasks(UserSession.getToken(),
                    page.getPage(), page.getPageSize(), UserSession.getName2(),
                    System.currentTimeMillis());
            // Posts a MessageCount on the application event bus with type 3 and the session's
            // play-ticket value, so other subscribers can update their counts.
            XiaoPengApplication.getApp(TaskActivity.this).getAppComponent().getEventBus().post(new MessageCount(3, true,
                    AppConfig.getDefaultValue(), UserSession.getPlayTicket(), -1, ""));
        } else if (bean != null && bean.code() == 421) {
            // Code 421 starts MainActivity's automatic login. Other failure codes and a null bean
            // do nothing.
            MainActivity.startAutoLogin(this);
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the page already advanced by onResult, so repeated load-mores walk forward one
        // page at a time.
        presenter.loadTasks(UserSession.getToken(),
                page.getPage(), page.getPageSize(), UserSession.getName2(),
                System.currentTimeMillis());
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply start over. onResult sees the refresh in progress
        // and replaces the list.
        page.setPage(1);
        presenter.loadTasks(UserSession.getToken(),
                page.getPage(), page.getPageSize(), UserSession.getName2(),
                System.currentTimeMillis());
    }
}
