package com.zenteno.pengyouwan.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for display.
 */
public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Writes a decimal number string with exactly digits decimals, rounding half up and without
     * grouping: ("12", 0) gives "12", ("3.456", 2) gives "3.46", ("5", 1) gives "5.0". Empty input
     * gives "0" (with the decimals); input that is not a number comes back unchanged.
     */
    public static String formatNumber(String number, int digits) {
        int scale = Math.max(0, digits);
        if (TextUtils.isEmpty(number) || number.trim().length() == 0) {
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        try {
            return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
