/*
 * Holds the charge section of a game's detail: a default channel id and name, a list of
 * ProductInfo charges, a passport string and a list of GameAccount entries. Setters replace fields
 * in place. The object is passed between Android components as a Parcel, and the two lists are
 * nested through their element types' CREATORs. There is no public constructor, so instances come
 * from CREATOR or from code that can reach the protected Parcel constructor.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.data.model.ProductInfo;

import java.util.ArrayList;

public class ChargeInfoModel implements Parcelable{
    private String default_channel_id;
    private String default_chanel_name;
    private ArrayList<ProductInfo> charges;
    /**
     * The empty-string default lasts only until the Parcel constructor runs. That constructor then
     * overwrites passport with whatever was written, including null.
     */
    private String passport="";
    private ArrayList<GameAccount> accounts;

    public String getDefault_channel_id() {
        return default_channel_id;
    }

    public void setDefault_channel_id(String default_channel_id) {
        this.default_channel_id = default_channel_id;
    }

    public String getDefault_chanel_name() {
        return default_chanel_name;
    }

    public void setDefault_chanel_name(String default_chanel_name) {
        this.default_chanel_name = default_chanel_name;
    }

    public ArrayList<ProductInfo> getCharges() {
        return charges;
    }

    public void setCharges(ArrayList<ProductInfo> charges) {
        this.charges = charges;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public ArrayList<GameAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<GameAccount> accounts) {
        this.accounts = accounts;
    }

    /**
     * Reads in the order writeToParcel writes: accounts, charges, passport, channel id, then channel name. A new
     * field must go at the same position in both methods.
     */
    protected ChargeInfoModel(Parcel in) {
        accounts=in.createTypedArrayList(GameAccount.CREATOR);
        charges=in.createTypedArrayList(ProductInfo.CREATOR);
        passport=in.readString();
        default_channel_id=in.readString();
        default_chanel_name=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back null from createTypedArrayList, so
        // null lists survive the round trip. Each element is written by its own writeToParcel.
        dest.writeTypedList(accounts);
        dest.writeTypedList(charges);
        dest.writeString(passport);
        dest.writeString(default_channel_id);
        dest.writeString(default_chanel_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by name when it unparcels a ChargeInfoModel;
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Creator<ChargeInfoModel> CREATOR = new Creator<ChargeInfoModel>() {
        @Override
        public ChargeInfoModel createFromParcel(Parcel in) {
            return new ChargeInfoModel(in);
        }

        @Override
        public ChargeInfoModel[] newArray(int size) {
            return new ChargeInfoModel[size];
        }
    };
}
