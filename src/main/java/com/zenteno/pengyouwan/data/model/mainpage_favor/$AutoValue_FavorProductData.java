/*
 * Converts FavorProductData to and from a JSON object with six keys: product_values, product_id,
 * product_name, product_ticket, product_type and product_desc. Four of them are numbers (three
 * int, one long) and two are strings. The nested adapter resolves a boxed Integer, Long or String
 * adapter per field once, at construction. write boxes the primitive values into those adapters,
 * and read unboxes what they return before building AutoValue_FavorProductData.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorProductData extends $$AutoValue_FavorProductData {

  $AutoValue_FavorProductData(
      int product_values,
      long product_id,
      String product_name,
      int product_ticket,
      int product_type,
      String product_desc) {
    super(product_values, product_id, product_name, product_ticket, product_type, product_desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorProductData> {
    private final TypeAdapter<Integer> product_valuesAdapter;
    /**
     * product_id is the only long field, and it is the only one read and written through a Long
     * adapter.
     */
    private final TypeAdapter<Long> product_idAdapter;
    private final TypeAdapter<String> product_nameAdapter;
    private final TypeAdapter<Integer> product_ticketAdapter;
    private final TypeAdapter<Integer> product_typeAdapter;
    private final TypeAdapter<String> product_descAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.product_valuesAdapter = gson.getAdapter(Integer.class);
      this.product_idAdapter = gson.getAdapter(Long.class);
      this.product_nameAdapter = gson.getAdapter(String.class);
      this.product_ticketAdapter = gson.getAdapter(Integer.class);
      this.product_typeAdapter = gson.getAdapter(Integer.class);
      this.product_descAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FavorProductData favorProductData) throws IOException {
      jsonWriter.beginObject();
      // The four numeric fields are written on every call, zeros included, while product_name and
      // product_desc appear only when non-null. The key order in the output follows this code, not
      // the order of the input.
      jsonWriter.name("product_values");
      product_valuesAdapter.write(jsonWriter, favorProductData.product_values());
      jsonWriter.name("product_id");
      product_idAdapter.write(jsonWriter, favorProductData.product_id());
      if (favorProductData.product_name() != null) {
        jsonWriter.name("product_name");
        product_nameAdapter.write(jsonWriter, favorProductData.product_name());
      }
      jsonWriter.name("product_ticket");
      product_ticketAdapter.write(jsonWriter, favorProductData.product_ticket());
      jsonWriter.name("product_type");
      product_typeAdapter.write(jsonWriter, favorProductData.product_type());
      if (favorProductData.product_desc() != null) {
        jsonWriter.name("product_desc");
        product_descAdapter.write(jsonWriter, favorProductData.product_desc());
      }
      jsonWriter.endObject();
    }

    @Override
    public FavorProductData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Numeric fields default to 0 and strings to null when their key is absent or holds JSON
      // null, so after reading, a 0 cannot be told apart from a missing number.
      int product_values = 0;
      long product_id = 0;
      String product_name = null;
      int product_ticket = 0;
      int product_type = 0;
      String product_desc = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null first keeps the unboxing assignments below from throwing on a null Integer
        // or Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "product_values":
            product_values = product_valuesAdapter.read(jsonReader);
            break;
          case "product_id":
            // For example, {"product_id":12,"product_type":3} gives product_id 12L and
            // product_type 3, with every other number 0 and both strings null.
            product_id = product_idAdapter.read(jsonReader);
            break;
          case "product_name":
            product_name = product_nameAdapter.read(jsonReader);
            break;
          case "product_ticket":
            product_ticket = product_ticketAdapter.read(jsonReader);
            break;
          case "product_type":
            product_type = product_typeAdapter.read(jsonReader);
            break;
          case "product_desc":
            product_desc = product_descAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_FavorProductData(
          product_values,
          product_id,
          product_name,
          product_ticket,
          product_type,
          product_desc);
    }
  }
}
