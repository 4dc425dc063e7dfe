/*
 * Converts the game description and tag list to and from JSON with Gson. GsonTypeAdapter looks up
 * a String adapter and an ArrayList<GameTag> adapter once from the Gson instance. It writes an
 * object with the keys game_desc and game_tag, and reads such an object back into a new instance
 * through the package-private constructor.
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

final class AutoValue_GameTagAndDescModel extends $AutoValue_GameTagAndDescModel {

  AutoValue_GameTagAndDescModel(
      String game_desc,
      ArrayList<GameTag> game_tag) {
    super(game_desc, game_tag);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameTagAndDescModel> {
    private final TypeAdapter<String> game_descAdapter;
    private final TypeAdapter<ArrayList<GameTag>> game_tagAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.game_descAdapter = gson.getAdapter(String.class);
      // A TypeToken is needed because a plain class literal would lose the list's GameTag element
      // type.
      this.game_tagAdapter = gson.getAdapter(new TypeToken<ArrayList<GameTag>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GameTagAndDescModel object) throws IOException {
      // Both keys are always written, in this order, even when a value is null; the sub-adapter
      // decides how to write the null.
      jsonWriter.beginObject();
      jsonWriter.name("game_desc");
      game_descAdapter.write(jsonWriter, object.game_desc());
      jsonWriter.name("game_tag");
      game_tagAdapter.write(jsonWriter, object.game_tag());
      jsonWriter.endObject();
    }

    @Override
    public GameTagAndDescModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String game_desc = null;
      ArrayList<GameTag> game_tag = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either key is skipped, leaving the field null, which is the same result
        // as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "game_desc": {
            game_desc = game_descAdapter.read(jsonReader);
            break;
          }
          case "game_tag": {
            game_tag = game_tagAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so that extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If the object held neither key with a non-null value, both arguments are null here. For
      // example, {} and {"game_desc":null} both give a null description and a null tag list.
      return new AutoValue_GameTagAndDescModel(
          game_desc,
          game_tag);
    }

  }

}
