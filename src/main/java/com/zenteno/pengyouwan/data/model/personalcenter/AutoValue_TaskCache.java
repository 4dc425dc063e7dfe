/*
 * Holds one cached task row for a user: an id, the user id, an optional data string and a
 * modification time. The constructor throws on a null userid or modifytime, so those two are
 * always non-null afterwards, and equals, hashCode and toString rely on that; data alone needs
 * null-aware handling.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_TaskCache extends TaskCache {
	
	private final long _id;
	private final String userid;
	private final String data;
	private final String modifytime;
	
	AutoValue_TaskCache(
			long _id, 
			String userid, 
			@Nullable String data, 
			String modifytime) {
		this._id = _id;
		// Rejecting null here is what lets equals call userid.equals without a guard.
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
		return "TaskCache{"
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
		// Compares against any TaskCache by its accessors, so equality depends on values, not on
		// the concrete class; null returns false.
		if (o instanceof TaskCache) {
			TaskCache that = (TaskCache) o;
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
		// For an id of 5, the high half is 0, so 0 ^ 5 contributes 5 to the hash.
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
