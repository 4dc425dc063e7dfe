/*
 * Immutable ticket count together with a list of TicketDetail question entries, built by AutoValue
 * with Gson and Parcelable support.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue public abstract class Ticket implements Parcelable{

    public abstract int ticket();

    public abstract List<TicketDetail> ticket_msg();

    public static Ticket create(int ticket, List<TicketDetail> ticketDetails) {
        return new AutoValue_Ticket(ticket, ticketDetails);
    }

    public static TypeAdapter<Ticket> typeAdapter(Gson gson) {
        return new AutoValue_Ticket.GsonTypeAdapter(gson);
    }
}
