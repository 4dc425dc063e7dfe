/*
 * Holds one recharge entry's title, picture URL, intro text and save time, with getters, setters
 * and Parcel support. writeToParcel and createFromParcel share one field order, three strings and
 * then a long, so any field change must be made in both.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeInfoModel implements Parcelable {
    private String title;
    private String pic_url;
    private String charge_intro;
    private long save_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getCharge_intro() {
        return charge_intro;
    }

    public void setCharge_intro(String charge_intro) {
        this.charge_intro = charge_intro;
    }

    public long getSave_time() {
        return save_time;
    }

    public void setSave_time(long save_time) {
        this.save_time = save_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pic_url);
        dest.writeString(charge_intro);
        // Written after the strings, so it must also be read last.
        dest.writeLong(save_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeInfoModel> CREATOR = new Creator<RechargeInfoModel>() {
        @Override
        public RechargeInfoModel createFromParcel(Parcel source) {
            // Builds through the implicit no-argument constructor and assigns fields in write
            // order; null strings come back as null.
            RechargeInfoModel infoModel = new RechargeInfoModel();
            infoModel.title = source.readString();
            infoModel.pic_url = source.readString();
            infoModel.charge_intro = source.readString();
            infoModel.save_time = source.readLong();
            return infoModel;
        }

        @Override
        public RechargeInfoModel[] newArray(int size) {
            return new RechargeInfoModel[size];
        }
    };
}
