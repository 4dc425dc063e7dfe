/*
 * Holds account-binding data as one optional GameAccount, read from JSON through a Gson adapter
 * that typeAdapter builds for the given Gson instance.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 绑定账户信息
 */

public abstract class BindAccountBean {

    @Nullable
    public abstract GameAccount account();

    public static TypeAdapter<BindAccountBean> typeAdapter(Gson gson) {
        return new AutoValue_BindAccountBean.GsonTypeAdapter(gson);
    }
}
