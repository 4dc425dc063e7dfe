package com.zenteno.pengyouwan.util;

import android.text.TextUtils;

/**
 * String checks for the nickname editor and the account appeal form.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * True when the string holds at least one character and only the digits 0-9.
     */
    public static boolean isAllDigits(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the string holds a run of at least count digits 0-9 in a row, e.g.
     * ("ab12345", 5) is true and ("12a345", 5) is false.
     */
    public static boolean hasConsecutiveDigits(String text, int count) {
        if (TextUtils.isEmpty(text) || count <= 0) {
            return false;
        }
        int run = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                run++;
                if (run >= count) {
                    return true;
                }
            } else {
                run = 0;
            }
        }
        return false;
    }

    /**
     * True when the string holds a full-width form: the ideographic space U+3000, the full-width
     * ASCII variants U+FF01-U+FF5E (such as "Ａ", "１", "！") or the full-width signs U+FFE0-U+FFE6.
     * Chinese characters themselves are allowed.
     */
    public static boolean containsFullWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u3000' || (c >= '\uFF01' && c <= '\uFF5E') || (c >= '\uFFE0' && c <= '\uFFE6')) {
                return true;
            }
        }
        return false;
    }

    /**
     * The number of blank characters: Java whitespace and the ideographic space. 0 for null.
     */
    public static int countSpaces(String text) {
        if (text == null) {
            return 0;
        }
        int spaces = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == '\u3000') {
                spaces++;
            }
        }
        return spaces;
    }

    /**
     * The text as it is sent to the server: leading and trailing blanks removed and line breaks
     * and tabs inside dropped. null gives "".
     */
    public static String formatForSubmit(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\r\\n\\t]", "").trim();
    }

    /**
     * The login password rule of PasswordUtils.
     */
    public static boolean isPasswordValid(String password) {
        return PasswordUtils.isValidPassword(password);
    }
}
