/*
 * Moves one product entry between Android Parcels. writeToParcel writes product_values,
 * product_id, product_name, product_ticket, product_type and product_desc in that order. CREATOR
 * reads them back in the same order and passes them to the constructor, which hands them on to the
 * superclass.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavorProductData extends $AutoValue_FavorProductData {

  public static final Parcelable.Creator<AutoValue_FavorProductData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorProductData>() {
    @Override
    public AutoValue_FavorProductData createFromParcel(Parcel in) {
      // The primitives are read without a flag, with product_id read as a long. Each of the two
      // strings carries an int flag first.
      return new AutoValue_FavorProductData(
          in.readInt(),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FavorProductData[] newArray(int size) {
      return new AutoValue_FavorProductData[size];
    }
  };

  AutoValue_FavorProductData(
      final int product_values,
      final long product_id,
      @Nullable final String product_name,
      final int product_ticket,
      final int product_type,
      @Nullable final String product_desc) {
    super(product_values, product_id, product_name, product_ticket, product_type, product_desc);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: values 5, id 9, name null, ticket 1, type 2 and desc "x" write int 5, long 9, ints
    // 1, 1, 2, 0, then "x".
    dest.writeInt(product_values());
    dest.writeLong(product_id());
    if (product_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(product_name());
    }
    dest.writeInt(product_ticket());
    dest.writeInt(product_type());
    if (product_desc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(product_desc());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
