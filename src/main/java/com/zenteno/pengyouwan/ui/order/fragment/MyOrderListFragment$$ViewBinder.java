/*
 * Generated ButterKnife binder for MyOrderListFragment. bind looks up seven required views in the
 * inflated layout, casts them into the fragment's fields, and wires the back button, the retry
 * button and the list's item click and long-click to fragment methods. The views that got
 * listeners are kept on the unbinder so clearFields can detach those listeners before nulling the
 * fields; unbind may run only once.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MyOrderListFragment$$ViewBinder<T extends MyOrderListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        FragmentBindingUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails with the quoted description when the id is missing, and castView
        // fails when the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_order_title_txt, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.tv_order_title_txt, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_title_back, "field 'mBackBtn' and method 'onClick'");
        target.mBackBtn = (ImageView) finder.castView(view, R.id.iv_order_title_back, "field 'mBackBtn'");
        // The raw view is saved so clearFields can remove its click listener even after the
        // fragment field is nulled.
        unbinder.backButtonView = view;
        // Clicks go through ButterKnife's debouncing listener, which ignores clicks that come
        // before its posted re-enable runs, then forwards to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // One list view carries both item listeners, so one saved reference serves both removals
        // in clearFields.
        view = (View) finder.findRequiredView(source, R.id.lv_order_myorder_list, "field 'mOrderList', method 'onItemClick', and method 'onItemLongClick'");
        target.mOrderList = (ListView) finder.castView(view, R.id.lv_order_myorder_list, "field 'mOrderList'");
        unbinder.orderListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(parent, itemView, position, id);
            }
        });
        ((AdapterView) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The fragment's return value is passed back; a true result consumes the long
                // press.
                return target.onItemLongClick(parent, itemView, position, id);
            }
        });
        // The refresh layout and the two status views get no listeners here, so clearFields only
        // nulls them.
        view = (View) finder.findRequiredView(source, R.id.srl_order_myorder_refreshlayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_order_myorder_refreshlayout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_myorder_status_icon, "field 'mStatusIcon'");
        target.mStatusIcon = (ImageView) finder.castView(view, R.id.iv_order_myorder_status_icon, "field 'mStatusIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_myorder_status_title, "field 'mStatusTitle'");
        target.mStatusTitle = (TextView) finder.castView(view, R.id.tv_order_myorder_status_title, "field 'mStatusTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_myorder_status_retrybtn, "field 'mStatusRetrybtn' and method 'onClickRetry'");
        target.mStatusRetrybtn = (TextView) finder.castView(view, R.id.tv_order_myorder_status_retrybtn, "field 'mStatusRetrybtn'");
        unbinder.retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRetry();
            }
        });
        return unbinder;
    }

    /**
     * Subclass binders can override this to return an unbinder subclass that clears more fields.
     */
    protected FragmentBindingUnbinder<T> createUnbinder(T target) {
        return new FragmentBindingUnbinder<T>(target);
    }

    public static class FragmentBindingUnbinder<T extends MyOrderListFragment> implements Unbinder {
        private T target;
        View backButtonView;
        View orderListView;
        View retryButtonView;

        protected FragmentBindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because the first drops the target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Listeners are removed through the saved views, not the fields, so each field can be
         * nulled right after its own listener is cleared.
         */
        protected void clearFields(T target) {
            target.mTitle = null;
            backButtonView.setOnClickListener(null);
            target.mBackBtn = null;
            ((AdapterView) orderListView).setOnItemClickListener(null);
            ((AdapterView) orderListView).setOnItemLongClickListener(null);
            target.mOrderList = null;
            target.mRefreshLayout = null;
            target.mStatusIcon = null;
            target.mStatusTitle = null;
            retryButtonView.setOnClickListener(null);
            target.mStatusRetrybtn = null;
        }
    }
}
