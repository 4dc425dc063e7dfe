/*
 * Holds a cached page row as an immutable value: id, gameid, type, an optional data string and a
 * required modifytime. equals, hashCode and toString all use these values. Because equals and
 * hashCode cover the same five fields, two instances with equal fields are interchangeable in
 * hash-based collections.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_PageCache extends PageCache {
  private final long _id;

  private final long gameid;

  private final long type;

  private final String data;

  private final String modifytime;

  AutoValue_PageCache(
      long _id,
      long gameid,
      long type,
      @Nullable String data,
      String modifytime) {
    this._id = _id;
    this.gameid = gameid;
    this.type = type;
    this.data = data;
    // modifytime is the only field rejected when null. data may be null, and equals and hashCode
    // handle that case.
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
    return "PageCache{"
        + "_id=" + _id + ", "
        + "gameid=" + gameid + ", "
        + "type=" + type + ", "
        + "data=" + data + ", "
        + "modifytime=" + modifytime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's values are read through its accessors, so any PageCache with the same
    // values compares equal.
    if (o instanceof PageCache) {
      PageCache that = (PageCache) o;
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
    int h = 1;
    h *= 1000003;
    // Each long is folded into 32 bits by XOR-ing its high and low halves, then narrowed to int by
    // the compound assignment. For example, with h = 1000003 and _id = 5, h becomes 1000006.
    h ^= (_id >>> 32) ^ _id;
    h *= 1000003;
    h ^= (gameid >>> 32) ^ gameid;
    h *= 1000003;
    h ^= (type >>> 32) ^ type;
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= this.modifytime.hashCode();
    return h;
  }

}
