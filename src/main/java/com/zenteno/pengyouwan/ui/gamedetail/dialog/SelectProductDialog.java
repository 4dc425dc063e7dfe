/*
 * Shows a bottom sheet that lists products, with a second panel for typing a custom amount. The
 * constructor sets the window to full width and content height, binds views, and gives the item
 * click listener to a ProductListAdapter that the caller fills through setProducts. Tapping the
 * amount row fades the list out and the input panel in, then opens the keyboard 800 ms later.
 * Cancel hides the keyboard and fades back after 600 ms. Confirm checks the text before passing it
 * to the StringCallback. show and dismiss slide the content panel over 200 ms.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.StringCallback;
import callbacks.ViewItemClickListener;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.ProductListAdapter;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SelectProductDialog extends Dialog {

    /**
     * Duration in milliseconds of both the slide-in and the slide-out.
     */
    private static final int DURATION = 200;

    @BindView(R.id.view_list)
    RecyclerView mRecylerView;
    @BindView(R.id.iv_account_intro)
    ImageView gameIcon;
    @BindView(R.id.layout_content)
    View content;
    @BindView(R.id.layout_input_content)
    View inputContent;
    @BindView(R.id.et_input_money)
    EditText editMoney;
    private ProductListAdapter adapter;
    private int screenHeight;

    public SelectProductDialog(Context context, ViewItemClickListener itemClickListener) {
        super(context, R.style.Translucent_NoTitle_Dialog);
        setContentView(R.layout.dialog_select_product);
        setupWindow();
        // Must run after setContentView so the views exist, and before mRecylerView is used on the
        // next line.
        ButterKnife.bind(this);
        mRecylerView.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        adapter = new ProductListAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setDialog(this);
        mRecylerView.setAdapter(adapter);
    }

    public void loadGameIcon(String gameIconUrl) {
        // The placeholder image shows until the icon loads, and it stays if the load fails.
        com.bumptech.glide.Glide.with(getContext())
                .load(gameIconUrl)
                .placeholder(R.mipmap.img_gameicon_normal)
                .into(gameIcon);
    }

    public void setProducts(ArrayList<ProductInfo> products) {
        adapter.setProducts(products);
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        // ADJUST_PAN shifts the window so the focused amount field stays above the keyboard, and
        // STATE_HIDDEN keeps the keyboard closed when the dialog opens.
        dialogWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        screenHeight = d.heightPixels;
        lp.width = d.widthPixels;
        // -2 is WRAP_CONTENT, so the sheet is as tall as its content.
        lp.height = -2;
        getWindow().setAttributes(lp);

    }

    private StringCallback inputListener;

    @OnClick({R.id.iv_close, R.id.layout_input_money, R.id.btn_cancle, R.id.btn_ensure})
    void doClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_input_money:
                fadeOutView(mRecylerView, 300);
                revealInputView(inputContent, 300, true);
                break;
            case R.id.btn_cancle:
                SelectProductDialog.hideKeyboard(editMoney);
                cancelAfterDelay();
                break;
            case R.id.btn_ensure:
                // Traces: "" and "abc" show the amount toast, "0" and "-5" show it too, "20000.5"
                // shows the limit toast, and "150" passes the trimmed text "150" to the callback
                // rather than the parsed float.
                String moneyInputStr = editMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyInputStr)) {
                    ToastUtil.showToast(getContext(), "请输入正确金额", Toast.LENGTH_SHORT);
                    return;
                }
                float amount;
                try {
                    amount = Float.parseFloat(moneyInputStr);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(getContext(), "请输入正确金额", Toast.LENGTH_SHORT);
                    return;
                }
                if (amount <= 0) {
                    ToastUtil.showToast(getContext(), "请输入正确金额", Toast.LENGTH_SHORT);
                } else if (amount > 20000) {
                    ToastUtil.showToast(getContext(), "最高限额2万元", Toast.LENGTH_SHORT);

                } else {
                    // The dialog stays open after a valid amount; closing it is left to the
                    // callback's owner.
                    if (inputListener != null) {
                        inputListener.onResult(moneyInputStr);
                    }
                }
                break;
        }
    }

    public void setInputListener(StringCallback listener) {
        this.inputListener = listener;
    }

    /**
     * Waits 600 ms, then on the main thread fades the list in and the input panel out.
     */
    private void cancelAfterDelay() {
        rx.Observable.timer(600, TimeUnit.MILLISECONDS).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::revealPanels, Throwable::printStackTrace);
    }


    /**
     * The Long is the timer's tick and is not used.
     */
    void revealPanels(Long aLong) {
        fadeInView(mRecylerView, 300);
        fadeOutView(inputContent, 300);
    }

    private void slideIn(int duration) {
        ObjectAnimator.ofFloat(content, "translationY", screenHeight, 0)
                .setDuration(duration).start();
    }

    private void fadeInView(View view, int duration) {
        fadeInWithCallback(view, duration, false);
    }

    private void revealInputView(View view, int duration, boolean showKeyboard) {
        // Passes false to fadeInWithCallback and uses an 800 ms timer instead, so the keyboard
        // opens 500 ms after the 300 ms fade ends.
        fadeInWithCallback(view, duration, false);
        if (showKeyboard) {
            rx.Observable.timer(800, TimeUnit.MILLISECONDS).
                    observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::focusMoneyInput
                            , Throwable::printStackTrace);
        }
    }

    void focusMoneyInput(Long aLong) {
        showKeyboard(editMoney);

    }

    private void fadeInWithCallback(View view, int duration, final boolean showKeyboard) {
        // The view is made visible before the alpha animation, because a GONE view would not show
        // the fade.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view
                , "alpha", 0, 1).setDuration(duration);
        if (showKeyboard) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    showKeyboard(editMoney);
                }
            });
        }
        animator.start();
    }


    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the request is not a direct user tap on the
        // field.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Any view in the window works here, because only its window token is used; dismiss passes
     * content and cancel passes editMoney.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * At the end the view is set to GONE so the faded panel no longer takes space or receives
     * touches.
     */
    private void fadeOutView(final View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view
                , "alpha", 1, 0).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    @Override
    public void show() {
        // Resets to the list panel on every show, because an earlier session may have left the
        // input panel visible or the list at alpha 0.
        super.show();
        mRecylerView.setAlpha(1);
        mRecylerView.setVisibility(View.VISIBLE);
        inputContent.setVisibility(View.GONE);
        slideIn(DURATION);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first so it does not stay open over the sliding panel.
        hideKeyboard(content);
        slideOut(DURATION);
        setCancelable(false);
    }

    private void slideOut(int toY) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(content, "translationY", 0f, screenHeight)
                .setDuration(toY);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly, because this class's dismiss would only start
                // another slide; cancelling is allowed again once the dialog is closed.
                SelectProductDialog.super.dismiss();
                setCancelable(true);
            }
        });
        objectAnimator.start();

    }
}
