/*
 * Carries a nullable list of recent-play beans across a Parcel. writeToParcel writes an int flag,
 * 0 when the list is present and 1 when it is null, followed by the list as one Serializable.
 * CREATOR reads the flag first and reads the list only when the flag is 0, so both sides must keep
 * this order.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_RecentPlayModel extends $AutoValue_RecentPlayModel {


    public static final Parcelable.Creator<AutoValue_RecentPlayModel> CREATOR =
            new Parcelable.Creator<AutoValue_RecentPlayModel>() {
                @Override
                public AutoValue_RecentPlayModel createFromParcel(Parcel in) {
                    return new AutoValue_RecentPlayModel(
                            in.readInt() == 0 ? (ArrayList<RecentPlayBean>) in.readSerializable() : null);
                }

                @Override
                public AutoValue_RecentPlayModel[] newArray(int size) {
                    return new AutoValue_RecentPlayModel[size];
                }
            };

    AutoValue_RecentPlayModel(ArrayList<RecentPlayBean> game_infos)
    {
        super(game_infos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (game_infos() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(game_infos());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
