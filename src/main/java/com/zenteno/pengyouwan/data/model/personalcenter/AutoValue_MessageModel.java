/*
 * Wraps one message string in an immutable value that can cross a Parcel: writeToParcel writes the
 * string, and CREATOR reads it back into a new instance.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MessageModel extends $AutoValue_MessageModel {
	
	public static final Parcelable.Creator<AutoValue_MessageModel> CREATOR = new Parcelable.Creator<AutoValue_MessageModel>() {
		// Rebuilds the value from the single string that writeToParcel put first.
		@Override public AutoValue_MessageModel createFromParcel(Parcel in) {
			return new AutoValue_MessageModel(
					in.readString()
			);
		}
		
		@Override public AutoValue_MessageModel[] newArray(int size) {
			return new AutoValue_MessageModel[size];
		}
	};
	
	AutoValue_MessageModel(String message) {
		super(message);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
