/*
 * Immutable account entry with a balance string, an int os code, a channel name and an account
 * string. Values are set once in the constructor and feed toString, equals and hashCode in the
 * same field order.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

abstract class $$AutoValue_FavorAccountData extends FavorAccountData {

    /**
     * Kept as text, so equality is by exact string: "1.0" and "1.00" differ.
     */
    private final String balance;
    private final int os;
    private final String channel_name;
    private final String account;

    $$AutoValue_FavorAccountData(
            @Nullable String balance,
            int os,
            @Nullable String channel_name,
            @Nullable String account) {
        this.balance = balance;
        this.os = os;
        this.channel_name = channel_name;
        this.account = account;
    }

    /**
     * 余额
     */
    @Nullable
    @Override
    public String balance() {
        return balance;
    }

    @Override
    public int os() {
        return os;
    }

    /**
     * 渠道名称
     */
    @Nullable
    @Override
    public String channel_name() {
        return channel_name;
    }

    /**
     * 账号
     */
    @Nullable
    @Override
    public String account() {
        return account;
    }

    @Override
    public String toString() {
        return "FavorAccountData{"
                + "balance=" + balance
                + ", os=" + os
                + ", channel_name=" + channel_name
                + ", account=" + account
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavorAccountData) {
            FavorAccountData that = (FavorAccountData) o;
            // All four fields must match; os is compared as an int, and the strings by equals,
            // with null matching only null.
            return ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
                    && (this.os == that.os())
                    && ((this.channel_name == null) ? (that.channel_name() == null) : this.channel_name.equals(that.channel_name()))
                    && ((this.account == null) ? (that.account() == null) : this.account.equals(that.account()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR chain as the other models, with os XORed in
        // directly. With all strings null and os 0, h is 1000003 multiplied in four times, wrapped
        // to int.
        int h = 1;
        h *= 1000003;
        h ^= (this.balance == null) ? 0 : this.balance.hashCode();
        h *= 1000003;
        h ^= this.os;
        h *= 1000003;
        h ^= (this.channel_name == null) ? 0 : this.channel_name.hashCode();
        h *= 1000003;
        h ^= (this.account == null) ? 0 : this.account.hashCode();
        return h;
    }

}
