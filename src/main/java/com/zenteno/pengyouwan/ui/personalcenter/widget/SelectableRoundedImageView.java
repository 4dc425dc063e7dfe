/*
 * Subclass of BaseImageView whose constructors only pass their arguments through. setCornerRadii
 * converts four corner radii from dp to pixels, writes them into the inherited fields along with
 * the round-rect style, and redraws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenteno.pengyouwan.ui.widget.customshapeimageview.BaseImageView;

/**
 * 可分别设置四个角圆角的ImageView：图片和占位图都裁成圆角矩形。
 */
public class SelectableRoundedImageView extends BaseImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Radii in dp, in the order top-left, top-right, bottom-left, bottom-right; 0 keeps a corner
     * square. For example (5, 5, 0, 0) rounds only the top edge.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Each radius becomes dp times density, rounded to the nearest pixel. At density 1.5, a 5
        // dp corner is 7.5, so it becomes 8 px.
        float density = getResources().getDisplayMetrics().density;
        backgroundStyle = STYLE_ROUND_RECT;
        // The single shared radius is zeroed before the four per-corner values are written.
        cornerRadius = 0;
        topLeftRadius = Math.round(topLeft * density);
        topRightRadius = Math.round(topRight * density);
        bottomLeftRadius = Math.round(bottomLeft * density);
        bottomRightRadius = Math.round(bottomRight * density);
        coverSrc = true;
        // The fields alone do not repaint the view, so a redraw is requested.
        invalidate();
    }
}
