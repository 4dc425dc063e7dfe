/*
 * Bundles an array of recharge entries with a save time and parcels them as a typed array followed
 * by one long, which are read back in the same order.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeInfoListModel implements Parcelable {
    private RechargeInfoModel[] list;
    private long save_time;

    public RechargeInfoModel[] getList() {
        return list;
    }

    public void setList(RechargeInfoModel[] list) {
        this.list = list;
    }

    public long getSave_time() {
        return save_time;
    }

    public void setSave_time(long save_time) {
        this.save_time = save_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative length and comes back as null from
        // createTypedArray, so a null list stays null after the round trip.
        dest.writeTypedArray(list, flags);
        dest.writeLong(save_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeInfoListModel> CREATOR = new Creator<RechargeInfoListModel>() {
        @Override
        public RechargeInfoListModel createFromParcel(Parcel source) {
            // Sets the private fields directly, since the anonymous class is nested inside the
            // type.
            RechargeInfoListModel listModel = new RechargeInfoListModel();
            listModel.list = source.createTypedArray(RechargeInfoModel.CREATOR);
            listModel.save_time = source.readLong();
            return listModel;
        }

        @Override
        public RechargeInfoListModel[] newArray(int size) {
            return new RechargeInfoListModel[size];
        }
    };
}
