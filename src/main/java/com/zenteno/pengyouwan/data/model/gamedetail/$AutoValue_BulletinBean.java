/*
 * Adds a Gson TypeAdapter that reads and writes a bulletin as a JSON object with the keys
 * bulletin_info, bulletin_url and h5url, and builds AutoValue_BulletinBean instances on read. The
 * constructor only forwards the three strings to its superclass.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BulletinBean extends $$AutoValue_BulletinBean {

  $AutoValue_BulletinBean(String bulletin_info, String bulletin_url, String h5url) {
    super(bulletin_info, bulletin_url, h5url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BulletinBean> {
    private final TypeAdapter<String> bulletin_infoAdapter;
    private final TypeAdapter<String> bulletin_urlAdapter;
    private final TypeAdapter<String> h5urlAdapter;

    /**
     * Each field gets its String adapter from gson once, at construction, so read and write need
     * no lookup per call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.bulletin_infoAdapter = gson.getAdapter(String.class);
      this.bulletin_urlAdapter = gson.getAdapter(String.class);
      this.h5urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BulletinBean object) throws IOException {
      jsonWriter.beginObject();
      // bulletin_info and bulletin_url are written unconditionally, whereas h5url below is left
      // out entirely when it is null.
      jsonWriter.name("bulletin_info");
      bulletin_infoAdapter.write(jsonWriter, object.bulletin_info());
      jsonWriter.name("bulletin_url");
      bulletin_urlAdapter.write(jsonWriter, object.bulletin_url());
      if (object.h5url() != null) {
        jsonWriter.name("h5url");
        h5urlAdapter.write(jsonWriter, object.h5url());
      }
      jsonWriter.endObject();
    }

    @Override
    public BulletinBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String bulletin_info = null;
      String bulletin_url = null;
      String h5url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and skipped, so the matching local keeps its
        // starting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "bulletin_info": {
            bulletin_info = bulletin_infoAdapter.read(jsonReader);
            break;
          }
          case "bulletin_url": {
            bulletin_url = bulletin_urlAdapter.read(jsonReader);
            break;
          }
          case "h5url": {
            h5url = h5urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their values, so extra fields in the object do
          // not break parsing, and a repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BulletinBean(bulletin_info, bulletin_url, h5url);
    }
  }
}
