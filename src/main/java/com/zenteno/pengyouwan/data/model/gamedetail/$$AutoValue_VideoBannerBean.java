/*
 * Holds three optional strings for a video: a URL, a picture and a background value. Any field may
 * be null, so equals, hashCode and toString handle null for each field instead of the constructor
 * rejecting it.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_VideoBannerBean extends VideoBannerBean {

  private final String video_url;
  private final String video_pic;
  private final String video_bkg;

  $$AutoValue_VideoBannerBean(
      @Nullable String video_url,
      @Nullable String video_pic,
      @Nullable String video_bkg) {
    this.video_url = video_url;
    this.video_pic = video_pic;
    this.video_bkg = video_bkg;
  }

  @Nullable
  @Override
   public String video_url() {
    return video_url;
  }

  @Nullable
  @Override
   public String video_pic() {
    return video_pic;
  }

  @Nullable
  @Override
   public String video_bkg() {
    return video_bkg;
  }

  @Override
  public String toString() {
    return "VideoBannerBean{"
        + "video_url=" + video_url + ", "
        + "video_pic=" + video_pic + ", "
        + "video_bkg=" + video_bkg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoBannerBean) {
      VideoBannerBean that = (VideoBannerBean) o;
      // The fields must match pair by pair, null with null or through String.equals, so two
      // banners with all three fields null are equal.
      return ((this.video_url == null) ? (that.video_url() == null) : this.video_url.equals(that.video_url()))
           && ((this.video_pic == null) ? (that.video_pic() == null) : this.video_pic.equals(that.video_pic()))
           && ((this.video_bkg == null) ? (that.video_bkg() == null) : this.video_bkg.equals(that.video_bkg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, so
    // field order matters: swapping the URL and picture values changes the result.
    h ^= (video_url == null) ? 0 : this.video_url.hashCode();
    h *= 1000003;
    h ^= (video_pic == null) ? 0 : this.video_pic.hashCode();
    h *= 1000003;
    h ^= (video_bkg == null) ? 0 : this.video_bkg.hashCode();
    return h;
  }

}
