package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Validates mobile numbers as exactly eleven digits starting with 1, and opens the phone dialer
 * with a number filled in.
 */
public class PhoneUtil {

    /***
     * 验证手机号码是否正确
     *
     * @param mobilePhone
     * @return
     */
    public static boolean isMobileNumber(String mobilePhone) {

        // Null or empty input returns false before the pattern runs; matches() requires the whole
        // string to fit, so a twelve-digit string or one with a + prefix fails.
        if (TextUtils.isEmpty(mobilePhone)
                || !Pattern.compile("(1)\\d{10}$").matcher(mobilePhone)
                .matches()) {
            return false;
        }

        return true;

    }

    public static void dialPhone(Context context, String number) throws Exception {
        if (number == null || number.equals("")) {
            return;
        }
        // ACTION_DIAL only fills in the dialer; null or empty numbers have already returned
        // without starting anything.
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }

}
