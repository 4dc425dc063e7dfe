/*
 * Immutable record of three nullable strings: a normal icon URL, a pressed icon URL and a title.
 * The constructor sets them once, and the accessors, toString, equals and hashCode all read the
 * same three fields, so two objects with equal strings behave as one value in sets and maps.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

abstract class $$AutoValue_AppInitEachData extends AppInitEachData {

    private final String icon_url_normal;
    private final String icon_url_press;
    private final String icon_title;

    $$AutoValue_AppInitEachData(
            @Nullable String icon_url_normal,
            @Nullable String icon_url_press,
            @Nullable String icon_title) {
        this.icon_url_normal = icon_url_normal;
        this.icon_url_press = icon_url_press;
        this.icon_title = icon_title;
    }

    /**
     * icon_url_normal
     */
    @Nullable
    @Override
    public String icon_url_normal() {
        return icon_url_normal;
    }

    /**
     * icon_url_press
     */
    @Nullable
    @Override
    public String icon_url_press() {
        return icon_url_press;
    }

    /**
     * icon_title
     */
    @Nullable
    @Override
    public String icon_title() {
        return icon_title;
    }

    @Override
    public String toString() {
        return "AppInitEachData{"
                + "icon_url_normal=" + icon_url_normal
                + ", icon_url_press=" + icon_url_press
                + ", icon_title=" + icon_title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AppInitEachData, not just this class, and reads the other side through its
        // accessors; a null field equals only a null field.
        if (o instanceof AppInitEachData) {
            AppInitEachData that = (AppInitEachData) o;
            return ((this.icon_url_normal == null) ? (that.icon_url_normal() == null) : this.icon_url_normal.equals(that.icon_url_normal()))
                    && ((this.icon_url_press == null) ? (that.icon_url_press() == null) : this.icon_url_press.equals(that.icon_url_press()))
                    && ((this.icon_title == null) ? (that.icon_title() == null) : this.icon_title.equals(that.icon_title()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, or
        // 0 for null, with int overflow wrapping silently. The field order decides the result, so
        // reordering changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= (this.icon_url_normal == null) ? 0 : this.icon_url_normal.hashCode();
        h *= 1000003;
        h ^= (this.icon_url_press == null) ? 0 : this.icon_url_press.hashCode();
        h *= 1000003;
        h ^= (this.icon_title == null) ? 0 : this.icon_title.hashCode();
        return h;
    }

}
