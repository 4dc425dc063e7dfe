/*
 * Image view that shows a heart bitmap from resources tinted with a given colour, and always sizes
 * itself to that bitmap. setColor draws the heart into a new bitmap, paints the colour over only
 * the pixels the heart covers, and shows the result. The source bitmap is then recycled and
 * decoded again on the next tint.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenteno.pengyouwan.R;

public class HeartImageView extends ImageView {

    int height;
    int width;
    Bitmap heartBitmap;

    public HeartImageView(Context context){
        this(context, null);
    }

    public HeartImageView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public HeartImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        loadBitmap();
    }

    /**
     * 加载图片
     */
    private void loadBitmap(){
        // Decodes only when there is no usable bitmap, and records its pixel size for measuring
        // and tinting.
        if (heartBitmap == null || heartBitmap.isRecycled()) {
            heartBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_heart);
            height = heartBitmap.getHeight();
            width = heartBitmap.getWidth();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured size with the bitmap's size, whatever the specs or the image
        // shown.
        setMeasuredDimension(width, height);
    }

    /**
     * 为ImageView染色
     * @param color
     */
    public void setColor(int color){
        setImageBitmap(tintBitmap(color));
    }

    /**
     * 给心形图片着色
     * @param color 指定要着色的颜色
     * @return 着色后的bitmap
     */
    private Bitmap tintBitmap(int color){
        loadBitmap();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(heartBitmap, 0, 0, paint);
        // SRC_ATOP keeps the heart's alpha, so only pixels the heart covers take the colour.
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        canvas.setBitmap(null);
        // The source is recycled after each tint. loadBitmap decodes it again next time, and width
        // and height keep their values in between.
        heartBitmap.recycle();
        heartBitmap = null;
        return bitmap;
    }
}
