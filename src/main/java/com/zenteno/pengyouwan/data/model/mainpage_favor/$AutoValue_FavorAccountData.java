/*
 * Maps FavorAccountData to and from a JSON object with the keys balance, os, channel_name and
 * account. balance is carried as a string and os as an int. The nested adapter resolves one Gson
 * adapter per field when it is constructed and uses them in every read and write.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorAccountData extends $$AutoValue_FavorAccountData {

  $AutoValue_FavorAccountData(String balance, int os, String channel_name, String account) {
    super(balance, os, channel_name, account);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorAccountData> {
    private final TypeAdapter<String> balanceAdapter;
    private final TypeAdapter<Integer> osAdapter;
    private final TypeAdapter<String> channel_nameAdapter;
    private final TypeAdapter<String> accountAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.balanceAdapter = gson.getAdapter(String.class);
      this.osAdapter = gson.getAdapter(Integer.class);
      this.channel_nameAdapter = gson.getAdapter(String.class);
      this.accountAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FavorAccountData favorAccountData) throws IOException {
      jsonWriter.beginObject();
      if (favorAccountData.balance() != null) {
        jsonWriter.name("balance");
        balanceAdapter.write(jsonWriter, favorAccountData.balance());
      }
      // os has no null state, so it is written on every call, even when it is 0; the three strings
      // are written only when they are non-null.
      jsonWriter.name("os");
      osAdapter.write(jsonWriter, favorAccountData.os());
      if (favorAccountData.channel_name() != null) {
        jsonWriter.name("channel_name");
        channel_nameAdapter.write(jsonWriter, favorAccountData.channel_name());
      }
      if (favorAccountData.account() != null) {
        jsonWriter.name("account");
        accountAdapter.write(jsonWriter, favorAccountData.account());
      }
      jsonWriter.endObject();
    }

    @Override
    public FavorAccountData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String balance = null;
      // os stays 0 when its key is absent or null. For example, {"os":2,"balance":null,"extra":1}
      // reads as balance null and os 2, with channel_name and account null.
      int os = 0;
      String channel_name = null;
      String account = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here, before the switch, keeps the unboxing in the os case from throwing a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "balance":
            balance = balanceAdapter.read(jsonReader);
            break;
          case "os":
            os = osAdapter.read(jsonReader);
            break;
          case "channel_name":
            channel_name = channel_nameAdapter.read(jsonReader);
            break;
          case "account":
            account = accountAdapter.read(jsonReader);
            break;
          // Keys not listed above are ignored; if a key appears twice, the later value wins.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_FavorAccountData(balance, os, channel_name, account);
    }
  }
}
