/*
 * Adds Gson conversion to the AllClassifyModel value. The nested adapter writes a model as a JSON
 * object with an optional banner and the list, and reads one back field by field into a new
 * AutoValue_AllClassifyModel. The elements are converted by the adapters Gson supplies for String
 * and for ArrayList of TeamClassifyBean.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_AllClassifyModel extends $$AutoValue_AllClassifyModel {
  $AutoValue_AllClassifyModel(String banner, ArrayList<TeamClassifyBean> list) {
    super(banner, list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AllClassifyModel> {

    private final TypeAdapter<String> bannerAdapter;
    private final TypeAdapter<ArrayList<TeamClassifyBean>> listAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.bannerAdapter = gson.getAdapter(String.class);
      this.listAdapter = gson.getAdapter(
          new TypeToken<ArrayList<TeamClassifyBean>>() {});
    }

    @Override
    public void write(JsonWriter out, AllClassifyModel object) throws IOException {
      out.beginObject();
      // A null banner is left out rather than written as JSON null, while list is always written;
      // for example, a null banner and an empty list produce {"list":[]}.
      if (object.banner() != null) {
        out.name("banner");
        bannerAdapter.write(out, object.banner());
      }
      out.name("list");
      listAdapter.write(out, object.list());
      out.endObject();
    }

    @Override
    public AllClassifyModel read(JsonReader in) throws IOException {
      in.beginObject();
      String banner = null;
      ArrayList<TeamClassifyBean> list = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // JSON null values and unknown keys are skipped, so a field that is sent as null or is
        // missing keeps its null starting value.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "banner":
            banner = bannerAdapter.read(in);
            break;
          case "list":
            list = listAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AllClassifyModel(banner, list);
    }
  }
}
