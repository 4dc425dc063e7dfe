/*
 * Draws a circular reveal over the content: each frame it fills an offscreen bitmap with the paint
 * colour, cuts a transparent circle out of it with DST_OUT and draws the bitmap to the screen. The
 * circle is centred on the target view and grows by a step that itself grows each frame. Once the
 * radius reaches the diagonal of the content area, the view hides itself, recycles the bitmap and
 * leaves its parent. startAnimation must run first, because it creates the bitmap and canvas that
 * onDraw uses only while running is true.
 */
package com.zenteno.pengyouwan.ui.gamedetail.transition.scenes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;

public class CircleAnimView extends ScenesView {

    protected Paint paint;
    private Bitmap frameBitmap;
    private Canvas drawCanvas;
    private int viewWidth = 1080, viewHeight = 1920;
    private int centerX, centerY;
    private int radius;

    private int maxRadius;
    /**
     * Growth per frame; it rises by 6 after every frame, so the radius grows by 5, 11, 17 and so
     * on.
     */
    private int radiusStep = 5;
    private Xfermode clearMode;

    boolean running = false;

    public CircleAnimView(Context context) {
        super(context);
        initPaint();
    }

    public CircleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void setScenesPaintColor(int color) {
        paint.setColor(color);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        // DST_OUT clears destination pixels wherever the circle is drawn, leaving a transparent
        // hole.
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        setWillNotDraw(false);
    }

    @Override
    public void startAnimation(final TransitionOptions options) {
        frameBitmap = Bitmap.createBitmap(options.contentWidth, options.contentHeight, Bitmap.Config.ARGB_4444);
        viewWidth = options.contentWidth;
        viewHeight = options.contentHeight;
        drawCanvas = new Canvas(frameBitmap);
        running = true;
        centerX = options.targetWidth / 2 + options.targetRect.left;
        // Screen coordinates become view-local by subtracting the status bar height and content
        // top, the same correction used for the image margins.
        centerY = options.targetHeight / 2 + options.targetRect.top - options.statusBarHeight - options.contentTop;
        // The start radius is a quarter of the target's half-diagonal, with the int cast applied
        // before dividing: a 200x200 target gives (int)141.4 = 141, then 35.
        radius = (int) Math.hypot(options.targetWidth / 2, options.targetHeight / 2) / 4;
        // The full diagonal lets the circle clear every corner from any centre inside the view;
        // 1080x1920 gives 2202.
        maxRadius = (int) Math.hypot(viewWidth, viewHeight);
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (running) {
            drawFrame(canvas);
        }
    }

    private void drawFrame(Canvas canvas) {
        // With the numbers above the radius reaches 35 + 2241 = 2276 after 27 drawn frames, and
        // the 28th onDraw takes the end branch.
        if (radius < maxRadius) {
            // The whole bitmap is refilled first because the previous frame's hole is still cut
            // into it.
            drawCanvas.drawRect(0, 0, viewWidth, viewHeight, paint);
            paint.setXfermode(clearMode);
            drawCanvas.drawCircle(centerX, centerY, radius, paint); //绘制透明圆
            radius += radiusStep;
            radiusStep += 6;
            // Cleared so the next frame's refill paints normally.
            paint.setXfermode(null);
            canvas.drawBitmap(frameBitmap, 0, 0, null); //将透明圆放在一张图片上，并绘制到屏幕
            // Requests the next frame; the loop stops only through the else branch.
            invalidate();
        } else {
            running = false;
            setVisibility(View.GONE);

            if (frameBitmap != null && !frameBitmap.isRecycled()) {
                frameBitmap.recycle();
            }
            frameBitmap = null;

            // Removing itself also detaches the image the helper added, while the helper still
            // holds this view.
            ViewParent parent = this.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
        }
    }
}
