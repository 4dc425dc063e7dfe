package com.zenteno.pengyouwan;

/**
 * Styleable attribute arrays of the app's custom views, read with obtainStyledAttributes. Each
 * array is the one aapt generates from res/values/attrs.xml, so its slots follow the attribute
 * order declared there, which is the index order the views read (0, 1, 2, ...).
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class StyleableAttrs {

        /** DownloadButton and DownloadButtonTextView: radius, background, gradient end, text colour, text size. */
        public static final int[] DownloadButton = R.styleable.DownloadButton;

        /** DownloadTextView: text colour, text size. */
        public static final int[] DownloadTextView = R.styleable.DownloadTextView;

        /** CustomShapeImageView: style, radius, background colour, default radius, four corner radii. */
        public static final int[] CustomShapeImageView = R.styleable.CustomShapeImageView;

        /** ExpandableTextView: collapsed lines, animation duration, start alpha, expand and collapse drawables. */
        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

        /** ValidationCode: code length, noise points, noise lines, text size, background colour. */
        public static final int[] ValidationCode = R.styleable.ValidationCode;

        private StyleableAttrs() {
        }
    }
}
