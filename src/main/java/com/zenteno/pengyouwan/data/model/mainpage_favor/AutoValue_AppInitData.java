/*
 * Writes and reads AppInitData through Android Parcels. writeToParcel stores a presence flag for
 * tags, then the list if it is present, then is_action, and CREATOR reads the same sequence back
 * in that order.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AppInitData extends $AutoValue_AppInitData {
    AutoValue_AppInitData(List<AppInitEachData> tags, int is_action) {
        super(tags, is_action);
    }

    public static final Parcelable.Creator<AutoValue_AppInitData> CREATOR
            = new Parcelable.Creator<AutoValue_AppInitData>() {
        @Override
        public AutoValue_AppInitData createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the flag is read first, then the
            // list, then is_action, matching the order of writeToParcel; for example, null tags
            // with is_action 3 is the int 1 followed by the int 3.
            return new AutoValue_AppInitData(
                    (in.readInt() == 0) ? in.readArrayList(AppInitEachData.class.getClassLoader()) : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_AppInitData[] newArray(int size) {
            return new AutoValue_AppInitData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Flag 1 marks a null list and flag 0 a present one, and list data follows only after a 0.
        if (tags() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(tags());
        }
        dest.writeInt(is_action());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
