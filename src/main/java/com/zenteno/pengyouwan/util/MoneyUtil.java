package com.zenteno.pengyouwan.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts in yuan, kept to the fen (two decimals). BigDecimal is built from the double's
 * shortest decimal form, so 2.675 rounds to 2.68 and not to 2.67 as the binary value would.
 */
public class MoneyUtil {

    private static final int SCALE = 2;

    private MoneyUtil() {
    }

    /**
     * Rounded half up to the fen: 87.456 gives 87.46, 12.5 stays 12.5.
     */
    public static double round(double amount) {
        return toDecimal(amount).setScale(SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Cut down to the fen: 3.999 gives 3.99. A random share of an amount therefore never rounds
     * above the amount it was taken from.
     */
    public static double roundMoney(double amount) {
        return toDecimal(amount).setScale(SCALE, RoundingMode.DOWN).doubleValue();
    }

    /**
     * Rounded to the fen and written without trailing zeros: 100.0 gives "100", 12.50 gives
     * "12.5", 0.456 gives "0.46".
     */
    public static String format(double amount) {
        BigDecimal value = toDecimal(amount).setScale(SCALE, RoundingMode.HALF_UP).stripTrailingZeros();
        // toPlainString keeps 100 from coming out as "1E+2"; zero is written "0" because older
        // JDKs leave 0.00 unstripped.
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    private static BigDecimal toDecimal(double amount) {
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(Double.toString(amount));
    }
}
