/*
 * Serialises FavorBannerListData as a JSON object of four optional strings (h5_url, data_url,
 * pic_url and title) and reads it back into AutoValue_FavorBannerListData. The outer class only
 * forwards the four strings to its parent constructor. All JSON handling sits in the nested
 * adapter, which needs a Gson instance to supply the String adapters.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorBannerListData extends $$AutoValue_FavorBannerListData {

  $AutoValue_FavorBannerListData(
      String h5_url,
      String data_url,
      String pic_url,
      String title) {
    super(h5_url, data_url, pic_url, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorBannerListData> {
    private final TypeAdapter<String> h5_urlAdapter;
    private final TypeAdapter<String> data_urlAdapter;
    private final TypeAdapter<String> pic_urlAdapter;
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.h5_urlAdapter = gson.getAdapter(String.class);
      this.data_urlAdapter = gson.getAdapter(String.class);
      this.pic_urlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FavorBannerListData favorBannerListData) throws IOException {
      // beginObject must come first and endObject last, and each name call must be followed by
      // exactly one value write; that is why each name sits inside the same null check as its
      // value.
      jsonWriter.beginObject();
      if (favorBannerListData.h5_url() != null) {
        jsonWriter.name("h5_url");
        h5_urlAdapter.write(jsonWriter, favorBannerListData.h5_url());
      }
      if (favorBannerListData.data_url() != null) {
        jsonWriter.name("data_url");
        data_urlAdapter.write(jsonWriter, favorBannerListData.data_url());
      }
      if (favorBannerListData.pic_url() != null) {
        jsonWriter.name("pic_url");
        pic_urlAdapter.write(jsonWriter, favorBannerListData.pic_url());
      }
      if (favorBannerListData.title() != null) {
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, favorBannerListData.title());
      }
      jsonWriter.endObject();
    }

    @Override
    public FavorBannerListData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String h5_url = null;
      String data_url = null;
      String pic_url = null;
      String title = null;
      // Keys may arrive in any order. A missing key, a key holding JSON null or an unknown key all
      // leave the matching string null, so for {"title":"a","pic_url":null} only title is set.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "h5_url":
            h5_url = h5_urlAdapter.read(jsonReader);
            break;
          case "data_url":
            data_url = data_urlAdapter.read(jsonReader);
            break;
          case "pic_url":
            pic_url = pic_urlAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, so a caller that is reading several of these objects from one
      // stream can move on to the next one.
      jsonReader.endObject();
      return new AutoValue_FavorBannerListData(h5_url, data_url, pic_url, title);
    }
  }
}
