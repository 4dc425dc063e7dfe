/*
 * Mutable message record with public fields plus getters and setters, passed between Android
 * components as a Parcelable. writeToParcel writes all six fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR sends unparcelling to that
 * constructor.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class GlobalMessage implements Parcelable {

    public int msg_type;
    public boolean isLogin;
    public int msg_count;
    public int ticket;
    public int game_id;
    public String package_name;

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<GlobalMessage> CREATOR = new Creator<GlobalMessage>() {
        @Override
        public GlobalMessage createFromParcel(Parcel parcel) {
            return new GlobalMessage(parcel);
        }
        @Override
        public GlobalMessage[] newArray(int i) {
            return new GlobalMessage[i];
        }
    };

    @Override
    public int describeContents() {
            return 0;
        }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes must match the reads in GlobalMessage(Parcel), or every later
        // field shifts. The boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeInt(msg_type);
        parcel.writeByte((byte) (isLogin ? 1 : 0));
        parcel.writeInt(msg_count);
        parcel.writeInt(ticket);
        parcel.writeInt(game_id);
        parcel.writeString(package_name);

    }

    /**
     * Leaves the ints at 0, isLogin false and package_name null, for setters or direct field
     * writes to fill in.
     */
    public GlobalMessage(){}

    /**
     * The boolean parameter named type sets isLogin, not msg_type.
     */
    public GlobalMessage(int msg_type, boolean type, int msg_count, int ticket,
                         int game_id, String package_name){

        this.msg_type = msg_type;
        isLogin = type;
        this.msg_count = msg_count;
        this.ticket = ticket;
        this.game_id = game_id;
        this.package_name = package_name;
    }

    protected GlobalMessage(Parcel parcel) {
        msg_type = parcel.readInt();
        // Any nonzero byte reads as true, so the 1 written for true restores isLogin exactly.
        isLogin = parcel.readByte() != 0;
        msg_count = parcel.readInt();
        ticket = parcel.readInt();
        game_id = parcel.readInt();
        package_name = parcel.readString();
    }


    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
