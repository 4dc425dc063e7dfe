/*
 * Builds a full-screen overlay in code: a horizontally centered column holding a spinner, a
 * picture, a message and a retry button, shown over the page content in one of four states or
 * hidden. Every public show and hide method funnels into applyState, the only writer of the
 * current state, which picks which children are visible, looks up the picture and text resources
 * and makes the layout visible. Clicks on the button, picture or text all reach onRetryClicked,
 * which passes them on to the refresh listener only in the failed or no-network state.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;

/**
 * 页面加载状态控件：盖在页面内容上，显示加载中、加载失败、暂无数据、网络异常四种状态。
 * The layouts declare it empty (usually match_parent over the content), so the views it shows are
 * built here. It starts hidden: a screen that never asks for a state keeps its content visible.
 * The screens call the same few operations under several names; every name a screen uses is kept.
 */
public class LoadingLayout extends FrameLayout {

    /** 加载中 */
    public static final int STATE_LOADING = 1;
    /** 加载失败 */
    public static final int STATE_FAILED = 2;
    /** 暂无数据 */
    public static final int STATE_EMPTY = 3;
    /** 网络异常 */
    public static final int STATE_NO_NETWORK = 4;

    /** Not one of the four states: the layout is hidden. */
    private static final int STATE_NONE = 0;

    /**
     * Opaque ARGB values, so the content below never shows through the overlay.
     */
    private static final int BACKGROUND_COLOR = 0xFFF3F5F7;
    private static final int MESSAGE_COLOR = 0xFF888888;
    private static final int RETRY_COLOR = 0xFFFFB22D;

    /**
     * onRetryClicked reads this to decide whether a click counts as a retry.
     */
    private int state = STATE_NONE;

    private ProgressBar progressBar;
    private ImageView stateImage;
    private TextView messageView;
    private TextView retryButton;

    /**
     * Called with this layout when the retry button (or the failure picture or text) is clicked in
     * the failed or network-error state. The layout does not change state by itself; the screens
     * show state 1 again when they reload.
     */
    private View.OnClickListener refreshListener;

    public LoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the child fields are set before any applyState call,
     * which uses them without null checks.
     */
    private void init(Context context) {
        setBackgroundColor(BACKGROUND_COLOR);
        // While shown the layout takes every touch, so the content under it cannot be used.
        setClickable(true);

        // Top to bottom: spinner, picture, message, retry button; applyState shows either the
        // spinner or the picture, never both.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        progressBar = new ProgressBar(context);
        // The sizes go through dp, e.g. 36 at density 1.5 gives 36 * 1.5 + 0.5 = 54.5, truncated
        // to 54 pixels.
        column.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        stateImage = new ImageView(context);
        stateImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        column.addView(stateImage, new LinearLayout.LayoutParams(dp(105), dp(105)));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(MESSAGE_COLOR);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        column.addView(messageView, messageParams);

        retryButton = new TextView(context);
        retryButton.setText("重新加载");
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryButton.setTextColor(RETRY_COLOR);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setBackgroundResource(R.drawable.shape_ffb22d_stroke_rectangle);
        retryButton.setPadding(dp(24), dp(6), dp(24), dp(6));
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(16);
        column.addView(retryButton, retryParams);

        // One listener serves the button, picture and text, so tapping any of them retries;
        // applyState turns clickability on the picture and text on or off per state.
        View.OnClickListener retryClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClicked();
            }
        };
        retryButton.setOnClickListener(retryClick);
        stateImage.setOnClickListener(retryClick);
        messageView.setOnClickListener(retryClick);

        // The column spans the width and sits vertically centered in the overlay.
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // STATE_NONE is outside 1-4, so this takes applyState's early return and leaves the layout
        // GONE; the children keep their default visibility until a real state is shown.
        applyState(STATE_NONE, null);
    }

    // ---- show a state: 1 loading, 2 failed, 3 empty, 4 network error ----

    public void setState(int state) {
        applyState(state, null);
    }

    public void setState(int state, String message) {
        applyState(state, message);
    }

    public void setStatus(int state) {
        applyState(state, null);
    }

    public void setStatus(int state, String message) {
        applyState(state, message);
    }

    public void showState(int state) {
        applyState(state, null);
    }

    public void showState(int state, String message) {
        applyState(state, message);
    }

    public void showStatus(int state) {
        applyState(state, null);
    }

    public void showStatus(int state, String message) {
        applyState(state, message);
    }

    public void show(int state) {
        applyState(state, null);
    }

    public void setLoadingState(int state) {
        applyState(state, null);
    }

    public void showStateWithMessage(int state, String message) {
        applyState(state, message);
    }

    public void showStateWithText(int state, String message) {
        applyState(state, message);
    }

    public void setStatusWithText(int state, String message) {
        applyState(state, message);
    }

    // ---- hide the layout and show the content under it ----

    public void hide() {
        applyState(STATE_NONE, null);
    }

    public void dismiss() {
        applyState(STATE_NONE, null);
    }

    public void hideState() {
        applyState(STATE_NONE, null);
    }

    public void showContent() {
        applyState(STATE_NONE, null);
    }

    public void reset() {
        applyState(STATE_NONE, null);
    }

    public void setOnRefreshButtonClickListener(View.OnClickListener listener) {
        this.refreshListener = listener;
    }

    /**
     * An empty or null message shows the state's own text. A value other than 1-4 hides the
     * layout.
     */
    private void applyState(int newState, String message) {
        // Any value outside 1-4, such as 0 or 5, only hides the layout; the children and the
        // message keep whatever the last shown state gave them.
        if (newState < STATE_LOADING || newState > STATE_NO_NETWORK) {
            state = STATE_NONE;
            setVisibility(GONE);
            return;
        }
        state = newState;
        // True for 2 and 4; e.g. state 3 (empty) shows its picture and text but no retry button.
        boolean canRetry = newState == STATE_FAILED || newState == STATE_NO_NETWORK;

        progressBar.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        if (newState == STATE_LOADING) {
            stateImage.setVisibility(GONE);
        } else {
            stateImage.setVisibility(VISIBLE);
            // imageOf is reached only for states 2-4 here, since loading takes the branch above.
            stateImage.setImageResource(imageOf(newState));
        }
        // A message applies to this call only; the next call without one goes back to the state's
        // default text.
        messageView.setText(TextUtils.isEmpty(message) ? getContext().getString(textOf(newState)) : message);
        retryButton.setVisibility(canRetry ? VISIBLE : GONE);
        // setOnClickListener in init made the picture and text clickable; switching that off in
        // states 1 and 3 keeps them from reacting to taps there.
        stateImage.setClickable(canRetry);
        messageView.setClickable(canRetry);
        setVisibility(VISIBLE);
    }

    private void onRetryClicked() {
        // Checked again because the retry button keeps its click listener in every state; the
        // listener receives this layout, not the child that was tapped.
        if ((state == STATE_FAILED || state == STATE_NO_NETWORK) && refreshListener != null) {
            refreshListener.onClick(this);
        }
    }

    private static int imageOf(int state) {
        switch (state) {
            case STATE_EMPTY:
                return R.mipmap.img_empty;
            case STATE_NO_NETWORK:
                return R.mipmap.img_nonet;
            default:
                // Covers state 2, the only other value applyState passes in.
                return R.mipmap.img_failload210_normal;
        }
    }

    private static int textOf(int state) {
        switch (state) {
            case STATE_LOADING:
                return R.string.order_txt_loading;
            case STATE_EMPTY:
                return R.string.no_data;
            case STATE_NO_NETWORK:
                return R.string.order_txt_no_network;
            default:
                // Covers state 2, the failed-load text.
                return R.string.order_txt_load_faild;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values instead of
     * always rounding down.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
