/*
 * Immutable entry for a notice or icon list, holding four nullable strings: an h5 link, a data
 * URL, an image URL and a title. Each is set once in the constructor; toString labels its output
 * FavorNoticeOrIconListData, and equals and hashCode read the fields in the same order.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

abstract class $$AutoValue_FavorNoticeOrIconListData extends FavorNoticeOrIconListData {

    private final String h5_url;
    private final String data_url;
    private final String pic_url;
    private final String title;

    /**
     * Takes the strings by position, and all four are String, so swapping two arguments compiles
     * and stores them in the wrong fields.
     */
    $$AutoValue_FavorNoticeOrIconListData(
            @Nullable String h5_url,
            @Nullable String data_url,
            @Nullable String pic_url,
            @Nullable String title) {
        this.h5_url = h5_url;
        this.data_url = data_url;
        this.pic_url = pic_url;
        this.title = title;
    }

    /**
     * 前往地址
     */
    @Nullable
    @Override
    public String h5_url() {
        return h5_url;
    }

    @Nullable
    @Override
    public String data_url() {
        return data_url;
    }

    /**
     * 图片地址
     */
    @Nullable
    @Override
    public String pic_url() {
        return pic_url;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "FavorNoticeOrIconListData{"
                + "h5_url=" + h5_url
                + ", data_url=" + data_url
                + ", pic_url=" + pic_url
                + ", title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only FavorNoticeOrIconListData instances can match, by instanceof. The other object's
        // values are read through its accessors, so a subclass that overrides them is compared by
        // what it returns.
        if (o instanceof FavorNoticeOrIconListData) {
            FavorNoticeOrIconListData that = (FavorNoticeOrIconListData) o;
            return ((this.h5_url == null) ? (that.h5_url() == null) : this.h5_url.equals(that.h5_url()))
                    && ((this.data_url == null) ? (that.data_url() == null) : this.data_url.equals(that.data_url()))
                    && ((this.pic_url == null) ? (that.pic_url() == null) : this.pic_url.equals(that.pic_url()))
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is mixed by multiply-then-XOR, with 0 for a null string, in the same
        // order that equals checks them.
        int h = 1;
        h *= 1000003;
        h ^= (this.h5_url == null) ? 0 : this.h5_url.hashCode();
        h *= 1000003;
        h ^= (this.data_url == null) ? 0 : this.data_url.hashCode();
        h *= 1000003;
        h ^= (this.pic_url == null) ? 0 : this.pic_url.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        return h;
    }

}
