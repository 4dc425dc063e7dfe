/*
 * Gson reading and writing for GameVideoOrDescriptionListData, whose only member is a nullable
 * list of CommonGameListEach. write emits {"list":[…]}, or {} when the list is null. read leaves
 * the list null when the key is absent, explicitly null, or only unknown keys appear.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GameVideoOrDescriptionListData extends $$AutoValue_GameVideoOrDescriptionListData {
  $AutoValue_GameVideoOrDescriptionListData(
      List<CommonGameListEach> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameVideoOrDescriptionListData> {
    private final TypeAdapter<List<CommonGameListEach>> listAdapter;

    /**
     * The TypeToken keeps the element type CommonGameListEach at runtime, so list elements are
     * converted to that type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.listAdapter = gson.getAdapter(new TypeToken<List<CommonGameListEach>>() {});
    }

    @Override
    public void write(JsonWriter out, GameVideoOrDescriptionListData value) throws IOException {
      out.beginObject();
      // A null list writes {} rather than {"list":null}.
      if (value.list() != null) {
        out.name("list");
        this.listAdapter.write(out, value.list());
      }
      out.endObject();
    }

    @Override
    public GameVideoOrDescriptionListData read(JsonReader in) throws IOException {
      in.beginObject();
      List<CommonGameListEach> list = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // {"list":null} and {} both read back as a null list, and writing that result produces {}.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "list": {
            list = this.listAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // An empty JSON array gives an empty list, which equals only another empty list, never a
      // null one.
      return new AutoValue_GameVideoOrDescriptionListData(list);
    }
  }
}
