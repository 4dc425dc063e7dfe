/*
 * Sets the status bar color: on API 21 and above through the window, and on API 19–20 by adding a
 * View as tall as the status bar to the activity's content frame. Colored overlay views get tags
 * 1, 2, 3 and so on from a static counter, so that a later transparent request can find and remove
 * them all. Below API 19 nothing happens.
 */
package com.zenteno.pengyouwan.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * 设置状态栏颜色，Android 5.0 之后可直接设置，Android 4.4 可通过渲染一个 View 实现相同的效果
 */
public class StatusBarUtils {

	/**
	 * Shared by every activity; it holds the highest tag handed out, and removeTranslucentViews
	 * counts down from it.
	 */
	private static int translucentViewCount = 0;

	/**
	 * 如果是 Android 5.0 lollipop 及以上版本，会直接设置状态栏 Color，color 为 -1 时设置为透明色 {@value TRANSPARENT_COLOR} <br/>
	 * 如果是 Android 5.0 以下 4.4 以上版本，会渲染一个 color 颜色、和状态栏高度相同的矩形 View
	 * 到布局中
	 *
	 * @param color
	 *            设置为 -1，默认设置为透明色 {@value TRANSPARENT_COLOR}
	 */
	@TargetApi(21)
	public static void setStatusBarColor(Activity activity, int color) {

		if (android.os.Build.VERSION.SDK_INT >= 21) {
			// -1 maps to 0, so setDefaultStatusBar yields a transparent bar.
			int colortemp = color == UNSET_COLOR ? TRANSPARENT_COLOR : color;
			activity.getWindow().setStatusBarColor(colortemp);
		} else if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {

			ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);

			int colorTemp = color == UNSET_COLOR ? TRANSPARENT_COLOR : color;

			View childAt = new View(activity);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					getStatusBarHeight(activity));

			// Example: two colored calls add views tagged 1 and 2; a transparent call then removes
			// both, resets the counter to 0 and adds an untagged transparent view.
			if (colorTemp == TRANSPARENT_COLOR) {
				removeTranslucentViews(viewgroup);
				childAt.setBackgroundColor(colorTemp);
				viewgroup.addView(childAt, lp);

			} else {
				translucentViewCount++;
				// The tag is an autoboxed Integer, which findViewWithTag matches by equals.
				childAt.setTag(translucentViewCount);
				childAt.setBackgroundColor(colorTemp);
				viewgroup.addView(childAt, lp);
			}

		}

	}

	private static void removeTranslucentViews(ViewGroup viewgroup) {

		for (int i = translucentViewCount; i > 0; i--) {
			View findViewWithTag = viewgroup.findViewWithTag(i);
			if (findViewWithTag != null) {
				viewgroup.removeView(findViewWithTag);

			}

		}

		translucentViewCount = 0;

	}

	private static final int UNSET_COLOR = -1;
	private static final int TRANSPARENT_COLOR = 0;

	/**
	 * 将状态栏的颜色设置回默认值 <br/>
	 * {@link #setStatusBarColor(Activity, int)}
	 */
	public static void setDefaultStatusBar(Activity activity) {
		setStatusBarColor(activity, UNSET_COLOR);
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the name is not found, so the height stays 0 and any
		// overlay view is 0 pixels tall.
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

}
