/*
 * Shows the user's orders as a sectioned list. In-progress orders form the top section under one
 * title, and finished orders, returned by parsePageItems, fill the paged rows under a second
 * title. loadPage requests a page from the order API on an IO thread and maps the reply through
 * handleResponse. handleOrderList records the total page count before SectionedListAdapter
 * replaces the in-progress items. In both sections only orders whose pay status is 0, 1, 4, 5 or
 * 11 are kept, and only one request stays subscribed at a time.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

import android.content.Context;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.order.resp.MyOrderListRespModel;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.order.fragview.OrderHeaderFragView;

import account.UserSession;
import data.GameApi;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class MyOrderListAdapter extends SectionedListAdapter<MyOrderListRespModel, OrderSModel> {

    private GameApi orderApi;

    private Subscription subscription;

    public MyOrderListAdapter(Context context, GameApi orderApi) {
        super(context);
        this.orderApi = orderApi;
        this.setHeaderTitleRes(R.string.order_txt_progressing_orders);
        this.setFooterTitleRes(R.string.order_txt_finished_orders);
    }

    @Override
    protected void onResponse(MyOrderListRespModel data) {
        handleOrderList(data);
    }

    @Override
    protected void bindItemView(OrderSModel item, View view) {
        bindHeaderView(item, view);
    }

    @Override
    protected List<OrderSModel> parsePageItems(MyOrderListRespModel data) {
        return getFinishedOrders(data);
    }

    @Override
    protected View createItemView(OrderSModel item) {
        return createHeaderView(item);
    }

    /**
     * Stores the server's total page count first, then lets SectionedListAdapter.onResponse
     * replace the top-section items from getProcessingOrders.
     */
    protected void handleOrderList(MyOrderListRespModel data) {
        setTotalPage(data.getTotal_page());
        super.onResponse(data);
    }

    /**
     * Wraps the filtered in-progress array as a fixed-size list, which SectionedListAdapter then
     * copies into its own items.
     */
    protected List<OrderSModel> getProcessingOrders(MyOrderListRespModel data) {
        return Arrays.asList(filterOrders(data.getOrder_in_processing()));
    }

    protected List<OrderSModel> getFinishedOrders(MyOrderListRespModel data) {
        return Arrays.asList(filterOrders(data.getOrder_in_finished()));
    }

    /**
     * Builds a fresh row from an OrderHeaderFragView and keeps that frag view in the row's tag, so
     * bindHeaderView can refill a recycled row without inflating it again.
     */
    protected View createHeaderView(OrderSModel item) {
        OrderHeaderFragView headerFragView = new OrderHeaderFragView(3, item);
        headerFragView.attach(this.getContext());
        View view = headerFragView.createView(XiaoPengApplication.getLayoutInflater(this.getContext()), null);
        view.setTag(headerFragView);

        return view;
    }

    /**
     * Relies on the tag set by createHeaderView; SectionedListAdapter never passes its TextView
     * title rows here, because it creates a new view for those instead.
     */
    protected void bindHeaderView(OrderSModel item, View view) {
        OrderHeaderFragView headerFragView = (OrderHeaderFragView) view.getTag();
        headerFragView.updateOrder(item, false);
        headerFragView.setupViews();
    }

    @Override
    protected void loadPage(Subscriber subscriber, int page) {
        // Drops any request still in flight, so a late reply for an earlier page cannot reach the
        // subscriber after the newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Pages after the first are requested after the id of the last loaded order
        String lastId = "0";
        int listSize = dataList.size();
        // Example: with 20 paged orders loaded and page 2 requested, lastId is the order_id of
        // element 19. Page 1 or an empty list always sends "0".
        if (listSize > 0 && page > 1) {
            lastId = "" + dataList.get(listSize - 1).getOrder_id();
        }
        // The request is subscribed on an IO thread; observeOn comes before map, so handleResponse
        // runs on the Android main thread.
        subscription = orderApi.getMyOrders(UserSession.getToken(),
                UserSession.getName2(), UserSession.getUserId(), page, lastId, System.currentTimeMillis())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1() {
                    @Override
                    public Object call(Object t) {
                        return handleResponse((CommonBean) t);
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Returns the response model only when the code is 200. For code 421 it runs MainActivity's
     * auto-login on the main thread and returns null, and any other code also yields null.
     */
    private MyOrderListRespModel handleResponse(CommonBean t) {
        MyOrderListRespModel result = null;
        if (t.code() == 200) {
            MyOrderListRespModel response = (MyOrderListRespModel) t.data();
            filterOrders(response.getOrder_in_finished());
            filterOrders(response.getOrder_in_processing());
            result = (MyOrderListRespModel) t.data();
        } else if(t.code() == 421) {
            rx.Observable.just(getContext()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(NavigateToMainAction.getInstance(), PrintStackTraceAction.getInstance());
        }
        return result;
    }

    /**
     * Keeps the orders with pay status 0, 1, 4, 5 or 11, in their original order; for example,
     * statuses [1, 2, 5] give [1, 5]. A null array stays null, and an empty array gives an empty
     * one.
     */
    private static OrderSModel[] filterOrders(final OrderSModel[] orders) {
        OrderSModel[] result;
        if (orders == null) {
            result = null;
        } else {
            LinkedList<OrderSModel> datas = new LinkedList<>();
            for (OrderSModel orderSModel : orders) {
                switch (orderSModel.getPay_status()) {
                    case 0:
                    case 1:
                    case 4:
                    case 5:
                    case 11:
                        datas.add(orderSModel);
                }
            }
            OrderSModel[] models = new OrderSModel[datas.size()];
            result = datas.toArray(models);
        }
        return result;
    }

    @Override
    protected void cancelRequest() {
        // Unsubscribes the live request, if any, the same way loadPage does before starting a new
        // one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The in-progress orders become the top section that SectionedListAdapter.onResponse replaces
     * on each response.
     */
    @Override
    protected List<OrderSModel> parseItems(MyOrderListRespModel response) {
        return getProcessingOrders(response);
    }

    @Override
    protected Class<MyOrderListRespModel> getResponseClass() {
        return MyOrderListRespModel.class;
    }

}
