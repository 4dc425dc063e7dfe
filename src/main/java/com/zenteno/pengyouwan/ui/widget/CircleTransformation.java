/*
 * A Glide bitmap transformation that crops the middle square of the source and draws it as an
 * anti-aliased circle on a transparent bitmap, ignoring the requested output size.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransformation extends BitmapTransformation {


    public CircleTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output side is the source's shorter side.
        return toCircle(pool, toTransform);
    }

    @Override
    public String getId() {
        // Glide uses this as part of the cache key, so every instance yields the same id.
        return getClass().getName();

    }

    private Bitmap toCircle(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // The offsets centre the crop: a 200 by 100 source gives size 100, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent. If
        // pool.get returns null, a new bitmap of the same size is created instead.
        Bitmap squared = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // The shader is shifted by the crop offset so the centred square, not the top-left one,
        // lands in the output.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // A circle of radius size/2 centred in the square touches all four sides.
        canvas.drawCircle(r, r, r, paint);

        return squared;

    }


}
