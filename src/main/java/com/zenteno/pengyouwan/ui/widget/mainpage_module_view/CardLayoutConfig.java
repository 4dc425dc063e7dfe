/*
 * Resolves a fixed set of dimension, color and drawable resources from a Context once, at
 * construction, and keeps them as pixel ints plus prebuilt LinearLayout.LayoutParams for card rows
 * of several heights. Every params object is MATCH_PARENT wide. The medium, large, extra-large and
 * huge ones also get marginStart on the left and marginEnd on the right and bottom, while small
 * and compact get no margins. Getters return the stored objects themselves, so all callers share
 * one LayoutParams per size and one Drawable, and a change made through one caller is seen by
 * every other.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.zenteno.pengyouwan.R;

import java.io.Serializable;

public class CardLayoutConfig implements Serializable {

    private int smallCardHeight;
    private int compactCardHeight;
    private int marginStart;
    private int marginEnd;
    private int padding;
    private int largeCardHeight;
    private int hugeCardHeight;
    private int mediumCardHeight;
    private int extraLargeCardHeight;
    /**
     * Color.WHITE only holds until the constructor runs, which replaces it with the color
     * resource.
     */
    private int backgroundColor = Color.WHITE;
    private int itemSpacing;

    private LinearLayout.LayoutParams smallCardParams;
    private LinearLayout.LayoutParams compactCardParams;
    private LinearLayout.LayoutParams mediumCardParams;
    private LinearLayout.LayoutParams largeCardParams;
    private LinearLayout.LayoutParams extraLargeCardParams;
    private LinearLayout.LayoutParams hugeCardParams;
    private Drawable moreIcon;

    public CardLayoutConfig(Context context) {
        // getDimension returns a float already scaled for the device density, and the int cast
        // drops the fraction toward zero, so a dimension that resolves to 112.5 px is stored as
        // 112.
        smallCardHeight     = (int) context.getResources().getDimension(R.dimen.dp_72);
        compactCardHeight = (int) context.getResources().getDimension(R.dimen.dp_54);
        marginStart     = (int) context.getResources().getDimension(R.dimen.dp_10);
        marginEnd       = (int) context.getResources().getDimension(R.dimen.dp_6);
        itemSpacing     = (int) context.getResources().getDimension(R.dimen.dp_5);
        largeCardHeight = (int) context.getResources().getDimension(R.dimen.dp_211);
        mediumCardHeight = (int) context.getResources().getDimension(R.dimen.dp_178);
        extraLargeCardHeight     = (int) context.getResources().getDimension(R.dimen.dp_188);
        hugeCardHeight    = (int) context.getResources().getDimension(R.dimen.dp_221);
        backgroundColor = context.getResources().getColor(R.color.color_f0f2f4);

        // Small and compact rows get only a width and a height, with all margins left at zero.
        smallCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, smallCardHeight);
        compactCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, compactCardHeight);
        mediumCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mediumCardHeight);
        // setMargins takes left, top, right, bottom, so these cards sit marginStart in from the
        // left and marginEnd in from the right, with marginEnd below and nothing above; the three
        // larger sizes repeat the same spacing.
        mediumCardParams.setMargins(marginStart, 0, marginEnd, marginEnd);
        largeCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, largeCardHeight);
        largeCardParams.setMargins(marginStart, 0, marginEnd, marginEnd);
        extraLargeCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, extraLargeCardHeight);
        extraLargeCardParams.setMargins(marginStart, 0, marginEnd, marginEnd);
        hugeCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hugeCardHeight);
        hugeCardParams.setMargins(marginStart, 0, marginEnd, marginEnd);

        // Loaded once; getMoreIcon hands this same Drawable object to every caller.
        moreIcon = context.getResources().getDrawable(R.mipmap.icon_titlemore48_normal);
    }

    public int getItemSpacing(){
        return itemSpacing;
    }
    public LinearLayout.LayoutParams getMediumCardParams() {
        return mediumCardParams;
    }

    public LinearLayout.LayoutParams getExtraLargeCardParams() {
        return extraLargeCardParams;
    }

    public LinearLayout.LayoutParams getLargeCardParams() {
        return largeCardParams;
    }

    public LinearLayout.LayoutParams getHugeCardParams() {
        return hugeCardParams;
    }

    public LinearLayout.LayoutParams getSmallCardParams() {
        return smallCardParams;
    }

    public LinearLayout.LayoutParams getCompactCardParams() {
        return compactCardParams;
    }

    public int getSmallCardHeight() {
        return smallCardHeight;
    }

    public int getCompactCardHeight() {
        return compactCardHeight;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getPadding() {
        return padding;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getLargeCardHeight() {
        return largeCardHeight;
    }

    public int getHugeCardHeight() {
        return hugeCardHeight;
    }

    public int getMediumCardHeight() {
        return mediumCardHeight;
    }

    public int getExtraLargeCardHeight() {
        return extraLargeCardHeight;
    }

    public Drawable getMoreIcon() {
        return moreIcon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
