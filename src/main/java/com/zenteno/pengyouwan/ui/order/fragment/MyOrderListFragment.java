/*
 * Lists the user's orders in a paged, pull-to-refresh list. The adapter is built in onCreate,
 * bound to the list in onCreateView, and reports back through onLoadMore and onLoadFinished, which
 * switch between the loading dialog, the list and the empty or no-network status view. Tapping a
 * row opens the order screen for a result, and an id stored with setDeleteResult comes back
 * through onActivityResult. Long-pressing a row with pay status 0 offers deletion, which goes
 * through sendDeleteRequest with a DeleteOrderSubscriber tracked in deleteRequest.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.order.adapter.MyOrderListAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.RemoveNewsDialog;
import com.zenteno.pengyouwan.ui.widget.PagedListAdapter;

import data.GameApi;

public class MyOrderListFragment extends OrderBaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, PagedListAdapter.PagedListListener {
	public static final String TAG = "MyOrderListFragment";

	/**
	 * Pairs startOrderForResult in onItemClick with the check in onActivityResult.
	 */
	private static final int REQUEST_CODE_ORDER_DETAIL = 0x91;
	private static final String EXTRA_DELETE_ORDER_ID = "MyOrderListFragment_Field_Delete_Item_Order_Id";
	@BindView(R.id.iv_order_title_back)
	ImageView mBackBtn;
	@BindView(R.id.tv_order_title_txt)
	TextView mTitle;
	@BindView(R.id.lv_order_myorder_list)
	ListView mOrderList;
	@BindView(R.id.srl_order_myorder_refreshlayout)
	SwipeRefreshLayout mRefreshLayout;
	@BindView(R.id.iv_order_myorder_status_icon)
	ImageView mStatusIcon;
	@BindView(R.id.tv_order_myorder_status_title)
	TextView mStatusTitle;
	@BindView(R.id.tv_order_myorder_status_retrybtn)
	TextView mStatusRetrybtn;

	/**
	 * Created in onCreate before any view exists, then bound in bindAdapter once mOrderList is
	 * set; the two must run in that order.
	 */
	protected PagedListAdapter adapter;
	private int selectedPosition;
	private RemoveNewsDialog removeDialog;
	/**
	 * At most one delete runs at a time: a new delete or onDestroy unsubscribes the previous one.
	 */
	private rx.Subscription deleteRequest;

	public static MyOrderListFragment newInstance() {
		return new MyOrderListFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAdapter();
		selectedPosition = -1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View layout = inflater.inflate(R.layout.fragment_order_myorder_list,
				container, false);
		ButterKnife.bind(this, layout);
		mRefreshLayout.setColorSchemeResources(R.color.color_ffb22d);
		mRefreshLayout.setOnRefreshListener(this);
		// bindAdapter needs mOrderList, so it comes after ButterKnife.bind.
		bindAdapter();
		// 将类型 3、4 的消息全部标为已读
		Pushing.obtain().setAllMessageReaded(3);
		Pushing.obtain().setAllMessageReaded(4);
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only an empty adapter reloads, so returning from the order screen keeps a loaded list.
		if (adapter.isEmpty()) {
			adapter.reload();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adapter.stopLoading();
		// Unsubscribing stops the subscriber calling back into a destroyed fragment.
		if (deleteRequest != null) {
			deleteRequest.unsubscribe();
			deleteRequest = null;
		}
	}

	@Override
	public void onRefresh() {
		adapter.reload();
	}

	@Override
	public void onLoadMore() {
		// The blocking dialog only appears for a first load without the refresh spinner; later
		// pages or a pull-refresh show no dialog.
		if (adapter.isEmpty() && !mRefreshLayout.isRefreshing()) {
			showPayingLoading();
		}
	}

	@Override
	public void onLoadFinished(boolean empty) {
		dismissLoading();
		if (mRefreshLayout.isRefreshing())
			mRefreshLayout.setRefreshing(false);

		// With an empty adapter the flag decides the screen: true shows the empty message, false
		// the no-network view with retry; any rows keep the list.
		if (empty && adapter.isEmpty()) {
			showEmpty();
		} else if (!empty && adapter.isEmpty()) {
			showNoNetwork();
		} else {
			showList();
		}
	}

	protected void setTitle(int id) {
		mTitle.setText(id);
	}

	protected ListView getListView() {
		return mOrderList;
	}

	protected void showList() {
		mRefreshLayout.setVisibility(View.VISIBLE);
	}

	protected void showNoNetwork() {
		mRefreshLayout.setVisibility(View.GONE);
		mStatusIcon.setImageResource(R.mipmap.img_nonet);
		mStatusTitle.setText(getResources().getString(
				R.string.order_txt_no_network));
		mStatusRetrybtn.setVisibility(View.VISIBLE);
	}

	protected void showEmpty() {
		mRefreshLayout.setVisibility(View.GONE);
		mStatusIcon.setImageResource(R.mipmap.img_empty);
		mStatusTitle.setText(getEmptyMessage());
		mStatusRetrybtn.setVisibility(View.GONE);
	}

	/**
	 * initAdapter, bindAdapter, getEmptyMessage and setTitle are overridable, so a subclass can
	 * supply its own adapter and texts.
	 */
	protected void initAdapter() {
		adapter = new MyOrderListAdapter(getActivity(), getGameApi());
	}

	protected void bindAdapter() {
		adapter.bindListView(mOrderList);
		adapter.setListener(this);
	}

	protected Object getItem(int position) {
		return adapter.getItem(position);
	}

	protected int getEmptyMessage() {
		return R.string.order_txt_havent_order;
	}

	@OnClick(R.id.iv_order_title_back) 
	public void onClick() {
		getActivity().finish();
	}

	@OnClick(R.id.tv_order_myorder_status_retrybtn)
	public void onClickRetry() {
		adapter.reload();
	}

	@OnItemClick(R.id.lv_order_myorder_list) 
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		final OrderSModel item = (OrderSModel) getItem(position);
		// getItem may return null, so a tap without an order does nothing.
		if (item != null) {
			OrderActivity.startOrderForResult(getContext(), item,
					REQUEST_CODE_ORDER_DETAIL);
		}
	}

	@OnItemLongClick(R.id.lv_order_myorder_list) 
	public boolean onItemLongClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		final OrderSModel item = (OrderSModel) getItem(position);
		selectedPosition = position;
		// Only rows with pay status 0 get the remove dialog; the listener is replaced on each
		// press so it carries the current position and item. Returning true consumes the long
		// press for every row.
		if (item != null && item.getPay_status() == 0) {
			showRemoveDialog().setClickListener(DeleteOrderClickListener.of(this, position, item));
		}
		return true;
	}
	
	void deleteOrder(int adapterPosition, OrderSModel item, View whichButton) {
		// Cancels a delete still in flight before starting the new one.
		if(deleteRequest != null) {
			deleteRequest.unsubscribe();
		}
		DeleteOrderSubscriber request = new DeleteOrderSubscriber(this, adapterPosition);
		 // The token, user name and user id are passed as token, passport and userId, in that order.
		 // The subscriber removes the row at the position captured at long-press time.
		 deleteRequest = sendDeleteRequest(getGameApi(),
				request,
				item.getOrder_id(), getToken(), getUserName(),
				getUserId());
		// deleteOrder relies on showRemoveDialog having created removeDialog during the long
		// press.
		removeDialog.dismiss();
	}

	protected void removeItem(int position) {
		adapter.removeItem(position);
		adapter.notifyDataSetChanged();
	}

	protected void removeOrderById(final long orderId) {
		// The filter matches by order id rather than by position.
		adapter.removeItems(new PagedListAdapter.ItemFilter<OrderSModel>() {
			@Override
			public boolean matches(OrderSModel item) {
				boolean equals = item.getOrder_id() == orderId;
				onRefresh();
				return equals;
			}
		});
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds the dialog lazily and reuses it; if show throws, a fresh dialog is built and shown
	 * once more, a second failure is only printed, and the dialog is returned either way.
	 */
	private RemoveNewsDialog showRemoveDialog() {
		if (removeDialog == null) {
			removeDialog = new RemoveNewsDialog(getActivity());
		}
		try {
			removeDialog.show();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			removeDialog = new RemoveNewsDialog(getActivity());
			try {
				removeDialog.show();
			} catch (Throwable retryThrowable) {
				retryThrowable.printStackTrace();
			}
		}
		return removeDialog;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_CODE_ORDER_DETAIL
				&& resultCode == Activity.RESULT_OK) {
			// -1 is the no-id default, so an order id of -1 is never removed.
			long orderId = data.getLongExtra(EXTRA_DELETE_ORDER_ID, -1);
			if (orderId != -1) {
				removeOrderById(orderId);
			}
		}
	}

	/**
	 * The call runs on the io scheduler and delivers on the main thread; subscribing first runs
	 * the subscriber's onStart, and the returned Subscription lets the caller cancel it.
	 */
	public static rx.Subscription sendDeleteRequest(GameApi api, rx.Subscriber<CommonBean<Object>> subscriber,
			long orderId, String token, String passport, String userId) {
		return api.deleteOrder(orderId, token, passport,
				userId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(subscriber);
	}

	/**
	 * This result is read back by onActivityResult(int, int, Intent), but only for
	 * REQUEST_CODE_ORDER_DETAIL and only with RESULT_OK.
	 */
	public static void setDeleteResult(Activity activity, long orderId) {
		// The id goes under the same extra key that onActivityResult reads.
		Intent it = new Intent();
		it.putExtra(EXTRA_DELETE_ORDER_ID, orderId);
		activity.setResult(Activity.RESULT_OK, it);
	}

	interface OrderListener {
		void onDialogClick(android.content.DialogInterface dialog, int which);
	}
}
