/*
 * Holds an optional account id as an immutable value, and equals, hashCode and toString depend
 * only on that id. Any AccountModel, of this class or another, compares equal when its
 * account_id() returns an equal string or when both ids are null.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

abstract class $$AutoValue_AccountModel extends AccountModel {

    @Nullable
    private final String account_id;

    $$AutoValue_AccountModel(
            @Nullable String account_id) {
        this.account_id = account_id;
    }


    @Override
    @Nullable
    public String account_id() {
        return this.account_id;
    }

    @Override
    public String toString() {
        return "AccountModel{account_id=" + this.account_id + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof AccountModel) {
                AccountModel that = (AccountModel)o;
                // A null id matches only another null id. Otherwise the comparison defers to
                // String.equals on the other object's accessor value.
                if(this.account_id == null) {
                    if(that.account_id() == null) {
                        equal = true;
                    } else {
                        equal = false;
                    }
                } else {
                    equal = this.account_id.equals(that.account_id());
                }

                if(equal) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and is multiplied by 1000003 before the id is mixed in. A null id
        // contributes 0, so it hashes to exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.account_id == null?0:this.account_id.hashCode();
        return h;
    }
}
