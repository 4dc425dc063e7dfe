/*
 * Immutable wrapper around an optional list of BuyRecordBean, stored as the same instance the
 * constructor receives. equals and hashCode treat a null list as a value equal only to another
 * null list. Otherwise they defer to the list's own element-wise, order-sensitive comparison and
 * hash.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_BuyRecordModel extends BuyRecordModel {
    private final ArrayList<BuyRecordBean> list;

    $$AutoValue_BuyRecordModel(@Nullable ArrayList<BuyRecordBean> list) {
        this.list = list;
    }

    @Override
    @Nullable
    public ArrayList<BuyRecordBean> list() {
        return this.list;
    }

    public String toString() {
        return "BuyRecordModel{list=" + this.list + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof BuyRecordModel) {
            BuyRecordModel that = (BuyRecordModel)o;
            if (this.list == null) {
                result = that.list() == null;
            } else {
                result = this.list.equals(that.list());
            }
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        int fieldHash;
        if (this.list == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.list.hashCode();
        }

        // This matches starting at 1, multiplying by 1000003 and XORing. A null list gives
        // 1000003, and an empty ArrayList, whose hash is 1, gives 1000002.
        int h = fieldHash ^ 1000003;
        return h;
    }
}
