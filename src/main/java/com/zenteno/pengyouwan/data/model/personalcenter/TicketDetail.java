/*
 * Immutable question with its list of answer strings, the element type of Ticket.ticket_msg, read
 * from JSON through the generated Gson adapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue public abstract class TicketDetail implements Parcelable{

    public abstract List<String> answer();

    public abstract String question();

    /**
     * Both arguments must be non-null; the list reference is stored as given.
     */
    public static TicketDetail create(List<String> answer, String question) {
        return new AutoValue_TicketDetail(answer, question);
    }

    public static TypeAdapter<TicketDetail> typeAdapter(Gson gson) {
        return new AutoValue_TicketDetail.GsonTypeAdapter(gson);
    }
}
