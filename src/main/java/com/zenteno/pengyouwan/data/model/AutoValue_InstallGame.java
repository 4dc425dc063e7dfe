/*
 * Converts an InstallGame, which carries only a package name, to and from a JSON object with one
 * package_name key. write omits the key when the name is null. read yields a null name when the
 * key is missing, null or surrounded only by unknown keys.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InstallGame extends $AutoValue_InstallGame {

  AutoValue_InstallGame(
      String package_name) {
    super(package_name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InstallGame> {
    private final TypeAdapter<String> package_nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.package_nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, InstallGame object) throws IOException {
      writer.beginObject();
      if (object.package_name() != null) {
        writer.name("package_name");
        package_nameAdapter.write(writer, object.package_name());
      }
      writer.endObject();
    }

    @Override
    public InstallGame read(JsonReader reader) throws IOException {
      // Stays null unless a non-null package_name appears; for example, {} and {package_name:null}
      // both give null.
      String package_name = null;
      reader.beginObject();
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // skipValue consumes the null token so the next nextName call lands on the following key.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch(_name) {
          case "package_name":
            package_name = package_nameAdapter.read(reader);
            break;
          // Any other key is skipped, whatever its value type, including nested objects.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_InstallGame(
          package_name);
    }
  }

}
