/*
 * Maps Messages to and from a JSON object whose objects key holds an array of MessageCount
 * entries. The nested adapter builds the list adapter once from a TypeToken, and both write and
 * read delegate the whole array to it.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Messages extends $$AutoValue_Messages {

    public static final class GsonTypeAdapter extends TypeAdapter<Messages> {
        private final TypeAdapter<List<MessageCount>> objectsAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<MessageCount> element type available
            // at runtime, so Gson can choose the adapter for MessageCount elements.
            this.objectsAdapter = gson.getAdapter(new TypeToken<List<MessageCount>>() {
            });
        }

        @Override
        public void write(JsonWriter out, Messages object) throws IOException {
            out.beginObject();
            out.name("objects");
            objectsAdapter.write(out, object.objects());
            out.endObject();
        }

        @Override
        public Messages read(JsonReader in) throws IOException {
            // Stays null when objects is missing or JSON null, so callers get null rather than an
            // empty list; an empty array [] gives an empty list.
            List<MessageCount> objects = null;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "objects": {
                        objects = objectsAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_Messages(objects);
        }
    }

    $AutoValue_Messages(final List<MessageCount> objects) {
        super(objects);
    }
}
