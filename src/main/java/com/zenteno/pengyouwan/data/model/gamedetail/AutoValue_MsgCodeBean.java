/*
 * Parcels a single msg_code string that may be null, using a leading int flag to record whether it
 * is present.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MsgCodeBean extends $AutoValue_MsgCodeBean {

    public static final Parcelable.Creator<AutoValue_MsgCodeBean> CREATOR
            = new Parcelable.Creator<AutoValue_MsgCodeBean>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_MsgCodeBean createFromParcel(Parcel in) {
            return new AutoValue_MsgCodeBean(
                    in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_MsgCodeBean[] newArray(int size) {
            return new AutoValue_MsgCodeBean[size];
        }
    };

    AutoValue_MsgCodeBean(
            String msg_code) {
        super(
                msg_code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as 1 alone, and a value as 0 plus the string. The reader checks for 0
        // before calling readString, so a null value comes back as null.
        if (msg_code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(msg_code());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
