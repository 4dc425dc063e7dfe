/*
 * Mutable message count record, carried in lists by Messages. Only msg_type, msg_count, game_id
 * and package_name cross a parcel: writeToParcel and the Parcel constructor use one shared
 * four-field order, so a restored object always has isLogin false and ticket 0 whatever the
 * original held. The constructors fill more or fewer fields and leave the rest at Java defaults.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageCount implements Parcelable {

    public int msg_type;
    public boolean isLogin;
    public int msg_count;
    public int ticket;
    public int game_id;
    public String package_name;

    public static final Creator<MessageCount> CREATOR = new Creator<MessageCount>() {
        @Override
        public MessageCount createFromParcel(Parcel parcel) {
            return new MessageCount(parcel);
        }
        @Override
        public MessageCount[] newArray(int i) {
            return new MessageCount[i];
        }
    };

    @Override
    public int describeContents() {
            return 0;
        }

    // isLogin and ticket are not parcelled
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads these four in exactly this order; adding or reordering a
        // field here needs the same change there.
        parcel.writeInt(msg_type);
        parcel.writeInt(msg_count);
        parcel.writeInt(game_id);
        parcel.writeString(package_name);
    }

    public MessageCount(){}

    /**
     * Sets only type and count: game_id stays 0, package_name null, isLogin false and ticket 0.
     */
    public MessageCount(int msg_type, int msg_count){
        this.msg_type = msg_type;
        this.msg_count = msg_count;
    }


    public MessageCount(int msg_type, int msg_count, int game_id, String package_name){
        this.msg_type = msg_type;
        this.msg_count = msg_count;
        this.game_id = game_id;
        this.package_name = package_name;
    }
    /**
     * The boolean parameter named type sets isLogin; isLogin and ticket set here are dropped by a
     * parcel round trip.
     */
    public MessageCount(int msg_type, boolean type, int msg_count, int ticket,
                        int game_id, String package_name){

        this.msg_type = msg_type;
        isLogin = type;
        this.msg_count = msg_count;
        this.ticket = ticket;
        this.game_id = game_id;
        this.package_name = package_name;
    }

    protected MessageCount(Parcel parcel) {
        msg_type = parcel.readInt();
        msg_count = parcel.readInt();
        game_id = parcel.readInt();
        package_name = parcel.readString();
    }


    /**
     * isLogin and ticket have no accessors in this class and are reached only through their public
     * fields.
     */
    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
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

    /**
     * Also prints isLogin and ticket, which show false and 0 for any object rebuilt from a parcel.
     */
    @Override
    public String toString() {
        return "MessageCount{" +
                "msg_type=" + msg_type +
                ", isLogin=" + isLogin +
                ", msg_count=" + msg_count +
                ", ticket=" + ticket +
                ", game_id=" + game_id +
                ", package_name='" + package_name + '\'' +
                '}';
    }
}
