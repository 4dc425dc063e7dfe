/*
 * Holds an immutable pair of a nullable tag list and an int flag, set once in the constructor and
 * read back through accessors; toString, equals and hashCode are all built from these two fields,
 * so instances act as values.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_AppInitData extends AppInitData {

    private final List<AppInitEachData> tags;
    private final int is_action;

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * tags() and shift equals and hashCode.
     */
    $$AutoValue_AppInitData(@Nullable List<AppInitEachData> tags, int is_action) {
        this.tags = tags;
        this.is_action = is_action;
    }

    /**
     * tag列表
     */
    @Nullable
    @Override
    public List<AppInitEachData> tags() {
        return tags;
    }

    @Override
    public int is_action() {
        return is_action;
    }

    @Override
    public String toString() {
        return "AppInitData{"
                + "tags=" + tags
                + ", is_action=" + is_action
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppInitData) {
            AppInitData that = (AppInitData) o;
            return ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
                    && (this.is_action == that.is_action());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.tags == null) ? 0 : this.tags.hashCode();
        h *= 1000003;
        h ^= this.is_action;
        return h;
    }

}
