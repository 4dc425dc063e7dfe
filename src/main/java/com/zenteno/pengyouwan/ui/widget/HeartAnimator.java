/*
 * Plays a floating-heart effect. animateHeart gives a heart view a random colour, adds it to a
 * container, and for one second moves it along a random cubic Bezier curve, starting above the
 * tapped view and ending just left of the container's centre line, while fading it out. The path
 * comes from createPathAnimator and BezierEvaluator. On each frame HeartUpdateListener hands the
 * current point to applyAnimatedPosition, and the heart is removed from the container when the
 * path animation ends.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.zenteno.pengyouwan.util.AppUtils;

import java.util.Random;

public class HeartAnimator {
    /**
     * Pixel sizes converted from 5, 10 and 60 dp in the constructor: the control points' gap from
     * the centre, the width of the end-x band, and the start point's height above the container
     * bottom.
     */
    private int minOffset = 0;
    private int offsetRange = 0;
    private int maxHeight = 0;
    private int[] heartColors = new int[]{Color.parseColor("#F86161"), Color.parseColor("#FF7E7E"),
            Color.parseColor("#FFA2A2"), Color.parseColor("#F7DCDC")};


    public HeartAnimator(Context context) {
        initSizes(context);
    }


    private void initSizes(Context context) {
        minOffset = AppUtils.dpToPx(context, 5.0F);
        offsetRange = AppUtils.dpToPx(context, 10.0F);
        maxHeight = AppUtils.dpToPx(context, 60.0F);
    }

    /**
     * Runs on the UI thread because it adds a view and starts animators. The container must
     * already be laid out: a width or height of at most twice minOffset makes Random.nextInt in
     * createPathAnimator throw, since it needs a positive bound.
     */
    @UiThread
    public void animateHeart(final ViewGroup container, final HeartImageView heart, View clickView) {

        // 父容器尺寸
        int width = container.getWidth();
        int height = container.getHeight();
        // 随机颜色
        int color = heartColors[new Random().nextInt(heartColors.length)];
        heart.setColor(color);

        container.addView(heart); // 添加至父容器

        ValueAnimator pathAnimator = createPathAnimator(width, height, heart, clickView);
        pathAnimator.addUpdateListener(HeartUpdateListener.of(heart));
        pathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart at the end lets the same container take many hearts without
                // keeping finished ones.
                container.removeView(heart); // 动画结束后移除爱心
            }

        });

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(heart, View.ALPHA,  1.0f, 0.0f);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(pathAnimator, alphaAnimator);
        // The set's duration applies to both children, so the path and the fade each last 1000 ms.
        set.setDuration(1000);
        set.start();
    }

    /**
     * Called on each frame; setX and setY place the heart relative to the container.
     */
    static void applyAnimatedPosition(HeartImageView heart, ValueAnimator animation) {
        PointF position = (PointF) animation.getAnimatedValue();
        heart.setX(position.x);
        heart.setY(position.y);
    }

    /**
     * 创建路径动画
     *
     * @param width      容器宽度
     * @param height     容器高度
     * @param clickView
     * @return 路径动画
     */

    private ValueAnimator createPathAnimator(int width, final int height, final HeartImageView heart, View clickView) {
        // 画一条贝塞尔曲线,先选择控制点,再确定起始点,然后计算结束点

        // 初始化x轴动画控制点值
        int[] startFrom = new int[]{0, 1};
        // Each control point falls at random in the left or right half, kept minOffset away from
        // the centre: with width 400 and minOffset 10, the left range is 0 to 189 and the right
        // range is 210 to 399.
        int i = startFrom[new Random().nextInt(2)];
        int xPoint1 = 0;
        int xPoint2 = 0;
        if (i == 0) {
            xPoint1 = new Random().nextInt((width / 2 - minOffset)); // 第一个控制点，在父容器左侧
        } else {
            xPoint1 = (width / 2 + minOffset) + new Random().nextInt((width / 2 - minOffset));// 第一个控制点，在父容器右侧
        }

        i = startFrom[new Random().nextInt(2)];
        if (i == 0) {
            xPoint2 = new Random().nextInt((width / 2 - minOffset)); // 第二个控制点，在父容器左侧
        } else {
            xPoint2 = (width / 2 + minOffset) + new Random().nextInt((width / 2 - minOffset));// 第二个控制点，在父容器右侧
        }

        // 初始化终点y轴值
        int yPoint1 = new Random().nextInt((height / 2 - minOffset)) + (height / 2 + minOffset); // 第一个控制点
        // Each y value is at most the one before, so the heart climbs. yPoint1 lies in the lower
        // half (310 to 599 for height 600 and minOffset 10), yPoint2 lies between 1 and yPoint1,
        // and the end lies between 1 and yPoint2.
        int yPoint2 = -new Random().nextInt(yPoint1) + yPoint1;// 第二个控制点
        // The end x, chosen below, falls within the offsetRange pixels just left of the centre.
        // The start point is the clicked view's centre less half the heart's width, maxHeight
        // above the container bottom.
        int endPointY = -new Random().nextInt(yPoint2) + yPoint2; // 终点

        // 初始化终点x轴值
        int endPointX =new Random().nextInt(offsetRange) + (width / 2 - offsetRange) ;// 在父容器中间偏左位置

        // 创建在一定范围内变动的值
        ValueAnimator pathAnimator = ValueAnimator.ofObject(
                new BezierEvaluator( // 由两个控制点确定的贝塞尔曲线
                        new PointF(xPoint1, yPoint1),
                        new PointF(xPoint2, yPoint2)),
                new PointF(clickView.getX() + clickView.getWidth() / 2 - heart.getWidth() / 2, height - maxHeight), // 起始点
                new PointF(endPointX, endPointY));// 结束点

        // 初始化插值器
        TimeInterpolator[] interpolators = new TimeInterpolator[]{
                new LinearInterpolator(),
                new AccelerateDecelerateInterpolator(),
                new DecelerateInterpolator(),
                new AccelerateInterpolator()
        };
        // 随机选择一种插值器
        TimeInterpolator interpolator = interpolators[new Random().nextInt(interpolators.length)];
        // One of four interpolators is chosen at random, so hearts also differ in how their speed
        // changes along the path.
        pathAnimator.setInterpolator(interpolator);
        return pathAnimator;
    }

    /**
     * 创建放大动画
     *
     * @param heart           需要执行动画的View
     * @param totalAnimDuraion 动画时长
     * @return 动画
     */
    private AnimatorSet createScaleAnimator(HeartImageView heart,
                                            int totalAnimDuraion) {
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.5f, 1f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.5f, 1f);
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(heart, View.ALPHA, 0.5f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animScaleX, animScaleY, animAlpha);
        set.setDuration(totalAnimDuraion);
        return set;
    }

    /**
     * 自定义bezier函数应用在动画中
     */
    private class BezierEvaluator implements TypeEvaluator {
        /**
         * Inner control points of the cubic curve; the start and end points come from the
         * animator's values.
         */
        PointF controlPoint1;
        PointF controlPoint2;

        public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }

        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            PointF point = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            return interpolate(t, point, endPoint);
        }

        public PointF interpolate(float t, PointF point, PointF endPoint) {
            PointF result = new PointF();
            float ft = 1 - t;
            // Cubic Bezier weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3. At t 0.5 they are
            // 0.125, 0.375, 0.375 and 0.125, and at t 0 and t 1 the curve passes exactly through
            // the start and end points.
            result.x = point.x * ft * ft * ft + controlPoint1.x * 3 * ft * ft * t + controlPoint2.x * 3 * ft * t * t + endPoint.x * t * t * t;
            result.y = point.y * ft * ft * ft + controlPoint1.y * 3 * ft * ft * t + controlPoint2.y * 3 * ft * t * t + endPoint.y * t * t * t;
            return result;
        }
    }
}
