/*
 * Shows a pull-to-refresh list of offers fetched from the server. onCreate builds the title bar,
 * views, adapter and listeners in that order, and building the adapter already sends the first
 * request. Each request goes through loadData with empty parameters. Its success and error
 * listeners, like the click listeners, are handed this activity, so they can reach its
 * package-visible fields (favorableList, adapter, loadingLayout, swipeRefresh). The same loadData
 * runs again on a swipe refresh or a tap on the loading layout's refresh button, and the "more"
 * popup is created only the first time it is shown.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.FavorableResultBean;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import adapter.FavorableAdapter;
import api.ApiClient;
import dialog.MoreMenuPopup;
import params.RequestParams;

/**
 * 功能详细描述：优惠列表界面
 */
public class FavorableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "FavorableActivity";
    private ListView listView;
    FavorableAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so changes to it show up once the adapter
     * is notified.
     */
    List<FavorableResultBean.FavorableBean> favorableList = new ArrayList<>();
    private MoreMenuPopup morePopup;
    LoadingLayout loadingLayout;
    SwipeRefreshLayout swipeRefresh;
    /**
     * One listener instance for every row; it is created with the activity so it can call back
     * into it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new FavorableItemClickListener(this);

    // 供同包的监听类调用私有方法
    static void access$3900(FavorableActivity activity, View view) {
        activity.showMorePopup(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorable);
        // The order matters: initAdapter calls loadData and uses listView, so initViews must run
        // first, and bindListeners needs loadingLayout and swipeRefresh from initViews.
        initTitleBar();
        initViews();
        initAdapter();
        bindListeners();
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getResources().getString(R.string.favorable));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new FavorableBackClickListener(this));
        titleBar.setRightView(R.drawable.icon_moreblack_normal);
        titleBar.setRightViewOnClickListener(new FavorableMoreClickListener(this));
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        listView = (ListView) findViewById(R.id.lv_favorable);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swp);
        swipeRefresh.setColorSchemeResources(R.color.c_3fa8ec);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading);
        // Puts the loading layout into status 1 before the first request is sent from initAdapter.
        loadingLayout.setStatus(1);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new FavorableAdapter(this, favorableList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // The first fetch starts here, as soon as the list is wired up.
        loadData();
    }

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        // A null context does nothing, so callers need no check of their own.
        if(context!=null){
            Intent intent = new Intent(context, FavorableActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 加载数据
     */
    final void loadData() {
        //创建请求参数
        RequestParams<String, String> params = new RequestParams<>();
        //发送请求
        ApiClient.getFavorableList(params, new FavorableLoadSuccessListener(this), new FavorableLoadErrorListener(this));
    }

    private void bindListeners() {
        loadingLayout.setOnRefreshButtonClickListener(new FavorableRefreshButtonListener(this));
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the adapter's resources when the screen goes away.
        adapter.release();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void showMorePopup(View view) {
        // Built lazily on the first tap and reused afterwards, so later taps show the same popup.
        if (morePopup == null) {
            morePopup = new MoreMenuPopup(this, null);
        }
        morePopup.showAt(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup is null until the more button has been tapped once, so results are passed to
        // it only if it exists.
        if (morePopup != null) {
            morePopup.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
