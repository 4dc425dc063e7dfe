/*
 * Immutable value class for a CollectionCache row holding an id, a user id, optional data and a
 * modification time. The constructor rejects a null userid or modifytime, so equals and hashCode
 * can dereference both without checks, while data alone may be null.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_CollectionCache extends CollectionCache {

  private final long _id;
  private final String userid;
  private final String data;
  private final String modifytime;

  AutoValue_CollectionCache(
      long _id,
      String userid,
      @Nullable String data,
      String modifytime) {
    this._id = _id;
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

  @Override
  public long _id() {
    return _id;
  }

  @NonNull
  @Override
  public String userid() {
    return userid;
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
    return "CollectionCache{"
         + "_id=" + _id + ", "
         + "userid=" + userid + ", "
         + "data=" + data + ", "
         + "modifytime=" + modifytime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollectionCache) {
      CollectionCache that = (CollectionCache) o;
      // Comparison goes through the other object's accessors, so any CollectionCache with the same
      // four values counts as equal.
      return (this._id == that._id())
           && (this.userid.equals(that.userid()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && (this.modifytime.equals(that.modifytime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, and a null data
    // contributes 0. The long _id is reduced to an int by XOR-ing its high and low 32 bits.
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
