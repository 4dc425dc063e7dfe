/*
 * Parcels version text plus two ints, favor_num and is_zan, in that order, and createFromParcel
 * reads the same sequence.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameVersionModel extends $AutoValue_GameVersionModel {

    public static final Parcelable.Creator<AutoValue_GameVersionModel> CREATOR
            = new Parcelable.Creator<AutoValue_GameVersionModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_GameVersionModel createFromParcel(Parcel in) {
            return new AutoValue_GameVersionModel(
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_GameVersionModel[] newArray(int size) {
            return new AutoValue_GameVersionModel[size];
        }
    };

    AutoValue_GameVersionModel(
            String version_info,
            int favor_num,
            int is_zan) {
        super(
                version_info,
                favor_num,
                is_zan);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // version_info may be null, so it is preceded by a flag: 0 followed by the string, or 1
        // alone. When the flag is 1 the reader skips the string read, and the next int is
        // favor_num. The two ints carry no flag and are always written.
        if (version_info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(version_info());
        }
        dest.writeInt(favor_num());
        dest.writeInt(is_zan());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
