/*
 * Immutable wrapper around a required list of GameAccount. A null list is rejected with
 * NullPointerException, but an empty list is accepted. The list is kept as passed, and equality
 * and the hash follow the list's element-wise, order-sensitive rules.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import java.util.ArrayList;

abstract class $$AutoValue_GameAccountsModel extends GameAccountsModel {
    private final ArrayList<GameAccount> accounts;

    $$AutoValue_GameAccountsModel(ArrayList<GameAccount> accounts) {
        if (accounts == null) {
            throw new NullPointerException("Null accounts");
        }
        this.accounts = accounts;
    }

    @Override
    public ArrayList<GameAccount> accounts() {
        return this.accounts;
    }

    public String toString() {
        return "GameAccountsModel{accounts=" + this.accounts + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof GameAccountsModel) {
            GameAccountsModel that = (GameAccountsModel)o;
            result = this.accounts.equals(that.accounts());
        } else {
            result = false;
        }

        return result;
    }

    /**
     * The result is 1000003 XOR the list hash; for an empty ArrayList, whose hash is 1, that gives
     * 1000002.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.accounts.hashCode();
        return h;
    }
}
