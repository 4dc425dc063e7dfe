/*
 * Holds one cached personal-center record: an id, an optional data string and a required
 * modification time. A null time is rejected in the constructor, so equals and hashCode call
 * modifytime directly, while data is handled null-aware.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_PersonalCenterModelCache extends PersonalCenterModelCache {
	
	private final long _id;
	private final String data;
	private final String modifytime;
	
	AutoValue_PersonalCenterModelCache(
			long _id, 
			@Nullable String data, 
			String modifytime) {
		this._id = _id;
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
		return "PersonalCenterModelCache{"
				+ "_id=" + _id + ", "
				+ "data=" + data + ", "
				+ "modifytime=" + modifytime
				+ "}";
	}
	
	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof PersonalCenterModelCache) {
			PersonalCenterModelCache that = (PersonalCenterModelCache) o;
			// Compares by value through the abstract accessors, so any PersonalCenterModelCache
			// with the same three values is equal.
			return (this._id == that._id())
					&& ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
					&& (this.modifytime.equals(that.modifytime()));
		}
		return false;
	}
	
	@Override public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (int) ((_id >>> 32) ^ _id);
		h *= 1000003;
		// A null data contributes 0, in step with equals, where two null data values count as
		// equal.
		h ^= (data == null) ? 0 : data.hashCode();
		h *= 1000003;
		h ^= modifytime.hashCode();
		return h;
	}
	
}
