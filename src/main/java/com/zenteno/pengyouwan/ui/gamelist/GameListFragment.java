/*
 * Shows one group's games as a three-column grid with pull-to-refresh and load-more. newInstance
 * packs the group id and a button flag into the arguments, and onCreate reads them back.
 * onCreateView injects the presenter, binds the views, attaches itself as the presenter's view and
 * starts the first request. Results come back through showGames, which chooses replace or append
 * from the SwipeToLoadLayout's state, advances the shared page counter and stops the indicator;
 * showError only stops the indicator. onDestroyView drops the adapter and detaches from the
 * presenter.
 */
package com.zenteno.pengyouwan.ui.gamelist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.GameGridAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;

import app.gamelist.view.GameListView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import app.gamelist.GameListPresenter;

import baseadapter.BaseRecyclerAdapter;

import java.util.List;

/*
 * fragment游戏列表界面 logic
 * */

public class GameListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, GameListView {
    private static final String TAG = GameListFragment.class.getSimpleName();
    @Inject
    GameListPresenter presenter;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The keys "type_id" and "showBtn" must match the ones read back in onCreate. If only one side
     * is renamed, that value is no longer read back.
     */
    public static Fragment newInstance(int groupId, int showBtn){
        Fragment detailFragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type_id", groupId);
        bundle.putInt("showBtn", showBtn);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    private GameGridAdapter adapter;

    private int typeId;
    private Page page = new Page();
    /**
     * The default of 2 holds only until onCreate replaces it with the "showBtn" argument.
     */
    private int showButton = 2;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        // Injection must come before attachView, and ButterKnife.bind before setupViews, because
        // setupViews uses both the bound views and the presenter at once to request the first
        // page.
        getComponent().inject(this);
        ButterKnife.bind(this,view);
        presenter.attachView(this);
        setupViews();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment's onCreate runs before onCreateView, so typeId and showButton are set before
        // setupViews sends the first request; this relies on the arguments that newInstance sets.
        typeId = bundle.getInt("type_id");
        showButton = bundle.getInt("showBtn");
    }

    private void setupViews() {
        page.setPage(1);//初始化
        // A page size of 18 fills six rows of the three-column grid set up below.
        page.setPageSize(18);

        recyclerView.addOnScrollListener(scrollListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        requestGames();
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // pause image loading while the list is being dragged
            switch (newState){
                case 1:
                    Glide.with(getActivity()).pauseRequests();
                    break;
                default:
                    Glide.with(getActivity()).resumeRequests();
                    break;
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private void requestGames() {
        // Both calls use the same typeId, once as a string and once as an int, and the list
        // request starts at the page 1 set in setupViews.
        presenter.loadGames( typeId+"");
        presenter.loadGameList( typeId, page.getPage(), page.getPageSize(), System.currentTimeMillis());
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showGames(List<GameModel> gameModels) {
        // The adapter is created on the first result and kept until onDestroyView() clears it.
        if (adapter == null) {
            // By this point onCreate has already replaced showButton with the argument value.
            adapter = new GameGridAdapter(getActivity(), R.layout.layout_download_grid_item2, showButton);
            adapter.setOnItemClickListener(new GameListItemClickListener());
        }
        if (gameModels != null && gameModels.size() > 0) {
            // The page advances only on a non-empty result. The first load asks for page 1 and
            // leaves page at 2, a load-more then asks for 2 and leaves 3, and a refresh resets to
            // 1 and leaves 2. An empty result keeps the page, so the next load-more asks for the
            // same page again.
            page.setPage(page.getPage() + 1);//加载更多的时候page增加1
            if (swipeToLoadLayout.isRefreshing()) {//刷新
                adapter.clear();
                adapter.addAll(gameModels);
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                }
            } else if (swipeToLoadLayout.isLoadingMore()){//加载
                // Inserting at the current item count puts the new page after every row already
                // shown.
                adapter.addAll(adapter.getItemCount(),gameModels);
            } else {//第一次
                adapter.clear();
                adapter.addAll(gameModels);
                // The adapter is attached to the list on this path, the first load, or on a
                // refresh if the first load left it unattached.
                recyclerView.setAdapter(adapter);
            }
        }
        // The refreshing and loading-more flags are cleared only after the branch above has read
        // them; clearing them first would send every result down the first-load path.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        } else if(swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The page is not advanced on failure, so the next load-more retries the same page while
        // the grid keeps what it already showed.
        if (swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        } else if(swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() { //刷新
        // Only the list is reloaded here, not loadGames, and showGames sees isRefreshing and
        // replaces the rows.
        page.setPage(1);//默认页设置为1
        presenter.loadGameList(typeId, page.getPage(), page.getPageSize(), System.currentTimeMillis());
    }

    @Override
    public void onLoadMore() {
        // page already points one past the last page received, because showGames advanced it.
        presenter.loadGameList(typeId, page.getPage(), page.getPageSize(), System.currentTimeMillis());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // The next showGames after the view is recreated builds a new adapter; detachView
            // pairs with attachView in onCreateView.
            adapter.clear();
            adapter = null;
        }
        presenter.detachView();
    }

    /*
    * item 点击监听*/
    private class GameListItemClickListener implements BaseRecyclerAdapter.OnItemClickListener{

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
            GameModel gameModel = (GameModel) adapter.getItem(position);
            String gameId = gameModel.game_id() + "";
            if (TextUtils.isEmpty(gameId)) return;

            // The logo view inside the tapped row is passed along as the view for the transition
            // into the detail screen.
            GameDetailActivity.startWithTransition(getActivity(), view.findViewById(R.id.iv_game_logo),
                    gameModel.game_id(), "", gameModel.has_banner());
        }
    }
}
