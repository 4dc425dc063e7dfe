/*
 * Converts AppInitEachData to and from a JSON object that holds three optional strings:
 * icon_url_normal, icon_url_press and icon_title. The outer class forwards those strings to the
 * parent constructor. Reading builds AutoValue_AppInitEachData from whatever keys are present, and
 * writing emits only the non-null ones.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AppInitEachData extends $$AutoValue_AppInitEachData {

  $AutoValue_AppInitEachData(
      String icon_url_normal,
      String icon_url_press,
      String icon_title) {
    super(icon_url_normal, icon_url_press, icon_title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppInitEachData> {
    private final TypeAdapter<String> icon_url_normalAdapter;
    private final TypeAdapter<String> icon_url_pressAdapter;
    private final TypeAdapter<String> icon_titleAdapter;

    /**
     * Fetches one String adapter per field from the same Gson, once for each adapter instance, so
     * read and write do no lookups.
     */
    public GsonTypeAdapter(Gson gson) {
      this.icon_url_normalAdapter = gson.getAdapter(String.class);
      this.icon_url_pressAdapter = gson.getAdapter(String.class);
      this.icon_titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AppInitEachData appInitEachData) throws IOException {
      jsonWriter.beginObject();
      // A null field is omitted rather than written as JSON null, so a record with only icon_title
      // set writes an object with that single key.
      if (appInitEachData.icon_url_normal() != null) {
        jsonWriter.name("icon_url_normal");
        icon_url_normalAdapter.write(jsonWriter, appInitEachData.icon_url_normal());
      }
      if (appInitEachData.icon_url_press() != null) {
        jsonWriter.name("icon_url_press");
        icon_url_pressAdapter.write(jsonWriter, appInitEachData.icon_url_press());
      }
      if (appInitEachData.icon_title() != null) {
        jsonWriter.name("icon_title");
        icon_titleAdapter.write(jsonWriter, appInitEachData.icon_title());
      }
      jsonWriter.endObject();
    }

    @Override
    public AppInitEachData read(JsonReader jsonReader) throws IOException {
      // Each string starts as null and stays null when its key is missing or holds JSON null, so
      // any key that write left out reads back as null.
      jsonReader.beginObject();
      String icon_url_normal = null;
      String icon_url_press = null;
      String icon_title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "icon_url_normal":
            icon_url_normal = icon_url_normalAdapter.read(jsonReader);
            break;
          case "icon_url_press":
            icon_url_press = icon_url_pressAdapter.read(jsonReader);
            break;
          case "icon_title":
            icon_title = icon_titleAdapter.read(jsonReader);
            break;
          // Skips the whole value of any other key, nested objects included, which leaves the
          // reader positioned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppInitEachData(icon_url_normal, icon_url_press, icon_title);
    }
  }
}
