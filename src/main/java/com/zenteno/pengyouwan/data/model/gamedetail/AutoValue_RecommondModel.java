/*
 * Parcels a banner string and a list of game summaries. The banner is written with a presence
 * flag, the list goes through Java serialization, and both are read back in the same order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_RecommondModel extends $AutoValue_RecommondModel {

    public static final Parcelable.Creator<AutoValue_RecommondModel> CREATOR
            = new Parcelable.Creator<AutoValue_RecommondModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_RecommondModel createFromParcel(Parcel in) {
            return new AutoValue_RecommondModel(
                    in.readInt() == 0 ? (String) in.readString() : null,
                    (java.util.ArrayList<GameInfoBean>) in.readSerializable()
            );
        }

        @Override
        public AutoValue_RecommondModel[] newArray(int size) {
            return new AutoValue_RecommondModel[size];
        }
    };

    AutoValue_RecommondModel(
            String banner,
            ArrayList<GameInfoBean> game_infos) {
        super(
                banner,
                game_infos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 then the string, or 1 alone when the banner is null.
        if (banner() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(banner());
        }
        // game_infos has no flag before it. createFromParcel likewise reads it directly with
        // readSerializable and casts it to ArrayList<GameInfoBean>.
        dest.writeSerializable(game_infos());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
