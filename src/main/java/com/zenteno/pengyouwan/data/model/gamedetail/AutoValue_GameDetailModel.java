/*
 * Carries a game's detail page across Android Parcels: main game info, charge and discount info,
 * tags and description, version, screenshots, an expanded game, three lists of related games,
 * banner and bulletin, and an integer state. writeToParcel writes each object field as an int flag
 * (0 when present, 1 when null) followed by the value. CREATOR.createFromParcel reads them back in
 * the same order and hands all twelve values to the constructor, which passes them to the
 * superclass. The format is purely positional, so the field order in the two methods must stay
 * identical. Adding or moving a field on only one side shifts every later read.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_GameDetailModel extends $AutoValue_GameDetailModel {

    public static final Parcelable.Creator<AutoValue_GameDetailModel> CREATOR
            = new Parcelable.Creator<AutoValue_GameDetailModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_GameDetailModel createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each readInt() consumes the flag written
            // just before its value. A flag of 0 means a value follows; any other value yields
            // null without reading further. For example, if game_info was null the parcel starts
            // with 1, and the next readInt is the flag for charge_info.
            return new AutoValue_GameDetailModel(
                    in.readInt() == 0 ? (GameInfoBean) in.readParcelable(GameInfoBean.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (ChargeInfoModel) in.readParcelable(ChargeInfoModel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (DiscountInfo) in.readParcelable(DiscountInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (GameTagAndDescModel) in.readSerializable() : null,
                    in.readInt() == 0 ? (GameVersionModel) in.readParcelable(GameVersionModel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (ScreenshotInfo) in.readParcelable(ScreenshotInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (GameInfoBean) in.readParcelable(GameInfoBean.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (java.util.ArrayList<GameInfoBean>) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.ArrayList<GameInfoBean>) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.ArrayList<GameInfoBean>) in.readSerializable() : null,
                    in.readInt() == 0 ? (GameVideoModel) in.readParcelable(GameVideoModel.class.getClassLoader()) : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_GameDetailModel[] newArray(int size) {
            return new AutoValue_GameDetailModel[size];
        }
    };

    /**
     * Takes the fields in the same order that createFromParcel reads them, so each positional
     * argument lines up with its parcel slot.
     */
    AutoValue_GameDetailModel(
            GameInfoBean game_info,
            ChargeInfoModel charge_info,
            DiscountInfo discount_info,
            GameTagAndDescModel game_desc_and_tags,
            GameVersionModel game_version_info,
            ScreenshotInfo screenshots,
            GameInfoBean expand_game,
            ArrayList<GameInfoBean> same_games,
            ArrayList<GameInfoBean> same_com_games,
            ArrayList<GameInfoBean> others_games,
            GameVideoModel banner_and_bulletin,
            int game_state) {
        super(
                game_info,
                charge_info,
                discount_info,
                game_desc_and_tags,
                game_version_info,
                screenshots,
                expand_game,
                same_games,
                same_com_games,
                others_games,
                banner_and_bulletin,
                game_state);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each object field is preceded by a flag so that the reader can tell null apart from a
        // value. writeParcelable is given 0 rather than the incoming flags.
        if (game_info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(game_info(), 0);
        }
        if (charge_info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(charge_info(), 0);
        }
        if (discount_info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(discount_info(), 0);
        }
        // The tag-and-description object and the three game lists go through Java serialization
        // rather than Parcelable. createFromParcel reads them with readSerializable and casts
        // them, so their contents must be serializable.
        if (game_desc_and_tags() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(game_desc_and_tags());
        }
        if (game_version_info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(game_version_info(), 0);
        }
        if (screenshots() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(screenshots(), 0);
        }
        if (expand_game() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(expand_game(), 0);
        }
        if (same_games() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(same_games());
        }
        if (same_com_games() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(same_com_games());
        }
        if (others_games() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(others_games());
        }
        if (banner_and_bulletin() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(banner_and_bulletin(), 0);
        }
        // game_state is a primitive, written last with no flag. It is the final int that
        // createFromParcel reads.
        dest.writeInt(game_state());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are declared.
        return 0;
    }

}
