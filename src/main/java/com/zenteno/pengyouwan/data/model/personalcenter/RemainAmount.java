/*
 * Holds two integer counts, ticket and remain_amount, and carries them between Android components
 * through Parcel. writeToParcel and the Parcel constructor handle the fields in the same order,
 * and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class RemainAmount implements Parcelable{

    private int ticket;
    private int remain_amount;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ticket);
        dest.writeInt(this.remain_amount);
    }

    public RemainAmount() {
    }

    /**
     * Reads ticket first and remain_amount second, the order writeToParcel wrote them; swapping
     * either side would exchange the two values.
     */
    protected RemainAmount(Parcel in) {
        this.ticket = in.readInt();
        this.remain_amount = in.readInt();
    }

    public static final Parcelable.Creator<RemainAmount> CREATOR = new Parcelable.Creator<RemainAmount>() {
        @Override
        public RemainAmount createFromParcel(Parcel source) {
            return new RemainAmount(source);
        }

        @Override
        public RemainAmount[] newArray(int size) {
            return new RemainAmount[size];
        }
    };

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getRemain_amount() {
        return remain_amount;
    }

    public void setRemain_amount(int remain_amount) {
        this.remain_amount = remain_amount;
    }
}
