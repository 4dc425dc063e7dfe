/*
 * Immutable value holder for one game entry: four int fields (game_id, is_collect, os, has_banner)
 * and eight strings. The constructor requires game_name, size, pkg_url, game_icon and
 * package_name, throwing NullPointerException at the first null one in that order, and allows
 * desc, tips and share_url to be null. equals and hashCode visit all twelve fields in declaration
 * order, so the hash stays consistent with equality. The optional strings are compared and hashed
 * null-safely, while the required ones are dereferenced directly.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_GameInfoBean extends GameInfoBean {
    private final int game_id;
    private final String game_name;
    private final String size;
    private final String desc;
    private final String pkg_url;
    private final String game_icon;
    private final int is_collect;
    private final int os;
    private final String tips;
    private final String package_name;
    private final String share_url;
    private final int has_banner;

    /**
     * The checks are interleaved with the assignments in parameter order, so with both game_name
     * and size null the message is Null game_name. The ints are stored without any range check, so
     * zero and negative values are kept as given.
     */
    $$AutoValue_GameInfoBean(int game_id, String game_name, String size, @Nullable String desc, String pkg_url, String game_icon, int is_collect, int os, @Nullable String tips, String package_name, @Nullable String share_url, int has_banner) {
        this.game_id = game_id;
        if (game_name == null) {
            throw new NullPointerException("Null game_name");
        }
        this.game_name = game_name;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.desc = desc;
        if (pkg_url == null) {
            throw new NullPointerException("Null pkg_url");
        }
        this.pkg_url = pkg_url;
        if (game_icon == null) {
            throw new NullPointerException("Null game_icon");
        }
        this.game_icon = game_icon;
        this.is_collect = is_collect;
        this.os = os;
        this.tips = tips;
        if (package_name == null) {
            throw new NullPointerException("Null package_name");
        }
        this.package_name = package_name;
        this.share_url = share_url;
        this.has_banner = has_banner;
    }

    @Override
    public int game_id() {
        return this.game_id;
    }

    @Override
    public String game_name() {
        return this.game_name;
    }

    @Override
    public String size() {
        return this.size;
    }

    @Override
    @Nullable
    public String desc() {
        return this.desc;
    }

    @Override
    public String pkg_url() {
        return this.pkg_url;
    }

    @Override
    public String game_icon() {
        return this.game_icon;
    }

    @Override
    public int is_collect() {
        return this.is_collect;
    }

    @Override
    public int os() {
        return this.os;
    }

    @Override
    @Nullable
    public String tips() {
        return this.tips;
    }

    @Override
    public String package_name() {
        return this.package_name;
    }

    @Override
    @Nullable
    public String share_url() {
        return this.share_url;
    }

    @Override
    public int has_banner() {
        return this.has_banner;
    }

    public String toString() {
        return "GameInfoBean{game_id=" + this.game_id + ", game_name=" + this.game_name + ", size=" + this.size + ", desc=" + this.desc + ", pkg_url=" + this.pkg_url + ", game_icon=" + this.game_icon + ", is_collect=" + this.is_collect + ", os=" + this.os + ", tips=" + this.tips + ", package_name=" + this.package_name + ", share_url=" + this.share_url + ", has_banner=" + this.has_banner + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof GameInfoBean) {
            GameInfoBean that = (GameInfoBean)o;
            // game_id is compared first with ==, so a differing id ends the comparison before any
            // string is compared. A null desc, tips or share_url matches only a null counterpart.
            result = this.game_id == that.game_id() && this.game_name.equals(that.game_name()) && this.size.equals(that.size()) && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc())) && this.pkg_url.equals(that.pkg_url()) && this.game_icon.equals(that.game_icon()) && this.is_collect == that.is_collect() && this.os == that.os() && (this.tips == null ? that.tips() == null : this.tips.equals(that.tips())) && this.package_name.equals(that.package_name()) && (this.share_url == null ? that.share_url() == null : this.share_url.equals(that.share_url())) && this.has_banner == that.has_banner();
        } else {
            result = false;
        }

        return result;
    }

    /**
     * For each field the running value is multiplied by 1000003, then XORed with the raw int or
     * the string's hash, using 0 for a null optional string. Because the multiply separates
     * fields, swapping values between two string fields generally changes the result. Overflow
     * wraps silently.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.game_id;
        h *= 1000003;
        h ^= this.game_name.hashCode();
        h *= 1000003;
        h ^= this.size.hashCode();
        h *= 1000003;
        // fieldHash is reused for desc, tips and share_url. Each is XORed into h before it is
        // overwritten.
        int fieldHash;
        if (this.desc == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.desc.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        h ^= this.pkg_url.hashCode();
        h *= 1000003;
        h ^= this.game_icon.hashCode();
        h *= 1000003;
        h ^= this.is_collect;
        h *= 1000003;
        h ^= this.os;
        h *= 1000003;
        if (this.tips == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tips.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        h ^= this.package_name.hashCode();
        h *= 1000003;
        if (this.share_url == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.share_url.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        // has_banner is XORed in last with no multiply after it, so has_banner 0 versus 1 changes
        // only the lowest bit of the result.
        int hasBanner = this.has_banner;
        return h ^ hasBanner;
    }
}
