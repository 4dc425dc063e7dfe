/*
 * Holds one immutable search-history entry: a long id, an optional text and a long modification
 * time. Equality accepts any SearchHistoryBean and compares all three values through its
 * accessors, with the text compared null-aware. hashCode mixes the same three values, so equal
 * entries hash alike.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

final class AutoValue_SearchHistoryBean extends SearchHistoryBean {

  private final long _id;
  private final String data;
  private final long modifytime;

  AutoValue_SearchHistoryBean(long _id, @Nullable String data, long modifytime) {
    this._id = _id;
    this.data = data;
    this.modifytime = modifytime;
  }

  @Override
  public long _id() {
    return _id;
  }

  @Nullable
  @Override
  public String data() {
    return data;
  }

  @Override
  public long modifytime() {
    return modifytime;
  }

  @Override
  public String toString() {
    return "SearchHistoryBean{"
        + "_id=" + _id
        + ", data=" + data
        + ", modifytime=" + modifytime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchHistoryBean) {
      SearchHistoryBean that = (SearchHistoryBean) o;
      return (this._id == that._id())
          && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
          && (this.modifytime == that.modifytime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long to int: the high 32 bits are XORed onto the low ones, and the compound
    // assignment keeps only the low 32 bits.
    h ^= (_id >>> 32) ^ _id;
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= (modifytime >>> 32) ^ modifytime;
    return h;
  }

}
