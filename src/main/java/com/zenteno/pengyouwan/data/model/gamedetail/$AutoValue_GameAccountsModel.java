/*
 * Converts GameAccountsModel to and from a JSON object whose only key is accounts, which holds an
 * array of GameAccount. The nested GsonTypeAdapter writes that key. On reading, it fills the list
 * from that key, skips every other key and builds an AutoValue_GameAccountsModel.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_GameAccountsModel extends $$AutoValue_GameAccountsModel {

    $AutoValue_GameAccountsModel(
            final ArrayList<GameAccount> accounts
    ) {
        super(accounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameAccountsModel> {
        private final TypeAdapter<ArrayList<GameAccount>> accountsAdapter;
        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds the elements
            // as GameAccount rather than as generic maps.
            this.accountsAdapter = gson.getAdapter(new TypeToken<ArrayList<GameAccount>>() {});
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GameAccountsModel object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("accounts");
            this.accountsAdapter.write(jsonWriter, object.accounts());
            jsonWriter.endObject();
        }

        @Override
        public GameAccountsModel read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Stays null if accounts is missing or JSON null, and is then passed to the
            // constructor as null.
            ArrayList<GameAccount> accounts = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "accounts": {
                        accounts = this.accountsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue discards a whole nested object or array, so unknown keys of
                        // any shape are passed over.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameAccountsModel(
                accounts
            );
        }
    }
}
