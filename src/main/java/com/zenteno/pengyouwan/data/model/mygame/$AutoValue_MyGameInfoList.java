/*
 * Adds Gson JSON conversion for MyGameInfoList. GsonTypeAdapter writes an object with one "games"
 * field and hands the list to the adapter that Gson provides for ArrayList<MyGameInfo>. Reading
 * takes that same shape back into a new AutoValue_MyGameInfoList.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_MyGameInfoList extends $$AutoValue_MyGameInfoList {

  $AutoValue_MyGameInfoList(
      ArrayList<MyGameInfo> games) {
    super(games);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MyGameInfoList> {
    private final TypeAdapter<ArrayList<MyGameInfo>> gamesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The list adapter is looked up once per adapter instance and reused for every read and
      // write.
      this.gamesAdapter = gson.getAdapter(new TypeToken<ArrayList<MyGameInfo>>(){});
    }

    @Override
    public void write(JsonWriter jsonWriter, MyGameInfoList object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("games");
      gamesAdapter.write(jsonWriter, object.games());
      jsonWriter.endObject();
    }

    @Override
    public MyGameInfoList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ArrayList<MyGameInfo> games = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any field is skipped, so a "games": null entry leaves games unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
switch (_name) {
    case "games": {
      games = gamesAdapter.read(jsonReader);
      continue;
    }
    default: {
      // Unknown field names are skipped instead of failing the read.
      jsonReader.skipValue();
      continue;
    }
  }
      }
      jsonReader.endObject();
      // If "games" was absent or null, games is still null here, and the constructor throws
      // NullPointerException.
      return new AutoValue_MyGameInfoList(
      games);
    }
  }

}
