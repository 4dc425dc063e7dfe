package com.zenteno.pengyouwan.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * The login password rule: 6 to 12 characters, each a letter (upper or lower case), a digit or an
 * ASCII symbol. Spaces, Chinese and full-width characters are refused ("密码由6-12位大小写、字母、
 * 字符组成").
 */
public class PasswordUtils {

    public static final int MIN_LENGTH = 6;
    public static final int MAX_LENGTH = 12;

    private static final Pattern PASSWORD =
            Pattern.compile("^[A-Za-z0-9\\p{Punct}]{" + MIN_LENGTH + "," + MAX_LENGTH + "}$");

    private PasswordUtils() {
    }

    /**
     * False for null or empty input.
     */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }
}
