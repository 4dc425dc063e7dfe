/*
 * Wraps one optional ArrayList of recently played entries under the JSON key game_infos and
 * converts it to and from JSON with Gson. The key is omitted on write when the list is null. On
 * read the list stays null when the key is absent or its value is null.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_RecentPlayModel extends $$AutoValue_RecentPlayModel {

  $AutoValue_RecentPlayModel(
      ArrayList<RecentPlayBean> game_infos) {
    // Passes the list reference to the superclass as given, including null.
    super(game_infos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecentPlayModel> {
    private final TypeAdapter<ArrayList<RecentPlayBean>> game_infosAdapter;
    public GsonTypeAdapter(Gson gson) {
      // A TypeToken is needed so that Gson knows both the element type and that an ArrayList, not
      // just any List, must be produced.
      this.game_infosAdapter = gson.getAdapter(new TypeToken<ArrayList<RecentPlayBean>>() {});
    }
    
    @Override
    public void write(JsonWriter jsonWriter, RecentPlayModel object) throws IOException {
      jsonWriter.beginObject();
      // A null list is written as {} rather than as a null-valued key.
      if (object.game_infos() != null) {
        jsonWriter.name("game_infos");
        game_infosAdapter.write(jsonWriter, object.game_infos());
      }
      jsonWriter.endObject();
    }

    @Override
    public RecentPlayModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ArrayList<RecentPlayBean> game_infos = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"game_infos":null} is skipped here, giving the same result as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "game_infos": {
            game_infos = game_infosAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The returned model can hold a null list; an empty JSON array instead gives an empty list.
      return new AutoValue_RecentPlayModel(
          game_infos);
    }
  }

}
