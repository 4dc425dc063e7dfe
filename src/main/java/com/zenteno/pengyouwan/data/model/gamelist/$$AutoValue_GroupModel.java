/*
 * Describes one group as an immutable value made of an int id, a required name and an optional
 * data URL, with equality and hashing over all three.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.support.annotation.Nullable;

abstract class $$AutoValue_GroupModel extends GroupModel {

  private final int group_id;
  private final String group_name;
  private final String data_url;

  $$AutoValue_GroupModel(
      int group_id,
      String group_name,
      @Nullable String data_url) {
    this.group_id = group_id;
    // group_name is the one reference field that must be non-null. equals and hashCode call its
    // methods directly, relying on that guarantee.
    if (group_name == null) {
      throw new NullPointerException("Null group_name");
    }
    this.group_name = group_name;
    this.data_url = data_url;
  }

  @Override
  public int group_id() {
    return group_id;
  }

  @Override
  public String group_name() {
    return group_name;
  }

  @Nullable
  @Override
  public String data_url() {
    return data_url;
  }

  @Override
  public String toString() {
    return "GroupModel{"
        + "group_id=" + group_id + ", "
        + "group_name=" + group_name + ", "
        + "data_url=" + data_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupModel) {
      GroupModel that = (GroupModel) o;
      return (this.group_id == that.group_id())
           && (this.group_name.equals(that.group_name()))
           && ((this.data_url == null) ? (that.data_url() == null) : this.data_url.equals(that.data_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With group_id 5, h goes from 1 to 1000003 and then 1000003 ^ 5 = 1000006 before the name
    // hash is mixed in. A null data_url adds 0 after the last multiply.
    int h = 1;
    h *= 1000003;
    h ^= group_id;
    h *= 1000003;
    h ^= group_name.hashCode();
    h *= 1000003;
    h ^= (data_url == null) ? 0 : data_url.hashCode();
    return h;
  }

}
