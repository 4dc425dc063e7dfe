/*
 * Makes AllClassifyModel parcelable. writeToParcel writes a presence flag and the optional banner,
 * then the list as a Serializable. CREATOR reads them back in that same order to rebuild the
 * model.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;

final class AutoValue_AllClassifyModel extends $AutoValue_AllClassifyModel {

    public static final Parcelable.Creator<AutoValue_AllClassifyModel> CREATOR
            = new Parcelable.Creator<AutoValue_AllClassifyModel>() {
        @Override
        public AutoValue_AllClassifyModel createFromParcel(Parcel in) {
            // Flag 0 means a banner string follows, and any other value means null; this read
            // order must mirror writeToParcel exactly.
            return new AutoValue_AllClassifyModel(
                    in.readInt()==0? in.readString():null,
                    (ArrayList<TeamClassifyBean>)in.readSerializable());
        }

        @Override
        public AutoValue_AllClassifyModel[] newArray(int size) {
            return new AutoValue_AllClassifyModel[size];
        }
    };

    AutoValue_AllClassifyModel(
            @Nullable String banner,
            ArrayList<TeamClassifyBean> list) {
        super(banner, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(banner()==null){
            dest.writeInt(1);
        }else{
            dest.writeInt(0);
            dest.writeString(banner());
        }
        // Writing the list as a Serializable requires its TeamClassifyBean elements and their
        // contents to be serializable as well.
        dest.writeSerializable(list());

    }
}
