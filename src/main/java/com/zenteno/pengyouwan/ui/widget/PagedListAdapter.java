package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * ListView adapter that loads its rows page by page. reload() fetches page 1 and replaces the
 * rows; scrolling to the end of the bound ListView fetches the next page and appends it, until a
 * page comes back empty or the total page count given by setTotalPage is reached.
 * <p>
 * Subclasses start the request for a page in loadPage and hand each response object to the given
 * subscriber. The response is checked against getResponseClass, passed to onResponse, and the rows
 * of the page come from parsePageItems. A null response counts as a failed load.
 *
 * @param <ResponseEntity> the response model of one page
 * @param <ItemEntity>     the model of one row
 */
public abstract class PagedListAdapter<ResponseEntity, ItemEntity> extends BaseAdapter {
    public static final String TAG = "PagedListAdapter";

    private static final int FIRST_PAGE = 1;
    private static final int UNKNOWN_TOTAL_PAGE = -1;

    private final Context context;
    protected final List<ItemEntity> dataList = new ArrayList<>();
    private PagedListListener listener;
    /**
     * The page request in flight, or null when idle. A loader that is no longer this one is
     * stale and its result is dropped.
     */
    private Loader loader;
    private Subscription subscription;
    private int nextPage = FIRST_PAGE;
    private int totalPage = UNKNOWN_TOTAL_PAGE;
    private boolean hasMorePages = true;
    /**
     * Set when a load fails, so reaching the end of the list does not retry at once in a loop. A
     * new scroll gesture or reload() clears it.
     */
    private boolean loadFailed;

    public PagedListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Creates the view of a row, already showing the item.
     */
    protected abstract View createItemView(ItemEntity item);

    /**
     * Shows the item in a view that createItemView made for another item.
     */
    protected abstract void bindItemView(ItemEntity item, View view);

    /**
     * Starts the request for the page and delivers its response object to the subscriber.
     */
    protected abstract void loadPage(Subscriber subscriber, int page);

    /**
     * Cancels the subclass's own request, if one is in flight.
     */
    protected abstract void cancelRequest();

    protected abstract Class<ResponseEntity> getResponseClass();

    /**
     * Called on the main thread with each page's response, before its rows are added.
     */
    protected abstract void onResponse(ResponseEntity response);

    /**
     * The rows of the page; null counts as a failed load.
     */
    protected abstract List<ItemEntity> parsePageItems(ResponseEntity response);

    /**
     * Lets loading stop after the last page even when it is not empty.
     */
    protected void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setListener(PagedListListener listener) {
        this.listener = listener;
    }

    /**
     * Shows this adapter in the list and loads the next page whenever the list is scrolled to its
     * last row.
     */
    public void bindListView(ListView listView) {
        listView.setAdapter(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    loadFailed = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Drops any request in flight and loads page 1; its rows replace the current ones when they
     * arrive, so the list stays as it is until then.
     */
    public void reload() {
        stopLoading();
        nextPage = FIRST_PAGE;
        hasMorePages = true;
        loadFailed = false;
        startLoading(FIRST_PAGE);
    }

    public void stopLoading() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        loader = null;
        cancelRequest();
    }

    private void loadNextPage() {
        if (loader != null || !hasMorePages || loadFailed) {
            return;
        }
        startLoading(nextPage);
    }

    private void startLoading(final int page) {
        final Loader pageLoader = new Loader(page);
        loader = pageLoader;
        if (listener != null) {
            listener.onLoadMore();
        }
        subscription = Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        loadPage(subscriber, page);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Object, List<ItemEntity>>() {
                    @Override
                    public List<ItemEntity> call(Object result) {
                        if (result == null) {
                            return null;
                        }
                        ResponseEntity response = getResponseClass().cast(result);
                        onResponse(response);
                        return parsePageItems(response);
                    }
                })
                .subscribe(ResultConsumer.of(pageLoader), ErrorConsumer.of(pageLoader), new Action0() {
                    @Override
                    public void call() {
                        // A request that completes without a response counts as failed.
                        pageLoader.setItems(null);
                    }
                });
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ItemEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemEntity item = getItem(position);
        if (convertView == null) {
            return createItemView(item);
        }
        bindItemView(item, convertView);
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return dataList.isEmpty();
    }

    /**
     * Removes the row from the loaded rows; the caller notifies the list.
     */
    public ItemEntity removeItem(int position) {
        return dataList.remove(position);
    }

    /**
     * Removes the loaded rows the filter matches, from the last one back, or only the last match
     * when the filter says removeFirstOnly. The caller notifies the list.
     */
    public void removeItems(ItemFilter<ItemEntity> filter) {
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (filter.matches(dataList.get(i))) {
                dataList.remove(i);
                if (filter.removeFirstOnly()) {
                    return;
                }
            }
        }
    }

    /**
     * One page request. Its result is applied only while it is still the adapter's current
     * loader, and only once.
     */
    public final class Loader {
        private final int page;

        Loader(int page) {
            this.page = page;
        }

        /**
         * Page 1 replaces the rows, later pages are appended. null means the load failed.
         */
        public void setItems(List items) {
            if (loader != this) {
                return;
            }
            if (items == null) {
                finishWithError();
                return;
            }
            loader = null;
            subscription = null;
            if (page == FIRST_PAGE) {
                dataList.clear();
            }
            @SuppressWarnings("unchecked")
            List<ItemEntity> pageItems = (List<ItemEntity>) items;
            dataList.addAll(pageItems);
            nextPage = page + 1;
            hasMorePages = !pageItems.isEmpty()
                    && (totalPage == UNKNOWN_TOTAL_PAGE || page < totalPage);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onLoadFinished(pageItems.isEmpty());
            }
        }

        public void setError(Throwable error) {
            if (loader != this) {
                return;
            }
            error.printStackTrace();
            finishWithError();
        }

        private void finishWithError() {
            loader = null;
            subscription = null;
            loadFailed = true;
            if (listener != null) {
                listener.onLoadFinished(false);
            }
        }
    }

    /**
     * Chooses rows to remove in removeItems.
     */
    public static abstract class ItemFilter<T> {
        public abstract boolean matches(T item);

        /**
         * true stops removeItems after the first match it finds.
         */
        public boolean removeFirstOnly() {
            return false;
        }
    }

    public interface PagedListListener {
        /**
         * A page starts loading.
         */
        void onLoadMore();

        /**
         * A page load ended: empty is true when it brought no rows, false when it brought rows or
         * failed.
         */
        void onLoadFinished(boolean empty);
    }
}
