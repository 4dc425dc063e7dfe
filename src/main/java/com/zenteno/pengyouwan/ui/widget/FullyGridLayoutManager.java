/*
 * Grid layout manager that sizes its RecyclerView from its items rather than from the parent.
 * onMeasure measures every item through measureItem. It adds one item extent for each item that
 * starts a row or column, and takes the first item's extent on the other axis. On any axis whose
 * mode is EXACTLY, the parent's size replaces the computed one. The result is stored in x and y
 * and reported with setMeasuredDimension.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager{

    /** 记录RecyclerView的实际宽*/
    private int x = 0;

    /** 记录RecyclerView的实际高*/
    private int y = 0;

    /** 记录测得的单个元素的宽高*/
    private int childSize[] = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // For example, vertical with span 3 and 7 items of height 100: items 0, 3 and 6 start
        // rows, so the height is 300, and the width is item 0's width.
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++){
            // Items are measured with UNSPECIFIED specs, so each reports the size it wants.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            // 判断滚动方向 (0 为水平)
            if (getOrientation() == 0){
                width = i % span == 0 ? width + childSize[0] : width;
                if (i == 0){
                    height = childSize[1];
                }
            } else {
                height = i % span == 0 ? height + childSize[1] : height;
                if(i == 0){
                    width = childSize[0];
                }
            }
        }
        // EXACTLY replaces the computed size with the parent's. AT_MOST and UNSPECIFIED keep the
        // item-based size, even if it exceeds the parent's limit.
        switch (widthMode){
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode){
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        // The size is stored for getX and getY before it is reported.
        setY(height);
        setX(width);
        setMeasuredDimension(width, height);
    }

    /** 测量Item的宽高*/
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Positions at or past getItemCount() leave measuredDimension untouched.
        if (position < getItemCount()){
            try {
                // The view taken from the recycler is measured and then returned with recycleView
                // for reuse.
                View view = recycler.getViewForPosition(position);
                if (view != null){
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The child specs account for this manager's padding and the item's own layout
                    // params.
                    int childSpecWidth = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childSpecHeight = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childSpecWidth, childSpecHeight);
                    // Margins are added: a width of 100 with 8px left and right margins gives 116.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range position is only printed, and the array keeps the previous
                // item's size.
                e.printStackTrace();
            }
        }
    }
}
