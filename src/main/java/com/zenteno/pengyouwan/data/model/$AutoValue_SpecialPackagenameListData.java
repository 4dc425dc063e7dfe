/*
 * Holds an optional list of package names and a long refresh time, and converts them to and from a
 * JSON object with Gson. The list is written only when non-null. The refresh time is always
 * written because it is a primitive. On read, missing or null keys leave the list null and the
 * time 0.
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

abstract class $AutoValue_SpecialPackagenameListData extends $$AutoValue_SpecialPackagenameListData {

  $AutoValue_SpecialPackagenameListData(
      List<String> packagelist,
      long refresh_time) {
    // Both values go to the superclass unchanged; a null list is allowed.
    super(packagelist, refresh_time);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpecialPackagenameListData> {
    private final TypeAdapter<List<String>> packagelistAdapter;
    private final TypeAdapter<Long> refresh_timeAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps the String element type of the list for Gson.
      this.packagelistAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      // Gson's Long adapter writes the value as a JSON number.
      this.refresh_timeAdapter = gson.getAdapter(Long.class);
    }
    
    @Override
    public void write(JsonWriter jsonWriter, SpecialPackagenameListData object) throws IOException {
      jsonWriter.beginObject();
      if (object.packagelist() != null) {
        jsonWriter.name("packagelist");
        packagelistAdapter.write(jsonWriter, object.packagelist());
      }
      // refresh_time has no null case, so it is always present in the output, even as 0.
      jsonWriter.name("refresh_time");
      refresh_timeAdapter.write(jsonWriter, object.refresh_time());
      jsonWriter.endObject();
    }

    @Override
    public SpecialPackagenameListData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<String> packagelist = null;
      // A missing or null refresh_time leaves 0. For example, {"packagelist":["a"]} reads as list
      // ["a"] with refresh time 0.
      long refresh_time = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "packagelist": {
            packagelist = packagelistAdapter.read(jsonReader);
            break;
          }
          case "refresh_time": {
            // Reached only for non-null values, so longValue is applied to a parsed number.
            refresh_time = refresh_timeAdapter.read(jsonReader).longValue();
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order: list first, then refresh time.
      return new AutoValue_SpecialPackagenameListData(
          packagelist,
          refresh_time);
    }
  }

}
