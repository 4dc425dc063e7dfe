/*
 * Immutable friend record built through AutoValue, Parcelable so Android components can pass it
 * along, and read from JSON through the Gson adapter that typeAdapter returns. create hands its
 * five arguments to the AutoValue constructor in declared order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Friend implements Parcelable {
       public static Friend create(String friend_id, String invite_people, int type, long reward_ticket, String name) {
         return new AutoValue_Friend(friend_id, invite_people, type, reward_ticket, name);
       }

        public abstract String friend_id();
        public abstract String invite_people();
        public abstract int type();
        public abstract long reward_ticket();
        public abstract String name();

        public static TypeAdapter<Friend> typeAdapter(Gson gson) {
       return new $AutoValue_Friend.GsonTypeAdapter(gson);
     }
   }
