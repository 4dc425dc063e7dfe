/*
 * Draws 27 index labels, A to Z then "#", stacked evenly down the view, with the selected one in
 * blue. Touch handling maps the finger's Y to a label index and calls the listener only when the
 * index changes and lies in range, then redraws. Lifting or cancelling clears the selection. The
 * listener gets the label and its index, and the activity uses that index to place its overlay.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.AppLog;

/**
 * ListView右边的字母索引的view
 *
 */
public class MyLetterListView extends View {
    OnLetterTouchListener listener;

    /**
     * 索引字母(字母的文本条目)
     */
    String[] letters = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    /**
     * -1 means no label is selected; every real index differs from it, so the first touch always
     * reports.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();  //画笔
    boolean touching = false;

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) { //onDraw 只负责将指定的内容绘制上去，内容在绘制前已经准备好
        super.onDraw(canvas);

        if (touching) { //触摸状态
            canvas.drawColor(Color.parseColor("#00000000"));
        }

        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // Integer division: a 540-pixel view gives 540 / 27 = 20 pixels per label, and any
        // remainder is left blank at the bottom.
        int singleHeight = viewHeight / letters.length; //每个字母的高度

        for (int i = 0; i < letters.length; i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.dp_12));
            paint.setColor(Color.parseColor("#828282"));  //画笔本身颜色，默认为深灰色
            paint.setAntiAlias(true); //抗锯齿
            if (i == selectedIndex) //选择了其中一个字母时的那段字母变成蓝色
                paint.setColor(Color.parseColor("#3fa8ec"));

            float x = viewWidth / 2 - paint.measureText(letters[i]) / 2; //用于设置字母列表x轴的位置
            // y is the text baseline at the bottom of the slot, so in that example label 0 sits at
            // y = 20 and the last at 540.
            float y = singleHeight * i + singleHeight; //用于设置字母列表y轴的位置
            //用于出示字母在列表中的位置
            canvas.drawText(letters[i], x, y, paint);
            // The paint is reset after each label, which is why size, colour and anti-aliasing are
            // set again on every pass.
            paint.reset();
        }
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction(); //触摸事件类型
        float y = event.getY(); //触摸点在控件当中的y方向坐标
        int oldSelectedIndex = selectedIndex; //初始索引为-1
        OnLetterTouchListener listener = this.listener;
        // Example: on that 540-pixel view, y = 100 gives 100 / 540 * 27 = 5.0, index 5, "F". The
        // cast truncates toward zero, so a y less than one slot above the top still yields 0,
        // while y at or past the bottom gives 27 or more and fails the range check below.
        final int currentIndex = (int) (y / getHeight() * letters.length); //当前字符索引位置,索引内容是索引字母的大写,最后一个是#
        switch (action) {
            case MotionEvent.ACTION_DOWN: //按下
                touching = true;
                // Repeated events over the same label are skipped, so the listener fires once per
                // label change.
                if (oldSelectedIndex != currentIndex) { //如果老的索引跟现在触摸点当前的索引不一样
                    if (listener != null && currentIndex >= 0 && currentIndex < letters.length) {
                        listener.onLetterTouching(letters[currentIndex], currentIndex); //将新的索引所代表的内容和位置传递过去，同时在ListView中选中合适的item
                        AppLog.debug("AllGamesActivity---->>>--c:" + currentIndex + "--b[c]:" + letters[currentIndex]);
                        selectedIndex = currentIndex;
                        invalidate(); //刷新
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: //抬起
                touching = false;
                // Resetting to -1 lets the next press on the same label report again.
                selectedIndex = -1;
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE: //移动
                if (oldSelectedIndex != currentIndex) {
                    if (listener != null && currentIndex >= 0 && currentIndex < letters.length) {
                        listener.onLetterTouching(letters[currentIndex], currentIndex); //如果在点击的同时进行了移动则移动到相应的地方
                        selectedIndex = currentIndex;
                        invalidate();
                    }
                }
                break;
            default:
                break;

        }
        // Every event is consumed here, so this view keeps getting the whole gesture, including
        // moves outside its bounds.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

/**
 * MotionEvent类
 * 关于触摸移定事件类型这一块，它代表了一个触摸动作，他包含了四个action事件类型：ACTION_DONW、ACTION_MOVE、ACTION_UP、ACTION_CANCEL，实际上还有一个ACTION_OUTSIDE，但是他代表了手势动作超出了组件边界。
 * 只要是有内容的可视化组件，比如ImageButton、TextView等，都具有监听Touch事件的method，这些组件都有一个method叫做：onTouchEvent(),这个method所提供的事件触发时间是触摸事件，无论是手指按下时、还是手指滑动时、手指抬起时。它的返回值是一个布尔类型，具体是什么意思呢？

 处理了这个触摸事件，返回true，焦点还是停留在这个组件上面，直到另外一个事件被触发

 没有处理触摸事件，返回false，那么触摸事件将被传递到下一个组件，也就是说事情没做完前我会一直在这个组件上，手势动作没走完前，我不挪窝
 */

    public interface OnLetterTouchListener {
        void onLetterTouching(String s, int c);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops reporting.
     */
    public void setOnTouchingLetterChangedListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

}
