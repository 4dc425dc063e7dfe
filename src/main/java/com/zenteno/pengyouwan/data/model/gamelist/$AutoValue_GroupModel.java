/*
 * Converts a group record made of an int id, a name and a data URL to and from a JSON object with
 * Gson. Delegate adapters are fetched once per Gson instance, and keys are matched by name on
 * read. Unknown keys are skipped, and JSON nulls leave the defaults of 0 or null.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GroupModel extends $$AutoValue_GroupModel {

  $AutoValue_GroupModel(
      final int group_id,
      final String group_name,
      final String data_url) {
    super(
        group_id,
        group_name,
        data_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupModel> {
    private final TypeAdapter<Integer> group_idAdapter;
    private final TypeAdapter<String> group_nameAdapter;
    private final TypeAdapter<String> data_urlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.group_idAdapter = gson.getAdapter(Integer.class);
      this.group_nameAdapter = gson.getAdapter(String.class);
      this.data_urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupModel object) throws IOException {
      jsonWriter.beginObject();
        // Unlike data_url below, group_name has no null guard, so a null name is passed to the
        // String delegate rather than skipped.
        jsonWriter.name("group_id");
        group_idAdapter.write(jsonWriter, object.group_id());
        jsonWriter.name("group_name");
        group_nameAdapter.write(jsonWriter, object.group_name());
      if (object.data_url() != null) {
        jsonWriter.name("data_url");
        data_urlAdapter.write(jsonWriter, object.data_url());
      }
      jsonWriter.endObject();
    }

    @Override
    public GroupModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int group_id = 0;
      String group_name = null;
      String data_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls keeps group_id from unboxing a null Integer;
        // {"group_id":null,"group_name":"A"} yields id 0 and name A.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "group_name": {
            group_name = group_nameAdapter.read(jsonReader);
            break;
          }
          case "data_url": {
            data_url = data_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any unrecognized key is skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing group_name or data_url reaches the constructor as null.
      return (GroupModel) new AutoValue_GroupModel(
          group_id,
          group_name,
          data_url);
    }
  }
}
