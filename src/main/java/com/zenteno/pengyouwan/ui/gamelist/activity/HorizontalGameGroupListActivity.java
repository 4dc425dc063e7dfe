/*
 * Shows one game group as a vertical list under a title bar that can fade from transparent to
 * opaque white as the list scrolls. onCreate injects the presenter, binds the views, reads the
 * title and key from the Intent, sets up the RecyclerView and asks the presenter for data. The
 * presenter answers through showEmpty, hideLoading, showGroupList or showError. The title and key
 * are static, so start() and every instance share them. Once initTitleBar registers
 * scrollListener, scrolled distance is summed into totalDy and passed to updateTitleAlpha, which
 * uses two flags so icons and visibility change only when the state flips.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gamelist.GroupListPresenter;
import app.gamelist.view.GameGroupView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.HorizontalGameGroupAdapter;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.AppUtils;

import account.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 横平面单个分组列表界面。
 */
public class HorizontalGameGroupListActivity extends BaseActivity implements GameGroupView {
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.commonlayout_title)
    RelativeLayout commonlayoutTitle;

    @javax.inject.Inject
    GroupListPresenter presenter;
    private HorizontalGameGroupAdapter adapter;
    /**
     * Title and key are static fields set by start() and set again from the Intent in onCreate,
     * so they are shared by every instance.
     */
    private static String groupTitle;
    private static String groupKey;
    /**
     * Group id given only to the placeholder that buildEmptyGroup creates.
     */
    private static final int NO_GROUP_ID = -100000;
    //顶部标题栏是否已完全不透明,true为不透明
    private boolean titleBarOpaque = false;
    //图标是否是白色
    private boolean whiteIcons = true;
    /**
     * Scroll distance at which the title bar becomes fully opaque. initTitleBar sets it to 107/320
     * of the screen width; for example, 1080 * 107 / 320 = 361 with integer division.
     */
    private int scrollThreshold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_game_group_list);
        // Injection has to come before attachView because presenter is an injected field, and
        // ButterKnife.bind has to come before any view is touched.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // Values from the Intent replace whatever start() or an earlier instance stored in the
        // shared static fields.
        groupTitle = getIntent().getStringExtra("title");
        groupKey = getIntent().getStringExtra("key");
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Tells RecyclerView that adapter content changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        // The adapter is not attached here. showGroupList creates and attaches it when the first
        // result arrives.
        loadGroupData();
    }

    private void initTitleBar() {
        ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
        ivRightIcon1.setImageResource(R.mipmap.img_serach_white);
        tvTitleLeft.setVisibility(View.INVISIBLE);
        viewBottomLine.setVisibility(View.INVISIBLE);
        //计算滚动区间
        scrollThreshold = (Integer.valueOf(AppUtils.getScreenWidth(this)).intValue() * 107) / 320;
        // Until this listener is added, scrolling does not change the title bar.
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The key and title go into the Intent extras and are also stored right after startActivity.
     * onCreate of the new screen reads them later. The Bundle given to startActivity is the
     * options argument and carries none of
     * this data.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, HorizontalGameGroupListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, new Bundle());
        groupTitle = bundle.getString("title");
        groupKey = bundle.getString("key");
    }

    private void loadGroupData() {
        // The key goes to fetchGroupList as a string. loadGroupList gets it through
        // Integer.valueOf, which throws NumberFormatException for a null or non-numeric key.
        presenter.fetchGroupList(groupKey);
        presenter.loadGroupList(UserSession.getToken(), Integer.valueOf(groupKey),
                System.currentTimeMillis());

        // With an empty or null title, the text already in the layout stays.
        if (!TextUtils.isEmpty(groupTitle)) {
            tvTitleLeft.setText(groupTitle);
        }
    }

    @Override
    public void showEmpty() {
        layoutLoading.setStatus(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void showGroupList(GameGroupList model) {
        // The adapter is created only on the first call, and groups are handed to it only then and
        // only when the list is non-empty. For example, a first call with 3 groups hides loading
        // and shows them. A first call with null or no groups attaches an empty adapter and leaves
        // the loading layout as it was. Any later call sets the empty state.
        if (adapter == null) {
            adapter = new HorizontalGameGroupAdapter(this);
            recyclerView.setAdapter(adapter);
            if (model != null && model.groups() != null && model.groups().size() > 0) {
                hideLoading();
                adapter.setGroups(model.groups());
            }
        } else {
            layoutLoading.setStatus(LoadingLayout.STATE_EMPTY);
        }
    }

    @Override
    public void showError(Throwable e) {
        // updateTitleAlpha is forced to the opaque branch before the listener is removed, so the
        // failure view sits under a solid title bar that no longer reacts to scrolling.
        unbindScrollListener();
        layoutLoading.setStatus(LoadingLayout.STATE_FAILED, "");
    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_icon1:
                // The tapped icon view is passed to the search screen's transition start.
                SearchActivity.startWithTransition(this, view);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The groups are cleared and the reference is dropped after super.onDestroy. The
            // presenter is detached last.
            adapter.setGroups((List) null);
            adapter = null;
        }
        presenter.detachView();
    }

    /**
     * Placeholder group with NO_GROUP_ID, empty name strings and an empty game list.
     */
    private GameGroupModel buildEmptyGroup() {
        List<GameModel> games = new ArrayList<>();
        return GameGroupModel.create(GroupModel.create(NO_GROUP_ID, "", ""), games);
    }

    /**
     * 透明度变换
     */
    private int totalDy = 0;

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Glide image requests pause while the finger drags the list and resume in every other
            // scroll state.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                    Glide.with(HorizontalGameGroupListActivity.this).pauseRequests();
                    break;
                default:
                    Glide.with(HorizontalGameGroupListActivity.this).resumeRequests();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when the list scrolls down, so totalDy is the net offset since the
            // listener was added.
            totalDy += dy;
            updateTitleAlpha(totalDy);
        }
    };


    /**
     * 根据滚动距离改变标题栏透明度
     *
     * @param totalDy 滚动距离
     */
    private void updateTitleAlpha(int totalDy) {
        // At or past the threshold, titleBarOpaque makes the white background get set only once,
        // on the step that crosses the threshold. whiteIcons then switches to dark icons and shows
        // the title and the bottom line.
        if (totalDy >= scrollThreshold) {
            if (!titleBarOpaque) {
                titleBarOpaque = true;
                //更换背景
                commonlayoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                if (whiteIcons) {
                    whiteIcons = false;
                    ivBack.setImageResource(R.mipmap.icon_backblack72_normal);
                    ivRightIcon1.setImageResource(R.mipmap.icon_search72_normal);
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    viewBottomLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The flag is cleared on every step below the threshold, so crossing it again repaints
            // the solid background.
            titleBarOpaque = false;
            // Alpha grows linearly with distance. With a threshold of 361, totalDy 180 gives 180 *
            // 255 / 361 = 127, which is about half transparent.
            int alpha = (totalDy * 255) / scrollThreshold;
            commonlayoutTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            if (!whiteIcons) {
                whiteIcons = true;
                ivBack.setImageResource(R.mipmap.img_backwhite72_normal);
                ivRightIcon1.setImageResource(R.mipmap.img_serach_white);
                tvTitleLeft.setVisibility(View.INVISIBLE);
                viewBottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void unbindScrollListener() {
        //解除滚动监听 重置透明度
        updateTitleAlpha(2000);
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
