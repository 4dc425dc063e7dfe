/*
 * Converts FavorSearchKeyData values to and from JSON with the nested Gson TypeAdapter; the
 * constructor forwards game_id, game_name and has_banner to the superclass. write emits game_id,
 * then game_name only when non-null, then has_banner, so the two ints are always present. read
 * accepts the keys in any order, ignores JSON nulls and unknown keys, and builds an
 * AutoValue_FavorSearchKeyData from the collected values.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorSearchKeyData extends $$AutoValue_FavorSearchKeyData {

  $AutoValue_FavorSearchKeyData(
      int game_id,
      final String game_name,
      final int has_banner) {
    super(game_id, game_name, has_banner);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorSearchKeyData> {
    private final TypeAdapter<Integer> game_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<Integer> has_bannerAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(Integer.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.has_bannerAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, FavorSearchKeyData object) throws IOException {
      jsonWriter.beginObject();
      // game_id is written before game_name, and has_banner after it, so the key order of the
      // output follows the field declarations even though read doesn't depend on it.
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      // With a null game_name the output is only {"game_id":n,"has_banner":m}, and read then
      // leaves game_name null.
      if (object.game_name() != null) {
        jsonWriter.name("game_name");
        game_nameAdapter.write(jsonWriter, object.game_name());
      }
      jsonWriter.name("has_banner");
      has_bannerAdapter.write(jsonWriter, object.has_banner());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FavorSearchKeyData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // A missing or null game_id or has_banner reads as 0, the same value an explicit 0 gives, so
      // the result can't tell the two apart.
      int game_id = 0;
      String game_name = null;
      int has_banner = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped so the int cases never unbox a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "has_banner": {
            has_banner = has_bannerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so extra fields in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FavorSearchKeyData(
          game_id,
          game_name,
          has_banner);
    }
  }
}
