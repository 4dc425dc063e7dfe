/*
 * Converts a ScreenshotInfo to and from a JSON object holding a "pictures" string array and an
 * integer "pic_type". The nested Gson TypeAdapter writes pictures only when non-null but always
 * writes pic_type, since it is a primitive. When reading, absent or null keys leave each field at
 * its default: null for pictures and 0 for pic_type.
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

abstract class $AutoValue_ScreenshotInfo extends $$AutoValue_ScreenshotInfo {

  $AutoValue_ScreenshotInfo(
      ArrayList<String> pictures,
      int pic_type) {
    super(pictures, pic_type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScreenshotInfo> {
    private final TypeAdapter<ArrayList<String>> picturesAdapter;
    private final TypeAdapter<Integer> pic_typeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.picturesAdapter = gson.getAdapter(new TypeToken<ArrayList<String>>() {});
      // The Integer adapter is used because TypeAdapter needs a reference type, so pic_type is
      // boxed on write and unboxed on read.
      this.pic_typeAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ScreenshotInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.pictures() != null) {
        jsonWriter.name("pictures");
        picturesAdapter.write(jsonWriter, object.pictures());
      }
      jsonWriter.name("pic_type");
      pic_typeAdapter.write(jsonWriter, object.pic_type());
      jsonWriter.endObject();
    }

    @Override
    public ScreenshotInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ArrayList<String> pictures = null;
      // This default is what the bean gets when the key is missing or null; for example
      // {"pictures":[]} produces pic_type 0.
      int pic_type = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means the Integer read for pic_type below never returns null, so
        // assigning it to the int does not throw on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "pictures": {
            pictures = picturesAdapter.read(jsonReader);
            break;
          }
          case "pic_type": {
            pic_type = pic_typeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScreenshotInfo(pictures, pic_type);
    }
  }
}
