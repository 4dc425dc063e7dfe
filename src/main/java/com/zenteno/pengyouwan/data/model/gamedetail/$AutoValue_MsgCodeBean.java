/*
 * Converts a MsgCodeBean to and from a JSON object with a single "msg_code" string key, using a
 * Gson TypeAdapter nested in an abstract class whose constructor only passes the value to its
 * superclass. Writing leaves the key out when the value is null, and reading builds an
 * AutoValue_MsgCodeBean from whatever the object holds.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MsgCodeBean extends $$AutoValue_MsgCodeBean {

  $AutoValue_MsgCodeBean(
      String msgCode) {
    super(msgCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MsgCodeBean> {
    private final TypeAdapter<String> msg_codeAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The String adapter is looked up once for each GsonTypeAdapter and reused for every read
      // and write.
      this.msg_codeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, MsgCodeBean object) throws IOException {
      jsonWriter.beginObject();
      if (object.msg_code() != null) {
        jsonWriter.name("msg_code");
        msg_codeAdapter.write(jsonWriter, object.msg_code());
      }
      jsonWriter.endObject();
    }

    @Override
    public MsgCodeBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String msg_code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so {"msg_code": null} yields the same
        // bean as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "msg_code": {
            msg_code = msg_codeAdapter.read(jsonReader);
            break;
          }
          // Keys other than msg_code are skipped, so extra fields in the object do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MsgCodeBean(msg_code);
    }
  }
}
