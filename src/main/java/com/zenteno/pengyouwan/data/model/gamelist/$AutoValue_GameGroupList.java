/*
 * Adds a Gson TypeAdapter for GameGroupList. The constructor only forwards its arguments, and
 * GsonTypeAdapter streams banner_url, use_cache and groups to and from one JSON object. When
 * reading, it collects values in locals and builds the instance after the object ends.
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

abstract class $AutoValue_GameGroupList extends $$AutoValue_GameGroupList {

  $AutoValue_GameGroupList(
      String banner_url,
      int use_cache,
      List<GameGroupModel> groups) {
    super(banner_url, use_cache, groups);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameGroupList> {
    private final TypeAdapter<String> banner_urlAdapter;
    private final TypeAdapter<Integer> use_cacheAdapter;
    private final TypeAdapter<List<GameGroupModel>> groupsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Delegate adapters are fetched once and reused. The TypeToken subclass keeps the List
      // element type that a class literal would lose.
      this.banner_urlAdapter = gson.getAdapter(String.class);
      this.use_cacheAdapter = gson.getAdapter(Integer.class);
      this.groupsAdapter = gson.getAdapter(new TypeToken<List<GameGroupModel>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GameGroupList object) throws IOException {
      jsonWriter.beginObject();
      // A null banner_url is omitted rather than written. use_cache and groups are always written,
      // and groups is non-null by the constructor's check.
      if (object.banner_url() != null) {
        jsonWriter.name("banner_url");
        banner_urlAdapter.write(jsonWriter, object.banner_url());
      }
      jsonWriter.name("use_cache");
      use_cacheAdapter.write(jsonWriter, object.use_cache());
      jsonWriter.name("groups");
      groupsAdapter.write(jsonWriter, object.groups());
      jsonWriter.endObject();
    }

    @Override
    public GameGroupList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String banner_url = null;
      int use_cache = 0;
      List<GameGroupModel> groups = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is skipped, which leaves that local at its default: null for
        // banner_url and groups, and 0 for use_cache.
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
          case "groups": {
            groups = groupsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped. Key order does not matter because every value lands in its
          // own local.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameGroupList(banner_url, use_cache, groups);
    }
  }
}
