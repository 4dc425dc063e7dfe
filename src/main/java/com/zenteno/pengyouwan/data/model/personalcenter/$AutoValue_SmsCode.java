/*
 * Reads and writes a SmsCode as a one-field JSON object holding sms_code, using a String adapter
 * taken from Gson, and passes that field to the superclass constructor.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_SmsCode extends $$AutoValue_SmsCode {
  $AutoValue_SmsCode(
      String sms_code) {
    super(sms_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmsCode> {
    private final TypeAdapter<String> sms_codeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.sms_codeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SmsCode object) throws IOException {
      // sms_code goes to the delegate with no null check, so a null value is left to the String
      // adapter and the writer's own null handling.
      jsonWriter.beginObject();
      jsonWriter.name("sms_code");
      sms_codeAdapter.write(jsonWriter, object.sms_code());
      jsonWriter.endObject();
    }

    @Override
    public SmsCode read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String sms_code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null and a missing key both leave sms_code null. Any key other than sms_code is
        // skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "sms_code": {
            sms_code = sms_codeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SmsCode(
          sms_code);
    }
  }
}
