/*
 * Fragment that shows game search results for a keyword. onCreateView injects the service and
 * presenter, binds the views, sets up the list and listeners, attaches itself to the presenter and
 * starts a search. The presenter then calls back into the SearchResultView methods to switch
 * between loading, content, empty and error states. Searches started from the keyboard's search
 * action are saved to the history service, and refresh reruns the stored keyword.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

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

import localcache.SearchService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.searchgame.adapter.SearchResultAdapter;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ToastUtil;

public class SerachResultFragment extends BaseFragment implements SearchResultView {

    /**
     * Looked up by id separately from mLayoutLoading but refers to the same layout_loading view;
     * setupViews uses it to attach the refresh listener.
     */
    LoadingLayout loadingLayout;
    ///搜索记录缓存池
    @javax.inject.Inject
    SearchService service;
    @javax.inject.Inject
    SearchResultPresenter presenter;
    @BindView(R.id.view_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_loading)
    LoadingLayout mLayoutLoading;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.et_hotsearch)
    EditText etHotsearch;
    @BindView(R.id.tv_hotsearch_cancel)
    TextView tvCancel;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.ll_hotsearch_title)
    LinearLayout llHotsearchTitle;
    private SearchResultAdapter adapter;
    /**
     * Set through setKeyword before the view is created, then replaced by each non-empty search
     * typed into the box.
     */
    private String keyword = "";
    private Unbinder unbinder;

    public static SerachResultFragment newInstance() {

        return new SerachResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result,container,false);
        // Injection must happen before the presenter is used below, and binding must happen before
        // setupViews, which reads the bound RecyclerView and EditText.
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this,view);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.layout_loading);
        setupViews();
        // The view must be attached first because search immediately calls showLoading on it.
        presenter.attachView(this);
        presenter.search(keyword);
        etHotsearch.setText(keyword);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops in-flight results from reaching views that unbind is about to null
        // out.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void setupViews() {
        adapter = new SearchResultAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        loadingLayout.setOnRefreshButtonClickListener(SearchResultRefreshListener.create(this));
        etHotsearch.setOnEditorActionListener(SearchResultEditorActionListener.create(this));

    }

    /**
     * Repeats the search with the stored keyword, not with the text currently in the box.
     */
    void onRefreshClicked(View view) {
        presenter.search(keyword);
    }

    /**
     * Returns true for the search action even when the input is empty, so that action is always
     * consumed here; every other action returns false.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handled = true;
            // Whitespace-only input trims to empty and only shows a toast; keyword keeps the last
            // search for a later refresh.
            String input = etHotsearch.getText().toString().trim();
            if (input.equals("")) {
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(),"请先输入关键字");
                }
            } else {
                // For input "  fifa ", trim gives "fifa", which becomes the keyword, is saved to
                // history and is searched.
                keyword = input;
                //保存搜索记录到本地
                service.addHistory(etHotsearch.getText().toString().trim());
                presenter.search(keyword);
            }
        }
        return handled;
    }

    @OnClick(R.id.tv_hotsearch_cancel)
    void doClick() {
        getActivity().finish();
    }

    /**
     * Changing the keyword after onCreateView does not start a search; the new value is used on
     * the next refresh.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void showLoading() {
        mRecyclerView.setVisibility(View.GONE);
        mLayoutLoading.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mLayoutLoading.hide();
    }

    @Override
    public void showError(Throwable error) {
        AppLog.debug("HotSerachFragment---->>>>showError:" + error.toString());
        mRecyclerView.setVisibility(View.GONE);
        mLayoutLoading.setState(LoadingLayout.STATE_FAILED);
    }

    @Override
    public void showEmpty() {
        AppLog.debug("HotSerachFragment---->>>>showEmpty:"+"没有搜索到游戏");
        mRecyclerView.setVisibility(View.GONE);
        mLayoutLoading.setState(LoadingLayout.STATE_EMPTY,"没有数据");
    }

    @Override
    public void showResult(SearchResultModel model) {
        AppLog.debug("HotSerachFragment---->>>>model:"+model.toString());
        adapter.setGames(model.list());
    }
}
