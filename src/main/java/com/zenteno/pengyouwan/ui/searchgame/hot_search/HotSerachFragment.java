/*
 * Search start screen with three parts: saved search history, a grid of hot games from the
 * presenter, and a search box that hands keywords to SearchActivity. onCreateView injects the
 * presenter and the local SearchService, binds the views, sets up the history list and search box,
 * attaches the presenter, and starts the hot-games load and the history subscription. Submitting a
 * search, or tapping a history entry, records it in SearchService and calls
 * SearchActivity.showContent with 4096 and the keyword. Each history emission replaces the list's
 * entries until onDestroyView unsubscribes. The host activity must be a SearchActivity.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import localcache.SearchService;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.SearchHistoryBean;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.NoScrollGridLayoutManager;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.adapter.NoScrollLinearLayoutManager;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.searchgame.adapter.SearchHistoryAdatper;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ToastUtil;

import callbacks.ViewItemClickListener;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class HotSerachFragment extends BaseFragment implements HotSerachView {
    @BindView(R.id.rcv_search_history)
    RecyclerView rcvSearchHistory;//搜索历史记录
    @BindView(R.id.rcv_search_hotgame)
    RecyclerView rcvSearchHotgame;
    @BindView(R.id.tv_hotsearch_title)
    TextView tvHotsearchTitle;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.et_hotsearch)
    EditText etHotsearch;
    @BindView(R.id.tv_hotsearch_cancel)
    TextView tvHotsearchCancel;
    @BindView(R.id.ll_hotsearch_title)
    LinearLayout llHotsearchTitle;
    @Inject
    HotSerachPresenter presenter;
    private SearchHistoryAdatper historyAdapter;
    @Inject
    SearchService historyPresenter;
    private Subscription historySubscription;
    private HotSearchGameListAdapter hotGameAdapter;
    private NoScrollGridLayoutManager hotGameLayoutManager;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    /**
     * Last submitted keyword; it starts empty and is overwritten by each search or by setKeyword.
     */
    private String keyword = "";

    public static HotSerachFragment newInstance() {
        return new HotSerachFragment();
    }

    /**
     * Refers to the same view as tvHotsearchCancel, looked up again with findViewById in
     * onCreateView.
     */
    TextView cancelView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_serach, container, false);
        // Injection must run before attachView and the history load below, because both use the
        // injected fields.
        getComponent().inject(this);
        // Binding must come before initSearchHistory, which uses etHotsearch and rcvSearchHistory.
        ButterKnife.bind(this, view);
        initSearchHistory();
        presenter.attachView(this);
        presenter.loadHotSearchGames();
        loadSearchHistory();
        cancelView = (TextView) view.findViewById(R.id.tv_hotsearch_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });
        return view;
    }

    private void onCancelClick(View v) {
        // Cancel finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    private void initSearchHistory() {
        etHotsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Delegates to the fragment's method, and its return value decides whether the
                // editor action is consumed.
                return HotSerachFragment.this.onEditorAction(v, actionId, event);
            }
        });
        historyAdapter = new SearchHistoryAdatper(getActivity());
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSearchHistory.setLayoutManager(layoutManager);
        rcvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setListener(new ViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onHistoryItemClick(view, data);
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        // Only the search action is handled; any other action returns false and is left to the
        // system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed, so input of only spaces counts as empty and shows a prompt
            // instead of searching.
            keyword = etHotsearch.getText().toString().trim();
            if (keyword.equals("")) {
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "请先输入关键字");
                }
                consumed = true;
            } else {
                // The keyword is saved to history before the activity switches content.
                historyPresenter.addHistory(keyword);
                // The content switch is skipped when the fragment has no activity.
                if (((SearchActivity) getActivity()) != null) {
                    ((SearchActivity) getActivity()).showContent(4096, keyword);
                }
                consumed = true;
            }
        }
        return consumed;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * These three view callbacks take no action on this screen.
     */
    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showSearchResult(SearchResultModel model) {

    }

    @Override
    public void showHotGames(HotSerachGameListData hotSearchGameListData) {
        // The title and grid become visible only when hot games arrive; the presenter never calls
        // this with an empty list.
        tvHotsearchTitle.setVisibility(View.VISIBLE);
        rcvSearchHotgame.setVisibility(View.VISIBLE);
        // The two-column grid manager is created on the first result only and reused later. Later
        // results get a fresh adapter holding their list.
        if (hotGameLayoutManager == null) {
            hotGameLayoutManager = new NoScrollGridLayoutManager(getActivity(), 2);
            rcvSearchHotgame.setLayoutManager(hotGameLayoutManager);
        }
        if (hotGameAdapter == null) {
            // Both branches build an adapter from the new list; only the first also calls
            // onHotGameAdapterReady, which has an empty body.
            hotGameAdapter = new HotSearchGameListAdapter(getActivity(), hotSearchGameListData.hot_search());
            rcvSearchHotgame.setAdapter(hotGameAdapter);
            onHotGameAdapterReady(hotGameAdapter);
        } else {
            hotGameAdapter = new HotSearchGameListAdapter(getActivity(), hotSearchGameListData.hot_search());
            rcvSearchHotgame.setAdapter(hotGameAdapter);
        }
    }

    private void onHotGameAdapterReady(HotSearchGameListAdapter hotGameAdapter) {

    }

    private void onHistoryItemClick(View view, Object data) {
        if (data != null) {
            // The id of the clicked child view picks the action: the close icon deletes the entry,
            // and the name updates it and searches its stored text.
            switch (view.getId()) {
                case R.id.iv_close:
                    historyPresenter.deleteHistory(((SearchHistoryBean) data)._id());
                    break;
                case R.id.tv_gamename:
                    SearchHistoryBean historyBean = (SearchHistoryBean) data;
                    // The entry is updated by id in history before results for its text are shown.
                    historyPresenter.updateHistory(historyBean._id());
                    ((SearchActivity) getActivity()).showContent(4096, historyBean.data());
                    break;
            }
        }
    }

    private void loadSearchHistory() {
        AppLog.debug("HotSerachFragment---->>>>getLocalSearchHistoryList");
        // The subscription is kept so onDestroyView can cancel it, and each emitted list replaces
        // the adapter's entries.
        historySubscription = historyPresenter.getHistory()
                .subscribe(new Action1<List<SearchHistoryBean>>() {
                    @Override
                    public void call(List<SearchHistoryBean> searchHistoryBeen) {
                        showSearchHistory(searchHistoryBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onHistoryError(throwable);
                    }
                });
    }

    public void onHistoryError(Throwable t) {
        // Errors from the history load are only printed.
        t.printStackTrace();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was destroyed before loadSearchHistory ran.
        if (historySubscription != null) {
            historySubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void showSearchHistory(List<SearchHistoryBean> histories) {
        historyAdapter.setHistory(histories);
    }

}
