/*
 * Carries is_sign, sign_day, integral and ticket across a Parcel in that fixed order, for both
 * write and read.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SignModel extends $AutoValue_SignModel {
	
	public static final Parcelable.Creator<AutoValue_SignModel> CREATOR = new Parcelable.Creator<AutoValue_SignModel>() {
		@Override public AutoValue_SignModel createFromParcel(Parcel in) {
			// The long must be read with readLong between the two readInt calls; reading it as an
			// int would shift every later value.
			return new AutoValue_SignModel(
					in.readInt() == 1,
					in.readInt(),
					in.readLong(),
					in.readInt()
			);
		}
		
		@Override public AutoValue_SignModel[] newArray(int size) {
			return new AutoValue_SignModel[size];
		}
	};
	
	AutoValue_SignModel(
			boolean is_sign, 
			int sign_day, 
			long integral, 
			int ticket) {
		super(is_sign, sign_day, integral, ticket);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		// True goes out as 1 and comes back true only for 1.
		dest.writeInt(is_sign() ? 1 : 0);
		dest.writeInt(sign_day());
		dest.writeLong(integral());
		dest.writeInt(ticket());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
