/*
 * Holds a required tag name and an int tag id in final fields, and gives equality, hashing and a
 * text form built from both fields.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

abstract class $$AutoValue_GameTag extends GameTag {

  private final String tag_name;
  private final int tag_id;

  $$AutoValue_GameTag(String tag_name, int tag_id) {
    // Rejecting a null name here lets equals and hashCode call methods on tag_name without null
    // checks.
    if (tag_name == null) {
      throw new NullPointerException("Null tag_name");
    }
    this.tag_name = tag_name;
    this.tag_id = tag_id;
  }

  @Override
  public String tag_name() {
    return tag_name;
  }

  @Override
  public int tag_id() {
    return tag_id;
  }

  @Override
  public String toString() {
    return "GameTag{"
        + "tag_name=" + tag_name + ", "
        + "tag_id=" + tag_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameTag) {
      GameTag that = (GameTag) o;
      return (this.tag_name.equals(that.tag_name()))
           && (this.tag_id == that.tag_id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in the
    // field, and int overflow simply wraps.
    h *= 1000003;
    h ^= this.tag_name.hashCode();
    h *= 1000003;
    h ^= this.tag_id;
    return h;
  }

}
