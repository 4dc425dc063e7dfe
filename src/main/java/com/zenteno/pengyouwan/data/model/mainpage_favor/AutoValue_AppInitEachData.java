/*
 * Writes and reads AppInitEachData through Android Parcels. Each of the three strings is stored as
 * an int presence flag, followed by the string only when it is non-null, in the order
 * icon_url_normal, icon_url_press, icon_title. CREATOR reads them back in that same order.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AppInitEachData extends $AutoValue_AppInitEachData {
    AutoValue_AppInitEachData(String icon_url_normal, String icon_url_press, String icon_title) {
        super(icon_url_normal, icon_url_press, icon_title);
    }

    public static final Parcelable.Creator<AutoValue_AppInitEachData> CREATOR
            = new Parcelable.Creator<AutoValue_AppInitEachData>() {
        @Override
        public AutoValue_AppInitEachData createFromParcel(Parcel in) {
            // Each argument reads its flag and then, only when the flag is 0, its string. Because
            // Java evaluates arguments left to right, the three pairs are consumed in write order.
            return new AutoValue_AppInitEachData(
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_AppInitEachData[] newArray(int size) {
            return new AutoValue_AppInitEachData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The flag layout has to match createFromParcel exactly; for example, a null
        // icon_url_normal with the other two strings set is written as 1, 0 and the press URL,
        // then 0 and the title.
        if (icon_url_normal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(icon_url_normal());
        }
        if (icon_url_press() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(icon_url_press());
        }
        // A null icon_title writes only the flag 1, so the reader takes null without reading a
        // string.
        if (icon_title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(icon_title());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
