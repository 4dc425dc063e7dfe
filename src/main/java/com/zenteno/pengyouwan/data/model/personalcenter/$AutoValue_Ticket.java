/*
 * Maps a Ticket, an int count plus a list of TicketDetail entries, to and from JSON with Gson. The
 * list adapter is obtained through an anonymous TypeToken subclass so the element type
 * TicketDetail survives erasure. Gson can then use whatever adapter it has for TicketDetail on
 * each element.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Ticket extends $$AutoValue_Ticket {
  $AutoValue_Ticket(
      int ticket,
      List<TicketDetail> ticket_msg) {
    super(ticket, ticket_msg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Ticket> {
    private final TypeAdapter<Integer> ticketAdapter;
    private final TypeAdapter<List<TicketDetail>> ticket_msgAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.ticketAdapter = gson.getAdapter(Integer.class);
      this.ticket_msgAdapter = gson.getAdapter(new TypeToken<List<TicketDetail>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Ticket object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("ticket");
      ticketAdapter.write(jsonWriter, object.ticket());
      jsonWriter.name("ticket_msg");
      // ticket_msg is written without a null check, so a null list is handed to the list adapter
      // as it is.
      ticket_msgAdapter.write(jsonWriter, object.ticket_msg());
      jsonWriter.endObject();
    }

    @Override
    public Ticket read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int ticket = 0;
      List<TicketDetail> ticket_msg = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "ticket": {
            ticket = ticketAdapter.read(jsonReader);
            break;
          }
          case "ticket_msg": {
            // A missing or null ticket_msg leaves the list null rather than empty, so callers must
            // check for null before iterating.
            ticket_msg = ticket_msgAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys, including ones that hold arrays or objects, are consumed and dropped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Ticket(
          ticket,
          ticket_msg);
    }
  }
}
