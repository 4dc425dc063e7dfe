/*
 * Parcels a bulletin and a video banner, both Parcelable objects. The bulletin is written first
 * and the banner second, and createFromParcel reads them back in that order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameVideoModel extends $AutoValue_GameVideoModel {

    public static final Parcelable.Creator<AutoValue_GameVideoModel> CREATOR
            = new Parcelable.Creator<AutoValue_GameVideoModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_GameVideoModel createFromParcel(Parcel in) {
            return new AutoValue_GameVideoModel(
                    in.readInt() == 0 ? (BulletinBean) in.readParcelable(BulletinBean.class.getClassLoader()) : null,
                    (VideoBannerBean) in.readParcelable(VideoBannerBean.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_GameVideoModel[] newArray(int size) {
            return new AutoValue_GameVideoModel[size];
        }
    };

    AutoValue_GameVideoModel(
            BulletinBean bulletin,
            VideoBannerBean banner) {
        super(
                bulletin,
                banner);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the bulletin is guarded by a presence flag. The banner is passed to writeParcelable
        // directly, and createFromParcel reads it with no flag, so both sides must keep this
        // difference for the reads to stay aligned.
        if (bulletin() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(bulletin(), 0);
        }
        dest.writeParcelable(banner(), 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
