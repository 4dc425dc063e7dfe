/*
 * Adds a Gson TypeAdapter for GameGroupModel that writes and reads a JSON object holding a group
 * object and a games array, delegating each to adapters obtained from the Gson instance.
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

abstract class $AutoValue_GameGroupModel extends $$AutoValue_GameGroupModel {

  $AutoValue_GameGroupModel(
      GroupModel group,
      List<GameModel> games) {
    super(group, games);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameGroupModel> {
    private final TypeAdapter<GroupModel> groupAdapter;
    private final TypeAdapter<List<GameModel>> gamesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // GroupModel is resolved through Gson, so whatever adapter Gson has registered for it
      // handles the nested object. The TypeToken keeps the GameModel element type.
      this.groupAdapter = gson.getAdapter(GroupModel.class);
      this.gamesAdapter = gson.getAdapter(new TypeToken<List<GameModel>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GameGroupModel object) throws IOException {
      jsonWriter.beginObject();
      // Both keys are always written. The value class rejects null for either, so neither needs a
      // guard.
      jsonWriter.name("group");
      groupAdapter.write(jsonWriter, object.group());
      jsonWriter.name("games");
      gamesAdapter.write(jsonWriter, object.games());
      jsonWriter.endObject();
    }

    @Override
    public GameGroupModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupModel group = null;
      List<GameModel> games = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so a JSON null leaves group or games at null, just as an absent
        // key does. Those nulls then go into the constructor call below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group": {
            group = groupAdapter.read(jsonReader);
            break;
          }
          case "games": {
            games = gamesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameGroupModel(group, games);
    }
  }
}
