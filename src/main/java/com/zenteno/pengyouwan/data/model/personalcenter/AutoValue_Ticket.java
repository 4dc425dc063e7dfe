/*
 * Carries a ticket count and a list of TicketDetail entries across a Parcel, with the int before
 * the list on both write and read.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Ticket extends $AutoValue_Ticket {
	
	public static final Parcelable.Creator<AutoValue_Ticket> CREATOR = new Parcelable.Creator<AutoValue_Ticket>() {
		@Override public AutoValue_Ticket createFromParcel(Parcel in) {
			return new AutoValue_Ticket(
					in.readInt(),
					in.readArrayList(TicketDetail.class.getClassLoader())
			);
		}
		
		@Override public AutoValue_Ticket[] newArray(int size) {
			return new AutoValue_Ticket[size];
		}
	};
	
	AutoValue_Ticket(
			int ticket, 
			List<TicketDetail> ticket_msg) {
		super(ticket, ticket_msg);
	}
	
	@SuppressWarnings("unchecked")
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ticket());
		dest.writeList(ticket_msg());
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
