/*
 * Shows the user's bound game accounts in a bottom sheet 60% of the screen tall, loading them page
 * by page from a GameAccountsSource. The constructor sizes the window and binds views, then shows
 * either the loading panel or the list, depending on whether initial accounts were passed.
 * attachService starts the first request when none were. Each response reaches onAccountsLoaded or
 * onLoadError on the main thread, which advance page and switch between the loading, error and
 * list panels. Scrolling to the last item in a retryable adapter state loads the next page. show
 * and dismiss slide the content panel, and the dialog only really closes when the slide-out ends.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.GameAccountSelectListener;
import callbacks.StubLifecycle;
import callbacks.ViewItemClickListener;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.AccountListAdapter;
import com.zenteno.pengyouwan.util.ToastUtil;
import account.UserSession;

import java.util.ArrayList;

public class SelectAccountDialog extends Dialog {


    /**
     * Receives the bind-account tap; it is cleared when the slide-out finishes.
     */
    private StubLifecycle bindAccountListener;
    /**
     * Gets onEmpty when the first page comes back with no accounts; canShow turns false only while
     * this is set.
     */
    private GameAccountSelectListener listener;

    @BindView(R.id.view_list)
    RecyclerView mRecylerView;

    public SelectAccountDialog(Context context, ArrayList<GameAccount> accounts, ViewItemClickListener listener) {
        super(context, R.style.Translucent_NoTitle_Dialog);
        setContentView(R.layout.dialog_select_account);
        setupWindow();
        // Must run after setContentView so the views exist, and before setupList, which uses
        // tvPasspord and mRecylerView.
        ButterKnife.bind(this);
        setupList(context, accounts, listener);
    }

    public void setListener(GameAccountSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the view is not bound.
     */
    public void setBindAccountVisibility(int visibilty) {
        if (tvBindAccount != null) {
            tvBindAccount.setVisibility(visibilty);
        }
    }


    @BindView(R.id.layout_load_faile)
    View mLayoutFaile;
    @BindView(R.id.layout_progress)
    View mLoadingProgress;
    @BindView(R.id.layout_loading)
    View mLayoutLoading;
    @BindView(R.id.layout_content)
    View content;
    @BindView(R.id.tv_passpord)
    TextView tvPasspord;
    private GameAccountsSource accountService;
    private rx.Subscription subscription;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    /**
     * Number of accounts asked for per request; a first page shorter than this counts as the end
     * of the list.
     */
    private static final int pageSize = 10;
    /**
     * The next page number to request: 0 means nothing has been requested yet, and it stays 1
     * until the first page succeeds.
     */
    private int page = 0;
    private int screenHeight;//屏幕高度

    private void setupList(Context context, ArrayList<GameAccount> mAccounts, ViewItemClickListener listener) {
        // When the masked name is empty, the label shows only the suffix text.
        tvPasspord.setText(getMaskedPhone() + "绑定的游戏账号");
        layoutManager = new LinearLayoutManager(context.getApplicationContext());
        mRecylerView.setLayoutManager(layoutManager);
        if (mAccounts == null || mAccounts.size() == 0) {
            adapter = new AccountListAdapter();
            showLoadingState();
            page = 0;
        } else {
            // Gives the page after the accounts already passed in: 5 accounts give 2, and 25 give
            // 25/10+1 = 3; because page is nonzero, attachService skips its first request.
            page = mAccounts.size() < pageSize ?  2 : (mAccounts.size() / pageSize +1);
            adapter = new AccountListAdapter(mAccounts);
            showListState();
        }
        adapter.setListener(listener);
        adapter.setDialog(this);
        //事件监听
        mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more when scrolling stops with the last adapter position visible and the
                // adapter in state 18, which onLoadError sets, or 16. Setting 19 afterwards keeps
                // repeat scrolls from firing another request until the state changes back.
                if (adapter != null && adapter.getItemCount() > 1 && lastVisiblePosition == adapter.getItemCount() - 1 &&
                        (adapter.getState() == 18 || adapter.getState() == 16)) {
                    loadAccounts();
                    adapter.setState(19);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Saved on each scroll so onScrollStateChanged can compare it with the last
                // adapter position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mRecylerView.setAdapter(adapter);
    }

    /**
     * Replaces the characters at indices 3 to 6 with '*', so "abcdefghijk" becomes "abc****hijk".
     * A name that is empty or shorter than 7 characters gives an empty string.
     */
    private String getMaskedPhone() {
        String maskedPhone = "";
        String phone = UserSession.getName2();
        if (!TextUtils.isEmpty(phone) && phone.length() >= 7) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char n = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(n);
                }
            }
            maskedPhone = builder.toString();
        }
        return maskedPhone;
    }

    private LinearLayoutManager layoutManager;
    private AccountListAdapter adapter;
    private int lastVisiblePosition;

    /**
     * 第一次数据加载时绑定数据
     */
    public void attachService(GameAccountsSource source) {
        // Stores the source for all later loads. The first request happens here only when the
        // constructor got no accounts (page 0), and page becomes 1 so the reply is treated as the
        // first page.
        accountService = source;
        if (page == 0) {
            page++;
            loadAccounts();
        }
    }

    public void showAdapterLoading() {
        if (adapter != null) {
            adapter.selectLast(true);
        }
    }

    private void loadAccounts() {
        // With no source attached, nothing is requested and page does not change.
        if (accountService != null) {
            User user = UserSession.getUser();
            if (user != null) {
                requestAccounts(user);
            } else {
                ToastUtil.showToast(getContext(), "获取用户数据失败");
            }
        }
    }

    private void requestAccounts(User user) {
        // Kept so slideOut can reach the subscription. The work is subscribed on the computation
        // scheduler, but results are delivered on the main thread because the callbacks change
        // views. onPreload is the completion callback.
        subscription = accountService.getGameAccounts(pageSize, page, user.getName(), user.getToken())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe(this::onAccountsLoaded,
                        this::onLoadError,
                        this::onPreload);
    }

    /**
     * False after an empty first page; show then reports onEmpty instead of opening.
     */
    private boolean canShow = true;

    void onAccountsLoaded(CommonBean<GameAccountsModel> result) {
        // Other codes fail as an error does, and page stays unchanged, so a retry requests the same
        // page.
        int code = result.code();
        if (code == 200) {
            if (page == 1) {
                ArrayList<GameAccount> gameAccounts = result.data().accounts();
                // An empty first page with a listener set closes the dialog and returns before
                // page++, so page stays 1. Without a listener, the empty list is shown instead.
                if (listener != null && (gameAccounts == null || gameAccounts.size() <= 0)) {
                    canShow = false;
                    listener.onEmpty();
                    dismiss();
                    return;
                } else {
                    // A first page with fewer than 10 accounts sets state 17, and the scroll
                    // trigger, which needs state 18 or 16, does not fire while that holds.
                    if (gameAccounts == null || gameAccounts.size() < pageSize) {
                        adapter.setState(17);
                    }
                    canShow = true;
                    adapter.setAccounts(gameAccounts);
                    showListState();
                }
            } else {
                adapter.appendAccounts(result.data().accounts());
            }
            page++;
        } else {
            onLoadError(new IllegalStateException(result.msg()));
        }
    }

    /**
     * State 18 lets the next scroll to the end retry. Only a failed first page shows the error
     * panel, because later pages still have a list on screen.
     */
    void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        adapter.setState(18);
        if (page == 1) {
            showErrorState();
        }
    }

    void onPreload() {
    }


    /**
     * Each of the three panel methods sets all four views, so whichever ran last fully decides
     * what is visible.
     */
    private void showLoadingState() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutFaile.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.VISIBLE);
        mRecylerView.setVisibility(View.GONE);
    }

    private void showListState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutFaile.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.GONE);
        mRecylerView.setVisibility(View.VISIBLE);
    }

    private void showErrorState() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutFaile.setVisibility(View.VISIBLE);
        mLoadingProgress.setVisibility(View.GONE);
        mRecylerView.setVisibility(View.GONE);

    }

    /**
     * Anchors the window at the bottom, full screen width and 60% of the screen height, so a 1920
     * px screen gives 1152 px. screenHeight is saved as the slide distance.
     */
    private void setupWindow() {

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        screenHeight = d.heightPixels;
        lp.width = d.widthPixels;
        lp.height = ((int) (screenHeight * 0.6));
        getWindow().setAttributes(lp);

    }

    /**
     * The generated binder sends clicks on these five ids here.
     */
    @OnClick({R.id.iv_account_intro, R.id.iv_close, R.id.tv_bind_account, R.id.layout_load_faile, R.id.tv_reload_text})
    void doClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_bind_account:
                if (bindAccountListener != null) {
                    bindAccountListener.showBindAccount(0);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_account_intro:
                new AccountIntroDialog(getContext()).show();
                break;
            case R.id.tv_reload_text:
                // Restarts from page 1, so the reply replaces the list instead of appending to it.
                page = 1;
                loadAccounts();
                break;
            case R.id.layout_load_faile:
                // Shows the spinner again and retries whichever page is current; after a failed
                // first page that is still page 1.
                showLoadingState();
                loadAccounts();
                break;
        }
    }

    /**
     * The argument is the duration in milliseconds; content moves from screenHeight pixels below
     * its place back to 0.
     */
    private void slideIn(int toY) {
        ObjectAnimator.ofFloat(content, "translationY", screenHeight, 0)
                .setDuration(toY).start();
    }

    @Override
    public void show() {
        // When the first page was empty, the dialog does not appear and the listener is told
        // again.
        if (canShow) {
            super.show();
            slideIn(500);
        } else {
            listener.onEmpty();
        }
    }

    @Override
    public void dismiss() {
        // Starts the 500 ms slide-out and blocks cancelling in the meantime; the real
        // Dialog.dismiss runs only when the animation ends.
        slideOut(500);
        setCancelable(false);
    }

    private void slideOut(int toY) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(content, "translationY", 0f, screenHeight)
                .setDuration(toY);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly, because this class's dismiss would only start
                // another slide. Clearing accountService means a reopened dialog loads nothing
                // until attachService is called again.
                SelectAccountDialog.super.dismiss();
                setCancelable(true);
                accountService = null;
                bindAccountListener = null;
                if (subscription != null && subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        });
        objectAnimator.start();

    }

    public void setBindAccountListener(StubLifecycle bindAccountListener) {
        this.bindAccountListener = bindAccountListener;
    }
}
