/*
 * Moves a TaskModel across a Parcel: writeToParcel writes its eight values in constructor order,
 * and CREATOR.createFromParcel reads them back in that order through the package-private
 * constructor into $AutoValue_TaskModel. The layout mixes an int-coded boolean, marked strings, a
 * long and a bare int. Each read must therefore use the matching Parcel method at the matching
 * position.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of TaskModel. The five strings may be null and carry a marker (0 present, 1
 * null); is_header is written as an int (1 true, 0 false), reward_ticket as a long.
 */
final class AutoValue_TaskModel extends $AutoValue_TaskModel {

    public static final Parcelable.Creator<AutoValue_TaskModel> CREATOR
            = new Parcelable.Creator<AutoValue_TaskModel>() {
        // Only an exact 1 reads as true for is_header; any other int gives false. reward_ticket
        // must be read with readLong to match writeLong, or type and color would be read from the
        // wrong place.
        @Override
        public AutoValue_TaskModel createFromParcel(Parcel in) {
            // Read order is the constructor order and must stay in step with writeToParcel.
            return new AutoValue_TaskModel(
                    in.readInt() == 1,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readInt() == 0 ? (String) in.readString() : null,
                    in.readLong(),
                    in.readInt(),
                    in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_TaskModel[] newArray(int size) {
            return new AutoValue_TaskModel[size];
        }
    };

    AutoValue_TaskModel(
            boolean is_header,
            String header,
            String task_id,
            String content,
            String task_icon,
            long reward_ticket,
            int type,
            String color) {
        super(
                is_header,
                header,
                task_id,
                content,
                task_icon,
                reward_ticket,
                type,
                color);
    }

    /**
     * A header row with header "Daily" and every other string null writes 1, 0, "Daily", three 1
     * markers, reward_ticket, type, then one more 1 for color.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_header() ? 1 : 0);
        // The marker comes first so the reader knows whether a string follows.
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header());
        }
        if (task_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(task_id());
        }
        if (content() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content());
        }
        if (task_icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(task_icon());
        }
        dest.writeLong(reward_ticket());
        // type is a bare int, so color's marker follows it directly.
        dest.writeInt(type());
        if (color() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(color());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
