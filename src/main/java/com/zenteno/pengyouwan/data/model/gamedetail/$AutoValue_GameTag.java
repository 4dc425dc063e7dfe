/*
 * Converts GameTag, a pair of tag_name and tag_id, to and from a JSON object with Gson. The nested
 * GsonTypeAdapter writes both keys every time. On reading, it collects them in any order, skipping
 * nulls and unknown keys, before building an AutoValue_GameTag.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameTag extends $$AutoValue_GameTag {

    $AutoValue_GameTag(
            final String tag_name,
            final int tag_id
    ) {
        super(tag_name, tag_id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameTag> {
        private final TypeAdapter<String> tag_nameAdapter;
        private final TypeAdapter<Integer> tag_idAdapter;
        public GsonTypeAdapter(final Gson gson) {
            this.tag_nameAdapter = gson.getAdapter(String.class);
            this.tag_idAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GameTag object) throws IOException {
            // Both keys are always written: tag_name's value goes to its adapter even when null,
            // and tag_id is written even when 0.
            jsonWriter.beginObject();
            jsonWriter.name("tag_name");
            this.tag_nameAdapter.write(jsonWriter, object.tag_name());
            jsonWriter.name("tag_id");
            this.tag_idAdapter.write(jsonWriter, object.tag_id());
            jsonWriter.endObject();
        }

        @Override
        public GameTag read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Missing or null keys leave tag_name null and tag_id 0. For example, {"tag_name":"x"}
            // reads as tag_name x with tag_id 0.
            String tag_name = null;
            int tag_id = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null here keeps tag_idAdapter from returning null, which intValue would
                // reject with a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "tag_name": {
                        tag_name = this.tag_nameAdapter.read(jsonReader);
                        break;
                    }
                    case "tag_id": {
                        tag_id = this.tag_idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        // The value of any other key is skipped whole, nested content included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameTag(
                tag_name,
                tag_id
            );
        }
    }
}
