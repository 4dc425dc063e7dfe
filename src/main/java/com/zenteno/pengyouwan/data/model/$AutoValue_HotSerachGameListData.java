/*
 * Wraps one optional list of game entries under the JSON key hot_search and converts it to and
 * from JSON with Gson. The write method omits the key when the list is null. The read method
 * leaves the list null when the key is absent or null.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_HotSerachGameListData extends $$AutoValue_HotSerachGameListData {

  $AutoValue_HotSerachGameListData(
      List<CommonGameListEach> hot_search) {
    super(hot_search);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotSerachGameListData> {
    private final TypeAdapter<List<CommonGameListEach>> hot_searchAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type CommonGameListEach, which a plain
      // List.class would lose. Gson can then pick the entry adapter for each element.
      this.hot_searchAdapter = gson.getAdapter(new TypeToken<List<CommonGameListEach>>() {});
    }
    
    @Override
    public void write(JsonWriter jsonWriter, HotSerachGameListData object) throws IOException {
      jsonWriter.beginObject();
      // A null list produces an empty object {} rather than a hot_search key with a null value.
      if (object.hot_search() != null) {
        jsonWriter.name("hot_search");
        hot_searchAdapter.write(jsonWriter, object.hot_search());
      }
      jsonWriter.endObject();
    }

    @Override
    public HotSerachGameListData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<CommonGameListEach> hot_search = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so {"hot_search":null} reads the same as {}: the list stays
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "hot_search": {
            hot_search = hot_searchAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result may carry a null list, so callers must check it before iterating.
      return new AutoValue_HotSerachGameListData(
          hot_search);
    }
  }

}
