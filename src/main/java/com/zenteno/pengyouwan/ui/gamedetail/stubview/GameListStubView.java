/*
 * Shows a horizontal list of related games under a titled header. The constructor's type picks one
 * of three kinds: games of the same category, other games from the same company, or games also
 * installed by this game's users. The constructor inflates a stub if needed, binds the fields, and
 * sets up the list and the title. setActivity then creates the adapter, so it must run before
 * bind, which hands the game list to that adapter. Tapping the title opens a recommendation screen
 * for the presenter's game id; tapping an item opens a download popup or that game's detail
 * screen.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.GameListAdapter;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadPopupMenu;

import java.util.ArrayList;

import gamedetail.GameDetailPresenter;

public class GameListStubView implements StubView<ArrayList<GameInfoBean>>{

    /**
     * doOnclick compares against the literals 1 and 2, and updateTitle against these constants;
     * any other value, including 3, takes the installed-also branch in both.
     */
    public static final int TYPE_SAME_GAME = 1;
    public static final int TYPE_COMPANY_GAME = 2;
    public static final int TYPE_INSTALLED_ALSO = 3;
    @BindView(R.id.tv_list_title)
    TextView listTitle;
    @BindView(R.id.view_list)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_gamelist_content)
    View content;
    private Activity activity;
    private GameListAdapter adapter;
    private GameDetailPresenter presenter;
    private DownloadPopupMenu downloadPopup;
    /**
     * Only a default; the constructor always overwrites it with its type argument.
     */
    private int listType = TYPE_SAME_GAME;
    public GameListStubView(View view,int type){
        if(view instanceof ViewStub){
            view = ((ViewStub) view).inflate();
        }
        listType = type;
        ButterKnife.bind(this, view);
        initRecyclerView(view);
        updateTitle();
    }

    private void initRecyclerView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        mRecycleView.setHasFixedSize(true);
    }


    private void updateTitle(){
        // For example, type 5 falls through to the third, installed-also title.
        if (listType == TYPE_SAME_GAME){
            listTitle.setText("同类游戏");
        }else if(listType == TYPE_COMPANY_GAME){
            listTitle.setText("该公司的其它游戏");
        }else {
            listTitle.setText("安装了该游戏的用户还安装了");
        }
    }

    @OnClick(R.id.tv_list_title)
    void doOnclick(){
        // Before setCallback or after release, presenter is null and title taps do nothing.
        if (presenter != null) {
            if (listType == 1) {
                RecommendActivity.launch(activity, presenter.getGameId());
            } else if (listType == 2) {
                RecommendActivity.launchOtherGamesFromCompany(activity, presenter.getGameId());
            } else {
                RecommendActivity.launchOtherUsers(activity, presenter.getGameId());
            }
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        // A new adapter is created on each setActivity call, and every bind reuses it.
        adapter = new GameListAdapter(activity);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void setCallback(GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    final void onItemClick(View view, Object obj) {
        // The view_ponit view inside an item opens the download popup; any other click opens the
        // detail screen, with the item's icon as the shared element.
        if(view.getId() == R.id.view_ponit){
            showDownloadPopup(view, obj);
        }else{
            GameInfoBean gameInfo = (GameInfoBean) obj;
            View imgIcon = view.findViewById(R.id.iv_game_icon);
            GameDetailActivity.startWithTransition(activity, imgIcon,
                    gameInfo.game_id(),
                    gameInfo.game_icon(),
                    gameInfo.has_banner());
        }
    }

    private void showDownloadPopup(View view, Object obj) {
        // Created on first use and reused for later items, rebound each time to the tapped game.
        if(downloadPopup == null){
            downloadPopup = new DownloadPopupMenu(activity);
        }
        GameInfoBean gameInfo = (GameInfoBean)obj;
        downloadPopup.bindDownloadState(gameInfo.download_status,
                gameInfo.package_name(),
                gameInfo.pkg_url(),
                gameInfo.game_id(),
                gameInfo.has_banner());
        downloadPopup.show(view);
    }

    @Override
    public void bind(ArrayList<GameInfoBean> gameInfos) {
        if(content.getVisibility() != View.VISIBLE){
            content.setVisibility(View.VISIBLE);
        }
        adapter.setGameInfos(gameInfos);
        // setAdapter runs on every bind, so the list is rebuilt from the new data each time.
        mRecycleView.setAdapter(adapter);
    }

    @Override
    public void adjustTitleHeight() {
        content.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // Only presenter is cleared; activity and adapter stay, so item taps still work after
        // release.
        presenter = null;
    }

}
