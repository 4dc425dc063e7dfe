/*
 * Shows the user's message list with pull-to-refresh and paged load-more, marks a message read
 * when tapped and deletes one after a long-press confirmation. onCreate injects the presenter,
 * binds the views and attaches itself as the NewsView. It then wires the swipe listeners and, only
 * when a session token exists, requests the sections and the first page. The presenter answers
 * through onResult for list pages, onSecondResult for a tapped message and onThirdResult for a
 * deletion. These callbacks share the page counter, the adapter and the stored tap positions. The
 * adapter is created on the first non-null list response and is null until then.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.Page;
import com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.NewsAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.RemoveNewsDialog;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnLoadMoreListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.OnRefreshListener;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import account.UserSession;
import ui.view.NewsView;
import app.presenter.NewsPresenter;
import config.AppConfig;
import baseadapter.BaseRecyclerAdapter;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsCenterActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, NewsView {


	@Inject
	NewsPresenter newsPresenter;

	@BindView(R.id.layout_loading)
	LoadingLayout layoutLoading;

	@BindView(R.id.swipe_target)
	RecyclerView recyclerView;

	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;

	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;

	@BindView(R.id.tv_none_msg)
	TextView tvNoneMsg;


	private static final String TAG = NewsCenterActivity.class.getSimpleName();
	private NewsAdapter newsAdapter;
	/**
	 * Holds the number of the next page to request. It is set to 1 before each fresh load and
	 * advanced after each non-empty page.
	 */
	private Page page = new Page();
	private RemoveNewsDialog removeNewsDialog;
	/**
	 * Index of the last unread item tapped. onSecondResult applies its result at this index, so
	 * another tap before a response arrives moves which row it changes.
	 */
	private int clickedPosition = 0;
	/**
	 * Index of the last item long-pressed. onThirdResult removes the row at this index.
	 */
	private int longClickedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_center);
		// Injection must come before attachView, because newsPresenter is null until this call
		// fills it.
		getActivityComponent().inject(this);
		// Views are bound before the presenter is attached and before initRecyclerView, because
		// both use the bound fields.
		ButterKnife.bind(this);
		newsPresenter.attachView(this);
		initRecyclerView();
	}

	private void initRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// canScrollVertically with direction 1 returns false once the list cannot move
				// further down. When scrolling stops at the bottom, the swipe layout is put into
				// its load-more state.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
					//上拉至底部加载更多
					swipeToLoadLayout.setLoadingMore(true);
				}

			}
		});
		initData();
	}

	private void initData() {
		tvTitleLeft.setText(R.string.news_center);
		page.setPage(1);
		// Each request asks for 15 items.
		page.setPageSize(15);
		// Without a session token no request is made, and the screen keeps its initial state.
		if (!TextUtils.isEmpty(UserSession.getToken())) {
			newsPresenter.loadNewsSection(UserSession.getUserId());
			newsPresenter.loadNewsList(UserSession.getToken(), page.getPage(), page.getPageSize(), UserSession.getName2(), System.currentTimeMillis());
		}

	}

	@OnClick(R.id.iv_back)
	public void onClick() {
		finish();
	}

	@Override
	public void showLoading() {
		layoutLoading.setState(LoadingLayout.STATE_LOADING);
	}

	@Override
	public void hideLoading() {
		layoutLoading.showContent();
	}

	@Override
	public void onError(Throwable throwable) {
		// Only one indicator is stopped, and refreshing is checked first.
		if (swipeToLoadLayout.isRefreshing()) {
			swipeToLoadLayout.setRefreshing(false);
		} else if (swipeToLoadLayout.isLoadingMore()) {
			swipeToLoadLayout.setLoadingMore(false);
		}

		// The failure page appears only when there are no rows to show. An error during load-more
		// therefore keeps the rows already loaded visible.
		if (newsAdapter != null) {
			if (newsAdapter.getData() == null || newsAdapter.getData().size() <= 0) {
				layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
			}
		} else {
			layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
		}
	}

	@Override
	public void onResult(CommonBean<BaseModel<List<NewsSection>>> newsBaseModel) {
		if (null != newsBaseModel) {
			if (newsAdapter == null) {
				newsAdapter = new NewsAdapter(this, R.layout.layout_news_item);
				recyclerView.setAdapter(newsAdapter);
				newsAdapter.setOnItemClickListener(new ItemClickListener());
				newsAdapter.setOnItemLongClickListener(new ItemLongClickListener());
			}
			// 200 is handled as success and 421 as an expired session. Any other code only falls
			// through to stop the indicators below.
			if (newsBaseModel.code() == 200) {
				if (newsBaseModel.data() != null && newsBaseModel.data().objects() != null && newsBaseModel.data().objects().size() > 0) {
					layoutLoading.showContent();
					tvNoneMsg.setVisibility(View.GONE);
					// The page advances on every non-empty page. For example, a refresh requests
					// page 1, success sets it to 2, and the next load-more requests page 2 and
					// then sets it to 3.
					page.setPage(page.getPage() + 1);
					// The active indicator picks the mode. A refresh replaces the rows, a
					// load-more appends them, and with neither active (the first load or the
					// reload after a delete) the rows are replaced.
					if (swipeToLoadLayout.isRefreshing()) {
						newsAdapter.clear();
						newsAdapter.addAll(newsBaseModel.data().objects());
					} else if (swipeToLoadLayout.isLoadingMore()) {
						// Header rows are filtered on an io thread and the result is appended on
						// the main thread. The append runs after this method has returned and
						// after the indicator below has been turned off.
						Observable.create(new Observable.OnSubscribe<List<NewsSection>>() {
							@Override
							public void call(Subscriber<? super List<NewsSection>> subscriber) {
								List<NewsSection> newsList = new ArrayList<>();
								subscriber.onNext(newsBaseModel != null ? filterHeaders(newsBaseModel.data().objects()) : newsList);
								subscriber.onCompleted();
							}
						}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newsSections -> addNews(newsSections), throwable -> showErrorIfEmpty(throwable));
					} else {
						// This branch always shows the first page, so the next request must be
						// page 2 whatever the counter held.
						page.setPage(2);
						newsAdapter.clear();
						newsAdapter.addAll(newsBaseModel.data().objects());
					}
				} else {
					// An empty page shows the "none" message only when the adapter holds no rows.
					// An empty load-more page leaves the existing list unchanged.
					if (newsAdapter.getData() == null || newsAdapter.getData().size() <= 0) {
						layoutLoading.showContent();
						tvNoneMsg.setVisibility(View.VISIBLE);
					}
				}
			} else if (newsBaseModel.code() == 421) {
				//Session失效，弹出自动登录
				MainActivity.startAutoLogin(this);
			}
		}
		// The indicators are stopped on every path, including a null response, a 421 code and an
		// error code.
		if (swipeToLoadLayout.isRefreshing()) {
			swipeToLoadLayout.setRefreshing(false);
		} else if (swipeToLoadLayout.isLoadingMore()) {
			swipeToLoadLayout.setLoadingMore(false);
		}
	}

	@Override
	public void onSecondResult(CommonBean<NewsSection> newSectionBaseModel) {
		if (null != newSectionBaseModel) {
			if (newSectionBaseModel.code() == 200) {
				if (newsAdapter != null) {
					if (newsAdapter.getData() != null && newsAdapter.getData().size() > 0) {
						// clickedPosition is the last unread row that was tapped. The row at that
						// index is flagged read and written back so the adapter redraws it.
						NewsSection newsSection = newsAdapter.getItem(clickedPosition);
						newsSection.setIs_read(true);
						newsAdapter.setItem(clickedPosition, newsSection);
					}
				}
				// The push module is told that this message is read, with the news id turned into
				// a string.
				Pushing.obtain().setMessageReaded(newsAdapter.getItem(clickedPosition).getNews_id() + "");
				// Posts a MessageCount event on the application's event bus carrying the stored
				// unread count and the session's play ticket value.
				XiaoPengApplication.getApp(this).getAppComponent().getEventBus().post(new MessageCount(2, true, AppConfig.getUnreadCount(), UserSession.getPlayTicket(), -1, ""));
				// The launcher badge shows the stored unread count minus one, so a stored 5 gives
				// a badge of 4. The stored count itself is not changed here.
				ShortcutBadger.applyCount(this, AppConfig.getUnreadCount() - 1);
			} else if (newSectionBaseModel.code() == 421) {
				//Session失效，弹出自动登录
				MainActivity.startAutoLogin(this);
			}
		}
	}

	@Override
	public void onThirdResult(CommonBean<NullObject> nullObjectBaseModel) {
		if (null != nullObjectBaseModel) {
			if (nullObjectBaseModel.code() == 200) {
				// The long-pressed row is removed and its dialog closed, then the list is reloaded
				// from page 1. Because neither indicator is active, onResult's last branch
				// replaces the rows and sets the page to 2.
				newsAdapter.removeItem(longClickedPosition);
				removeNewsDialog.dismiss();
				page.setPage(1);
				newsPresenter.loadNewsList(UserSession.getToken(), page.getPage(), page.getPageSize(), UserSession.getName2(), System.currentTimeMillis());
			} else if (nullObjectBaseModel.code() == 421) {
				//Session失效，弹出自动登录
				MainActivity.startAutoLogin(this);
			}
		}
	}

	void addNews(List<NewsSection> newsSections) {
		// Inserting at getItemCount places the new rows after every existing row.
		newsAdapter.addAll(newsAdapter.getItemCount(), newsSections);
	}

	// 加载更多失败时，列表为空才显示错误页
	private void showErrorIfEmpty(Throwable e) {
		// This matches onError's empty check, so a failed append shows the failure page only on an
		// empty list.
		if (newsAdapter != null) {
			if (newsAdapter.getData() == null || newsAdapter.getData().size() <= 0) {
				layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
			}
		} else {
			layoutLoading.setState(LoadingLayout.STATE_FAILED, "");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	public static void start(Activity activity) {
		// The activity is started with an empty options bundle.
		Intent intent = new Intent(activity, NewsCenterActivity.class);
		Bundle options = new Bundle();
		ActivityCompat.startActivity(activity, intent, options);
	}

	private class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

		@Override
		public void onItemClick(RecyclerView.ViewHolder vh, View view, int position) {
			NewsSection newsSection = newsAdapter.getItem(position);
			// Header rows ignore taps.
			if (!newsSection.is_header()) {
				// Only an unread message triggers a detail request. Its position is saved so
				// onSecondResult can flag the right row.
				if (!newsSection.is_read()) {
					clickedPosition = position;
					newsPresenter.loadNewsDetail(UserSession.getToken(), UserSession.getName2(), newsSection.getNews_id());
				}

				// Navigation happens only when source_id is non-empty. This also applies to type
				// 1, which opens the news URL and title instead of the source id.
				if (!TextUtils.isEmpty(newsSection.getSource_id())) {
					// msg_type selects the target. Type 1 opens a web link. Type 2 opens game
					// detail with source_id parsed as an int and the icon view as the transition
					// view. Types 3 and 4 both open an order when source_id parses to a positive
					// long.
					switch (newsSection.getMsg_type()) {
						case 1://H5
							DeepLinkRouter.openLink(NewsCenterActivity.this, "a?view_type=2", newsSection.getNews_title(), newsSection.getNews_url());
							break;
						case 2://游戏详情页
							GameDetailActivity.startWithTransition(NewsCenterActivity.this, view.findViewById(R.id.img_news_icon), Integer.valueOf(newsSection.getSource_id()), "", newsSection.has_banner);
							break;
						case 3://订单详情页
							if (!TextUtils.isEmpty(newsSection.getSource_id()) && Long.valueOf(newsSection.getSource_id()) > 0) {
								OrderActivity.startOrderById(NewsCenterActivity.this, Long.valueOf(newsSection.getSource_id()));
							}
							break;
						case 4://订单详情页
							if (!TextUtils.isEmpty(newsSection.getSource_id()) && Long.valueOf(newsSection.getSource_id()) > 0) {
								OrderActivity.startOrderById(NewsCenterActivity.this, Long.valueOf(newsSection.getSource_id()));
							}
							break;
						default:
							break;
					}
				}
			}

		}
	}

	private class ItemLongClickListener implements BaseRecyclerAdapter.OnItemLongClickListener {

		@Override
		public void onItemLongClick(RecyclerView.ViewHolder vh, View view, int position) {
			// The position is stored before the header check, so a long press on a header row
			// still overwrites it.
			longClickedPosition = position;
			NewsSection newsSection = newsAdapter.getItem(position);
			if (!newsSection.is_header()) {
				removeNewsDialog = new RemoveNewsDialog(NewsCenterActivity.this, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The delete request uses the position captured when the dialog was
						// opened. onThirdResult removes the row at longClickedPosition.
						newsPresenter.deleteNews(UserSession.getToken(), newsAdapter.getItem(position).getNews_id(), UserSession.getName2());
					}
				});
				removeNewsDialog.show();
			}
		}
	}

	@Override
	public void onLoadMore() {
		swipeToLoadLayout.setLoadingMore(true);
		// The request uses the current page value, which onResult has already advanced to the next
		// unloaded page.
		newsPresenter.loadNewsList(UserSession.getToken(), page.getPage(), page.getPageSize(), UserSession.getName2(), System.currentTimeMillis());
	}

	@Override
	public void onRefresh() {
		// A refresh restarts at page 1. onResult sees the refreshing state, clears the adapter and
		// refills it.
		page.setPage(1);
		swipeToLoadLayout.setRefreshing(true);
		newsPresenter.loadNewsList(UserSession.getToken(), page.getPage(), page.getPageSize(), UserSession.getName2(), System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is detached so it no longer calls back into this activity.
		newsPresenter.detachView();
	}


	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * @param list 简化前
	 * @return 简化后
	 */
	private List<NewsSection> filterHeaders(List<NewsSection> list) {
		// Header rows are dropped only when the adapter already has a header, so an appended page
		// does not add another. Otherwise the given list itself is returned unchanged.
		List<NewsSection> tempList = new ArrayList<>();
		if (null != newsAdapter && newsAdapter.isHeaderAdded()) {
			for (NewsSection section : list) {
				if (!section.is_header()) {
					tempList.add(section);
				}
			}
			return tempList;
		}
		return list;
	}

}
