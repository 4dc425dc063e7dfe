/*
 * Carries three share texts, share_rules, share_tip and share_url, across a Parcel as three
 * strings.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShareRules extends $AutoValue_ShareRules {
	
	public static final Parcelable.Creator<AutoValue_ShareRules> CREATOR = new Parcelable.Creator<AutoValue_ShareRules>() {
		@Override public AutoValue_ShareRules createFromParcel(Parcel in) {
			// All three values are strings, so reading them in a different order from writing
			// would not fail; it would silently swap fields. Both sides must stay in step.
			return new AutoValue_ShareRules(
					in.readString(),
					in.readString(),
					in.readString()
			);
		}
		
		@Override public AutoValue_ShareRules[] newArray(int size) {
			return new AutoValue_ShareRules[size];
		}
	};
	
	AutoValue_ShareRules(
			String share_rules, 
			String share_tip, 
			String share_url) {
		super(share_rules, share_tip, share_url);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(share_rules());
		dest.writeString(share_tip());
		dest.writeString(share_url());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
