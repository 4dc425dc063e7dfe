/*
 * Parcels IntegralRules as three strings, title, img_url and content, written and read back in
 * that order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;

final class AutoValue_IntegralRules extends $AutoValue_IntegralRules {
  public static final Creator<AutoValue_IntegralRules> CREATOR = new Creator<AutoValue_IntegralRules>() {
    @Override
    public AutoValue_IntegralRules createFromParcel(Parcel in) {
      // Each readString call consumes the next value written by writeToParcel, so a new field must
      // take the same position on both sides.
      return new AutoValue_IntegralRules(
        in.readString(),
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_IntegralRules[] newArray(int size) {
      return new AutoValue_IntegralRules[size];
    }
  };

  AutoValue_IntegralRules(
      String title,
      String img_url,
      String content) {
    super(title, img_url, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(img_url());
    dest.writeString(content());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
