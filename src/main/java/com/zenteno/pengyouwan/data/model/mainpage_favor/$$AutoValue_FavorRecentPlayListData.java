/*
 * Immutable module record for a list section: an int id, an int position, two nullable titles and
 * a nullable list of FavorRecentPlayListEachData items. The constructor stores each value once.
 * equals and hashCode reach into the list, and list equality calls each item's equals, which for
 * items built on the FavorRecentPlayListEachData base also compares their account and product
 * lists.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_FavorRecentPlayListData extends FavorRecentPlayListData {

    private final int id;
    private final int position;
    private final String module_title1;
    private final String module_title2;
    /**
     * The caller's list is kept by reference and not copied here, so later edits to it change what
     * list(), equals and hashCode see.
     */
    private final List<FavorRecentPlayListEachData> list;

    $$AutoValue_FavorRecentPlayListData(
            int id,
            int position,
            @Nullable String module_title1,
            @Nullable String module_title2,
            @Nullable List<FavorRecentPlayListEachData> list) {
        this.id = id;
        this.position = position;
        this.module_title1 = module_title1;
        this.module_title2 = module_title2;
        this.list = list;
    }

    /**
     * 模块id
     */
    @Override
    public int id() {
        return id;
    }

    /**
     * 位置
     */
    @Override
    public int position() {
        return position;
    }

    /**
     * 主标题
     */
    @Nullable
    @Override
    public String module_title1() {
        return module_title1;
    }

    /**
     * 次标题
     */
    @Nullable
    @Override
    public String module_title2() {
        return module_title2;
    }

    /**
     * 游戏列表数据
     */
    @Nullable
    @Override
    public List<FavorRecentPlayListEachData> list() {
        return list;
    }

    @Override
    public String toString() {
        return "FavorRecentPlayListData{"
                + "id=" + id
                + ", position=" + position
                + ", module_title1=" + module_title1
                + ", module_title2=" + module_title2
                + ", list=" + list
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavorRecentPlayListData) {
            FavorRecentPlayListData that = (FavorRecentPlayListData) o;
            // id and position are checked before the titles and the list, so the
            // element-by-element list comparison runs only when the cheap fields match.
            return (this.id == that.id())
                    && (this.position == that.position())
                    && ((this.module_title1 == null) ? (that.module_title1() == null) : this.module_title1.equals(that.module_title1()))
                    && ((this.module_title2 == null) ? (that.module_title2() == null) : this.module_title2.equals(that.module_title2()))
                    && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.position;
        h *= 1000003;
        h ^= (this.module_title1 == null) ? 0 : this.module_title1.hashCode();
        h *= 1000003;
        h ^= (this.module_title2 == null) ? 0 : this.module_title2.hashCode();
        h *= 1000003;
        // A null list adds 0, while an empty list adds its own hashCode, which the List contract
        // fixes at 1. So null and empty give different hashes, matching equals, which also treats
        // them as unequal.
        h ^= (this.list == null) ? 0 : this.list.hashCode();
        return h;
    }

}
