/*
 * Holds an int use_cache and a nullable objects payload of any type T, with value semantics.
 * equals and hashCode both derive from exactly these two fields, so two instances with equal
 * fields behave as the same map key.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

/**
 * <b>描       述</b>：基础模型
 */
abstract class $AutoValue_BaseModel<T> extends BaseModel<T> {

    private final int use_cache;
    private final T objects;

    $AutoValue_BaseModel(
            int use_cache,
            @Nullable T objects) {
        this.use_cache = use_cache;
        this.objects = objects;
    }

    @Override
    public int use_cache() {
        return use_cache;
    }

    @Nullable
    @Override
    public T objects() {
        return objects;
    }

    @Override
    public String toString() {
        return "BaseModel{"
                + "use_cache=" + use_cache + ", "
                + "objects=" + objects
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BaseModel counts here, not just this class, and the other side's fields are read
        // through its accessors.
        if (o instanceof BaseModel) {
            BaseModel<?> that = (BaseModel<?>) o;
            return (this.use_cache == that.use_cache())
                    && ((this.objects == null) ? (that.objects() == null) : this.objects.equals(that.objects()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in a field, with int overflow wrapping.
        // For example, use_cache 1 and objects null give 1000003, then 1000002, then -722379962.
        int h = 1;
        h *= 1000003;
        h ^= this.use_cache;
        h *= 1000003;
        h ^= (objects == null) ? 0 : this.objects.hashCode();
        return h;
    }

}
