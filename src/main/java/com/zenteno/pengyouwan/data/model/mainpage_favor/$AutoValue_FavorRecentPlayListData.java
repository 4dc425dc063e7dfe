/*
 * Converts FavorRecentPlayListData values to and from JSON objects through the nested Gson
 * TypeAdapter, while the constructor passes its five values unchanged to the superclass. The
 * adapter fetches one delegate adapter per field from the Gson instance once, when it is built,
 * and reuses them on every call. write always emits id and position but emits the three reference
 * fields only when they are non-null. read collects keys in any order into locals and builds an
 * AutoValue_FavorRecentPlayListData at the end. A null field that write drops is therefore read
 * back as null.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorRecentPlayListData extends $$AutoValue_FavorRecentPlayListData {

  $AutoValue_FavorRecentPlayListData(
      int id,
      final int position,
      final String module_title1,
      final String module_title2,
      final java.util.List<FavorRecentPlayListEachData> list) {
    super(id, position, module_title1, module_title2, list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorRecentPlayListData> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> positionAdapter;
    private final TypeAdapter<String> module_title1Adapter;
    private final TypeAdapter<String> module_title2Adapter;
    private final TypeAdapter<java.util.List<FavorRecentPlayListEachData>> listAdapter;
    /**
     * The list delegate is requested through an anonymous TypeToken subclass so Gson sees the
     * element type FavorRecentPlayListEachData instead of a raw List.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.positionAdapter = gson.getAdapter(Integer.class);
      this.module_title1Adapter = gson.getAdapter(String.class);
      this.module_title2Adapter = gson.getAdapter(String.class);
      this.listAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorRecentPlayListEachData>>() {});
    }
    @Override
    public void write(JsonWriter jsonWriter, FavorRecentPlayListData object) throws IOException {
      // The two ints go out first and unconditionally, so even a default of 0 appears in the
      // output.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("position");
      positionAdapter.write(jsonWriter, object.position());
      // A null reference is left out entirely, not written as a JSON null, so the output has no
      // key for it.
      if (object.module_title1() != null) {
        jsonWriter.name("module_title1");
        module_title1Adapter.write(jsonWriter, object.module_title1());
      }
      if (object.module_title2() != null) {
        jsonWriter.name("module_title2");
        module_title2Adapter.write(jsonWriter, object.module_title2());
      }
      if (object.list() != null) {
        jsonWriter.name("list");
        listAdapter.write(jsonWriter, object.list());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FavorRecentPlayListData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These are the results for keys that are missing or null: 0 for the ints and null for the
      // rest; for example {"position":2} gives id 0, position 2 and a null list.
      int id = 0;
      int position = 0;
      String module_title1 = null;
      String module_title2 = null;
      java.util.List<FavorRecentPlayListEachData> list = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, which keeps the int cases from unboxing a null
        // Integer and leaves reference fields at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // If a key repeats, the later value overwrites the earlier one.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "position": {
            position = positionAdapter.read(jsonReader);
            break;
          }
          case "module_title1": {
            module_title1 = module_title1Adapter.read(jsonReader);
            break;
          }
          case "module_title2": {
            module_title2 = module_title2Adapter.read(jsonReader);
            break;
          }
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested arrays and objects included, so
          // extra fields don't stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FavorRecentPlayListData(
          id,
          position,
          module_title1,
          module_title2,
          list);
    }
  }
}
