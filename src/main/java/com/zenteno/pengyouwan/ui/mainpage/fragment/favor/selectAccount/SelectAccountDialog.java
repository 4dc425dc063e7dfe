/*
 * A bottom-anchored, full-width dialog that lists accounts to pick from and slides its content
 * panel vertically in and out. The constructor sets the layout, sizes the window and then binds
 * the views, so content and the recycler view exist before any other method runs. setAccounts
 * creates the layout manager and adapter for the first non-null list, and after that it only swaps
 * the list and refreshes. setSelectListener has to run before that first setAccounts, because the
 * listener reaches the adapter only when the adapter is created.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.selectAccount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorAccountData;

import java.util.List;

public class SelectAccountDialog extends Dialog {

    private Context context;
    @BindView(R.id.view_list)
    RecyclerView mRecylerView;
    @BindView(R.id.layout_content)
    View content;
    /**
     * Full display height in pixels. It is used as the off-screen translation, so the panel starts
     * and ends below the visible area.
     */
    private int screenHeight;

    private List<FavorAccountData> accounts;
    private LinearLayoutManager layoutManager;

    private AccountListAdapter adapter;
    private ViewItemClickListener selectListener;

    public SelectAccountDialog(Context context) {
        super(context, R.style.Translucent_NoTitle_Dialog);

        setContentView(R.layout.dialog_select_account_mainpage);

        this.context = context;

        setupWindow();

        ButterKnife.bind(this);
    }

    public void setSelectListener(ViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setAccounts(List<FavorAccountData> accounts) {
        this.accounts = accounts;

        // A null list is stored here, but the adapter keeps showing its previous accounts.
        if (this.accounts == null) {
            return;
        }

        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
            mRecylerView.setLayoutManager(layoutManager);
        }

        if (adapter == null) {
            adapter = new AccountListAdapter(this.accounts);

            if (selectListener != null) {
                adapter.setSelectListener(selectListener);
            }

            mRecylerView.setAdapter(adapter);
        } else {
            adapter.setAccounts(this.accounts);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        DisplayMetrics disMetrics = getContext().getResources().getDisplayMetrics();
        screenHeight = disMetrics.heightPixels;
        // The width matches the display width in pixels and the height wraps the content, so the
        // panel spans the whole bottom edge.
        wlp.width = disMetrics.widthPixels;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);
    }

    @Override
    public void show() {
        super.show();
        // The window is shown first so that content is attached. Then the panel slides up from
        // screenHeight to 0 over 500 ms.
        animateIn(500);
    }

    @Override
    public void dismiss() {
        // The window stays open while the panel slides down. Cancelling is off during the slide,
        // so a back press or an outside tap does not start another slide-out, and the real dismiss
        // runs when the animation ends.
        animateOut(500);
        setCancelable(false);
    }

    private void animateOut(int time) {
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(content, "translationY", 0, screenHeight)
                .setDuration(time);
        translateAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly, because this.dismiss would start another
                // slide-out. Cancelling is turned back on for the next show.
                SelectAccountDialog.super.dismiss();
                setCancelable(true);
            }
        });
        translateAnim.start();
    }

    private void animateIn(int time) {
        ObjectAnimator.ofFloat(content, "translationY", screenHeight, 0)
                .setDuration(time).start();
    }

    @OnClick({ R.id.iv_close })
    void doClick(View view) {
        // Only the close icon is bound here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

}
