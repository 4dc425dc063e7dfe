/*
 * Holds one cached user row: an id, the user id, an optional data string and a modification time.
 * Null userid or modifytime makes the constructor throw, so every instance has both set, which
 * equals, hashCode and toString depend on. Data may be null and is compared and hashed with null
 * checks.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_UserCache extends UserCache {
	
	private final long _id;
	private final String userid;
	private final String data;
	private final String modifytime;
	
	AutoValue_UserCache(
			long _id, 
			String userid, 
			@Nullable String data, 
			String modifytime) {
		this._id = _id;
		// Checked before assignment so an invalid userid never reaches the field.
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
		return "UserCache{"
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
		// Any UserCache with equal accessor values counts as equal, regardless of its concrete
		// class.
		if (o instanceof UserCache) {
			UserCache that = (UserCache) o;
			return (this._id == that._id())
					&& (this.userid.equals(that.userid()))
					&& ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
					&& (this.modifytime.equals(that.modifytime()));
		}
		return false;
	}
	
	@Override public int hashCode() {
		// h starts at 1, and each field step multiplies by 1000003 and then xors in that field's
		// hash, so reordering the steps changes every result.
		int h = 1;
		h *= 1000003;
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
