/*
 * Shows a three-column grid of games recommended for one game, in one of three modes that the
 * launching intent chooses, and opens either a game's detail screen or a download popup. The
 * static launch methods put the mode and the game id in the intent. onCreate injects the
 * presenter, binds views, builds the grid, passes the intent values to the presenter, attaches
 * itself and starts loading. The presenter reports back through showRecommendations and
 * showNetworkError, and onDestroy detaches it.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.RecommendGameAdapter;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import javax.inject.Inject;

public class RecommendActivity extends BaseActivity implements RecommendView {

    @Inject
    RecommendPresenter presenter;

    @BindView(R.id.view_grid)
    RecyclerView mGrid;
    @BindView(R.id.layout_loading)
    LoadingLayout mLoadingView;

    @BindView(R.id.iv_right_icon1)
    ImageView serach;
    @BindView(R.id.iv_right_icon2)
    ImageView share;
    @BindView(R.id.tv_title_left)
    TextView mTitleName;
    @BindView(R.id.iv_back)
    ImageView back;

    RecommendGameAdapter adapter;
    private DownloadPopupMenu downloadPopup;
    /**
     * Starts as the same-type mode and is replaced from the intent in setupTitle.
     */
    private int activityType = 0x0000A005;

    /**
     * Launches in mode 0xA005. The other two launchers differ only in the mode they pass.
     */
    public static void launch(Activity activity, int gameId) {

        activity.startActivity(createIntent(activity, gameId,
                0x0000A005));

    }

    // 页面类型: 0xA005 同类游戏, 0xA006 该公司的其他游戏, 其余为其他用户安装的游戏
    private static Intent createIntent(Activity activity, int gameId,
                                       int actionTypeRecommendGames) {
        Intent intent = new Intent(activity, RecommendActivity.class);
        intent.putExtra("activity_type", actionTypeRecommendGames);
        intent.putExtra("game_id", gameId);
        return intent;
    }

    public static void launchOtherGamesFromCompany(Activity activity, int gameId) {

        activity.startActivity(createIntent(activity, gameId,
                0x0000A006));

    }

    public static void launchOtherUsers(Activity activity, int gameId) {
        activity.startActivity(createIntent(activity, gameId,
                0x0000A007));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        // Injection must come before setupTitle and load, which use the presenter, and binding
        // must come before initRecyclerView, which uses mGrid.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // setupTitle gives the mode and game id to the presenter, so it has to run before load,
        // which builds the cache key and the request from them. attachView also comes first
        // because the presenter's callbacks report through the view.
        initRecyclerView();
        setupTitle();
        presenter.attachView(this);
        presenter.load();
    }

    private void setupTitle() {
        serach.setImageResource(R.mipmap.icon_search72_normal);
        // A missing extra falls back to same-type mode and game id 0. Any mode other than 0xA005
        // or 0xA006 gets the third title, for example 0xA007 from launchOtherUsers.
        activityType = getIntent().getIntExtra("activity_type", 0x0000A005);
        int gameId = getIntent().getIntExtra("game_id", 0);
        presenter.setParams(activityType, gameId);

        String title;
        if (activityType == 0x0000A005) {
            title = "同类游戏";
            mTitleName.setText(title);
        } else if (activityType == 0x0000A006) {
            title = "该公司的其他游戏";
            mTitleName.setText(title);
        } else {
            title = "其他用户安装了";
            mTitleName.setText(title);
        }
    }

    @OnClick(R.id.iv_back)
    void doOnclick() {
        onBackPressed();
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new RecommendGameAdapter(this);
        Animation anim = AnimationUtils.loadAnimation(this,
                R.anim.slide_right);
        LayoutAnimationController lac = new LayoutAnimationController(anim);

        adapter.setOnItemClickListener(new ViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onItemClicked(view, data);
            }
        });
        mGrid.setLayoutManager(layoutManager);
        mGrid.setLayoutAnimation(lac);
        mGrid.setAdapter(adapter);
    }

    /**
     * Null item data is ignored. A click on the view_ponit child opens the download popup. Any
     * other click counts as a click on the item itself: its data is cast to GameInfoBean and opens
     * the detail screen, with the item's iv_game_icon as the shared transition view.
     */
    private void onItemClicked(View view, Object data) {
        if (data == null) return;

        if (view.getId() == R.id.view_ponit) {
            showDownloadPopup(view, data);
        } else {
            GameInfoBean recommend = (GameInfoBean) data;
            int gameId = recommend.game_id();
            String iconUrl = recommend.game_icon();
            int hasBanner = recommend.has_banner();
            GameDetailActivity.startWithTransition(this,
                    view.findViewById(R.id.iv_game_icon), gameId, iconUrl,
                    hasBanner);
        }
    }

    private void showDownloadPopup(View view, Object data) {
        // The popup is made on first use and then reused, and it is rebound to the clicked game
        // each time.
        if (downloadPopup == null) downloadPopup = new DownloadPopupMenu(this);

        GameInfoBean recommend = (GameInfoBean) data;

        downloadPopup.bindDownloadState(
                recommend.download_status,
                recommend.package_name(), recommend.pkg_url(),
                recommend.game_id(), recommend.has_banner());

        downloadPopup.show(view);
    }

    @Override
    public void showRecommendations(RecommondModel recommendModel) {
        // Skips the update if the grid has not been set up yet.
        if (adapter != null) {
            adapter.setGameInfos(recommendModel.game_infos());
        }
    }

    @Override
    public void showNetworkError() {
        mLoadingView.setState(LoadingLayout.STATE_NO_NETWORK, "网络异常");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter unsubscribe its cache and network loads, so no result
        // reaches this destroyed view.
        presenter.detachView();
    }
}
