package com.zenteno.pengyouwan.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * dp/sp to pixel conversion without a Context, and hiding the soft keyboard.
 *
 * The conversions use the metrics stored by init(Activity); before init they use the system
 * display metrics, which hold the same density and font scale on a phone.
 */
public class DensityUtils {

    private static DisplayMetrics metrics;

    private DensityUtils() {
    }

    /**
     * Stores the activity's display metrics for the conversions below.
     */
    public static void init(Activity activity) {
        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            dm.setTo(activity.getResources().getDisplayMetrics());
            metrics = dm;
        }
    }

    /**
     * Rounded to the nearest pixel, e.g. 5 dp at density 3 gives 15.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * getMetrics().density + 0.5f);
    }

    /**
     * Rounded to the nearest pixel; scaledDensity includes the user's font scale.
     */
    public static int spToPx(float sp) {
        return (int) (sp * getMetrics().scaledDensity + 0.5f);
    }

    /**
     * Hides the soft keyboard if it is showing for the activity's focused view (or its window).
     * A null or finishing activity is ignored.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null && activity.getWindow() != null) {
            focused = activity.getWindow().getDecorView();
        }
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    private static DisplayMetrics getMetrics() {
        DisplayMetrics dm = metrics;
        return dm != null ? dm : Resources.getSystem().getDisplayMetrics();
    }
}
