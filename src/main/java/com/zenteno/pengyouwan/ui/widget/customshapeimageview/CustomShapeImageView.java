/*
 * Reads the shape attributes from XML into fields inherited from BaseImageView: background style
 * and color, a corner radius, a default radius, four per-corner radii and the coverSrc flag. Only
 * the constructors that receive an AttributeSet read them; the context-only constructor skips this
 * step.
 */
package com.zenteno.pengyouwan.ui.widget.customshapeimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zenteno.pengyouwan.ResourceIds;

/**
 * 自定义图片背景加载控件
 */
public class CustomShapeImageView extends BaseImageView {

    public CustomShapeImageView(Context context) {
        super(context);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }


    /**
     * 初始化属性设置
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Values are read by position in the CustomShapeImageView styleable array, so the indices
        // below must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                ResourceIds.StyleableAttrs.CustomShapeImageView);
        backgroundStyle = typedArray.getInt(0, 1);
        backgroundColor = typedArray.getColor(2, 0);
        cornerRadius = typedArray.getDimensionPixelSize(1, 0);
        defaultCornerRadius = typedArray.getDimensionPixelSize(3, 0);
        // -1 means "not set": fall back to the default corner radius
        topLeftRadius = typedArray.getDimensionPixelSize(4, -1);
        if (topLeftRadius == -1) {
            topLeftRadius = defaultCornerRadius;
        }
        topRightRadius = typedArray.getDimensionPixelSize(5, -1);
        if (topRightRadius == -1) {
            topRightRadius = defaultCornerRadius;
        }
        bottomRightRadius = typedArray.getDimensionPixelSize(6, -1);
        if (bottomRightRadius == -1) {
            bottomRightRadius = defaultCornerRadius;
        }
        bottomLeftRadius = typedArray.getDimensionPixelSize(7, -1);
        if (bottomLeftRadius == -1) {
            bottomLeftRadius = defaultCornerRadius;
        }
        coverSrc = typedArray.getBoolean(8, true);
        // The TypedArray is recycled only after every value has been read, since it must not be
        // used once returned.
        typedArray.recycle();
    }
}
