/*
 * Parcels a list of picture strings and an integer pic_type, list first, and createFromParcel
 * reads the same two values in that order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_ScreenshotInfo extends $AutoValue_ScreenshotInfo {

    public static final Parcelable.Creator<AutoValue_ScreenshotInfo> CREATOR
            = new Parcelable.Creator<AutoValue_ScreenshotInfo>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ScreenshotInfo createFromParcel(Parcel in) {
            return new AutoValue_ScreenshotInfo(
                    in.readInt() == 0 ? (java.util.ArrayList<String>) in.readSerializable() : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_ScreenshotInfo[] newArray(int size) {
            return new AutoValue_ScreenshotInfo[size];
        }
    };

    AutoValue_ScreenshotInfo(
            ArrayList<String> pictures,
            int pic_type) {
        super(
                pictures,
                pic_type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes through Java serialization behind a presence flag. A null list writes only
        // 1, so the next int read is pic_type, which is always written.
        if (pictures() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(pictures());
        }
        dest.writeInt(pic_type());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
