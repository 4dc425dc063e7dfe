/*
 * Converts SignModel values to and from JSON objects with Gson, and passes its four fields to the
 * superclass constructor. GsonTypeAdapter asks the supplied Gson for one delegate adapter per
 * field, once, in its constructor. write emits the fields in a fixed order. read starts each field
 * from a local default, overwrites it for each recognised key, and then builds an
 * AutoValue_SignModel. A field that is missing or given as JSON null keeps its default of false, 0
 * or 0L.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_SignModel extends $$AutoValue_SignModel {
  $AutoValue_SignModel(
      boolean is_sign,
      int sign_day,
      long integral,
      int ticket) {
    super(is_sign, sign_day, integral, ticket);
  }

  /**
   * Each delegate is looked up once in the constructor and then reused for every read and write.
   * Integer is requested twice, once for sign_day and once for ticket.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SignModel> {
    private final TypeAdapter<Boolean> is_signAdapter;
    private final TypeAdapter<Integer> sign_dayAdapter;
    private final TypeAdapter<Long> integralAdapter;
    private final TypeAdapter<Integer> ticketAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.is_signAdapter = gson.getAdapter(Boolean.class);
      this.sign_dayAdapter = gson.getAdapter(Integer.class);
      this.integralAdapter = gson.getAdapter(Long.class);
      this.ticketAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SignModel object) throws IOException {
      // All four keys are always written because primitives can never be null. Each value is boxed
      // before it is handed to its delegate.
      jsonWriter.beginObject();
      jsonWriter.name("is_sign");
      is_signAdapter.write(jsonWriter, object.is_sign());
      jsonWriter.name("sign_day");
      sign_dayAdapter.write(jsonWriter, object.sign_day());
      jsonWriter.name("integral");
      integralAdapter.write(jsonWriter, object.integral());
      jsonWriter.name("ticket");
      ticketAdapter.write(jsonWriter, object.ticket());
      jsonWriter.endObject();
    }

    @Override
    public SignModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      boolean is_sign = false;
      int sign_day = 0;
      long integral = 0L;
      int ticket = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored so the primitive local keeps its default. Unboxing a
        // null returned by the delegate would otherwise throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "is_sign": {
            is_sign = is_signAdapter.read(jsonReader);
            break;
          }
          case "sign_day": {
            sign_day = sign_dayAdapter.read(jsonReader);
            break;
          }
          case "integral": {
            integral = integralAdapter.read(jsonReader);
            break;
          }
          case "ticket": {
            ticket = ticketAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their value consumed so the reader stays aligned on the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SignModel(
          is_sign,
          sign_day,
          integral,
          ticket);
    }
  }
}
