/*
 * Immutable value holder for two required strings and one optional one. The constructor rejects a
 * null bulletin_info or bulletin_url with NullPointerException, so equals and hashCode can use
 * those two fields without null checks. h5url is compared and hashed null-safely. Equality is by
 * value against any BulletinBean, and the other object's values are read through its accessors
 * rather than its fields.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_BulletinBean extends BulletinBean {
    private final String bulletin_info;
    private final String bulletin_url;
    private final String h5url;

    /**
     * The checks run in field order, so if both required values are null the message names
     * bulletin_info.
     */
    $$AutoValue_BulletinBean(String bulletin_info, String bulletin_url, @Nullable String h5url) {
        if (bulletin_info == null) {
            throw new NullPointerException("Null bulletin_info");
        }
        this.bulletin_info = bulletin_info;
        if (bulletin_url == null) {
            throw new NullPointerException("Null bulletin_url");
        }
        this.bulletin_url = bulletin_url;
        this.h5url = h5url;
    }

    @Override
    public String bulletin_info() {
        return this.bulletin_info;
    }

    @Override
    public String bulletin_url() {
        return this.bulletin_url;
    }

    @Override
    @Nullable
    public String h5url() {
        return this.h5url;
    }

    public String toString() {
        return "BulletinBean{bulletin_info=" + this.bulletin_info + ", bulletin_url=" + this.bulletin_url + ", h5url=" + this.h5url + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof BulletinBean) {
            BulletinBean that = (BulletinBean)o;
            result = this.bulletin_info.equals(that.bulletin_info()) && this.bulletin_url.equals(that.bulletin_url()) && (this.h5url == null ? that.h5url() == null : this.h5url.equals(that.h5url()));
        } else {
            result = false;
        }

        return result;
    }

    /**
     * For each field the running value is multiplied by 1000003 and then XORed with the field's
     * hash, with 0 for a null h5url; int overflow wraps. With string hashes A and B and no h5url,
     * the result is ((1000003 ^ A) * 1000003 ^ B) * 1000003.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.bulletin_info.hashCode();
        h *= 1000003;
        h ^= this.bulletin_url.hashCode();
        h *= 1000003;
        int fieldHash;
        if (this.h5url == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.h5url.hashCode();
        }

        h ^= fieldHash;
        return h;
    }
}
