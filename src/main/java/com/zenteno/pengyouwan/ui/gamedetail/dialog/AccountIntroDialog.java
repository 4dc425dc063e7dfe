/*
 * Shows a centered info dialog at 7/9 of the screen width. Each time the dialog appears, its
 * content panel plays a combined wobble, fade and grow animation. The constructor sets the layout
 * and window, binds the views and then registers the show listener. The listener animates
 * layoutContent, so binding has to come first. A tap on the confirm text or the wrapper dismisses
 * the dialog.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;

public class AccountIntroDialog extends Dialog {
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    /**
     * Base length in milliseconds. The fade runs 250 ms longer than this, 750 ms in total, so the
     * panel is still becoming opaque after it stops moving.
     */
    private final int duration = 500;
    private AnimatorSet animatorSet;

    public AccountIntroDialog(Context context) {
        super(context, R.style.UpdationDialog);
        setContentView(R.layout.layout_account_intro);
        configureWindow();
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because onShown animates layoutContent, which is only
        // set by binding.
        registerShowListener();
    }

    private void registerShowListener(){
        setOnShowListener(this::onShown);
    }

    void onShown(final DialogInterface d) {
        playEntranceAnimation(layoutContent);
    }

    /**
     * All four animators start together on the lazily created shared set. The view ends upright,
     * fully opaque and at its normal scale.
     */
    protected void playEntranceAnimation(View view){
        ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(view, "rotation", 0F, 15f).setDuration(duration);
        // The cycle interpolator outputs sin(2·2π·t). The 0–15 rotation therefore swings between
        // +15 and −15 degrees twice in 500 ms and ends at 0.
        CycleInterpolator cycleInterpolator = new CycleInterpolator(2);
        animatorRotate.setInterpolator(cycleInterpolator);

        getAnimatorSet().playTogether(
                animatorRotate,
                ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).setDuration(duration + 250),
                ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.5f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.5f, 1f).setDuration(duration)
        );

        animatorSet.start();
    }

    /**
     * Creates the set on first use and returns the same instance afterwards. playEntranceAnimation
     * relies on this before it calls animatorSet.start.
     */
    private AnimatorSet getAnimatorSet(){
        if(animatorSet ==null){
            animatorSet = new AnimatorSet();
        }
        return  animatorSet;
    }


    private void configureWindow() {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer arithmetic: on a 1080-pixel-wide screen, 1080*7/9 gives 840 pixels of width. The
        // height follows the content.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels*7/9;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);
    }

    /**
     * Both ids call this one method, so a tap on the wrapper around the panel also closes the
     * dialog.
     */
    @OnClick({R.id.layout_content_wrapper, R.id.tv_determination})
    public void onClick() {
        dismiss();
    }
}
