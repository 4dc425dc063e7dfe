package com.zenteno.pengyouwan.util;

/**
 * Colour helpers.
 */
public class ColorUtil {

    private ColorUtil() {
    }

    /**
     * The colour's RGB with the given opacity (0 transparent .. 1 opaque, clamped): 0.5 and
     * 0xFFFF9900 give 0x7FFF9900. The colour's own alpha is replaced.
     */
    public static int withAlpha(float alpha, int color) {
        float clamped = Math.max(0f, Math.min(1f, alpha));
        int a = (int) (clamped * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
