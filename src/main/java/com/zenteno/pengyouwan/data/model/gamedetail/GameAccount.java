/*
 * Holds one player account for a game: account name, game and channel ids, balance and last-play
 * text, channel name, os, icon and charge_type. Callers either build it with the no-argument
 * constructor and setters, or restore it from a Parcel. The Parcel layout here is also nested
 * inside ChargeInfoModel's accounts list.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

public class GameAccount implements Parcelable {
    /**
     * The fields are package-private, so code in this package can change them directly, bypassing
     * the setters.
     */
    String account;
    int game_id;
    /**
     * balance and last_play are kept as strings and passed through unparsed.
     */
    String balance;
    String last_play;
    int channel_id;
    String channel_name;
    int os;
    String game_icon;
    int charge_type;

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLast_play() {
        return last_play;
    }

    public void setLast_play(String last_play) {
        this.last_play = last_play;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    /**
     * Reads the nine fields in exactly the order writeToParcel writes them: account, game_id,
     * balance, last_play, channel_id, channel_name, os, game_icon, then charge_type. A Parcel
     * carries no field names, so reading one field out of place would shift every later value.
     */
    protected GameAccount(Parcel in) {
        account=in.readString();
        game_id=in.readInt();
        balance=in.readString();
        last_play=in.readString();
        channel_id=in.readInt();
        channel_name=in.readString();
        os=in.readInt();
        game_icon=in.readString();
        charge_type=in.readInt();
    }

    /**
     * Leaves all strings null and all ints 0 until the setters fill them in.
     */
    public GameAccount() {
    }

    /**
     * This also runs for each element when ChargeInfoModel writes its accounts, so any change to
     * this layout changes that nested layout too; the Parcel constructor must change with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeInt(game_id);
        dest.writeString(balance);
        dest.writeString(last_play);
        dest.writeInt(channel_id);
        dest.writeString(channel_name);
        dest.writeInt(os);
        dest.writeString(game_icon);
        dest.writeInt(charge_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ChargeInfoModel passes this CREATOR to createTypedArrayList to rebuild its accounts list.
     */
    public static final Creator<GameAccount> CREATOR = new Creator<GameAccount>() {
        @Override
        public GameAccount createFromParcel(Parcel in) {
            return new GameAccount(in);
        }

        @Override
        public GameAccount[] newArray(int size) {
            return new GameAccount[size];
        }
    };
}
