/*
 * Adds a Gson TypeAdapter that maps a single "list" key to an ArrayList of BuyRecordBean, handing
 * each element to whatever adapter gson supplies for that element type. The constructor forwards
 * the list to its superclass.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_BuyRecordModel extends $$AutoValue_BuyRecordModel {

  $AutoValue_BuyRecordModel(ArrayList<BuyRecordBean> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BuyRecordModel> {
    private final TypeAdapter<ArrayList<BuyRecordBean>> listAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type at runtime, which a plain
      // ArrayList.class would lose.
      this.listAdapter = gson.getAdapter(new TypeToken<ArrayList<BuyRecordBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, BuyRecordModel object) throws IOException {
      jsonWriter.beginObject();
      // When the list is null the key is left out, so the written object is just {}.
      if (object.list() != null) {
        jsonWriter.name("list");
        listAdapter.write(jsonWriter, object.list());
      }
      jsonWriter.endObject();
    }

    @Override
    public BuyRecordModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ArrayList<BuyRecordBean> list = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If "list" is absent or null in the input, null is passed on here.
      return new AutoValue_BuyRecordModel(list);
    }
  }
}
