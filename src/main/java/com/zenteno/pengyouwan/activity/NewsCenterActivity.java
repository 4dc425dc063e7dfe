/*
 * Shows the user's message list in pages of 15, with pull-to-refresh, scroll-to-end paging, item
 * click, long press, a notice request and deletion. onCreate runs initTitleBar, initViews and
 * initList in that order, because initList needs the listView and loadingLayout that initViews
 * finds. initList binds NewsAdapter to newsList and requests the first page. Server responses and
 * gestures go to separate listener classes, each constructed with this activity.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.NewsListBean;
import com.zenteno.pengyouwan.ui.widget.AutoLoadListView;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import adapter.NewsAdapter;
import api.ApiClient;
import dialog.MessageDialog2;
import request.RequestParams;
import util.ToastUtil3;

/**
 * 消息中心
 * 
 */
public class NewsCenterActivity extends BaseActivity {

	/**
	 * 消息中心list
	 */
	AutoLoadListView listView;
	/**
	 * 下拉控件
	 */
	SwipeRefreshLayout refreshLayout;
	/**
	 * 标题
	 */
	private TitleBar titleBar;
	/**
	 * adapter
	 */
	NewsAdapter adapter;
	/**
	 * 当前页
	 */
	int page = 1;
	/**
	 * 消息数据
	 */
	List<NewsListBean.News> newsList = new ArrayList<NewsListBean.News>();
	/**
	 * 等待加载提示
	 */
	MessageDialog2 progressDialog;
	/**
	 * 页面加载提示
	 */
	LoadingLayout loadingLayout;
	/**
	 * 长按点击的位置
	 */
	int selectedPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newscenter);
		initTitleBar();
		initViews();
		initList();
	}

	/**
	 * 初始化标题
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.news_center));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new NewsCenterBackClickListener(this));

	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swp);
		listView = (AutoLoadListView) findViewById(R.id.lv_new_list);
		loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);

		refreshLayout.setOnRefreshListener(refreshListener);
		listView.setOnItemLongClickListener(new NewsCenterLongClickListener(this));
		listView.setPagingableListener(pagingListener);
		loadingLayout.setOnRefreshButtonClickListener(new NewsCenterReloadClickListener(this));
	}

	/**
	 * 初始化list
	 */
	private void initList() {
		adapter = new NewsAdapter(NewsCenterActivity.this, newsList);
		listView.setAdapter(adapter);
		adapter.setItemClickListener(clickListener);
		loadingLayout.setState(1);
		// Uses the page field's starting value of 1 for the first request.
		loadPage(page);

	}

	/**
	 * 加载公告
	 */
	final void loadNotice() {
		RequestParams<String, String> params = new RequestParams<String, String>();
		params.put("id", "-1");
		ApiClient.getNotice(params, new NewsCenterNoticeResponseListener(this), new NewsCenterNoticeErrorListener(this));
	}

	/**
	 * Like the refresh and paging listeners below, this is created at construction, so it is ready
	 * when initList attaches it to the adapter.
	 */
	View.OnClickListener clickListener = new NewsCenterItemClickListener(this);

	/**
	 * 删除消息
	 * 
	 * @param position
	 */
	final void deleteNews(final int position) {
		// The dialog is closed before the request is sent. position must be a valid index into
		// newsList, and that item's id is sent as a string.
		progressDialog.dismiss();
		RequestParams params = new RequestParams();
		params.put("id", newsList.get(position).getId() + "");
		// The position is handed to the response listener together with this activity.
		ApiClient.deleteNews(params, new NewsCenterDeleteResponseListener(this, position), new NewsCenterDeleteErrorListener(this));
	}

	/**
	 * 下拉刷新
	 */
	SwipeRefreshLayout.OnRefreshListener refreshListener = new NewsCenterRefreshListener(this);

	/**
	 * 上拉加载
	 */
	AutoLoadListView.PagingableListener pagingListener = new NewsCenterPagingListener(this);

	/**
	 * 加载页数据
	 * 
	 * @param page
	 */
	public void loadPage(int page) {

		String token = UserManager.getInstance().getAccessToken();
		// A token of "0" counts as not logged in: a toast is shown and no request is made.
		if (token.equals("0")) {
			ToastUtil3.show(getString(R.string.please_login));
		} else {
			RequestParams<String, String> params = new RequestParams<String, String>();
			params.put("access_token", token);
			// The page argument is sent, not the page field, and rows is fixed at 15; for example,
			// loadPage(2) sends page "2" and rows "15".
			params.put("page", page + "");
			params.put("rows", "15");
			ApiClient.getNewsList(params, new NewsCenterListResponseListener(this), new NewsCenterListErrorListener(this));
		}
	}

	/**
	 * start activity
	 * 
	 * @param context
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, NewsCenterActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity, such
		// as the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the message list when the screen is destroyed.
		if (newsList.size() > 0) {
			newsList.clear();
		}
	}
}
