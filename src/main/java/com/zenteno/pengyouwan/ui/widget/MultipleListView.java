package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在ScrollView里的ListView：高度包住全部条目，自身不滚动。
 */
public class MultipleListView extends ListView {

    public MultipleListView(Context context) {
        super(context);
    }

    public MultipleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * AT_MOST with the largest size a measure spec can carry makes ListView measure every row and
     * report their total height, so the enclosing scroll view does all the scrolling.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
