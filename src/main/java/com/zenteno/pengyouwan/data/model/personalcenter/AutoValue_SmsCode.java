/*
 * Passes a single sms_code string through a Parcel; writeToParcel writes it and CREATOR rebuilds
 * the value.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SmsCode extends $AutoValue_SmsCode {
	
	public static final Parcelable.Creator<AutoValue_SmsCode> CREATOR = new Parcelable.Creator<AutoValue_SmsCode>() {
		@Override public AutoValue_SmsCode createFromParcel(Parcel in) {
			return new AutoValue_SmsCode(
					in.readString()
			);
		}
		
		// Lets the framework allocate typed arrays when unparcelling several values at once.
		@Override public AutoValue_SmsCode[] newArray(int size) {
			return new AutoValue_SmsCode[size];
		}
	};
	
	AutoValue_SmsCode(String sms_code) {
		super(sms_code);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(sms_code());
	}
	
	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override public int describeContents() {
		return 0;
	}
	
}
