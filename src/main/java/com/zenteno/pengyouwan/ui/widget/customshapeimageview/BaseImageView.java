package com.zenteno.pengyouwan.ui.widget.customshapeimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 自定义形状图片控件的基类：按形状填充背景色，并可把图片裁成同样的形状。
 * Subclasses fill the protected fields (CustomShapeImageView reads them from XML attributes); every
 * draw reads them again, so a change shows after the next invalidate().
 */
public class BaseImageView extends ImageView {

    /** backgroundStyle: an oval inscribed in the view. */
    public static final int STYLE_OVAL = 0;
    /** backgroundStyle: a rectangle with rounded corners (the default). */
    public static final int STYLE_ROUND_RECT = 1;

    /** Fill drawn inside the shape under the image; 0 draws none. */
    protected int backgroundColor = 0;
    /** STYLE_OVAL or STYLE_ROUND_RECT; any other value is drawn as STYLE_ROUND_RECT. */
    protected int backgroundStyle = STYLE_ROUND_RECT;
    /** In pixels. When above 0 it is used for all four corners and the per-corner radii are ignored. */
    protected int cornerRadius = 0;
    /** In pixels: the value the per-corner radii take when they are not set. */
    protected int defaultCornerRadius = 0;
    protected int topLeftRadius = 0;
    protected int topRightRadius = 0;
    protected int bottomLeftRadius = 0;
    protected int bottomRightRadius = 0;
    /** True: the image is cut to the shape too. False: only the background follows the shape. */
    protected boolean coverSrc = true;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shapePath = new Path();
    private final RectF shapeBounds = new RectF();
    private final float[] radii = new float[8];

    public BaseImageView(Context context) {
        super(context);
        init();
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean shaped = buildShapePath();
        if (backgroundColor != 0) {
            backgroundPaint.setColor(backgroundColor);
            if (shaped) {
                canvas.drawPath(shapePath, backgroundPaint);
            } else {
                canvas.drawRect(shapeBounds, backgroundPaint);
            }
        }
        if (shaped && coverSrc) {
            int saveCount = canvas.save();
            canvas.clipPath(shapePath);
            super.onDraw(canvas);
            canvas.restoreToCount(saveCount);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Sets shapeBounds to the area inside the padding and, when the shape is not a plain
     * rectangle, shapePath to the shape. Returns false for a plain rectangle (all radii 0).
     */
    private boolean buildShapePath() {
        shapeBounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        shapePath.reset();
        if (shapeBounds.width() <= 0 || shapeBounds.height() <= 0) {
            return false;
        }
        if (backgroundStyle == STYLE_OVAL) {
            shapePath.addOval(shapeBounds, Path.Direction.CW);
            return true;
        }
        float tl;
        float tr;
        float br;
        float bl;
        if (cornerRadius > 0) {
            tl = tr = br = bl = cornerRadius;
        } else {
            tl = topLeftRadius;
            tr = topRightRadius;
            br = bottomRightRadius;
            bl = bottomLeftRadius;
        }
        if (tl <= 0 && tr <= 0 && br <= 0 && bl <= 0) {
            return false;
        }
        // Path.addRoundRect takes x/y pairs clockwise from the top-left corner.
        radii[0] = radii[1] = Math.max(0, tl);
        radii[2] = radii[3] = Math.max(0, tr);
        radii[4] = radii[5] = Math.max(0, br);
        radii[6] = radii[7] = Math.max(0, bl);
        shapePath.addRoundRect(shapeBounds, radii, Path.Direction.CW);
        return true;
    }
}
