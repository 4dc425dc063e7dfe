/*
 * Immutable value of six fields for a collection entry, of which only collection_icon may be null.
 * The constructor rejects a null collection_id, name or type_id before the object exists. Because
 * equals, hashCode and toString all read every field, two instances holding the same six values
 * behave alike as map keys or set members.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

abstract class $$AutoValue_Collection extends Collection {

    private final String collection_id;
    @Nullable
    private final String collection_icon;
    private final String name;
    private final int type;
    private final String type_id;
    private final int has_banner;

    $$AutoValue_Collection(
            String collection_id,
            @Nullable String collection_icon,
            String name,
            int type,
            String type_id,
            int has_banner) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one, e.g. collection_id before name.
        if(collection_id == null) {
            throw new NullPointerException("Null collection_id");
        } else {
            this.collection_id = collection_id;
            // collection_icon is stored without a check because it is the one optional field.
            this.collection_icon = collection_icon;
            if(name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                this.type = type;
                if(type_id == null) {
                    throw new NullPointerException("Null type_id");
                } else {
                    this.type_id = type_id;
                    this.has_banner = has_banner;
                }
            }
        }
    }


    @Override
    public String collection_id() {
        return this.collection_id;
    }

    @Override
    @Nullable
    public String collection_icon() {
        return this.collection_icon;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public int type() {
        return this.type;
    }

    @Override
    public String type_id() {
        return this.type_id;
    }

    @Override
    public int has_banner() {
        return this.has_banner;
    }

    @Override
    public String toString() {
        return "Collection{collection_id=" + this.collection_id + ", collection_icon=" + this.collection_icon + ", name=" + this.name + ", type=" + this.type + ", type_id=" + this.type_id + ", has_banner=" + this.has_banner + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            // The other object is read through its accessors, so any Collection implementation can
            // be equal, not only this class. The && chain stops at the first field that differs.
            if(o instanceof Collection) {
                Collection that = (Collection)o;
                if(this.collection_id.equals(that.collection_id()) && (this.collection_icon == null?that.collection_icon() == null:this.collection_icon.equals(that.collection_icon())) && this.name.equals(that.name()) && this.type == that.type() && this.type_id.equals(that.type_id()) && this.has_banner == that.has_banner()) {
                    equal = true;
                } else {
                    equal = false;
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
        int h = 1;
        h *= 1000003;
        h ^= this.collection_id.hashCode();
        h *= 1000003;
        // A null icon contributes 0 to the hash. equals still requires the other icon to be null
        // as well, so the two methods stay consistent.
        h ^= this.collection_icon == null?0:this.collection_icon.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // int fields are xored in as their own value, after the running hash is multiplied by
        // 1000003, as for every field.
        h ^= this.type;
        h *= 1000003;
        h ^= this.type_id.hashCode();
        h *= 1000003;
        h ^= this.has_banner;
        return h;
    }
}
