/*
 * Holds an optional list of picture strings and an int picture type, and both fields take part in
 * equals, hashCode and toString.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_ScreenshotInfo extends ScreenshotInfo {

  private final ArrayList<String> pictures;
  private final int pic_type;

  $$AutoValue_ScreenshotInfo(
      @Nullable ArrayList<String> pictures,
      int pic_type) {
    // Null is accepted for pictures, and the list is stored without copying, so a caller's later
    // changes to it show through pictures().
    this.pictures = pictures;
    this.pic_type = pic_type;
  }

  @Nullable
  @Override
   public ArrayList<String> pictures() {
    return pictures;
  }

  @Override
   public int pic_type() {
    return pic_type;
  }

  @Override
  public String toString() {
    return "ScreenshotInfo{"
        + "pictures=" + pictures + ", "
        + "pic_type=" + pic_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenshotInfo) {
      ScreenshotInfo that = (ScreenshotInfo) o;
      return ((this.pictures == null) ? (that.pictures() == null) : this.pictures.equals(that.pictures()))
           && (this.pic_type == that.pic_type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list and an empty list hash differently (0 versus 1, the List hash of an empty list)
    // and are also unequal.
    h ^= (pictures == null) ? 0 : this.pictures.hashCode();
    h *= 1000003;
    h ^= this.pic_type;
    return h;
  }

}
