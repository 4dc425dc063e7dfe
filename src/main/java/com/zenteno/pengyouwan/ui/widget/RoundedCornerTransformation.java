/*
 * A Glide bitmap transformation that redraws the source, at its own size, as an anti-aliased
 * rounded rectangle with the configured corner radius.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornerTransformation extends BitmapTransformation {


    /**
     * Corner radius in pixels; the one-argument constructor keeps 3.
     */
    private float radius = 3.0f;

    public RoundedCornerTransformation(Context context) {
        super(context);
    }

    public RoundedCornerTransformation(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        return toRoundedCorners(pool, toTransform);
    }

    @Override
    public String getId() {
        // Appending the radius keeps cached results for different radii apart, for example 3.0
        // versus 8.0.
        return getClass().getName() + radius;
    }

    private Bitmap toRoundedCorners(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        // A null source yields null instead of a bitmap.
        if (source == null)
            return null;

        // outWidth and outHeight are ignored, so the output always matches the source size. If
        // pool.get returns null, a new bitmap is created.
        Bitmap result = pool.get(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle covers the whole bitmap, so only the corner areas outside the rounded
        // edges go undrawn.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
