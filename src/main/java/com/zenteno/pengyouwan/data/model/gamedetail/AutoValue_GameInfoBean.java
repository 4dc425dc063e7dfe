/*
 * Parcels a game's summary record: numeric id, name, size, description, package URL, icon, collect
 * flag, os, tips, package name, share URL and banner flag. writeToParcel writes the fields in
 * constructor order, and createFromParcel reads them in exactly that order, so both sides must
 * change together.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameInfoBean extends $AutoValue_GameInfoBean {

    public static final Parcelable.Creator<AutoValue_GameInfoBean> CREATOR
            = new Parcelable.Creator<AutoValue_GameInfoBean>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_GameInfoBean createFromParcel(Parcel in) {
            // The reads mirror writeToParcel position by position. For instance, the fourth value
            // is a flag, and the description string is read only when that flag is 0. The two ints
            // after pkg_url and game_icon are is_collect and os.
            return new AutoValue_GameInfoBean(
                    in.readInt(),
                    (String) in.readString(),
                    (String) in.readString(),
                    in.readInt() == 0 ? (String) in.readString() : null,
                    (String) in.readString(),
                    (String) in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? (String) in.readString() : null,
                    (String) in.readString(),
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_GameInfoBean[] newArray(int size) {
            return new AutoValue_GameInfoBean[size];
        }
    };

    AutoValue_GameInfoBean(
            int game_id,
            String game_name,
            String size,
            String desc,
            String pkg_url,
            String game_icon,
            int is_collect,
            int os,
            String tips,
            String package_name,
            String share_url,
            int has_banner) {
        super(
                game_id,
                game_name,
                size,
                desc,
                pkg_url,
                game_icon,
                is_collect,
                os,
                tips,
                package_name,
                share_url,
                has_banner);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(game_id());
        dest.writeString(game_name());
        dest.writeString(size());
        // Only desc, tips and share_url get a presence flag, written as 0 then the string, or as 1
        // alone. The other strings go straight to writeString, so the reader expects no flag
        // before them.
        if (desc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(desc());
        }
        dest.writeString(pkg_url());
        dest.writeString(game_icon());
        dest.writeInt(is_collect());
        dest.writeInt(os());
        if (tips() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tips());
        }
        dest.writeString(package_name());
        if (share_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(share_url());
        }
        // has_banner is written last as a bare int, matching the final readInt in CREATOR.
        dest.writeInt(has_banner());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
