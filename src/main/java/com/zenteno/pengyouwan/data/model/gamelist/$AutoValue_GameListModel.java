/*
 * Adds a Gson TypeAdapter for GameListModel that maps banner_url, use_cache and a flat games array
 * onto one JSON object. write omits a null banner_url or games but always emits use_cache. read
 * fills locals from whichever keys appear and builds the instance after the object closes.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GameListModel extends $$AutoValue_GameListModel {

  $AutoValue_GameListModel(
      String banner_url,
      int use_cache,
      List<GameModel> games) {
    super(banner_url, use_cache, games);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameListModel> {
    private final TypeAdapter<String> banner_urlAdapter;
    private final TypeAdapter<Integer> use_cacheAdapter;
    private final TypeAdapter<List<GameModel>> gamesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.banner_urlAdapter = gson.getAdapter(String.class);
      this.use_cacheAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass captures List<GameModel>, so Gson can pick the adapter
      // for the element type.
      this.gamesAdapter = gson.getAdapter(new TypeToken<List<GameModel>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GameListModel object) throws IOException {
      jsonWriter.beginObject();
      if (object.banner_url() != null) {
        jsonWriter.name("banner_url");
        banner_urlAdapter.write(jsonWriter, object.banner_url());
      }
      jsonWriter.name("use_cache");
      use_cacheAdapter.write(jsonWriter, object.use_cache());
      // games may be null in this type, so it is written only when present. Output for a null list
      // has no games key at all, rather than a JSON null.
      if (object.games() != null) {
        jsonWriter.name("games");
        gamesAdapter.write(jsonWriter, object.games());
      }
      jsonWriter.endObject();
    }

    @Override
    public GameListModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String banner_url = null;
      int use_cache = 0;
      List<GameModel> games = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the matching local keeps its initial value: null
        // for references and 0 for use_cache.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "banner_url": {
            banner_url = banner_urlAdapter.read(jsonReader);
            break;
          }
          case "use_cache": {
            use_cache = use_cacheAdapter.read(jsonReader);
            break;
          }
          case "games": {
            games = gamesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are consumed with skipValue, which also skips nested objects or
            // arrays and leaves the reader positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameListModel(banner_url, use_cache, games);
    }
  }
}
