/*
 * Mutable user profile holding contact details, a token, counters such as tickets, integral and
 * unread messages, several status values, and three lists of GameAccount. Every field has a plain
 * getter and setter. The object moves between Android components through Parcel, where
 * writeToParcel and the Parcel constructor walk the fields in one fixed order and CREATOR rebuilds
 * instances from that order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;

import java.util.ArrayList;

public class User implements Parcelable {
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getComplished_task() {
        return complished_task;
    }

    public void setComplished_task(int complished_task) {
        this.complished_task = complished_task;
    }

    /**
     * Fields are declared on both sides of the accessors; the full set must stay in step with both
     * Parcel methods.
     */
    private String qq;
    private int    complished_task;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getPlay_ticket() {
        return play_ticket;
    }

    public void setPlay_ticket(long play_ticket) {
        this.play_ticket = play_ticket;
    }

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    /**
     * is_collected is held as a String and parcelled with writeString, while is_received and
     * is_sign are booleans.
     */
    public String getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(String is_collected) {
        this.is_collected = is_collected;
    }

    public boolean getIs_received() {
        return is_received;
    }

    public void setIs_received(boolean is_received) {
        this.is_received = is_received;
    }

    public int getUse_cache() {
        return use_cache;
    }

    public void setUse_cache(int use_cache) {
        this.use_cache = use_cache;
    }

    public boolean getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIntegral_ranking() {
        return integral_ranking;
    }

    public void setIntegral_ranking(int integral_ranking) {
        this.integral_ranking = integral_ranking;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this User;
     * the same holds for getAccounts2 and getAccounts.
     */
    public ArrayList<GameAccount> getAccounts3() {
        return accounts3;
    }

    /**
     * Stores the caller's list reference; a null list is allowed and comes back as null after
     * parcelling.
     */
    public void setAccounts3(ArrayList<GameAccount> accounts3) {
        this.accounts3 = accounts3;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public ArrayList<GameAccount> getAccounts2() {
        return accounts2;
    }

    public void setAccounts2(ArrayList<GameAccount> accounts2) {
        this.accounts2 = accounts2;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getUnread_msg() {
        return unread_msg;
    }

    public void setUnread_msg(int unread_msg) {
        this.unread_msg = unread_msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTicket_amount() {
        return ticket_amount;
    }

    public void setTicket_amount(int ticket_amount) {
        this.ticket_amount = ticket_amount;
    }

    public int getNot_pay() {
        return not_pay;
    }

    public void setNot_pay(int not_pay) {
        this.not_pay = not_pay;
    }

    public ArrayList<GameAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<GameAccount> accounts) {
        this.accounts = accounts;
    }

    /**
     * is_zan is an int and is the last value written to and read from the Parcel.
     */
    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    /**
     * play_ticket is the only long field and must be read back with readLong in the same slot.
     */
    private long    play_ticket;
    private int     sign_day;
    private String  is_collected;
    private boolean is_received;
    private int     use_cache;
    private boolean is_sign;
    private String  token;
    private int     integral_ranking;
    private ArrayList<GameAccount> accounts3;
    private String  user_id;
    private ArrayList<GameAccount> accounts2;
    private int     integral;
    private int     unread_msg;
    private int     is_zan;
    private String  name;
    private String  nickname;
    private int ticket_amount;
    private int not_pay;
    private ArrayList<GameAccount> accounts;
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format: each value must be read back by the constructor at the same
     * position and with the matching type, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qq);
        dest.writeInt(this.complished_task);
        dest.writeString(this.mobile);
        dest.writeLong(this.play_ticket);
        dest.writeInt(this.sign_day);
        dest.writeString(this.is_collected);
        // Booleans go out as one byte, 1 for true and 0 for false; for example is_received true
        // writes 1, and the constructor turns 1 != 0 back into true.
        dest.writeByte(this.is_received ? (byte) 1 : (byte) 0);
        dest.writeInt(this.use_cache);
        dest.writeByte(this.is_sign ? (byte) 1 : (byte) 0);
        dest.writeString(this.token);
        dest.writeInt(this.integral_ranking);
        // writeTypedList writes the list size and then each GameAccount; a null list is written as
        // -1.
        dest.writeTypedList(this.accounts3);
        dest.writeString(this.user_id);
        dest.writeTypedList(this.accounts2);
        dest.writeInt(this.integral);
        dest.writeInt(this.unread_msg);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeInt(this.ticket_amount);
        dest.writeInt(this.not_pay);
        dest.writeTypedList(this.accounts);
        dest.writeInt(this.is_zan);
    }

    /**
     * Mirrors writeToParcel field by field; adding a field means inserting it at the same position
     * on both sides.
     */
    protected User(Parcel in) {
        this.qq = in.readString();
        this.complished_task = in.readInt();
        this.mobile = in.readString();
        this.play_ticket = in.readLong();
        this.sign_day = in.readInt();
        this.is_collected = in.readString();
        this.is_received = in.readByte() != 0;
        this.use_cache = in.readInt();
        this.is_sign = in.readByte() != 0;
        this.token = in.readString();
        this.integral_ranking = in.readInt();
        // GameAccount.CREATOR rebuilds each element; a stored size of -1 yields null rather than
        // an empty list.
        this.accounts3 = in.createTypedArrayList(GameAccount.CREATOR);
        this.user_id = in.readString();
        this.accounts2 = in.createTypedArrayList(GameAccount.CREATOR);
        this.integral = in.readInt();
        this.unread_msg = in.readInt();
        this.name = in.readString();
        this.nickname = in.readString();
        this.ticket_amount = in.readInt();
        this.not_pay = in.readInt();
        this.accounts = in.createTypedArrayList(GameAccount.CREATOR);
        this.is_zan = in.readInt();
    }

    /**
     * Android looks up this public static field by name to unparcel a User or an array of User.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
