/*
 * Shows one game group as a three-column grid of group header entries followed by their games,
 * under a title bar that fades from transparent to opaque white as the list scrolls. onCreate
 * reads the title and group key, attaches the injected presenter and starts loading. The
 * GameGroupView callbacks below, such as showGroupList, showError and hideLoading, decide what is
 * shown. showGroupList flattens the groups on an IO thread, and renderGroups binds them on the
 * main thread or falls back to the loading layout's empty or failed state when nothing is shown
 * yet. Clicks on game cards open the game detail screen.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.ViewDataListener;
import app.gamelist.GroupListPresenter;
import app.gamelist.view.GameGroupView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import account.UserSession;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.VerticalGameGroupListAdapter;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import baseadapter.BaseRecyclerAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerticalGameGroupListActivity extends BaseActivity implements GameGroupView {

    /**
     * Group id used by emptyGroupModel for a placeholder group built with two empty strings and an
     * empty game list.
     */
    private static final int EMPTY_GROUP_ID = -100000;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.commonlayout_title)
    RelativeLayout commonlayoutTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    /**
     * These are static, so every instance shares them; start writes them before the activity
     * exists, and onCreate overwrites them from the intent when it carries a "key" extra.
     */
    private static String title;
    private static String groupId;
    @Inject
    GroupListPresenter presenter;
    private VerticalGameGroupListAdapter adapter;
    private int pageSize = 7;
    private int titleScrollThreshold;     // 获取滚动的阈值来判断标题的显示
    private boolean titleOpaque = false;    // 是否是不透明标题背景
    private boolean titleIconsWhite = true; // 是否是白色图标
    /**
     * Holds the current flattening job so that a newer result or onDestroy can cancel it.
     */
    private Subscription groupSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_game_group_list);
        getActivityComponent().inject(this);
        // Views must be bound before setupRecyclerView and loadGroupData touch recyclerView and
        // tvTitleLeft.
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("key")) {
            title = getIntent().getStringExtra("title");
            groupId = getIntent().getStringExtra("key");
        }
        // The view is attached before setupRecyclerView calls loadGroupData, which issues the
        // presenter requests.
        presenter.attachView(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        loadGroupData();
    }

    private void initTitleBar() {
        ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
        ivRightIcon1.setImageResource(R.mipmap.img_serach_white);
        tvTitleLeft.setVisibility(View.INVISIBLE);
        viewBottomLine.setVisibility(View.INVISIBLE);
        // The threshold is 107/320 of the screen width, using integer division; on a
        // 1080-pixel-wide screen it is 1080 * 107 / 320 = 361 pixels of scroll.
        titleScrollThreshold = Integer.valueOf(com.zenteno.pengyouwan.util.AppUtils.getScreenWidth(this)) * 107 / 320;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static void start(Activity context, Bundle bundle) {

        Intent intent = new Intent(context, VerticalGameGroupListActivity.class);
        intent.putExtra("title", bundle.getString("title"));
        intent.putExtra("key", bundle.getString("key"));
        Bundle options = new Bundle();
        ActivityCompat.startActivity(context, intent, options);

        // The static fields are also set here directly, so they hold the new values even before
        // the new activity's onCreate runs.
        title = bundle.getString("title");
        groupId = bundle.getString("key");

    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Running sum of the vertical scroll deltas, used as the list's scroll offset since this
        // listener was added.
        int totalDy = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            totalDy += dy;
            updateTitleAlpha(totalDy);
        }
    };

    private void loadGroupData() {
        presenter.fetchGroupList(groupId);
        // groupId must parse as an int here, or Integer.valueOf throws NumberFormatException; the
        // session token and the current time in milliseconds are passed along with it.
        presenter.loadGroupList(UserSession.getToken(), Integer.valueOf(groupId), System.currentTimeMillis());
        if (!TextUtils.isEmpty(title)) {
            tvTitleLeft.setText(title);
        }
    }


    @Override
    public void showEmpty() {
        layoutLoading.showState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.dismiss();
    }

    @Override
    public void showGroupList(GameGroupList games) {
        // Cancels any earlier mapping still in flight so only the latest group list reaches
        // renderGroups.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        groupSubscription = Observable.create(new Observable.OnSubscribe<List<GameGroupBean>>() {
            @Override
            public void call(Subscriber<? super List<GameGroupBean>> subscriber) {
                List<GameGroupBean> gameGroupBeanList = new ArrayList<>();
                // A null result becomes an empty list, which renderGroups turns into the empty
                // state when nothing is shown yet.
                gameGroupBeanList = (games != null) ? toGroupBeans(games.groups()) : gameGroupBeanList;
                subscriber.onNext(gameGroupBeanList);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGroups, this::showLoadError);

    }

    void showGroups(List<GameGroupBean> list) {
        renderGroups(list);
    }

    /**
     * The failed state appears only if nothing is displayed yet, so an error after a successful
     * load leaves the existing items visible.
     */
    private void showLoadError(Throwable throwable) {

        if (adapter != null) {
            if (adapter.getItems() == null || adapter.getItems().size() <= 0) {
                layoutLoading.showStateWithMessage(LoadingLayout.STATE_FAILED, "");
            }
        } else {
            layoutLoading.showStateWithMessage(LoadingLayout.STATE_FAILED, "");
        }

    }

    private void renderGroups(List<GameGroupBean> gameGroupBeans) {

        // Non-empty data replaces whatever the adapter holds; the adapter and its click listener
        // are created once and reused for later results.
        if (gameGroupBeans != null && gameGroupBeans.size() > 0) {
            hideLoading();
            if (adapter == null) {
                adapter = new VerticalGameGroupListAdapter(this);
                adapter.setItemClickListener(new ViewDataListener() {
                    @Override
                    public void onDataBound(View view, Object data) {
                        // Only the game card view opens the detail screen, and only when the bean
                        // carries a game model.
                        if (view.getId() == R.id.layout_game_card_item) {
                            GameGroupBean gameGroupBean = (GameGroupBean) data;
                            if (gameGroupBean.getGameModel() != null) {
                                GameDetailActivity.startWithTransition(VerticalGameGroupListActivity.this,
                                        view.findViewById(R.id.iv_game_logo),
                                        gameGroupBean.getGameModel().game_id(),
                                        "",
                                        gameGroupBean.getGameModel().has_banner());

                            }
                        }
                    }
                });
            }
            recyclerView.setAdapter(adapter);
            adapter.setItems((List) null);
            adapter.setItems(gameGroupBeans);
            adapter.notifyDataSetChanged();
        } else if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0) {
            layoutLoading.showStateWithMessage(LoadingLayout.STATE_EMPTY, "");
        }
    }


    @Override
    public void showError(Throwable throwable) {
        // Freezes the fading title: the title bar is first forced opaque, then scrolling stops
        // updating it.
        removeScrollListener();

        if (adapter != null) {
            if (adapter.getItems() == null || adapter.getItems().size() <= 0) {
                layoutLoading.showStateWithMessage(LoadingLayout.STATE_FAILED, "");
            }
        } else {
            layoutLoading.showStateWithMessage(LoadingLayout.STATE_FAILED, "");
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes the screen; the search icon opens search and passes the tapped icon view
            // along.
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_icon1:
                SearchActivity.startWithTransition(this, view);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending mapping from delivering to renderGroups after the
        // activity is destroyed.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
            groupSubscription = null;
        }
        if (adapter != null) {
            adapter.setItems((List) null);
            adapter = null;
        }
        presenter.detachView();
    }

    private GameGroupModel emptyGroupModel() {
        List<GameModel> games = new ArrayList<>();
        return GameGroupModel.create(GroupModel.create(EMPTY_GROUP_ID, "", ""), games);
    }

    private void updateTitleAlpha(int scrollY) {
        // At or beyond the threshold, the background becomes fully opaque white, the icons switch
        // to dark, and the title and divider are shown; the two flags make each switch happen once
        // per crossing rather than on every scroll event.
        if (scrollY >= titleScrollThreshold) {
            if (!titleOpaque) {
                titleOpaque = true;
                commonlayoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));

                if (titleIconsWhite) {
                    titleIconsWhite = false;

                    ivBack.setImageResource(R.mipmap.icon_backblack72_normal);
                    ivRightIcon1.setImageResource(R.mipmap.icon_search72_normal);
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    viewBottomLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (titleOpaque) {
                titleOpaque = false;
            }

            // Below the threshold, alpha grows linearly with scroll; with a threshold of 361, an
            // offset of 180 gives 255 * 180 / 361 = 127, roughly half transparent.
            int alpha = 255 * scrollY / titleScrollThreshold;
            commonlayoutTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

            if (!titleIconsWhite) {
                titleIconsWhite = true;

                ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
                ivRightIcon1.setImageResource(R.mipmap.img_serach_white);

                tvTitleLeft.setVisibility(View.INVISIBLE);
                viewBottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void removeScrollListener() {
        // An offset of 20000 takes the opaque branch whenever the threshold is at most that,
        // leaving the title bar fully visible before the listener is removed.
        updateTitleAlpha(20000);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Looks up the bean by adapter position and opens its game detail in the same way as the card
     * listener in renderGroups.
     */
    private class GameItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, View view, int position) {
            GameGroupBean gameGroupBean = (GameGroupBean) adapter.getItems().get(position);
            if (gameGroupBean.getGameModel() != null) {
                GameDetailActivity.startWithTransition(VerticalGameGroupListActivity.this,
                        view.findViewById(R.id.iv_game_logo),
                        gameGroupBean.getGameModel().game_id(),
                        "",
                        gameGroupBean.getGameModel().has_banner());

            }
        }
    }

    /**
     * Flattens the groups into one list: each group contributes a header bean and then one bean
     * per game, so groups of 2 and 3 games yield 1 + 2 + 1 + 3 = 7 beans in group order.
     */
    private List<GameGroupBean> toGroupBeans(List<GameGroupModel> groupModelList) {
        List<GameGroupBean> gameGroupBeans = new ArrayList<>();

        for (GameGroupModel groupModel : groupModelList) {

            // 父节点游戏分类
            gameGroupBeans.add(new GameGroupBean(groupModel.group()));

            // 子节点游戏列表
            for (GameModel gameModel : groupModel.games()) {
                // Each game bean also gets the value DeepLinkRouter.getShowBtn computes from its
                // group's data url, so every game in a group shares that value.
                gameGroupBeans.add(new GameGroupBean(
                        groupModel.group(),
                        gameModel,
                        DeepLinkRouter.getShowBtn(groupModel.group().data_url())
                ));
            }
        }
        return gameGroupBeans;
    }
}
