/*
 * Holds the Alipay pay result after Payments rewrites it into JSON; Gson fills resultStatus, memo
 * and the nested result by field name, and Payments reads resultStatus and memo. The three fields
 * are parcelled in one fixed order.
 */
package com.zenteno.pengyouwan.thirdparty.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlipayBackEntity implements Parcelable {
    
    /**
     * Read from the result key, which Payments rewrites to an empty object, so after parsing its
     * fields are null.
     */
    private AlipayBackEntityResult result;
    private String resultStatus;
    private String memo;

    public AlipayBackEntityResult getResult() {
        return this.result;
    }

    public void setResult(AlipayBackEntityResult result) {
        this.result = result;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * The write order result, resultStatus, memo must match createFromParcel, or fields are read
     * into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.resultStatus);
        dest.writeString(this.memo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlipayBackEntity> CREATOR = new Parcelable.Creator<AlipayBackEntity>() {
        @Override
        public AlipayBackEntity createFromParcel(Parcel source) {
            AlipayBackEntity obj = new AlipayBackEntity();
            // The nested type's class loader lets readParcelable find its CREATOR.
            obj.result = source.readParcelable(AlipayBackEntityResult.class
                    .getClassLoader());
            obj.resultStatus = source.readString();
            obj.memo = source.readString();
            return obj;
        }

        @Override
        public AlipayBackEntity[] newArray(int size) {
            return new AlipayBackEntity[size];
        }
    };
}
