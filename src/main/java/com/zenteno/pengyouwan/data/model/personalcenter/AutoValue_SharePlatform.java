/*
 * Carries a share platform's icon number and name across a Parcel, the int first and the string
 * second.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SharePlatform extends $AutoValue_SharePlatform {
	
	public static final Parcelable.Creator<AutoValue_SharePlatform> CREATOR = new Parcelable.Creator<AutoValue_SharePlatform>() {
		@Override public AutoValue_SharePlatform createFromParcel(Parcel in) {
			// Reads must follow the same int-then-string order as writeToParcel, or values land in
			// the wrong fields.
			return new AutoValue_SharePlatform(
					in.readInt(),
					in.readString()
			);
		}
		
		@Override public AutoValue_SharePlatform[] newArray(int size) {
			return new AutoValue_SharePlatform[size];
		}
	};
	
	AutoValue_SharePlatform(
			int platform_icon, 
			String platform_name) {
		super(platform_icon, platform_name);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(platform_icon());
		dest.writeString(platform_name());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
