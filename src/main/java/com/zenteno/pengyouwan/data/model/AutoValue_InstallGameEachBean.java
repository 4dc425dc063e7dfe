/*
 * Maps an InstallGameEachBean to a flat JSON object with four string keys: package_name, game_id,
 * game_pic and game_name. write emits a key only when its value is non-null. read walks the object
 * key by key and leaves each field null unless a non-null value for it appears, so nulls
 * round-trip as absent keys. Keys may come in any order on read, while write always uses the order
 * above.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InstallGameEachBean extends $AutoValue_InstallGameEachBean {

  AutoValue_InstallGameEachBean(
      String package_name,
      String game_id,
      String game_pic,
      String game_name) {
    super(package_name, game_id, game_pic, game_name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InstallGameEachBean> {
    private final TypeAdapter<String> package_nameAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> game_picAdapter;
    private final TypeAdapter<String> game_nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // All four fields are read and written with Gson's String adapter, game_id included, so the
      // bean keeps the id as text.
      this.package_nameAdapter = gson.getAdapter(String.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.game_picAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, InstallGameEachBean object) throws IOException {
      // Output order is fixed. For example, a bean with only game_name set writes a single-key
      // object containing game_name.
      writer.beginObject();
      if (object.package_name() != null) {
        writer.name("package_name");
        package_nameAdapter.write(writer, object.package_name());
      }
      if (object.game_id() != null) {
        writer.name("game_id");
        game_idAdapter.write(writer, object.game_id());
      }
      if (object.game_pic() != null) {
        writer.name("game_pic");
        game_picAdapter.write(writer, object.game_pic());
      }
      if (object.game_name() != null) {
        writer.name("game_name");
        game_nameAdapter.write(writer, object.game_name());
      }
      writer.endObject();
    }

    @Override
    public InstallGameEachBean read(JsonReader reader) throws IOException {
      // Every field starts as null and is replaced only by a non-null value found under its key.
      String package_name = null;
      String game_id = null;
      String game_pic = null;
      String game_name = null;
      reader.beginObject();
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // Null values are consumed and ignored rather than assigned, which leaves the field at its
        // null default.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch(_name) {
          case "package_name":
            package_name = package_nameAdapter.read(reader);
            break;
          case "game_id":
            game_id = game_idAdapter.read(reader);
            break;
          case "game_pic":
            game_pic = game_picAdapter.read(reader);
            break;
          case "game_name":
            game_name = game_nameAdapter.read(reader);
            break;
          // Unknown keys are skipped, and when a key repeats the last value wins.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_InstallGameEachBean(
          package_name,
          game_id,
          game_pic,
          game_name);
    }
  }

}
