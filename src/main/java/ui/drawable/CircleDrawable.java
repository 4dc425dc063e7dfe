/*
 * Paints one filled, anti-aliased circle in a fixed colour, sized by setRadius and placed so its
 * lowest point sits on the bottom edge of the canvas.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {
    private float radius = 1;
    private Paint paint;

    public CircleDrawable(int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }


    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // The centre's y is the canvas height minus the radius. With height 100 and radius 30 the
        // centre is at 70 and the circle reaches 100. A radius of 200 puts the centre at -100, so
        // only a lower arc shows. The x coordinate uses integer division of the canvas width.
        canvas.drawCircle(canvas.getWidth() / 2, -(radius - canvas.getHeight()), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
