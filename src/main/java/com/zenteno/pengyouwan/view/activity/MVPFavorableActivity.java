/*
 * Lists favorable offers in a pull-to-refresh list and opens a special detail screen for the
 * tapped one. FavorablePresenter is created with this activity as its view callback and loads data
 * at start, on pull-down and from the loading layout's refresh button. Results come back through
 * onLoadSuccess, which replaces the list contents and redraws. Loading state is split between the
 * swipe spinner and LoadingLayout, which is set to status 1 at start and status 2 on errors.
 */
package com.zenteno.pengyouwan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.SpecialDetailActivity;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.FavorableResultBean;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import adapter.FavorableAdapter;
import mvp.AdViewCallback;
import presenter.FavorablePresenter;
import share.MoreMenuPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP 待遇
 */

public class MVPFavorableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AdViewCallback {
    private ListView listView;
    private SwipeRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;

    FavorablePresenter presenter;
    /**
     * The adapter shares this list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<FavorableResultBean.FavorableBean> favorables = new ArrayList<>();
    private FavorableAdapter favorableAdapter;
    private MoreMenuPopup shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorable);
        initViews();
        initTitleBar();
        bindListeners();
        // Views, adapter and listeners exist before the presenter is created, since its callbacks
        // touch them.
        presenter = new FavorablePresenter(this);
        presenter.loadData();
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.lv_favorable);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swp);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading);
        refreshLayout.setColorSchemeResources(R.color.c_fabd00);
        loadingLayout.setStatus(1);
        favorableAdapter = new FavorableAdapter(this, favorables);
        listView.setAdapter(favorableAdapter);
    }

    private void bindListeners() {
        loadingLayout.setOnRefreshButtonClickListener(new LoadingLayout.OnRefreshButtonClickListener() {
            @Override
            public void onRefreshClick() {
                presenter.loadData();
            }
        });
        listView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getResources().getString(R.string.favorable));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new TitleBar.LeftViewOnClickListener() {
            @Override
            public void onLeftViewClicked(View leftView) {
                finish();
            }
        });
        titleBar.setRightView(R.drawable.icon_moreblack_normal);
        titleBar.setRightViewOnClickListener(new TitleBar.RightViewOnClickListener() {
            @Override
            public void onRightViewClicked(View rightView) {
                showShareMenu(rightView);
            }
        });
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // On success, both the full-screen loading view and the swipe spinner are cleared.
        loadingLayout.hide();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError() {
        // Errors and network errors are handled the same way: LoadingLayout status 2 and the
        // spinner stopped.
        loadingLayout.setStatus(2);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // empty
    }

    @Override
    public void showNetworkError() {
        loadingLayout.setStatus(2);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadSuccess(Object data) {
       // Casts the payload to FavorableResultBean; any other type fails with ClassCastException.
       showFavorables((FavorableResultBean)data);
    }

    public void showFavorables(FavorableResultBean result) {
        List<FavorableResultBean.FavorableBean> data = result.data;
        // The list is replaced rather than appended to, so a refresh does not duplicate rows.
        favorables.clear();
        favorables.addAll(data);
        favorableAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    private void showShareMenu(final View v) {
        if (shareHelper == null) {
            // The popup is created once, with no item listener, and reused.
            shareHelper = new MoreMenuPopup(this,null);
        }
        shareHelper.show(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions beyond the current list are ignored.
        if (favorables == null || favorables.size() <= position) {
            return;
        }
        SpecialDetailActivity.start(this,favorables.get(position).pid,false);
    }

    public static void start(Context ctx) {
        // A null context does nothing.
        if (ctx != null) {
            Intent intent = new Intent(ctx,MVPFavorableActivity.class);
            ctx.startActivity(intent);
        }
    }
}
