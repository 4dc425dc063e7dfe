/*
 * Adds a Gson TypeAdapter for a charge introduction made of a string and two ints, num and
 * can_jump, read from or written to a JSON object under those key names. The constructor forwards
 * all three values to its superclass.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChargeDetailIntroModel extends $$AutoValue_ChargeDetailIntroModel {

  $AutoValue_ChargeDetailIntroModel(String charge_intro, int num, int can_jump) {
    super(charge_intro, num, can_jump);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChargeDetailIntroModel> {
    private final TypeAdapter<String> charge_introAdapter;
    private final TypeAdapter<Integer> numAdapter;
    private final TypeAdapter<Integer> can_jumpAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.charge_introAdapter = gson.getAdapter(String.class);
      // The int fields use Gson's boxed Integer adapter, so values are boxed on write and unboxed
      // on read.
      this.numAdapter = gson.getAdapter(Integer.class);
      this.can_jumpAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ChargeDetailIntroModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("charge_intro");
      charge_introAdapter.write(jsonWriter, object.charge_intro());
      jsonWriter.name("num");
      // num() and can_jump() return int, which is autoboxed for the adapter, so these keys always
      // carry a number.
      numAdapter.write(jsonWriter, object.num());
      jsonWriter.name("can_jump");
      can_jumpAdapter.write(jsonWriter, object.can_jump());
      jsonWriter.endObject();
    }

    @Override
    public ChargeDetailIntroModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String charge_intro = null;
      // Zero defaults are needed because an int cannot hold null; for example, the input
      // {"charge_intro":"a","num":null} yields num 0 and can_jump 0.
      int num = 0;
      int can_jump = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "charge_intro": {
            charge_intro = charge_introAdapter.read(jsonReader);
            break;
          }
          case "num": {
            // Unboxing the adapter's result cannot meet a null here, because JSON null tokens were
            // skipped before the switch.
            num = numAdapter.read(jsonReader);
            break;
          }
          case "can_jump": {
            can_jump = can_jumpAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChargeDetailIntroModel(charge_intro, num, can_jump);
    }
  }
}
