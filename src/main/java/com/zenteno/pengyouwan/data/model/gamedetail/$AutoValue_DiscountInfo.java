/*
 * Adds a Gson TypeAdapter that reads and writes a discount as a JSON object whose only known key,
 * tag_infos, holds an array of DiscountTagInfo entries. The constructor forwards that list to its
 * superclass.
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

abstract class $AutoValue_DiscountInfo extends $$AutoValue_DiscountInfo {

  $AutoValue_DiscountInfo(ArrayList<DiscountTagInfo> tag_infos) {
    super(tag_infos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscountInfo> {
    private final TypeAdapter<ArrayList<DiscountTagInfo>> tag_infosAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken carries the full ArrayList<DiscountTagInfo> type, which lets gson choose an
      // element adapter for DiscountTagInfo.
      this.tag_infosAdapter = gson.getAdapter(new TypeToken<ArrayList<DiscountTagInfo>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscountInfo object) throws IOException {
      jsonWriter.beginObject();
      // A null list leaves the key out entirely, while an empty list is written as "tag_infos":[].
      if (object.tag_infos() != null) {
        jsonWriter.name("tag_infos");
        tag_infosAdapter.write(jsonWriter, object.tag_infos());
      }
      jsonWriter.endObject();
    }

    @Override
    public DiscountInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ArrayList<DiscountTagInfo> tag_infos = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so tag_infos stays null rather than becoming an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "tag_infos": {
            tag_infos = tag_infosAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscountInfo(tag_infos);
    }
  }
}
