/*
 * Maps AccountModel to and from a JSON object with a single account_id string. The nested
 * GsonTypeAdapter writes that key only when its value is non-null. It reads by scanning every key,
 * keeping account_id and skipping the rest, and then builds an AutoValue_AccountModel. The outer
 * constructor only forwards the value to its superclass.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AccountModel extends $$AutoValue_AccountModel {

    public static final class GsonTypeAdapter extends TypeAdapter<AccountModel> {
        /**
         * This String adapter is fetched once from the Gson instance, so write and read reuse it
         * instead of looking it up on each call.
         */
        private final TypeAdapter<String> account_idAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.account_idAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, AccountModel object) throws IOException {
            out.beginObject();
            // A null account_id produces {} rather than an explicit null, so read sees the key as
            // absent and also yields null.
            if (object.account_id() != null) {
                out.name("account_id");
                account_idAdapter.write(out, object.account_id());
            }
            out.endObject();
        }

        @Override
        public AccountModel read(JsonReader in) throws IOException {

            in.beginObject();
            String account_id = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "account_id": {
                        account_id = account_idAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_AccountModel(account_id);
        }
    }

    $AutoValue_AccountModel(final String account_id) {
        super(account_id);
    }
}
