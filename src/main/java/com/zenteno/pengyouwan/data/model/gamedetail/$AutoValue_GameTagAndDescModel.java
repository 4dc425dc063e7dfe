/*
 * Holds a game_desc string and a game_tag list, rejects nulls for both at construction, and
 * derives toString, equals and hashCode from those two values.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import java.util.ArrayList;

abstract class $AutoValue_GameTagAndDescModel extends GameTagAndDescModel {

    private final String game_desc;
    private final ArrayList<GameTag> game_tag;

    $AutoValue_GameTagAndDescModel(
            final String game_desc,
            final ArrayList<GameTag> game_tag
    ) {
        // Both fields are checked here, so the getters, equals and hashCode can use them without
        // null checks.
        if (game_desc == null) {
            throw new NullPointerException("Null game_desc");
        }
        this.game_desc = game_desc;
        if (game_tag == null) {
            throw new NullPointerException("Null game_tag");
        }
        this.game_tag = game_tag;
    }

    @Override
    public String game_desc() {
        return game_desc;
    }

    @Override
    public ArrayList<GameTag> game_tag() {
        return game_tag;
    }

    @Override
    public String toString() {
        return "GameTagAndDescModel{"
            + "game_desc=" + game_desc + ", "
            + "game_tag=" + game_tag
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GameTagAndDescModel can match, compared through its getters. The lists are compared
        // with ArrayList.equals, element by element in order.
        if (o instanceof GameTagAndDescModel) {
            GameTagAndDescModel that = (GameTagAndDescModel) o;
            return (this.game_desc.equals(that.game_desc()))
                && (this.game_tag.equals(that.game_tag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash wraps on int overflow. For a game_desc of "a" (hash 97), h$ becomes 1000003 ^
        // 97 = 999970 after this step.
        h$ ^= game_desc.hashCode();
        h$ *= 1000003;
        h$ ^= game_tag.hashCode();
        return h$;
    }

}
