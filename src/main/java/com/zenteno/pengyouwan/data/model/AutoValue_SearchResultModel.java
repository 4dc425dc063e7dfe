/*
 * Converts a search result, a list of game entries stored under the JSON name "list", to and from
 * JSON through Gson. The nested adapter fetches the list adapter from the Gson instance once, at
 * construction, and reuses it for every read and write.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchResultModel extends $AutoValue_SearchResultModel {

    AutoValue_SearchResultModel(List<CommonGameListEach> list)
    {
        super(list);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SearchResultModel> {
        private final TypeAdapter<List<CommonGameListEach>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.listAdapter = gson.getAdapter(new TypeToken<List<CommonGameListEach>>() {
            });
        }

        @Override
        public void write(JsonWriter writer, SearchResultModel object) throws IOException {
            writer.beginObject();
            // A null list is left out entirely, so such a result is written as {}.
            if (object.list() != null) {
                writer.name("list");
                listAdapter.write(writer, object.list());
            }
            writer.endObject();
        }

        @Override
        public SearchResultModel read(JsonReader reader) throws IOException {
            reader.beginObject();
            List<CommonGameListEach> list = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is skipped like an absent field, so both cases leave list null in
                // the result.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "list": {
                        list = listAdapter.read(reader);
                        // This continue goes to the next loop turn, and the default case reaches
                        // the same point after skipping an unknown field's value.
                        continue;
                    }
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_SearchResultModel(list);
        }
    }
}
