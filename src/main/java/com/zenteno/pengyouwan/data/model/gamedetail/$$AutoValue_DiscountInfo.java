/*
 * Immutable wrapper around an optional list of DiscountTagInfo, kept as the instance passed in. A
 * null list equals only another null list. Otherwise equality and the hash come from the list
 * itself, which compares elements in order through DiscountTagInfo.equals.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_DiscountInfo extends DiscountInfo {
    private final ArrayList<DiscountTagInfo> tag_infos;

    $$AutoValue_DiscountInfo(@Nullable ArrayList<DiscountTagInfo> tag_infos) {
        this.tag_infos = tag_infos;
    }

    @Override
    @Nullable
    public ArrayList<DiscountTagInfo> tag_infos() {
        return this.tag_infos;
    }

    public String toString() {
        return "DiscountInfo{tag_infos=" + this.tag_infos + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof DiscountInfo) {
            DiscountInfo that = (DiscountInfo)o;
            if (this.tag_infos == null) {
                result = that.tag_infos() == null;
            } else {
                result = this.tag_infos.equals(that.tag_infos());
            }
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        int fieldHash;
        if (this.tag_infos == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tag_infos.hashCode();
        }

        // A null list hashes to 1000003. A list yields its own hash XOR 1000003, so an empty
        // ArrayList (hash 1) gives 1000002.
        int h = fieldHash ^ 1000003;
        return h;
    }
}
