/*
 * Declares the final BindAccountBean type that the model layer instantiates, with a constructor
 * that passes the single GameAccount to its superclass. The nested Gson TypeAdapter maps it to a
 * JSON object with one "account" key and hands the nested object to the adapter Gson supplies for
 * GameAccount.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BindAccountBean extends $AutoValue_BindAccountBean {

  AutoValue_BindAccountBean(
      GameAccount account) {
    super(account);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BindAccountBean> {
    private final TypeAdapter<GameAccount> accountAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The GameAccount adapter is resolved through the Gson instance, so its JSON shape follows
      // whatever that instance is configured to use for GameAccount.
      this.accountAdapter = gson.getAdapter(GameAccount.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BindAccountBean object) throws IOException {
      jsonWriter.beginObject();
      // The "account" key is left out entirely when there is no account.
      if (object.account() != null) {
        jsonWriter.name("account");
        accountAdapter.write(jsonWriter, object.account());
      }
      jsonWriter.endObject();
    }

    @Override
    public BindAccountBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GameAccount account = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null account value is skipped, leaving account null as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "account": {
            account = accountAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Reading always produces this concrete final class, even though the declared return type is
      // BindAccountBean.
      return new AutoValue_BindAccountBean(account);
    }
  }
}
