/*
 * Immutable search-key entry with a game id, a nullable game name and an int banner flag, set once
 * in the constructor and read back through accessors; toString, equals and hashCode all use those
 * three fields in that order.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

abstract class $$AutoValue_FavorSearchKeyData extends FavorSearchKeyData {

    private final int game_id;
    private final String game_name;
    private final int has_banner;

    $$AutoValue_FavorSearchKeyData(
            int game_id,
            @Nullable String game_name,
            int has_banner) {
        this.game_id = game_id;
        this.game_name = game_name;
        this.has_banner = has_banner;
    }

    /**
     * 游戏id
     */
    @Override
    public int game_id() {
        return game_id;
    }

    /**
     * 游戏名字
     */
    @Nullable
    @Override
    public String game_name() {
        return game_name;
    }

    @Override
    public int has_banner() {
        return has_banner;
    }

    @Override
    public String toString() {
        return "FavorSearchKeyData{"
                + "game_id=" + game_id
                + ", game_name=" + game_name
                + ", has_banner=" + has_banner
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavorSearchKeyData) {
            FavorSearchKeyData that = (FavorSearchKeyData) o;
            // Two keys match only when id, name and flag all match, so the same game_id with a
            // different game_name or has_banner is a different key.
            return (this.game_id == that.game_id())
                    && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()))
                    && (this.has_banner == that.has_banner());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs three multiply-then-XOR rounds; with game_id 0, a null name and has_banner 0, the
        // result is 1000003 cubed, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= this.game_id;
        h *= 1000003;
        h ^= (this.game_name == null) ? 0 : this.game_name.hashCode();
        h *= 1000003;
        h ^= this.has_banner;
        return h;
    }

}
