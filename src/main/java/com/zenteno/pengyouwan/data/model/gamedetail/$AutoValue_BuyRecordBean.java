/*
 * Adds a Gson TypeAdapter for a purchase record stored as a JSON object with the string keys
 * phone_num, values and time. Reading accepts the keys in any order and builds an
 * AutoValue_BuyRecordBean, while writing emits all three keys in a fixed order. The constructor
 * just passes the strings to its superclass.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BuyRecordBean extends $$AutoValue_BuyRecordBean {

  $AutoValue_BuyRecordBean(String phone_num, String values, String time) {
    super(phone_num, values, time);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BuyRecordBean> {
    private final TypeAdapter<String> phone_numAdapter;
    private final TypeAdapter<String> valuesAdapter;
    private final TypeAdapter<String> timeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.phone_numAdapter = gson.getAdapter(String.class);
      this.valuesAdapter = gson.getAdapter(String.class);
      this.timeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BuyRecordBean object) throws IOException {
      jsonWriter.beginObject();
      // Keys are written unconditionally in the order phone_num, values, time, even when an
      // accessor returns null.
      jsonWriter.name("phone_num");
      phone_numAdapter.write(jsonWriter, object.phone_num());
      jsonWriter.name("values");
      valuesAdapter.write(jsonWriter, object.values());
      jsonWriter.name("time");
      timeAdapter.write(jsonWriter, object.time());
      jsonWriter.endObject();
    }

    @Override
    public BuyRecordBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String phone_num = null;
      String values = null;
      String time = null;
      // The loop runs until the object's last key, so key order in the input does not matter; for
      // example {"time":"x","phone_num":"y"} yields phone_num y, values null and time x.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped before the switch, so no field adapter ever reads a null
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "phone_num": {
            phone_num = phone_numAdapter.read(jsonReader);
            break;
          }
          case "values": {
            values = valuesAdapter.read(jsonReader);
            break;
          }
          case "time": {
            time = timeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BuyRecordBean(phone_num, values, time);
    }
  }
}
