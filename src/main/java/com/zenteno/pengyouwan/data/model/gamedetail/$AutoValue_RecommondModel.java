/*
 * Converts a RecommondModel to and from a JSON object holding a "banner" string and a "game_infos"
 * array of GameInfoBean. The nested Gson TypeAdapter resolves one delegate adapter per field in
 * its constructor, writes the fields in a fixed order and reads keys in any order. Keys it does
 * not know are skipped, and it returns a new AutoValue_RecommondModel.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_RecommondModel extends $$AutoValue_RecommondModel {

  $AutoValue_RecommondModel(
      String banner,
      ArrayList<GameInfoBean> game_infos) {
    super(banner, game_infos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommondModel> {
    private final TypeAdapter<String> bannerAdapter;
    private final TypeAdapter<ArrayList<GameInfoBean>> game_infosAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.bannerAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic element type, so Gson supplies an
      // adapter that reads each array element as a GameInfoBean.
      this.game_infosAdapter = gson.getAdapter(new TypeToken<ArrayList<GameInfoBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommondModel object) throws IOException {
      jsonWriter.beginObject();
      if (object.banner() != null) {
        jsonWriter.name("banner");
        bannerAdapter.write(jsonWriter, object.banner());
      }
      // Unlike banner, the game_infos key is written even when the list is null; the list adapter
      // decides how that value is rendered.
      jsonWriter.name("game_infos");
      game_infosAdapter.write(jsonWriter, object.game_infos());
      jsonWriter.endObject();
    }

    @Override
    public RecommondModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String banner = null;
      ArrayList<GameInfoBean> game_infos = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so banner or game_infos stays null, exactly as when the key is
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "banner": {
            banner = bannerAdapter.read(jsonReader);
            break;
          }
          case "game_infos": {
            game_infos = game_infosAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are consumed whole, including nested objects or arrays, so the
          // reader stays positioned for the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommondModel(banner, game_infos);
    }
  }
}
