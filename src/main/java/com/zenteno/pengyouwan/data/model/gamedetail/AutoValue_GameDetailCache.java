/*
 * Holds one immutable cached game-detail record: three long keys, an optional data string and a
 * required modifytime string. The constructor stores each value, and equals and hashCode compare
 * all five fields. Equality also accepts any other GameDetailCache, because it reads the other
 * side through its accessors.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_GameDetailCache extends GameDetailCache {

  /**
   * Fields are final and set once in the constructor, so an instance never changes after creation.
   */
  private final long _id;
  private final long gameid;
  private final long type;
  private final String data;
  private final String modifytime;

  AutoValue_GameDetailCache(
      long _id,
      long gameid,
      long type,
      @Nullable String data,
      String modifytime) {
    this._id = _id;
    this.gameid = gameid;
    this.type = type;
    this.data = data;
    // modifytime is the only value checked for null; data may be null, as its @Nullable marks.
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
    return "GameDetailCache{"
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
    // Any GameDetailCache matches when all five accessor values are equal, not only another
    // instance of this class.
    if (o instanceof GameDetailCache) {
      GameDetailCache that = (GameDetailCache) o;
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
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so that field
    // order affects the result.
    int h = 1;
    h *= 1000003;
    // The long's upper and lower halves are XOR-ed together, and the compound assignment narrows
    // the result to int. For example, with _id 5 and h at 1000003, the step gives 0 ^ 5 = 5, and
    // 1000003 ^ 5 = 1000006.
    h ^= (_id >>> 32) ^ _id;
    h *= 1000003;
    h ^= (gameid >>> 32) ^ gameid;
    h *= 1000003;
    h ^= (type >>> 32) ^ type;
    h *= 1000003;
    // A null data contributes 0, which keeps hashCode consistent with equals treating two nulls as
    // equal.
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= modifytime.hashCode();
    return h;
  }

}
