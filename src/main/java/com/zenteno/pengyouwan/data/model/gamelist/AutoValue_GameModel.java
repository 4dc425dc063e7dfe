/*
 * Moves a GameModel across a Parcel: writeToParcel lays its eighteen values out in constructor
 * order, and CREATOR.createFromParcel reads them back in that order, passing them unchanged
 * through the package-private constructor to $AutoValue_GameModel. Unlike CommonGameListEach, os
 * does not follow game_id here. It sits after tag3, between the two groups of strings, and
 * gamename comes after character. Since the layout is position alone, both methods must change
 * together whenever a value is added, dropped or moved.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of GameModel. Every string may be null and carries a marker (0 present, 1 null);
 * the three ints are written bare.
 */
final class AutoValue_GameModel extends $AutoValue_GameModel {

    /**
     * The Android framework looks up this public static field by the name CREATOR to rebuild the
     * object from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_GameModel> CREATOR
            = new Parcelable.Creator<AutoValue_GameModel>() {
        // Reads game_id, thirteen marked strings, the bare os int, character and gamename as
        // marked strings, and the bare has_banner int. The fifteenth value is read with a plain
        // readInt, so the writing side must not give it a marker.
        @Override
        public AutoValue_GameModel createFromParcel(Parcel in) {
            // Read order is the constructor order and must stay in step with writeToParcel.
            return new AutoValue_GameModel(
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
                    in.readInt(),
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt()
            );
        }

        // Lets Parcel build typed arrays of this class; every slot starts null.
        @Override
        public AutoValue_GameModel[] newArray(int size) {
            return new AutoValue_GameModel[size];
        }
    };

    /**
     * Parameter order is the Parcel order: os is the fifteenth value and has_banner the
     * eighteenth.
     */
    AutoValue_GameModel(
            int game_id,
            String game_name,
            String game_icon,
            String package_name,
            String pkg_url,
            String size,
            String video_bg,
            String video_url,
            String desc,
            String content,
            String tips,
            String tag1,
            String tag2,
            String tag3,
            int os,
            String character,
            String gamename,
            int has_banner) {
        super(
                game_id,
                game_name,
                game_icon,
                package_name,
                pkg_url,
                size,
                video_bg,
                video_url,
                desc,
                content,
                tips,
                tag1,
                tag2,
                tag3,
                os,
                character,
                gamename,
                has_banner);
    }

    /**
     * For game_id 7 with only game_name "A" and os 2 set, this writes 7, 0, "A", twelve 1 markers,
     * 2, two more 1 markers, then has_banner.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(game_id());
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
        if (desc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(desc());
        }
        if (content() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content());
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
        // os is written bare in the middle of the strings, matching the plain readInt in
        // createFromParcel; a marker here would shift character, gamename and has_banner by one
        // int.
        dest.writeInt(os());
        if (character() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(character());
        }
        if (gamename() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(gamename());
        }
        // has_banner is the last value, read by the final readInt.
        dest.writeInt(has_banner());
    }

    /**
     * 0 means no file descriptors are written, only ints and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
