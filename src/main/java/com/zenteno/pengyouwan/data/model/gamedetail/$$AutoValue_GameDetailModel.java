/*
 * Immutable aggregate of one game's detail sections: a game_info bean, charge, discount,
 * tag-and-description, version, screenshot and banner-and-bulletin models, a second GameInfoBean
 * in expand_game, three lists of GameInfoBean, and an int game_state. Every reference field is
 * optional, so the constructor stores all twelve arguments without checks and each field may be
 * absent on its own. equals and hashCode walk the fields in the same declaration order and treat
 * null as a value equal only to null. Otherwise they delegate to each nested type's own equals and
 * hashCode, so two models are equal only when every nested section is.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_GameDetailModel extends GameDetailModel {
    private final GameInfoBean game_info;
    private final ChargeInfoModel charge_info;
    private final DiscountInfo discount_info;
    private final GameTagAndDescModel game_desc_and_tags;
    private final GameVersionModel game_version_info;
    private final ScreenshotInfo screenshots;
    /**
     * expand_game has the same type as game_info but is a separate field that is compared and
     * hashed on its own.
     */
    private final GameInfoBean expand_game;
    /**
     * Each of the three lists may be null or empty, and the two states differ: a null list is not
     * equal to an empty one, and it hashes as 0 where an empty ArrayList hashes as 1.
     */
    private final ArrayList<GameInfoBean> same_games;
    private final ArrayList<GameInfoBean> same_com_games;
    private final ArrayList<GameInfoBean> others_games;
    private final GameVideoModel banner_and_bulletin;
    private final int game_state;

    /**
     * The lists are stored as the instances passed in, so the accessors return those same list
     * objects.
     */
    $$AutoValue_GameDetailModel(@Nullable GameInfoBean game_info, @Nullable ChargeInfoModel charge_info, @Nullable DiscountInfo discount_info, @Nullable GameTagAndDescModel game_desc_and_tags, @Nullable GameVersionModel game_version_info, @Nullable ScreenshotInfo screenshots, @Nullable GameInfoBean expand_game, @Nullable ArrayList<GameInfoBean> same_games, @Nullable ArrayList<GameInfoBean> same_com_games, @Nullable ArrayList<GameInfoBean> others_games, @Nullable GameVideoModel banner_and_bulletin, int game_state) {
        this.game_info = game_info;
        this.charge_info = charge_info;
        this.discount_info = discount_info;
        this.game_desc_and_tags = game_desc_and_tags;
        this.game_version_info = game_version_info;
        this.screenshots = screenshots;
        this.expand_game = expand_game;
        this.same_games = same_games;
        this.same_com_games = same_com_games;
        this.others_games = others_games;
        this.banner_and_bulletin = banner_and_bulletin;
        // game_state is a primitive with no null form; 0 is stored and compared like any other
        // value.
        this.game_state = game_state;
    }

    @Override
    @Nullable
    public GameInfoBean game_info() {
        return this.game_info;
    }

    @Override
    @Nullable
    public ChargeInfoModel charge_info() {
        return this.charge_info;
    }

    @Override
    @Nullable
    public DiscountInfo discount_info() {
        return this.discount_info;
    }

    @Override
    @Nullable
    public GameTagAndDescModel game_desc_and_tags() {
        return this.game_desc_and_tags;
    }

    @Override
    @Nullable
    public GameVersionModel game_version_info() {
        return this.game_version_info;
    }

    @Override
    @Nullable
    public ScreenshotInfo screenshots() {
        return this.screenshots;
    }

    @Override
    @Nullable
    public GameInfoBean expand_game() {
        return this.expand_game;
    }

    @Override
    @Nullable
    public ArrayList<GameInfoBean> same_games() {
        return this.same_games;
    }

    @Override
    @Nullable
    public ArrayList<GameInfoBean> same_com_games() {
        return this.same_com_games;
    }

    @Override
    @Nullable
    public ArrayList<GameInfoBean> others_games() {
        return this.others_games;
    }

    @Override
    @Nullable
    public GameVideoModel banner_and_bulletin() {
        return this.banner_and_bulletin;
    }

    @Override
    public int game_state() {
        return this.game_state;
    }

    public String toString() {
        return "GameDetailModel{game_info=" + this.game_info + ", charge_info=" + this.charge_info + ", discount_info=" + this.discount_info + ", game_desc_and_tags=" + this.game_desc_and_tags + ", game_version_info=" + this.game_version_info + ", screenshots=" + this.screenshots + ", expand_game=" + this.expand_game + ", same_games=" + this.same_games + ", same_com_games=" + this.same_com_games + ", others_games=" + this.others_games + ", banner_and_bulletin=" + this.banner_and_bulletin + ", game_state=" + this.game_state + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof GameDetailModel) {
            GameDetailModel that = (GameDetailModel)o;
            // The first comparison sets result, and each later line ANDs in one more field. Once a
            // field differs, && skips the remaining comparisons. For example, if this.game_info is
            // null but that.game_info() is not, result is false here and no other section's equals
            // is called.
            result = this.game_info == null ? that.game_info() == null : this.game_info.equals(that.game_info());
            result = result && (this.charge_info == null ? that.charge_info() == null : this.charge_info.equals(that.charge_info()));
            result = result && (this.discount_info == null ? that.discount_info() == null : this.discount_info.equals(that.discount_info()));
            result = result && (this.game_desc_and_tags == null ? that.game_desc_and_tags() == null : this.game_desc_and_tags.equals(that.game_desc_and_tags()));
            result = result && (this.game_version_info == null ? that.game_version_info() == null : this.game_version_info.equals(that.game_version_info()));
            result = result && (this.screenshots == null ? that.screenshots() == null : this.screenshots.equals(that.screenshots()));
            result = result && (this.expand_game == null ? that.expand_game() == null : this.expand_game.equals(that.expand_game()));
            result = result && (this.same_games == null ? that.same_games() == null : this.same_games.equals(that.same_games()));
            result = result && (this.same_com_games == null ? that.same_com_games() == null : this.same_com_games.equals(that.same_com_games()));
            result = result && (this.others_games == null ? that.others_games() == null : this.others_games.equals(that.others_games()));
            result = result && (this.banner_and_bulletin == null ? that.banner_and_bulletin() == null : this.banner_and_bulletin.equals(that.banner_and_bulletin()));
            // game_state is compared by value last, so two models that differ only in it are
            // unequal.
            result = result && this.game_state == that.game_state();
        } else {
            result = false;
        }

        return result;
    }

    /**
     * This uses the same fold as the other value types: start at 1, then for each field multiply
     * by 1000003 and XOR in its hash, using 0 for a null field. With every reference field null
     * and game_state 0, the result reduces to 1000003 raised to the twelfth power, wrapped to an
     * int. Nested hashes come from each section's own hashCode.
     */
    public int hashCode() {
        // The game_info hash is computed before h is set up, but it is still folded in first, so
        // the field order matches equals.
        int gameInfoHash;
        if (this.game_info == null) {
            gameInfoHash = 0;
        } else {
            gameInfoHash = this.game_info.hashCode();
        }

        int h = 1;
        h *= 1000003;
        h ^= gameInfoHash;
        h *= 1000003;
        // fieldHash is reused for each nullable field in turn. Each value is XORed into h before
        // the next if statement overwrites it.
        int fieldHash;
        if (this.charge_info == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.charge_info.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.discount_info == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.discount_info.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.game_desc_and_tags == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.game_desc_and_tags.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.game_version_info == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.game_version_info.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.screenshots == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.screenshots.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.expand_game == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.expand_game.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.same_games == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.same_games.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.same_com_games == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.same_com_games.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.others_games == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.others_games.hashCode();
        }

        h ^= fieldHash;
        h *= 1000003;
        if (this.banner_and_bulletin == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.banner_and_bulletin.hashCode();
        }

        h ^= fieldHash;
        // game_state is XORed in raw as the last field, with no multiply after it.
        h *= 1000003;
        h ^= this.game_state;
        return h;
    }
}
