/*
 * Wraps a single nullable msg_code string. typeAdapter lets Gson read it through the
 * AutoValue_MsgCodeBean adapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MsgCodeBean implements Parcelable {

    public static TypeAdapter<MsgCodeBean> typeAdapter(Gson gson){
        return new AutoValue_MsgCodeBean.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String msg_code();
}
