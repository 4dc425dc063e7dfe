/*
 * Lists purchase records for one game, 25 rows per request. initData tracks the page view, binds
 * the adapter to the records list, reads gameId from the intent, sets the loading layout's state
 * to 1 and requests page 1. Swipe-to-refresh calls onRefresh on this activity, and the loading
 * layout's refresh button gets a listener built from it. Responses go to success and error
 * callbacks built from this activity; records, page, the adapter and the views are package-private
 * fields, reachable from classes in the same package.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.BuyRecordsBean;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import adapter.BuyRecordAdapter;
import api.ApiClient;
import config.AppConfig;
import request.RequestParams;

/**
 * 游戏购买记录页面
 */
public class BuyRecordActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	SwipeRefreshLayout refreshLayout;
	private ListView recordList;
	LoadingLayout loadingLayout;

	/**
	 * page starts at 1; gameId is read from the intent in initData.
	 */
	int page = 1, gameId;
	private int pageSize = 25;
	/**
	 * The same list instance is handed to the adapter in initData.
	 */
	List<BuyRecordsBean.BuyRecords> records = new ArrayList<BuyRecordsBean.BuyRecords>();
	BuyRecordAdapter recordAdapter;

	public static void start(Activity context, int gameId) {
		Intent intent = new Intent(context, BuyRecordActivity.class);
		intent.putExtra("gameId", gameId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_record);

		initTitleBar();
		findViews();
		setListeners();
		initData();
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.buy_record));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new BuyRecordBackListener(this));
	}

	private void findViews() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swp);
		recordList = (ListView) findViewById(R.id.lv_buy_record);
		loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);
	}

	private void setListeners() {
		refreshLayout.setOnRefreshListener(this);

		loadingLayout
				.setOnRefreshButtonClickListener(new RefreshButtonListener(this));
	}

	private void initData() {
		AppConfig.trackPage(this, "BuyRecord");
		recordAdapter = new BuyRecordAdapter(this, records);
		recordList.setAdapter(recordAdapter);

		// Defaults to 1 when no gameId extra is present.
		gameId = getIntent().getIntExtra("gameId", 1);
		loadingLayout.setState(1);
		loadRecords(page, gameId);
	}

	/**
	 * Load records of game
	 * 
	 * @param gameId
	 */
	private void loadRecords(int page, int gameId) {
		RequestParams<String, String> params = new RequestParams<String, String>();
		// All values are sent as strings: gameId 7 becomes "7", and rows is "25".
		params.put("gid", gameId + "");
		params.put("page", page + "");
		params.put("rows", pageSize + "");
		ApiClient.getBuyRecords(params, new LoadRecordsSuccessCallback(this),
				new LoadRecordsErrorCallback(this));
	}

	@Override
	public void onRefresh() {
		// page is reset before loading, so a refresh always requests the first page.
		this.page = 1;
		loadRecords(page, gameId);
	}

}
