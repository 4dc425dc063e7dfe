/*
 * Holds one cached news row for a user: an id, the user id, an optional data string and a
 * modification time. The constructor rejects a null user id or time, so equals, hashCode and
 * toString use those fields without null checks, while data is handled null-aware.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_NewsCache extends NewsCache {
	
	private final long _id;
	private final String userid;
	private final String data;
	private final String modifytime;
	
	AutoValue_NewsCache(
			long _id, 
			String userid, 
			@Nullable String data, 
			String modifytime) {
		this._id = _id;
		// Throwing here means no instance can exist with a null userid.
		if (userid == null) {
			throw new NullPointerException("Null userid");
		}
		this.userid = userid;
		this.data = data;
		if (modifytime == null) {
			throw new NullPointerException("Null modifytime");
		}
		this.modifytime = modifytime;
	}
	
	/**
	 * id
	 */
	@Override public long _id() {
		return _id;
	}
	
	/**
	 * 用户id
	 */
	@NonNull
	@Override public String userid() {
		return userid;
	}
	
	/**
	 * 数据
	 */
	@Nullable
	@Override public String data() {
		return data;
	}
	
	/**
	 * 修改时间
	 */
	@NonNull
	@Override public String modifytime() {
		return modifytime;
	}
	
	@Override public String toString() {
		return "NewsCache{"
				+ "_id=" + _id + ", "
				+ "userid=" + userid + ", "
				+ "data=" + data + ", "
				+ "modifytime=" + modifytime
				+ "}";
	}
	
	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Matches any NewsCache through its accessors, so another implementation holding equal
		// values compares equal. A null argument fails instanceof and yields false.
		if (o instanceof NewsCache) {
			NewsCache that = (NewsCache) o;
			return (this._id == that._id())
					&& (this.userid.equals(that.userid()))
					&& ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
					&& (this.modifytime.equals(that.modifytime()));
		}
		return false;
	}
	
	@Override public int hashCode() {
		int h = 1;
		h *= 1000003;
		// Folds the 64-bit id into 32 bits by xoring its halves: an id of 4294967297 (high half 1,
		// low half 1) gives 0, while 5 gives 5.
		h ^= (int) ((_id >>> 32) ^ _id);
		h *= 1000003;
		h ^= userid.hashCode();
		h *= 1000003;
		h ^= (data == null) ? 0 : data.hashCode();
		h *= 1000003;
		h ^= modifytime.hashCode();
		return h;
	}
	
}
