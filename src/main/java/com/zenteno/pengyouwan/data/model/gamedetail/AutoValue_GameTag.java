/*
 * Parcels a tag as its name string followed by its integer id, and reads them back in the same
 * order in createFromParcel.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameTag extends $AutoValue_GameTag {

    public static final Parcelable.Creator<AutoValue_GameTag> CREATOR
            = new Parcelable.Creator<AutoValue_GameTag>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_GameTag createFromParcel(Parcel in) {
            return new AutoValue_GameTag(
                    (String) in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_GameTag[] newArray(int size) {
            return new AutoValue_GameTag[size];
        }
    };

    AutoValue_GameTag(
            String tag_name,
            int tag_id) {
        super(
                tag_name,
                tag_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no null flag here: the name is written directly, and the int id always follows
        // it, matching the two reads in CREATOR.
        dest.writeString(tag_name());
        dest.writeInt(tag_id());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
