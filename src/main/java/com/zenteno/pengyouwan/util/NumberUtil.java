package com.zenteno.pengyouwan.util;

import java.util.regex.Pattern;

/**
 * Accepts a QQ number only if it is all digits, has no leading zero and is at least five digits
 * long; for example, 10000 passes, while 01234 and 1234 fail.
 */
public class NumberUtil {

    /***
     * 验证QQ号码是否正确
     *
     * @param qqNumber
     * @return
     */
    public static boolean isValidQqNumber(String qqNumber) {

        if (!Pattern.compile("[1-9][0-9]{4,}").matcher(qqNumber)
                .matches()) {
            return false;
        }

        return true;

    }
}
