/*
 * Moves a news item with eight values through a Parcel. CREATOR must read them in exactly the
 * order writeToParcel writes them, so adding or moving a value means changing both places
 * together.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_News extends $AutoValue_News {
	
	public static final Parcelable.Creator<AutoValue_News> CREATOR = new Parcelable.Creator<AutoValue_News>() {
		@Override public AutoValue_News createFromParcel(Parcel in) {
			// Four strings come first, then the Date through Java serialization. Each boolean
			// comes back true only when its stored int is exactly 1.
			return new AutoValue_News(
					in.readString(),
					in.readString(),
					in.readString(),
					in.readString(),
					(Date) in.readSerializable(),
					in.readInt() == 1,
					in.readString(),
					in.readInt() == 1
			);
		}
		
		@Override public AutoValue_News[] newArray(int size) {
			return new AutoValue_News[size];
		}
	};
	
	AutoValue_News(
			String news_id, 
			String news_title, 
			String news_icon, 
			String news_content, 
			Date news_time, 
			boolean news_isread, 
			String news_url, boolean is_global) {
		super(news_id, news_title, news_icon, news_content, news_time, news_isread, news_url, is_global);
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(news_id());
		dest.writeString(news_title());
		dest.writeString(news_icon());
		dest.writeString(news_content());
		dest.writeSerializable(news_time());
		// Booleans are stored as ints, true as 1 and false as 0, to match the == 1 check on read.
		dest.writeInt(news_isread() ? 1 : 0);
		dest.writeString(news_url());
		dest.writeInt(is_global() ? 1 : 0);
	}
	
	@Override public int describeContents() {
		return 0;
	}
	
}
