/*
 * Reads and writes AppInitData as a JSON object with the keys tags and is_action through a nested
 * Gson TypeAdapter, and passes both values up to the parent constructor. The adapter looks up its
 * delegate adapters once, when it is built, and reuses them on every read and write.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AppInitData extends $$AutoValue_AppInitData {

    $AutoValue_AppInitData(List<AppInitEachData> tags, int is_action) {
        super(tags, is_action);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppInitData> {
        private final TypeAdapter<List<AppInitEachData>> tagsAdapter;
        private final TypeAdapter<Integer> is_actionAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the element type AppInitEachData, which
            // List.class would lose to erasure, so each element goes through its own adapter.
            this.tagsAdapter = gson.getAdapter(new TypeToken<List<AppInitEachData>>() {});
            this.is_actionAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, AppInitData AppInitData) throws IOException {
            jsonWriter.beginObject();
            // A null tags list is left out of the output; is_action is always written because it
            // is a primitive.
            if (AppInitData.tags() != null) {
                jsonWriter.name("tags");
                tagsAdapter.write(jsonWriter, AppInitData.tags());
            }
            jsonWriter.name("is_action");
            is_actionAdapter.write(jsonWriter, AppInitData.is_action());
            jsonWriter.endObject();
        }

        @Override
        public AppInitData read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<AppInitEachData> tags = null;
            int is_action = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skips JSON null before the switch so the field keeps its default, and so the
                // Integer read below never unboxes null. For {"is_action":null} the result has
                // tags null and is_action 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "tags":
                        tags = tagsAdapter.read(jsonReader);
                        break;
                    case "is_action":
                        is_action = is_actionAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppInitData(tags, is_action);
        }
    }

}
