/*
 * Hosts game search in two layouts chosen by an intent flag. Opened from the main page, it
 * inflates the hot-search layout and goes straight to results for a non-blank keyword, or to hot
 * searches otherwise. Opened any other way, it binds the search bar, loads saved history into a
 * list and waits for a query. Queries come from the keyboard search action or a tap on the input;
 * each is stored in history through the injected SearchService and swaps a fresh result fragment
 * into layout_content. currentMode, set by showContent, decides whether back uses default handling
 * or finishes outright.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import localcache.SearchService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.SearchHistoryBean;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.searchgame.adapter.SearchHistoryAdatper;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSerachFragment;
import com.zenteno.pengyouwan.ui.searchgame.result.SerachResultFragment;
import com.zenteno.pengyouwan.util.ToastUtil;

import javax.inject.Inject;

import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Modes are compared by value; only MODE_RESULT is static, so code without an instance can
     * still pass it to showContent.
     */
    public static final int MODE_RESULT = 4096;
    public final int MODE_INITIAL = 4097;
    public final int MODE_HOT = 4098;
    private SearchHistoryAdatper historyAdapter;
    /**
     * Stays MODE_INITIAL until showContent runs; onBackPressed reads it.
     */
    private int currentMode = MODE_INITIAL;
    private static final String SEARCH_KEY_EXTRA = "SEARCH_KEY";
    private static final String FROM_MAINPAGE_EXTRA = "FROM_MAINPAGE";
    private SerachResultFragment resultFragment;
    HotSerachFragment hotSearchFragment;
    private String searchKeyword;
    @Inject
    SearchService searchPresenter;
    @BindView(R.id.layout_search_title)
    RelativeLayout mTitleLayout;
    @BindView(R.id.view_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.v_main_divider)
    View mDivider;
    @BindView(R.id.et_input_money)
    EditText mEditText;
    /**
     * Only set on the main-page path; the other path binds the search-bar views instead, so each
     * path touches just its own views.
     */
    View hotSearchView;
    private boolean fromMainPage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before any view setup, since loadSearchHistory and the history click
        // handler use searchPresenter.
        getActivityComponent().inject(this);
        readIntentExtras();
        if (!fromMainPage) {
            setContentView(R.layout.activity_search);
            // Binding here also installs the click listeners behind doOnclick, and must run before
            // initViews touches mEditText.
            ButterKnife.bind(this);
            setupTitleAnimation(savedInstanceState);
            initViews();
            loadSearchHistory();
        } else {
            setTheme(R.style.AppTheme);
            hotSearchView=LayoutInflater.from(this).inflate(R.layout.activity_hot_search,(ViewGroup) getWindow().getDecorView(),false);
            setContentView(hotSearchView);
            // A blank or whitespace-only keyword, e.g. "  ", falls to hot searches; otherwise the
            // keyword is passed on untrimmed.
            if(searchKeyword!=null&&!searchKeyword.trim().equals("")){
                showContent(MODE_RESULT,searchKeyword);
            }else{
                showContent(MODE_HOT,"");
            }
        }
    }


    private void initViews() {
        mEditText.setOnEditorActionListener(SearchEditorListener.create(this));
        historyAdapter = new SearchHistoryAdatper(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(historyAdapter);
        // Row clicks reach handleHistoryClick through HistoryItemClickListener.
        historyAdapter.setListener(HistoryItemClickListener.create(this));
    }

    //listeners
    boolean handleEditorAction(TextView v, int actionId, KeyEvent e) {
        // Only the keyboard's search action is consumed; returning false for others leaves them to
        // the default editor handling.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            handled = true;
        }
        return handled;
    }

    void handleHistoryClick(View v, Object data) {
        // A null item is ignored; otherwise the clicked child view's id picks the action, and any
        // other id does nothing.
        if (data != null)
            switch (v.getId()) {
                case R.id.tv_gamename:
                    SearchHistoryBean history = (SearchHistoryBean) data;
                    // The entry is updated before its stored text is searched again; unlike
                    // performSearch, no new history entry is added.
                    searchPresenter.updateHistory(history._id());
                    showContent(MODE_RESULT, history.data());
                    break;
                case R.id.iv_close:
                    searchPresenter.deleteHistory(((SearchHistoryBean) data)._id());
                    break;
            }
    }


    private void loadSearchHistory() {
        // Emitted lists reach showHistory and errors reach handleError, which only prints the
        // stack trace.
        searchPresenter.getHistory().subscribe(HistoryLoadAction.create(this), HistoryErrorAction.create(this));
    }

    public void handleError(Throwable t) {
        t.printStackTrace();
    }

    void showHistory(List<SearchHistoryBean> history) {
        historyAdapter.setHistory(history);
        mDivider.setVisibility(View.VISIBLE);
    }

    public void showContent(int mode, String key) {
        // currentMode is recorded before the mode check, so any other mode still changes back
        // behaviour while the begun transaction is never committed.
        currentMode = mode;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (mode == MODE_RESULT) {
            ft.replace(R.id.layout_content, createFragment(mode, key)).commit();
        } else if (mode == MODE_HOT)  {
            // MODE_HOT is only requested on the main-page path, where hotSearchView exists.
            hotSearchView.setVisibility(View.VISIBLE);
            ft.replace(R.id.layout_content, createFragment(mode, "")).commit();
        }
    }

    /**
     * Returns null for any mode other than result or hot; showContent never asks for those.
     */
    private Fragment createFragment(int mode, String keyword) {
        if (mode == MODE_RESULT) {
            return getResultFragment(keyword);
        } else if (mode == MODE_HOT) {
            return getHotSearchFragment();
        }
        return null;
    }

    private Fragment getHotSearchFragment() {
        // The hot fragment is created once and reused across switches.
        if (hotSearchFragment == null) {
            hotSearchFragment = HotSerachFragment.newInstance();
        }
        return hotSearchFragment;
    }

    /**
     * Each search gets a new result fragment, which searches its keyword when its view is created.
     */
    private Fragment getResultFragment(String keyword) {
        resultFragment = SerachResultFragment.newInstance();
        resultFragment.setKeyword(keyword);
        return resultFragment;
    }


    private void readIntentExtras() {
        if (getIntent() != null) {
            // Missing extras leave the keyword null and the flag false, which selects the
            // search-bar path.
            searchKeyword = getIntent().getStringExtra(SEARCH_KEY_EXTRA);
            fromMainPage = getIntent().getBooleanExtra(FROM_MAINPAGE_EXTRA, false);
        }
    }
    public static void start(Context context, String searchKey, boolean fromMainPage) {
        // A null context makes this a no-op.
        if (context != null) {
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra(SEARCH_KEY_EXTRA, searchKey);
            intent.putExtra(FROM_MAINPAGE_EXTRA, fromMainPage);
            context.startActivity(intent);
        }
    }

    public static void startWithTransition(Activity context, View cover) {
        // No extras are set, so the launched screen takes the search-bar path; the cover view is
        // shared under the name "shareName".
        Intent intent = new Intent(context, SearchActivity.class);
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, cover, "shareName");
        ActivityCompat.startActivity(context, intent, options.toBundle());
    }

    private void setupTitleAnimation(Bundle savedInstanceState) {
        // Runs only on first creation, not on recreation from saved state, and only on API 16 to
        // 19 inclusive.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            mTitleLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself so the animation starts once, at the
                            // first draw, when the title's width is already measured.
                            mTitleLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            animateTitleIn();
                            return true;
                        }
                    });
        }
    }

    private void animateTitleIn() {
        // Pivoting at the right edge makes the 800 ms scale from 0 to 1 grow the title leftwards
        // from that edge.
        mTitleLayout.setPivotX(mTitleLayout.getWidth());
        Animator animator = ObjectAnimator.ofFloat(mTitleLayout, "scaleX", 0f, 1f).setDuration(800);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mTitleLayout.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @OnClick({R.id.et_input_money,R.id.iv_back,R.id.layout_content,R.id.layout_favo})
    void doOnclick(View v){
        // Tapping the input triggers a search, the favourites area does nothing, and back and the
        // content area both go through onBackPressed.
        switch (v.getId()){
            case R.id.et_input_money:
                performSearch();
                break;
            case R.id.layout_favo:
                break;
            default:
                this.onBackPressed();
                break;
        }
    }
    private void performSearch() {
        // The trimmed text is searched and stored, e.g. "  chess " becomes "chess"; empty text
        // only shows a toast.
        String searchKey=mEditText.getText().toString().trim();
        if(TextUtils.isEmpty(searchKey)){
            ToastUtil.showToast(this,"请先输入关键字");
            return;
        }
        searchPresenter.addHistory(searchKey);
        showContent(MODE_RESULT, searchKey);
    }
    @Override
    public void onBackPressed() {
        // Before any content is shown, default back handling applies; in any other mode the
        // activity finishes directly.
        if(currentMode==MODE_INITIAL){
            super.onBackPressed();
        }else{
            this.finish();
        }
    }
}
