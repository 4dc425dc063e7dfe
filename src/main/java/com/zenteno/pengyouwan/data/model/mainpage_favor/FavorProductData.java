/*
 * Declares a product entry of four numbers and two nullable strings. create builds the parcelable
 * implementation, and typeAdapter gives Gson an adapter for converting it to and from JSON.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FavorProductData implements Parcelable {

  public static TypeAdapter<FavorProductData> typeAdapter(Gson gson) {
    return new $AutoValue_FavorProductData.GsonTypeAdapter(gson);
  }

  public static FavorProductData create(int product_values, long product_id, @Nullable String product_name, int product_ticket, int product_type, @Nullable String product_desc) {
    return new AutoValue_FavorProductData(product_values, product_id, product_name, product_ticket, product_type, product_desc);
  }

  public abstract int product_values();
  /**
   * product_id is a long and is written to parcels with writeLong, unlike the other numeric
   * fields, which are ints.
   */
  public abstract long product_id();        //商品id
  @Nullable
  public abstract String product_name();    //商品名称
  public abstract int product_ticket();
  public abstract int product_type();       //商品类型
  @Nullable
  public abstract String product_desc();    //描述
}
