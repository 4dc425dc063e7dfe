/*
 * Immutable task list entry flagged by is_header, with optional string properties and the numeric
 * reward_ticket and type; AutoValue generates the value class, its Parcelable code and a Gson
 * adapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue public abstract class TaskModel implements Parcelable{

    public abstract boolean is_header();

    @Nullable public abstract String header();
    @Nullable public abstract String color();
    @Nullable public abstract String content();
    @Nullable public abstract String task_icon();

    /**
     * The two numeric properties are primitives and so can never be null, unlike every string
     * property here.
     */
    public abstract long reward_ticket();

    public abstract int type();

    @Nullable public abstract String task_id();

    /**
     * The arguments are passed on in the generated constructor's order.
     */
    public static TaskModel create(boolean is_header,
                                   String header,
                                   String color,
                                   String content,
                                   String task_icon,
                                   long reward_ticket,
                                   int type,
                                   String task_id) {
        return new AutoValue_TaskModel(is_header, header, task_id, content, task_icon, reward_ticket, type, color);
    }

    /**
     * The adapter maps JSON keys by property name, so it reads and writes is_header, header,
     * color, content, task_icon, reward_ticket, type and task_id.
     */
    public static TypeAdapter<TaskModel> typeAdapter(Gson gson) {
        return new AutoValue_TaskModel.GsonTypeAdapter(gson);
    }

}
