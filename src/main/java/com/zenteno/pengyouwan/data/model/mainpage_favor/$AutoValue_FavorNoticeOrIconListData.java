/*
 * Reads and writes FavorNoticeOrIconListData as a JSON object with the same four string keys as
 * the banner format: h5_url, data_url, pic_url and title. Every key is optional in both
 * directions. The wrapping class only hands the four strings to its parent constructor, and the
 * nested adapter does the conversion with String adapters fetched once from the Gson it is given.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorNoticeOrIconListData extends $$AutoValue_FavorNoticeOrIconListData {

  $AutoValue_FavorNoticeOrIconListData(
      String h5_url,
      String data_url,
      String pic_url,
      String title) {
    super(h5_url, data_url, pic_url, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorNoticeOrIconListData> {
    private final TypeAdapter<String> h5_urlAdapter;
    private final TypeAdapter<String> data_urlAdapter;
    private final TypeAdapter<String> pic_urlAdapter;
    private final TypeAdapter<String> titleAdapter;

    /**
     * Resolves the adapters here rather than on each call, so read and write do no type lookups.
     */
    public GsonTypeAdapter(Gson gson) {
      this.h5_urlAdapter = gson.getAdapter(String.class);
      this.data_urlAdapter = gson.getAdapter(String.class);
      this.pic_urlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FavorNoticeOrIconListData favorNoticeOrIconListData) throws IOException {
      jsonWriter.beginObject();
      // An absent value produces no key at all. The reader below treats a missing key and a JSON
      // null the same way, so an omitted value reads back as null.
      if (favorNoticeOrIconListData.h5_url() != null) {
        jsonWriter.name("h5_url");
        h5_urlAdapter.write(jsonWriter, favorNoticeOrIconListData.h5_url());
      }
      if (favorNoticeOrIconListData.data_url() != null) {
        jsonWriter.name("data_url");
        data_urlAdapter.write(jsonWriter, favorNoticeOrIconListData.data_url());
      }
      if (favorNoticeOrIconListData.pic_url() != null) {
        jsonWriter.name("pic_url");
        pic_urlAdapter.write(jsonWriter, favorNoticeOrIconListData.pic_url());
      }
      if (favorNoticeOrIconListData.title() != null) {
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, favorNoticeOrIconListData.title());
      }
      jsonWriter.endObject();
    }

    @Override
    public FavorNoticeOrIconListData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String h5_url = null;
      String data_url = null;
      String pic_url = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // On null the loop moves to the next name without touching the local, which keeps its
        // initial null.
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
          // skipValue discards the value of an unrecognised key whatever its shape, so extra
          // fields in the input do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_FavorNoticeOrIconListData(h5_url, data_url, pic_url, title);
    }
  }
}
