/*
 * Carries a list of MessageCount entries across a Parcel: writeToParcel writes the whole list, and
 * CREATOR reads it back as a new ArrayList.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Messages extends $AutoValue_Messages {
	
	public static final Parcelable.Creator<AutoValue_Messages> CREATOR = new Parcelable.Creator<AutoValue_Messages>() {
		@Override public AutoValue_Messages createFromParcel(Parcel in) {
			// The MessageCount class loader lets the Parcel find the class of each list element
			// while unmarshalling.
			return new AutoValue_Messages(
					in.readArrayList(MessageCount.class.getClassLoader())
			);
		}
		
		@Override public AutoValue_Messages[] newArray(int size) {
			return new AutoValue_Messages[size];
		}
	};
	
	AutoValue_Messages(List<MessageCount> objects) {
		super(objects);
	}
	
	@SuppressWarnings("unchecked")
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(objects());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
