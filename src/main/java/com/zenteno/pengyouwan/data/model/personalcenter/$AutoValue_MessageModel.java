/*
 * Reads and writes a MessageModel as a JSON object holding one message string, through a nested
 * GsonTypeAdapter whose constructor fetches the String adapter once from the given Gson.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MessageModel extends $$AutoValue_MessageModel {

    public static final class GsonTypeAdapter extends TypeAdapter<MessageModel> {
        private final TypeAdapter<String> messageAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.messageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, MessageModel object) throws IOException {
            out.beginObject();
            out.name("message");
            // The message key is written even when message() is null, so only the writer's null
            // handling decides whether it appears in the output.
            messageAdapter.write(out, object.message());
            out.endObject();
        }

        @Override
        public MessageModel read(JsonReader in) throws IOException {
            String message = null;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // A "message": null entry is skipped, leaving message null, which matches the
                // result for a missing key. For example, {} and {"message":null} both yield a null
                // message.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "message": {
                        message = messageAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_MessageModel(message);
        }
    }

    $AutoValue_MessageModel(final String message) {
        super(message);
    }
}
