/*
 * Shows a three-column grid of games for the game id and activity type passed in the launching
 * Intent, and pages more rows in as the user scrolls to the end. onCreate injects the presenter,
 * binds the views, hands the Intent arguments to the presenter, attaches itself and calls refresh.
 * The presenter then answers through the TagGameListView callbacks: first with cached data via
 * showRecommend, then with network pages via showRecommendPage or showError. The flags dataLoaded
 * and firstPageLoaded and the adapter's state value decide when scrolling may request another page
 * and when the no-network screen appears.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gameclassify.adapter.TagGameListAdapter;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.transition.ActivityTransitionHelper;
import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.CircleAnimView;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.AppLog;

import com.bumptech.glide.Glide;
import javax.inject.Inject;
import app.transition.RotateShrinkAnimator;
import app.transition.ViewVisibilityListener;

public class TagGameListActivity extends BaseActivity implements TagGameListView {

    @BindView(R.id.iv_back) ImageView back;
    @Inject TagGameListPresenter presenter;
    @BindView(R.id.view_grid)
    RecyclerView mGrid;
    @BindView(R.id.iv_right_icon1)
    ImageView serach;
    @BindView(R.id.iv_right_icon2)
    ImageView share;
    @BindView(R.id.tv_title_left)
    TextView mTitleName;
    @BindView(R.id.layout_loading) LoadingLayout mLoadingView;

    private TagGameListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Updated on every scroll event and compared with the adapter's last index to detect that the
     * end of the list is visible.
     */
    private int lastVisiblePosition;
    /**
     * Becomes true after the first network answer, whether success or failure. Until then the
     * scroll listener neither requests pages nor pauses image loading.
     */
    private boolean dataLoaded = false;
    /**
     * Uses the same default as the Intent lookup in initArguments.
     */
    private int activityType = 40965;
    /**
     * Created on first use and then reused for every download click.
     */
    private DownloadPopupMenu downloadDialog;
    /**
     * Set only when cached data is shown, so that showError does not cover it with the no-network
     * screen.
     */
    private boolean firstPageLoaded = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        // Injection must come before initArguments, which calls presenter.setArgs.
        // ButterKnife.bind must also come first, since initArguments writes to serach and
        // mTitleName.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initArguments();
        initRecyclerView();
        // attachView comes before refresh so the presenter's callbacks find a view. setArgs has
        // already run, so the cache key and the request use this screen's ids.
        presenter.attachView(this);
        presenter.refresh();
        startSceneTransition();
    }

    private void startSceneTransition() {
        ActivityTransitionHelper helper = ActivityTransitionHelper.create(
                new RotateShrinkAnimator(), new ViewVisibilityListener(),
                new CircleAnimView(this));
        // This is 0 when the screen was opened through start, which puts no scenes_color extra.
        int color = getIntent().getIntExtra("scenes_color", 0);
        helper.setPaintColor(color);
        helper.runEnterTransition(this, null);
    }

    private void initArguments() {
        serach.setImageResource(R.mipmap.icon_search72_normal);
        activityType = getIntent().getIntExtra("activity_type", 40965);
        final int id = getIntent().getIntExtra("game_id", 0);
        presenter.setArgs(activityType, id);

        mTitleName.setText(getIntent().getStringExtra("activity_title"));
    }

    @OnClick(R.id.iv_back) void doOnclick() {
        onBackPressed();
    }

    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(TagGameListActivity.this, 3);
        adapter = new TagGameListAdapter(this);
        adapter.setListener(ItemClickListener.create(this));

        mGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing happens until the adapter holds more than one item and a network answer
                // has arrived.
                if (adapter != null && adapter.getItemCount() > 1 && dataLoaded) {
                    // For example, with 31 items the last index is 30. When position 30 is visible
                    // and the state is 18 or 16, one request goes out. State 19 then blocks
                    // further requests until something sets 18 or 16 again, as showError does.
                    if (lastVisiblePosition == adapter.getItemCount() - 1 &&
                            (adapter.getState() == 18 ||
                                    adapter.getState() == 16)) {
                        presenter.loadNextPage();
                        adapter.setState(19);
                    }

                    // Images load only while the grid is idle; Glide requests are paused during
                    // drags and flings.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        resumeImageLoading();
                    } else {
                        pauseImageLoading();
                    }
                }
            }
        });
        mGrid.setLayoutManager(layoutManager);
        mGrid.setAdapter(adapter);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                int postype = adapter.getItemViewType(position);
                // In this 3-column grid, a span of 3 fills a whole row. So positions whose view
                // type is 40961 or 40962 take the full width, and every other item takes one
                // column.
                return postype == 40962 || postype == 40961 ? 3 : 1;
            }
        });
    }

    /**
     * Reached through ItemClickListener. A null item is ignored, and any other item is expected to
     * be a GameInfoBean.
     */
    final void onItemClick(View clickView, Object item) {
        if (item == null) {
            return;
        }
        // Clicks on view_ponit open the download popup. Any other clicked view opens the detail
        // screen, animating from the iv_game_icon found inside that view.
        if (clickView.getId() == R.id.view_ponit) {
            showDownloadDialog(clickView, item);
        } else {

            GameInfoBean bean = (GameInfoBean) item;

            GameDetailActivity.startWithTransition(TagGameListActivity.this,
                    clickView.findViewById(R.id.iv_game_icon), bean.game_id(),
                    bean.game_icon(), bean.has_banner());
        }
    }

    private void resumeImageLoading() {
        Glide.with(TagGameListActivity.this).resumeRequests();
    }

    private void pauseImageLoading() {
        Glide.with(TagGameListActivity.this).pauseRequests();
    }

    private void showDownloadDialog(View clickView, Object item) {
        if (downloadDialog == null) {
            // A single popup serves the activity; it is rebound to the clicked game before every
            // show.
            downloadDialog = new DownloadPopupMenu(this);
        }
        GameInfoBean data = (GameInfoBean) item;
        downloadDialog.bindDownloadState(data.download_status, data.package_name(), data.pkg_url(), data.game_id(), data.has_banner());
        downloadDialog.show(clickView);
    }

    /**
     * Opens the screen without a transition and without a scenes_color extra, so the enter
     * transition paints with color 0.
     */
    public static void start(Activity base, int game_id, int activityType, String title) {
        Intent intent = new Intent(base, TagGameListActivity.class);
        intent.putExtra("activity_type", activityType);
        intent.putExtra("game_id", game_id);
        intent.putExtra("activity_title", title);
        base.startActivity(intent);
    }

    /**
     * Adds scenes_color, which startSceneTransition reads as the paint color for the enter
     * animation.
     */
    public static void startWithTransition(Activity base, int game_id,
                                           int activityType, String title, View view,
                                           int color) {
        Intent intent = new Intent(base, TagGameListActivity.class);
        intent.putExtra("activity_type", activityType);
        intent.putExtra("game_id", game_id);
        intent.putExtra("activity_title", title);
        intent.putExtra("scenes_color", color);
        ActivityTransitionHelper.startIntentWithTransition(base, intent,
                view, null);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter cancel its subscriptions, so no callback reaches this
        // destroyed activity.
        presenter.detachView();
    }

    @Override public void showRecommendPage(RecommondModel data, boolean isfirstPage) {
        // This is marked even when data is null. A first page replaces the header and games, and
        // later pages are appended.
        dataLoaded = true;
        if (data != null) {
            if (isfirstPage) {
                adapter.setHeaderUrl(data.banner());
                adapter.setGames(data.game_infos());
            } else {
                adapter.addGames(data.game_infos());
            }
        }
    }

    @Override public void showError(Throwable error) {
        dataLoaded = true;
        AppLog.error(error.getMessage());
        // State 18 is one of the values the scroll listener accepts for requesting a page, so
        // scrolling to the end retries. The no-network screen appears only when no cached page was
        // shown and the presenter is still at page 1.
        adapter.setState(18);
        if (!firstPageLoaded && presenter.isFirstPage()) {
            mLoadingView.showState(LoadingLayout.STATE_NO_NETWORK, "网络异常");
        }
    }

    @Override public void showRecommend(RecommondModel data) {
        // This cache path sets firstPageLoaded but not dataLoaded, so scroll paging stays off
        // until a network answer arrives.
        adapter.setHeaderUrl(data.banner());
        adapter.setGames(data.game_infos());
        firstPageLoaded = true;
    }

    @Override public void onLoadMoreError(Throwable error) {
        // Either outcome of the cache query leads to the network request: a failed query arrives
        // here, and a completed one arrives at onLoadMore.
        presenter.loadNextPage();
    }

    @Override public void onLoadMore() {
        presenter.loadNextPage();
    }
}
