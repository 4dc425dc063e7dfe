/*
 * Immutable value of eight fields: a boolean is_header, an int type, a long reward_ticket and five
 * strings that may each be null. The constructor stores all of them without checks. For that
 * reason, equals and hashCode treat every string field as optional: a null matches only a null,
 * and a null string contributes 0 to the hash.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

abstract class $$AutoValue_TaskModel extends TaskModel {

    private final boolean is_header;
    @Nullable
    private final String header;
    @Nullable
    private final String task_id;
    @Nullable
    private final String content;
    @Nullable
    private final String task_icon;
    private final long reward_ticket;
    private final int type;
    @Nullable
    private final String color;

    $$AutoValue_TaskModel(
            boolean is_header,
            @Nullable String header,
            @Nullable String task_id,
            @Nullable String content,
            @Nullable String task_icon,
            long reward_ticket,
            int type,
            @Nullable String color) {
        // Nothing is validated, so a caller can build an instance with all five strings null, and
        // the other methods handle that case.
        this.is_header = is_header;
        this.header = header;
        this.task_id = task_id;
        this.content = content;
        this.task_icon = task_icon;
        this.reward_ticket = reward_ticket;
        this.type = type;
        this.color = color;
    }


    @Override
    public boolean is_header() {
        return this.is_header;
    }

    @Override
    @Nullable
    public String header() {
        return this.header;
    }

    @Override
    @Nullable
    public String task_id() {
        return this.task_id;
    }

    @Override
    @Nullable
    public String content() {
        return this.content;
    }

    @Override
    @Nullable
    public String task_icon() {
        return this.task_icon;
    }

    @Override
    public long reward_ticket() {
        return this.reward_ticket;
    }

    @Override
    public int type() {
        return this.type;
    }

    @Override
    @Nullable
    public String color() {
        return this.color;
    }

    @Override
    public String toString() {
        return "TaskModel{is_header=" + this.is_header + ", header=" + this.header + ", task_id=" + this.task_id + ", content=" + this.content + ", task_icon=" + this.task_icon + ", reward_ticket=" + this.reward_ticket + ", type=" + this.type + ", color=" + this.color + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            // Any TaskModel is accepted and read through its accessors, so equality does not
            // depend on the concrete class.
            if(o instanceof TaskModel) {
                TaskModel that = (TaskModel)o;
                // Each nullable string uses the pattern a == null ? b == null : a.equals(b), so a
                // null field equals only a null field. The && chain ends at the first mismatch.
                if(this.is_header == that.is_header() && (this.header == null?that.header() == null:this.header.equals(that.header())) && (this.task_id == null?that.task_id() == null:this.task_id.equals(that.task_id())) && (this.content == null?that.content() == null:this.content.equals(that.content())) && (this.task_icon == null?that.task_icon() == null:this.task_icon.equals(that.task_icon())) && this.reward_ticket == that.reward_ticket() && this.type == that.type() && (this.color == null?that.color() == null:this.color.equals(that.color()))) {
                    equal = true;
                } else {
                    equal = false;
                }

                if(equal) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // is_header contributes 1231 for true or 1237 for false, as in Boolean.hashCode.
        h ^= this.is_header?1231:1237;
        h *= 1000003;
        // Null strings contribute 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        h ^= this.header == null?0:this.header.hashCode();
        h *= 1000003;
        h ^= this.task_id == null?0:this.task_id.hashCode();
        h *= 1000003;
        h ^= this.content == null?0:this.content.hashCode();
        h *= 1000003;
        h ^= this.task_icon == null?0:this.task_icon.hashCode();
        h *= 1000003;
        // reward_ticket is folded to 32 bits as h ^ (reward_ticket >>> 32) ^ reward_ticket and
        // then cast to int. A value below 2^32 adds no high-half bits.
        h = (int)((long)h ^ this.reward_ticket >>> 32 ^ this.reward_ticket);
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.color == null?0:this.color.hashCode();
        return h;
    }

}
