/*
 * Converts a VideoBannerBean to and from a JSON object with three optional string keys:
 * "video_url", "video_pic" and "video_bkg". The nested Gson TypeAdapter writes only the keys whose
 * values are non-null. It reads keys in any order, leaves unknown, absent or null keys as null,
 * and returns a new AutoValue_VideoBannerBean.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_VideoBannerBean extends $$AutoValue_VideoBannerBean {

  $AutoValue_VideoBannerBean(
      String video_url,
      String video_pic,
      String video_bkg) {
    super(video_url, video_pic, video_bkg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VideoBannerBean> {
    private final TypeAdapter<String> video_urlAdapter;
    private final TypeAdapter<String> video_picAdapter;
    private final TypeAdapter<String> video_bkgAdapter;

    /**
     * Each field gets its own adapter reference, although all three ask Gson for the String
     * adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.video_urlAdapter = gson.getAdapter(String.class);
      this.video_picAdapter = gson.getAdapter(String.class);
      this.video_bkgAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, VideoBannerBean object) throws IOException {
      // Each key is written only if its value is non-null, so a bean with all three values null
      // serialises to {}.
      jsonWriter.beginObject();
      if (object.video_url() != null) {
        jsonWriter.name("video_url");
        video_urlAdapter.write(jsonWriter, object.video_url());
      }
      if (object.video_pic() != null) {
        jsonWriter.name("video_pic");
        video_picAdapter.write(jsonWriter, object.video_pic());
      }
      if (object.video_bkg() != null) {
        jsonWriter.name("video_bkg");
        video_bkgAdapter.write(jsonWriter, object.video_bkg());
      }
      jsonWriter.endObject();
    }

    @Override
    public VideoBannerBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String video_url = null;
      String video_pic = null;
      String video_bkg = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so the matching local keeps its null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Key order in the input does not matter. If a key appears twice, the later value
        // overwrites the earlier one; two "video_url" entries leave the second URL in the bean.
        switch (_name) {
          case "video_url": {
            video_url = video_urlAdapter.read(jsonReader);
            break;
          }
          case "video_pic": {
            video_pic = video_picAdapter.read(jsonReader);
            break;
          }
          case "video_bkg": {
            video_bkg = video_bkgAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VideoBannerBean(video_url, video_pic, video_bkg);
    }
  }
}
