/*
 * Moves a CommonGameListEach across a Parcel: writeToParcel lays its seventeen values out in
 * constructor order (game_id, os, the fourteen strings, has_banner), and CREATOR.createFromParcel
 * reads them back in that same order into the package-private constructor, which hands them
 * unchanged to $AutoValue_CommonGameListEach. A Parcel holds no field names, so the layout is
 * position alone. Adding, removing or reordering a value means changing both sides together, or
 * every later value is read from the wrong slot.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of CommonGameListEach. Every string may be null and carries a marker (0 present,
 * 1 null); the three ints are written bare.
 */
final class AutoValue_CommonGameListEach extends $AutoValue_CommonGameListEach {

    /**
     * The Android framework finds this public static field by the name CREATOR; without it a
     * Parcel cannot rebuild the object.
     */
    public static final Parcelable.Creator<AutoValue_CommonGameListEach> CREATOR
            = new Parcelable.Creator<AutoValue_CommonGameListEach>() {
        // Each string's marker is read first. For a null tips the writer put only the int 1, so
        // the ternary yields null without calling readString, and the next readInt is tag1's
        // marker.
        @Override
        public AutoValue_CommonGameListEach createFromParcel(Parcel in) {
            // Read order is the constructor order and must stay in step with writeToParcel.
            return new AutoValue_CommonGameListEach(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt()
            );
        }

        // Lets Parcel build typed arrays of this class; every slot starts null.
        @Override
        public AutoValue_CommonGameListEach[] newArray(int size) {
            return new AutoValue_CommonGameListEach[size];
        }
    };

    /**
     * Parameter order fixes the Parcel layout read in createFromParcel: the first two ints are
     * game_id and os, and the last is has_banner.
     */
    AutoValue_CommonGameListEach(
            int game_id,
            int os,
            String game_name,
            String game_icon,
            String package_name,
            String pkg_url,
            String size,
            String tips,
            String tag1,
            String tag2,
            String tag3,
            String desc,
            String character,
            String video_bg,
            String video_url,
            String content,
            int has_banner) {
        super(
                game_id,
                os,
                game_name,
                game_icon,
                package_name,
                pkg_url,
                size,
                tips,
                tag1,
                tag2,
                tag3,
                desc,
                character,
                video_bg,
                video_url,
                content,
                has_banner);
    }

    /**
     * Writes game_id and os, then for each string either 1 alone or 0 followed by the string, then
     * has_banner. A record with only game_name set therefore writes game_id, os, 0, the name,
     * thirteen 1 markers, then has_banner.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(game_id());
        dest.writeInt(os());
        // The marker comes first so the reader knows whether a string follows.
        if (game_name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(game_name());
        }
        if (game_icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(game_icon());
        }
        if (package_name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(package_name());
        }
        if (pkg_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pkg_url());
        }
        if (size() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(size());
        }
        if (tips() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tips());
        }
        if (tag1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag1());
        }
        if (tag2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag2());
        }
        if (tag3() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag3());
        }
        if (desc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(desc());
        }
        if (character() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(character());
        }
        if (video_bg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_bg());
        }
        if (video_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_url());
        }
        if (content() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content());
        }
        // has_banner is a bare int with no marker, matching the final in.readInt() in
        // createFromParcel.
        dest.writeInt(has_banner());
    }

    /**
     * 0 says the parcel holds no file descriptors; every value written here is an int or a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
