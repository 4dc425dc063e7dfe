/*
 * Shows recharge instructions in a view pager, cache first and then from the network. Construction
 * binds the view and reads all cached RechargeInfoModel rows; success goes to onInfoLoaded,
 * failure to onLoadError, and both call fetchRechargeInfo. Its mapped response reaches
 * onInfoListReceived, which displays the new list and replaces the cache when that list is not
 * empty.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.RechargeInfoListModel;
import com.zenteno.pengyouwan.data.model.RechargeInfoModel;
import com.zenteno.pengyouwan.local.CacheStoreHolder;
import com.zenteno.pengyouwan.ui.order.adapter.RechargeUsagePagerAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.FooterViewPager;

import data.GameApi;

import java.util.Arrays;
import java.util.List;

public class RechargeInstDialog extends Dialog {
    public static final String TAG = "RechargeInstDialog";

    @BindView(R.id.vp_dialog_view_pager)
    FooterViewPager vpDialogViewPager;

    private RechargeUsagePagerAdapter pagerAdapter;

    private GameApi rechargeService;

    public RechargeInstDialog(Context context, GameApi rechargeService) {
        super(context);
        init(rechargeService);
    }

    public RechargeInstDialog(Context context, int themeResId, GameApi rechargeService) {
        super(context, themeResId);
        init(rechargeService);
    }

    protected RechargeInstDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, GameApi rechargeService) {
        super(context, cancelable, cancelListener);
        init(rechargeService);
    }

    private void init(GameApi rechargeService) {
        this.rechargeService = rechargeService;
        setContentView(R.layout.layout_viewpage_dialog);
        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this);
        pagerAdapter = new RechargeUsagePagerAdapter(getContext());

        // Ensures the table exists before fetchAllWithError reads it.
        CacheStoreHolder.store.createTable(RechargeInfoModel.class);
        CacheStoreHolder.store.fetchAllWithError(RechargeInfoModel.class, RechargeListCallback.of(this), RechargeErrorCallback.of(this));
    }

    final void onInfoLoaded(List list) {
        showList(list);
        long lastUpdateTime;
        // The first cached row's save_time is passed to the request; for example, a cached list
        // stamped 1500 requests getRechargeInfo(1500), while an empty or null cache requests 0.
        if(list != null && list.size() > 0) {
            RechargeInfoModel first = (RechargeInfoModel) list.get(0);
            lastUpdateTime = first.getSave_time();
        } else {
            lastUpdateTime = 0L;
        }
        fetchRechargeInfo(lastUpdateTime);
    }

    void onLoadError(Throwable e) {
        e.printStackTrace();
        // A failed cache read is treated like an empty cache: the request is sent with 0.
        fetchRechargeInfo(0L);
    }

    private void fetchRechargeInfo(long lastUpdateTime) {
        // The request runs on the io scheduler and delivers on the main thread, where the pager
        // update in onInfoListReceived must happen; server errors are only printed.
        rechargeService.getRechargeInfo(lastUpdateTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).map(DataExtractor.getInstance()).subscribe(RechargeInfoCallback.of(this), StackTracePrinter.getInstance());
    }

    void onInfoListReceived(RechargeInfoListModel payload) {
        if(payload != null) {
            long updateTime = payload.getSave_time();
            RechargeInfoModel[] newList = payload.getList();
            // Every new model gets the payload's save_time, so the first cached row later supplies
            // the value for the next request.
            for (RechargeInfoModel model : newList) {
                model.setSave_time(updateTime);
            }
            List<RechargeInfoModel> list = Arrays.asList(newList);
            showList(list);
            // An empty list from the server keeps the cached rows and the list already shown.
            if(newList.length > 0) {
                // Clearing and re-creating the table replaces the whole cache with the new list;
                // saveAll gets no completion callback.
                CacheStoreHolder.store.clearTable(RechargeInfoModel.class);
                CacheStoreHolder.store.createTable(RechargeInfoModel.class);
                CacheStoreHolder.store.saveAll((rx.functions.Action1) null, newList);
            }
        }
    }

    /**
     * Empty or null lists are ignored, leaving the pager's current pages in place.
     */
    private void showList(List<RechargeInfoModel> list) {
        if(list != null && list.size() > 0) {
            pagerAdapter.setDataFromList(list);
            vpDialogViewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
