/*
 * Immutable four-field cache row holding a long _id, a required typeid, optional data and a
 * required modifytime. The constructor rejects a null typeid or modifytime with a
 * NullPointerException. equals, hashCode and toString all cover the same four fields, so equal
 * rows hash alike.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_GameTabListCache extends GameTabListCache {

  private final long _id;
  private final String typeid;
  private final String data;
  private final String modifytime;

  AutoValue_GameTabListCache(
      long _id,
      String typeid,
      @Nullable String data,
      String modifytime) {
    this._id = _id;
    if (typeid == null) {
      throw new NullPointerException("Null typeid");
    }
    this.typeid = typeid;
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

  @NonNull
  @Override
  public String typeid() {
    return typeid;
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
    return "GameTabListCache{"
         + "_id=" + _id + ", "
         + "typeid=" + typeid + ", "
         + "data=" + data + ", "
         + "modifytime=" + modifytime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameTabListCache) {
      GameTabListCache that = (GameTabListCache) o;
      // Compares through the accessors, so any GameTabListCache with equal field values matches.
      // Two null data values count as equal.
      return (this._id == that._id())
           && (this.typeid.equals(that.typeid()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && (this.modifytime.equals(that.modifytime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into 32 bits. For _id = (1L << 32) + 5 the xor gives (1L << 32) + 4, the
    // compound ^= keeps the low int 4, and h becomes 1000003 ^ 4 = 1000007.
    h ^= (_id >>> 32) ^ _id;
    h *= 1000003;
    h ^= typeid.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= modifytime.hashCode();
    return h;
  }

}
