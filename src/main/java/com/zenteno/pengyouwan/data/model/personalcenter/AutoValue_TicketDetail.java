/*
 * Carries a question and its list of answer strings across a Parcel, with the list written first
 * and read first.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TicketDetail extends $AutoValue_TicketDetail {
	
	public static final Parcelable.Creator<AutoValue_TicketDetail> CREATOR = new Parcelable.Creator<AutoValue_TicketDetail>() {
		@Override public AutoValue_TicketDetail createFromParcel(Parcel in) {
			return new AutoValue_TicketDetail(
					in.readArrayList(String.class.getClassLoader()),
					in.readString()
			);
		}
		
		@Override public AutoValue_TicketDetail[] newArray(int size) {
			return new AutoValue_TicketDetail[size];
		}
	};
	
	AutoValue_TicketDetail(
			List<String> answer, 
			String question) {
		super(answer, question);
	}
	
	@SuppressWarnings("unchecked")
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(answer());
		dest.writeString(question());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
