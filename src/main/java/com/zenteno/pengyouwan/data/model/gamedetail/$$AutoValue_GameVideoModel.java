/*
 * Pairs an optional bulletin with a required video banner, and takes equality and hashing from
 * those two objects' own equals and hashCode.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_GameVideoModel extends GameVideoModel {

  private final BulletinBean bulletin;
  private final VideoBannerBean banner;

  $$AutoValue_GameVideoModel(
      @Nullable BulletinBean bulletin,
      VideoBannerBean banner) {
    this.bulletin = bulletin;
    // Failing fast on a null banner is what lets equals and hashCode call banner methods
    // unguarded.
    if (banner == null) {
      throw new NullPointerException("Null banner");
    }
    this.banner = banner;
  }

  @Nullable
  @Override
   public BulletinBean bulletin() {
    return bulletin;
  }

  @Override
   public VideoBannerBean banner() {
    return banner;
  }

  @Override
  public String toString() {
    return "GameVideoModel{"
        + "bulletin=" + bulletin + ", "
        + "banner=" + banner
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVideoModel) {
      GameVideoModel that = (GameVideoModel) o;
      // Bulletins match when both are null or when BulletinBean.equals agrees, while banners
      // always go through VideoBannerBean.equals.
      return ((this.bulletin == null) ? (that.bulletin() == null) : this.bulletin.equals(that.bulletin()))
           && (this.banner.equals(that.banner()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A missing bulletin adds 0 before the banner's hash is mixed in.
    h ^= (bulletin == null) ? 0 : this.bulletin.hashCode();
    h *= 1000003;
    h ^= this.banner.hashCode();
    return h;
  }

}
