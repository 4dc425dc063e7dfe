/*
 * Runs a shared-element style entry transition between two activities without the platform
 * transition API. In the starting activity, the static start methods measure the source view on
 * screen and, when no key is given, snapshot it. They pack the result into a TransitionOptions
 * extra and start the target with window animations turned off. In the target, an instance built
 * by create or createDefault calls runEnterTransition, which reads that extra, corrects the status
 * bar height and posts a TransitionRunnable that comes back to startEnterAnimation. That method
 * hides the content root, lays an ImageView sized like the source over a ScenesView and hands it
 * to the TransitionAnimator; when the animator ends it calls the callback and then
 * ScenesView.show.
 */
package com.zenteno.pengyouwan.ui.gamedetail.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.CircleAnimView;
import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.ScenesView;

import app.transition.TranslateScaleAnimator;
import app.transition.TransitionCallbacks.SceneVisibilityCallback;
import app.transition.TransitionCallbacks.TransitionAnimator;
import app.transition.ViewVisibilityListener;

public class ActivityTransitionHelper {

    /**
     * Extra key under which the parcelled TransitionOptions travel from the starting activity to
     * the target; both sides must use this same key.
     */
    public static final String EXTRA_TRANSITION_OPTIONS = "ActivityTransitionCompat";

    /**
     * animator moves the image, listener is told at animation start and end, and scenesView is
     * created as a CircleAnimView on first use when null and then kept for later calls.
     */
    private TransitionAnimator animator;
    private SceneVisibilityCallback listener;
    private ScenesView scenesView;

    private ActivityTransitionHelper() {
    }

    /**
     * @param scenesView 为null时使用默认的CircleAnimView
     */
    public static ActivityTransitionHelper create(TransitionAnimator animator, @NonNull SceneVisibilityCallback listener, @Nullable ScenesView scenesView) {
        ActivityTransitionHelper helper = new ActivityTransitionHelper();
        helper.setAnimator(animator);
        helper.setListener(listener);
        helper.setScenesView(scenesView);
        return helper;
    }

    /**
     * Leaves scenesView null, so startEnterAnimation falls back to a CircleAnimView and
     * setPaintColor has no effect before that.
     */
    public static ActivityTransitionHelper createDefault() {
        ActivityTransitionHelper helper = new ActivityTransitionHelper();
        helper.setAnimator(new TranslateScaleAnimator());
        helper.setListener(new ViewVisibilityListener());
        return helper;
    }

    /**
     * 执行转场动画，转场的View从快照过度
     *
     * @param activity  activity
     * @param targetCls 目标activity的class
     * @param enterView 起始View
     */
    public static void startActivityWithTransition(Activity activity, Class<?> targetCls, View enterView) {
        startActivityWithNamedTransition(activity, targetCls, enterView, null);
    }

    /**
     * 执行转场动画（可以指定转场的名字），名字为空时转场的View从快照过度
     *
     * @param activity   activity
     * @param targetCls  目标activity的class
     * @param enterView  起始View
     * @param targetName 转场的名字，可为null
     */
    public static void startActivityWithNamedTransition(Activity activity, Class<?> targetCls, View enterView, String targetName) {
        Intent intent = new Intent(activity, targetCls);
        startIntentWithTransition(activity, intent, enterView, targetName);
    }

    /**
     * 通过Intent执行转场动画
     *
     * @param activity      activity
     * @param intent        intent
     * @param enterView     起始View
     * @param transitionKey 转场的名字，为空时生成起始View的快照
     */
    public static void startIntentWithTransition(Activity activity, Intent intent, View enterView, String transitionKey) {
        TransitionOptions options = new TransitionOptions();
        //获取状态栏高度
        enterView.getWindowVisibleDisplayFrame(options.sourceRect);
        // The visible display frame excludes the status bar, so its top is taken as the status bar
        // height; the same Rect is then overwritten with the view's global bounds.
        options.statusBarHeight = options.sourceRect.top;

        enterView.getGlobalVisibleRect(options.sourceRect);
        // Width and height come from the visible part only, so a partly clipped view gives a
        // smaller source than its layout size.
        options.sourceWidth = options.sourceRect.right - options.sourceRect.left;
        options.sourceHeight = options.sourceRect.bottom - options.sourceRect.top;
        // Without a key the source view is captured into a bitmap carried inside the parcel; with
        // a key only the name is sent, snapshot stays null and layoutTransition sets no
        // background.
        if (TextUtils.isEmpty(transitionKey)) {
            options.snapshot = captureViewBitmap(enterView, options.sourceWidth, options.sourceHeight);
        } else {
            options.setTransitionName(transitionKey);
        }

        // No window animation runs on either side, so the only motion seen is the one drawn by the
        // target activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(EXTRA_TRANSITION_OPTIONS, options);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 在目标activity中调用，以此执行转场动画
     *
     * @param activity  目标activity
     * @param enterView 目标activity中转场的目标View，可为null
     */
    public void runEnterTransition(Activity activity, ImageView enterView) {
        // Activities started without these helpers carry no extra, and the call then does nothing.
        TransitionOptions options = activity.getIntent().getParcelableExtra(EXTRA_TRANSITION_OPTIONS);
        if (options == null) {
            return;
        }
        ViewGroup contentGroup = activity.findViewById(android.R.id.content);
        // The height measured in the starting activity is zeroed when the target draws under its
        // status bar (transparent colour on Lollipop and later, or the translucent flag on KitKat
        // and later), because content coordinates then start at the screen top and the margin and
        // circle-centre math must not subtract it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (activity.getWindow().getStatusBarColor() == Color.TRANSPARENT || (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                options.statusBarHeight = 0;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
            options.statusBarHeight = 0;
        }


        // Posting defers the work to a later message on the UI thread, so the content group's top,
        // width and height used in layoutTransition are read then rather than during this call.
        contentGroup.post(TransitionRunnable.create(this, activity, contentGroup, enterView, options));
    }

    void startEnterAnimation(Activity activity, ViewGroup contentGroup, ImageView enterView, final TransitionOptions options) {

        if (scenesView == null) {
            scenesView = new CircleAnimView(activity);
        }

        //隐藏app的根视图
        final View contentView = contentGroup.getChildAt(0);
        // contentView may be null when the content group has no child; it is still passed to both
        // callbacks so they can change its visibility.
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        //用于转场的View
        final ImageView enterViewImg = new ImageView(activity);
        //实行转场的过渡视图发生的布局
        layoutTransition(enterView, options, contentGroup, scenesView, enterViewImg);


        animator.startAnimation(options, enterViewImg);
        // On end the callback runs before scenesView.show, which either starts the scenes
        // animation or, with its show state off, removes the scenes view and the image inside it.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(listener != null){
                    listener.showView(options, enterViewImg, scenesView, contentView);
                }
                scenesView.show(options);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                if(listener != null){
                    listener.hideView(options, enterViewImg, scenesView, contentView);
                }
            }
        });
    }

    /**
     * Fills the receiver-side fields of options and places the image so that, after scaling, it
     * covers the source exactly. Example: source left 100, width 200, target left 40, width 400
     * gives offsetX 100+100-40-200 = -40, the source centre minus the target centre.
     */
    private void layoutTransition(final ImageView enterView, final TransitionOptions options, ViewGroup contentGroup, ScenesView scenesView, ImageView enterViewImg) {
        //这里需要考虑状态栏的高度
        options.contentTop = contentGroup.getTop();
        options.contentWidth = contentGroup.getWidth();
        options.contentHeight = contentGroup.getHeight();
        contentGroup.addView(scenesView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (enterView != null) {
            enterView.getGlobalVisibleRect(options.targetRect);
            options.targetWidth = options.targetRect.right - options.targetRect.left;
            options.targetHeight = options.targetRect.bottom - options.targetRect.top;
            options.offsetX = options.sourceRect.left + options.sourceWidth / 2 - options.targetRect.left - options.targetWidth / 2;
            options.offsetY = options.sourceRect.top + options.sourceHeight / 2 - options.targetRect.top - options.targetHeight / 2;
        } else {
            options.targetRect.left = options.sourceRect.left;
            options.targetRect.top = options.sourceRect.top;
            options.targetWidth = options.sourceWidth;
            options.targetHeight = options.sourceHeight;
            options.offsetX = 0;
            options.offsetY = 0;
        }

        //设置截图
        if (options.snapshot != null) {
            enterViewImg.setBackgroundDrawable(new BitmapDrawable(options.snapshot));
        }

        //按最终展示的大小设置，便于scale时，内容不变形。
        RelativeLayout.LayoutParams txParams = new RelativeLayout.LayoutParams(options.targetWidth, options.targetHeight);
        // Margins centre the target-sized image on the source centre in content-local coordinates:
        // with the numbers above the left margin is 100-(200-100) = 0, putting the centre at 0+200
        // = 200, the source centre. The top margin also subtracts the content group's top and the
        // status bar height.
        txParams.setMargins(options.sourceRect.left - (options.targetWidth / 2 - options.sourceWidth / 2), options.sourceRect.top - (contentGroup.getTop() + options.statusBarHeight) - (options.targetHeight / 2 - options.sourceHeight / 2), 0, 0);
        scenesView.addView(enterViewImg, txParams);

        // Scaling by source over target about the default centre pivot shrinks the image back to
        // the source size, e.g. 200/400 = 0.5; the target needs a nonzero visible size for these
        // ratios to be finite.
        float scaleY = (float) options.sourceHeight / (float) (options.targetHeight);
        enterViewImg.setScaleY(scaleY);

        float scaleX = (float) options.sourceWidth / (float) (options.targetWidth);
        enterViewImg.setScaleX(scaleX);
    }

    /**
     * Measures the view at exactly its visible size and returns a copy of its drawing cache. getDrawingCache
     * can return null, and then no background is set.
     */
    private static Bitmap captureViewBitmap(View view, int sourceWidth, int sourceHeight) {
        view.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(sourceWidth, View.MeasureSpec.EXACTLY); //参照生成的图片计算出相应的测量大小
        int heightSpec = View.MeasureSpec.makeMeasureSpec(sourceHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        // The copy is taken before destroyDrawingCache releases the cache, so the returned bitmap
        // outlives it; it keeps the cache's config and is immutable.
        Bitmap snapshot = cache != null ? cache.copy(cache.getConfig(), false) : null;
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return snapshot;
    }

    public void setAnimator(TransitionAnimator animator) {
        this.animator = animator;
    }

    public void setListener(SceneVisibilityCallback listener) {
        this.listener = listener;
    }

    public void setScenesView(ScenesView scenesView) {
        this.scenesView = scenesView;
    }

    /**
     * Only forwards to a scenes view that already exists, so the colour is applied only after one
     * was passed to create or set.
     */
    public void setPaintColor(int color){
        if(scenesView != null){
            scenesView.setScenesPaintColor(color);
        }
    }
}
