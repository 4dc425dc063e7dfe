/*
 * Holds one immutable recent-play row: three long keys, an optional data string and a required
 * modifytime string. The constructor rejects a null modifytime, so equals and hashCode can call it
 * without a null check, while data is compared and hashed null-aware. Equality accepts any
 * RecentPlayCache and compares through its accessors, so it is not limited to this class.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

final class AutoValue_RecentPlayCache extends RecentPlayCache {

  private final long _id;
  private final long gameid;
  private final long type;
  private final String data;
  private final String modifytime;

  AutoValue_RecentPlayCache(long _id, long gameid, long type, @Nullable String data, String modifytime) {
    this._id = _id;
    this.gameid = gameid;
    this.type = type;
    this.data = data;
    if (modifytime == null) {
      throw new NullPointerException("Null modifytime");
    }
    this.modifytime = modifytime;
  }

  @Override
  public long _id() {
    return _id;
  }

  @Override
  public long gameid() {
    return gameid;
  }

  @Override
  public long type() {
    return type;
  }

  @Nullable
  @Override
  public String data() {
    return data;
  }

  @NonNull
  @Override
  public String modifytime() {
    return modifytime;
  }

  @Override
  public String toString() {
    return "RecentPlayCache{"
        + "_id=" + _id
        + ", gameid=" + gameid
        + ", type=" + type
        + ", data=" + data
        + ", modifytime=" + modifytime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentPlayCache) {
      RecentPlayCache that = (RecentPlayCache) o;
      return (this._id == that._id())
          && (this.gameid == that.gameid())
          && (this.type == that.type())
          && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
          && (this.modifytime.equals(that.modifytime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, in declaration order, so the
    // same values in a different order hash differently.
    int h = 1;
    h *= 1000003;
    // Folds the long into the int hash: the high 32 bits are XORed onto the low ones and the
    // compound ^= keeps only the low 32 bits, so _id 1 and _id 1L<<32 both contribute 1.
    h ^= (_id >>> 32) ^ _id;
    h *= 1000003;
    h ^= (gameid >>> 32) ^ gameid;
    h *= 1000003;
    h ^= (type >>> 32) ^ type;
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= modifytime.hashCode();
    return h;
  }

}
