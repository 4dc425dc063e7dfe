/*
 * Immutable record for one game in a module. It holds four ints for game, channel, os and banner
 * flag; five nullable strings for channel name, icon, game name, tips and banner picture; and
 * nullable lists of accounts and products. The constructor sets all eleven fields once. toString,
 * equals and hashCode each visit all eleven in the same order, ints first, then strings, then the
 * two lists. Any differing field, including an account or product the elements' equals finds
 * different, makes two records unequal.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_FavorRecentPlayListEachData extends FavorRecentPlayListEachData {

    private final int game_id;
    private final int channel_id;
    private final int os;
    /**
     * Stored and compared as a plain int; nothing here limits it to 0 or 1.
     */
    private final int has_banner;
    private final String channel_name;
    private final String game_icon;
    private final String game_name;
    private final String tips;
    private final String banner_pic;
    /**
     * Both lists are held by reference as passed in. equals compares them element by element in
     * order, and their hashes fold in every element's hash.
     */
    private final List<FavorAccountData> account;
    private final List<FavorProductData> product;

    /**
     * Takes eleven arguments by position: four ints, then five Strings, then two lists. Arguments
     * of the same type can be swapped without a compile error, so callers must follow this order.
     */
    $$AutoValue_FavorRecentPlayListEachData(
            int game_id,
            int channel_id,
            int os,
            int has_banner,
            @Nullable String channel_name,
            @Nullable String game_icon,
            @Nullable String game_name,
            @Nullable String tips,
            @Nullable String banner_pic,
            @Nullable List<FavorAccountData> account,
            @Nullable List<FavorProductData> product) {
        this.game_id = game_id;
        this.channel_id = channel_id;
        this.os = os;
        this.has_banner = has_banner;
        this.channel_name = channel_name;
        this.game_icon = game_icon;
        this.game_name = game_name;
        this.tips = tips;
        this.banner_pic = banner_pic;
        this.account = account;
        this.product = product;
    }

    /**
     * 游戏id
     */
    @Override
    public int game_id() {
        return game_id;
    }

    /**
     * 渠道id
     */
    @Override
    public int channel_id() {
        return channel_id;
    }

    @Override
    public int os() {
        return os;
    }

    @Override
    public int has_banner() {
        return has_banner;
    }

    /**
     * 渠道名字
     */
    @Nullable
    @Override
    public String channel_name() {
        return channel_name;
    }

    /**
     * 游戏icon
     */
    @Nullable
    @Override
    public String game_icon() {
        return game_icon;
    }

    /**
     * 游戏名
     */
    @Nullable
    @Override
    public String game_name() {
        return game_name;
    }

    /**
     * 游戏简介
     */
    @Nullable
    @Override
    public String tips() {
        return tips;
    }

    @Nullable
    @Override
    public String banner_pic() {
        return banner_pic;
    }

    /**
     * 账号信息
     */
    @Nullable
    @Override
    public List<FavorAccountData> account() {
        return account;
    }

    /**
     * 商品信息
     */
    @Nullable
    @Override
    public List<FavorProductData> product() {
        return product;
    }

    @Override
    public String toString() {
        // The nested lists print through their own toString, which includes each account and
        // product, so the output grows with list length.
        return "FavorRecentPlayListEachData{"
                + "game_id=" + game_id
                + ", channel_id=" + channel_id
                + ", os=" + os
                + ", has_banner=" + has_banner
                + ", channel_name=" + channel_name
                + ", game_icon=" + game_icon
                + ", game_name=" + game_name
                + ", tips=" + tips
                + ", banner_pic=" + banner_pic
                + ", account=" + account
                + ", product=" + product
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavorRecentPlayListEachData) {
            FavorRecentPlayListEachData that = (FavorRecentPlayListEachData) o;
            // Checks the four ints first, then the strings, with null matching only null, then the
            // account and product lists; && stops at the first mismatch.
            return (this.game_id == that.game_id())
                    && (this.channel_id == that.channel_id())
                    && (this.os == that.os())
                    && (this.has_banner == that.has_banner())
                    && ((this.channel_name == null) ? (that.channel_name() == null) : this.channel_name.equals(that.channel_name()))
                    && ((this.game_icon == null) ? (that.game_icon() == null) : this.game_icon.equals(that.game_icon()))
                    && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()))
                    && ((this.tips == null) ? (that.tips() == null) : this.tips.equals(that.tips()))
                    && ((this.banner_pic == null) ? (that.banner_pic() == null) : this.banner_pic.equals(that.banner_pic()))
                    && ((this.account == null) ? (that.account() == null) : this.account.equals(that.account()))
                    && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs eleven rounds of multiply-by-1000003 then XOR, wrapping in int. Example: with
        // game_id 1, every other int 0 and every reference null, h is 1000003 ^ 1 = 1000002 after
        // the first round, and each later round multiplies and XORs 0.
        int h = 1;
        h *= 1000003;
        h ^= this.game_id;
        h *= 1000003;
        h ^= this.channel_id;
        h *= 1000003;
        h ^= this.os;
        h *= 1000003;
        h ^= this.has_banner;
        h *= 1000003;
        h ^= (this.channel_name == null) ? 0 : this.channel_name.hashCode();
        h *= 1000003;
        h ^= (this.game_icon == null) ? 0 : this.game_icon.hashCode();
        h *= 1000003;
        h ^= (this.game_name == null) ? 0 : this.game_name.hashCode();
        h *= 1000003;
        h ^= (this.tips == null) ? 0 : this.tips.hashCode();
        h *= 1000003;
        h ^= (this.banner_pic == null) ? 0 : this.banner_pic.hashCode();
        h *= 1000003;
        h ^= (this.account == null) ? 0 : this.account.hashCode();
        h *= 1000003;
        // product comes last, so its hash is XORed in after the final multiply and is not mixed
        // any further.
        h ^= (this.product == null) ? 0 : this.product.hashCode();
        return h;
    }

}
