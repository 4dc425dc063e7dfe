/*
 * Defines an account value holding one nullable account_id. The create factory builds the concrete
 * Parcelable AutoValue_AccountModel, and typeAdapter returns the Gson adapter for the type.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AccountModel implements Parcelable {

  @Nullable
  public abstract String account_id();

  public static AccountModel create(String account_id) {
    return new AutoValue_AccountModel(account_id);
  }

  public static TypeAdapter<AccountModel> typeAdapter(Gson gson) {
    return new $AutoValue_AccountModel.GsonTypeAdapter(gson);
  }
}
