/*
 * Parcels three optional strings, video_url, video_pic and video_bkg, each behind its own presence
 * flag.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoBannerBean extends $AutoValue_VideoBannerBean {

    public static final Parcelable.Creator<AutoValue_VideoBannerBean> CREATOR
            = new Parcelable.Creator<AutoValue_VideoBannerBean>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_VideoBannerBean createFromParcel(Parcel in) {
            // Each value is read as a flag then a string, in the same order as writeToParcel. For
            // example, if only video_pic is set, the parcel holds 1, then 0 with the picture
            // string, then 1, and the reader yields null, the string and null.
            return new AutoValue_VideoBannerBean(
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_VideoBannerBean[] newArray(int size) {
            return new AutoValue_VideoBannerBean[size];
        }
    };

    AutoValue_VideoBannerBean(
            String video_url,
            String video_pic,
            String video_bkg) {
        super(
                video_url,
                video_pic,
                video_bkg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same pattern repeats for each field: 0 then the value, or 1 alone for null.
        if (video_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_url());
        }
        if (video_pic() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_pic());
        }
        if (video_bkg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_bkg());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
