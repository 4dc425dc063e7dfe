/*
 * Custom view that draws a code string as a bitmap: each character gets a random color and tilt,
 * over random noise points and lines on a fill color. XML attributes set code length, noise
 * counts, text size and background. setCustomCode stores the code, measures its width and rebuilds
 * the bitmap; onDraw records the view size and builds the bitmap lazily when none exists. The
 * measured text width also drives the wrap_content size. A touch-down is forwarded to a
 * TouchCallback, and two helpers compare input against the stored code.
 */
package com.zenteno.pengyouwan.util.msgcodedialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenteno.pengyouwan.ResourceIds;
import com.zenteno.pengyouwan.util.AppLog;

import java.util.Random;

public class ValidationCode extends View
{

    private String code;

    /**
     * Static, so one generator serves every instance and the static noise helpers.
     */
    private static Random random = new Random();
    private TouchCallback touchCallback;

    /**
     * Takes a TouchCallback, so it overloads rather than replaces
     * View.setOnTouchListener(OnTouchListener). onTouchEvent calls this callback on ACTION_DOWN.
     */
    public void setOnTouchListener(TouchCallback callback) {
        this.touchCallback = callback;
    }

    public interface TouchCallback {
        abstract void onTouch();
    }

    public ValidationCode(Context context)
    {
        this(context, null);
    }

    public ValidationCode(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context=context;
        // Attributes must be read before initPaints, which applies textSize to textPaint.
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 初始化自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.ValidationCode);
        // Defaults when an attribute is absent: 4 characters, 100 points, 2 lines, text size 20
        // and white. codeLength is read only by refreshCode.
        codeLength = typedArray.getInteger(INDEX_CODE_LENGTH, 4);
        pointCount = typedArray.getInteger(INDEX_POINT_COUNT, 100);
        lineCount = typedArray.getInteger(INDEX_LINE_COUNT, 2);
        textSize = typedArray.getDimension(INDEX_TEXT_SIZE, 20);
        backgroundColor = typedArray.getColor(INDEX_BACKGROUND_COLOR, Color.WHITE);
        typedArray.recycle();
    }

    /**
     * Positions within the styleable array, so they must follow the attribute order of
     * ResourceIds.StyleableAttrs.ValidationCode.
     */
    private static final int INDEX_LINE_COUNT = 2;
    private static final int INDEX_POINT_COUNT = 1;
    private static final int INDEX_CODE_LENGTH = 0;
    private static final int INDEX_TEXT_SIZE = 3;
    private static final int INDEX_BACKGROUND_COLOR = 4;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }


    private void initPaints()
    {
        textPaint = new Paint();
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(textSize);

        pointPaint = new Paint();
        pointPaint.setStrokeWidth(4);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint();
        linePaint.setStrokeWidth(5);
        linePaint.setColor(0xFF888888);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.RED);
    }

    private Paint textPaint;

    private Paint pointPaint;

    private Paint linePaint;

    private Bitmap codeBitmap = null;

    /**
     * 设置自定义验证码
     * @param codeString    验证码
     */
    public void setCustomCode(String codeString)
    {
        this.code = codeString;
        AppLog.debug("GetMsgCodeDialog----mCodeString:"+this.code);
        // textWidth feeds both the wrap_content size and the spacing of characters in
        // createCodeBitmap.
        textWidth = textPaint.measureText(this.code);
        codeBitmap = createCodeBitmap();
        // A wrap_content size follows textWidth, so the view is measured again.
        requestLayout();
        invalidate();
    }

    /**
     * 生成随机验证码
     * @param len  代码长度
     * @return	返回随机代码字串
     */
    @Deprecated
    public static String generateRandomCode(int len)
    {
        String code = "";
        Random r = new Random();
        for ( int i = 0; i < len; i++ )
        {
            // Each character is a letter or a digit with even odds. A letter adds 0 to 25 to 65
            // ('A') or 97 ('a'), so len 3 might give a7Q.
            String str=(r.nextInt(2)%2==0)?"char":"num";
            if ( "char".equalsIgnoreCase(str) )
            // 输出字母还是数字
            {
                int choice = r.nextInt(2) % 2 == 0 ? 65 : 97; // 取得大写字母还是小写字母
                code += (char) ( choice + r.nextInt(26) );
            }
            else if ( "num".equalsIgnoreCase(str) )
            { // 数字
                code += String.valueOf(r.nextInt(10));
            }
        }
        return code;
    }


    private Context context;
    /**
     * Static and refreshed in onDraw from the current view size. createCodeBitmap and the noise
     * helpers size and place everything from these values.
     */
    private static int screenHeight;
    private static int screenWidth;
    private int lineCount;
    private int codeLength;
    private float textSize;
    private int pointCount;
    private int backgroundColor;
    private Paint bitmapPaint;

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The size is stored before the lazy build so the bitmap matches the laid-out view. Before
        // the first layout both are 0, and createCodeBitmap returns null.
        screenHeight = this.getHeight();
        screenWidth = this.getWidth();
        if ( codeBitmap == null )
        {
            codeBitmap = createCodeBitmap();
        }
        if ( codeBitmap != null )
            canvas.drawBitmap(codeBitmap, 0, 0, bitmapPaint);
    }

    /**
     * 绘制干扰点
     */
    private static void drawNoisePoint(Canvas canvas, Paint paint)
    {
        // x falls in 10 to width + 9, and y in 10 to height + 9.
        PointF p = new PointF(random.nextInt(screenWidth) + 10, random.nextInt(screenHeight) + 10);
        canvas.drawPoint(p.x, p.y, paint);
    }

    /**
     * 绘制干扰线
     */
    private static void drawNoiseLine(Canvas canvas, Paint paint)
    {
        canvas.drawLine(random.nextInt(screenWidth), random.nextInt(screenHeight), random.nextInt(screenWidth), random.nextInt(screenHeight), paint);
    }

    private Bitmap createCodeBitmap()
    {
        Bitmap bitmap = null;
        // The previous bitmap is recycled before it is replaced. A null or blank code, or a view
        // not yet drawn (no size), returns null, so onDraw draws nothing and tries again on the
        // next draw.
        if(codeBitmap != null && !codeBitmap.isRecycled()) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
        if ( code != null && !code.trim().equals("") && screenWidth > 0 && screenHeight > 0 )
        {
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(backgroundColor);

            int textLen = code.length();
            // Characters are spaced 1.6 item widths apart, starting at x = 30. With textWidth 80
            // and 4 characters, itemLen is 20 and the x positions are 30, 62, 94 and 126.
            float itemLen = textWidth / textLen;
            for ( int i = 1; i <= textLen; i++ )
            {
                // 批量打印文字
                int degree = random.nextInt(15);
                // degree is 0 to 14 with a random sign, and each character is tilted about the
                // view's center. save/restore keeps one character's rotation from adding to the
                // next.
                degree = random.nextInt(2) == 1 ? degree : -degree;
                canvas.save();
                // 设置文字中心旋转
                canvas.rotate(degree, screenWidth / 2, screenHeight / 2);
                // Each channel lies in 20 to 219, so no channel reaches 0 or 255.
                textPaint.setARGB(0xFF, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
                canvas.drawText(String.valueOf(code.charAt(i - 1)), 30 + itemLen * (i - 1) * 1.6f, screenHeight * 2 / 3f, textPaint);
                canvas.restore();
            }
            for ( int i = 0; i < pointCount; i++ )
            {
                // 绘制随机的噪点
                pointPaint.setARGB(0xFF, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
                drawNoisePoint(canvas, pointPaint);
            }
            for ( int i = 0; i < lineCount; i++ )
            {
                // 绘制随机的干扰线
                linePaint.setARGB(0xFF, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
                drawNoiseLine(canvas, linePaint);
            }
            canvas.save();
        }
        return bitmap;
    }

    private float textWidth;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.debug("GetMsgCodeDialog----ACTION_DOWN:");
                touchCallback.onTouch();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                break;

        }
        // Only ACTION_DOWN reaches the callback; the returned value still comes from View's own
        // handling.
        return super.onTouchEvent(event);
    }

    private int measureWidth(int measureSpec)
    {
        int mode=View.MeasureSpec.getMode(measureSpec);
        int size=View.MeasureSpec.getSize(measureSpec);
        int result = size;
        // The desired width is twice the text width and the desired height two thirds of it.
        // AT_MOST clamps to the parent's size, and UNSPECIFIED takes the desired size as is. With
        // textWidth 80, wrap_content asks for 160 by 53.
        if(mode!=View.MeasureSpec.EXACTLY)
        {
            int desireByContent=(int)(textWidth*2f);
            result=(mode==View.MeasureSpec.AT_MOST) ? Math.min(desireByContent, size):desireByContent;
        }
        return result;
    }

    private int measureHeight(int measureSpec)
    {
        int mode=View.MeasureSpec.getMode(measureSpec);
        int size=View.MeasureSpec.getSize(measureSpec);
        int result = size;
        if(mode!=View.MeasureSpec.EXACTLY)
        {
            int desireByContent=(int)(textWidth/1.5f);
            result=(mode==View.MeasureSpec.AT_MOST) ? Math.min(desireByContent, size):desireByContent;
        }
        return result;
    }

    /**
     * 判断验证码是否相等(忽略大小写)
     */
    public Boolean isCodeEqualsIgnoreCase(String code)
    {
        // A code must be set first; while code is null this call throws NullPointerException.
        return this.code.equalsIgnoreCase(code);
    }

    /**
     * 判断验证码是否相等(区分大小写)
     */
    public Boolean isCodeEquals(String code)
    {
        return this.code.equals(code);
    }

    /**
     * 重新生成随机验证码
     */
    @Deprecated
    public void refreshCode()
    {
        // Only the code, bitmap and drawing are refreshed here. textWidth is not remeasured and no
        // layout is requested.
        code = generateRandomCode(codeLength);
        codeBitmap = createCodeBitmap();
        invalidate();
    }
}
