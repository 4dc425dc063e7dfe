/*
 * Shows the groups returned for one group key as swipeable tabs, with one GameListFragment grid
 * per group. onCreate reads title and key from the intent into static fields, binds the views,
 * attaches to the GroupPresenter and requests the groups. showGroups then builds the fragments and
 * wires the ViewPager to the SlidingTabLayout, or shows the empty state when no groups come back,
 * and showError shows the failed state.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamelist.GameListFragment;
import com.zenteno.pengyouwan.ui.gamelist.adapter.GamePagerAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.slidetablayout.SlidingTabLayout;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import app.gamelist.view.GroupListView;

import javax.inject.Inject;

import app.gamelist.GroupPresenter;

import java.util.ArrayList;
import java.util.List;

/*
* tab 标题切换列表界面*/
public class GameTabListActivity extends BaseActivity implements GroupListView {

    @Inject
    GroupPresenter presenter;

    /**
     * These are set from the launching intent in onCreate, before setupViews reads them.
     */
    private static String title;
    private static String groupId;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        getActivityComponent().inject(this);
        // The extras are read before setupViews, which needs groupId; the values start wrote are
        // replaced here by the same extras.
        title = getIntent().getStringExtra("title");
        groupId = getIntent().getStringExtra("key");
        ButterKnife.bind(this);
        // The presenter is injected and attached before setupViews sends the requests.
        presenter.attachView(this);
        setupViews();
    }

    private void setupViews() {
        if (!TextUtils.isEmpty(title)) {
            tvTitleLeft.setText(title);

        }
        presenter.fetchGroups(groupId);
        // groupId must parse as a decimal integer, or Integer.valueOf throws NumberFormatException
        // before loadGroups is called.
        presenter.loadGroups( Integer.valueOf(groupId),System.currentTimeMillis());
    }

    /**
     * The "title" and "key" values are passed as intent extras, so each instance reads its own
     * title and groupId in onCreate before setupViews reads them.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, GameTabListActivity.class);
        // putExtras copies every entry of the bundle, so keys other than title and key also reach
        // the activity.
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, new Bundle());
        title = bundle.getString("title");
        groupId = bundle.getString("key");
    }

    @OnClick({R.id.iv_back, R.id.iv_right_icon1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_icon1:
                // The tapped icon is passed to SearchActivity as the view for its transition.
                SearchActivity.startWithTransition(this,view);
                break;

        }
    }

    @Override
    public void showEmpty() {
        layoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    /**
     * This screen shows its game lists through the tab fragments, so this list callback does
     * nothing here.
     */
    @Override
    public void showGames(List<GameModel> list) {

    }

    @Override
    public void showGroups(BaseModel<List<GroupModel>> groupModel) {
        if (groupModel != null && groupModel.objects() != null && groupModel.objects().size() > 0){
            layoutLoading.hide();
            List<Fragment> fragmentList = new ArrayList<>();
            for (GroupModel model : groupModel.objects()) {
                // The fragment list is built in the order of objects(), so GamePagerAdapter
                // receives groups and fragments aligned by index. Each fragment gets its group's
                // id and the show-button flag that DeepLinkRouter.getShowBtn returns for the
                // group's data_url.
                Fragment gridFragment = GameListFragment.newInstance(model.group_id(), DeepLinkRouter.getShowBtn(model.data_url()));
                fragmentList.add(gridFragment);
            }
            viewpager.setAdapter(new GamePagerAdapter(getSupportFragmentManager(),this,groupModel.objects(),fragmentList));
            slidingTabs.setViewPager(viewpager);
            slidingTabs.setCustomTabView(R.layout.layout_tabview,0);
            slidingTabs.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.color_ffb22d));
        }else {
            // A null model, null objects or an empty list all land here and show the empty state
            // instead of tabs.
            layoutLoading.setState(LoadingLayout.STATE_EMPTY);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        layoutLoading.setState(LoadingLayout.STATE_FAILED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with attachView in onCreate.
        presenter.detachView();
    }
}
