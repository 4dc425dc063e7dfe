/*
 * Carries a nullable list of package names plus a refresh time across a Parcel. writeToParcel
 * writes a presence flag (0 present, 1 null), then the list if it is present, then the long.
 * CREATOR reads them back in that same order, so changing one side without the other shifts every
 * later value.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpecialPackagenameListData extends $AutoValue_SpecialPackagenameListData {

    public static final Parcelable.Creator<AutoValue_SpecialPackagenameListData> CREATOR =
            new Parcelable.Creator<AutoValue_SpecialPackagenameListData>() {
                @Override
                public AutoValue_SpecialPackagenameListData createFromParcel(Parcel in) {
                    return new AutoValue_SpecialPackagenameListData(
                            in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null
                            , in.readLong());
                }

                @Override
                public AutoValue_SpecialPackagenameListData[] newArray(int size) {
                    return new AutoValue_SpecialPackagenameListData[size];
                }
            };

    AutoValue_SpecialPackagenameListData(List<String> packagelist, long refresh_time) {
        super(packagelist, refresh_time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (packagelist() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(packagelist());
        }
        dest.writeLong(refresh_time());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
