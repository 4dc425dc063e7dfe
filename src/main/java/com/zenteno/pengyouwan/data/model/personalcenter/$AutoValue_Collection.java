/*
 * Converts a Collection to and from a JSON object with six keys: collection_id, collection_icon,
 * name and type_id as strings, and type and has_banner as ints. The nested GsonTypeAdapter takes
 * one sub-adapter per key from a Gson instance in its constructor. write emits the keys in a fixed
 * order. read fills local defaults from whatever keys arrive, in any order, and then constructs an
 * AutoValue_Collection. The outer constructor passes all six values up unchanged.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Collection extends $$AutoValue_Collection {

    public static final class GsonTypeAdapter extends TypeAdapter<Collection> {
        private final TypeAdapter<String> collection_idAdapter;
        private final TypeAdapter<String> collection_iconAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Integer> typeAdapter;
        private final TypeAdapter<String> type_idAdapter;
        private final TypeAdapter<Integer> has_bannerAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Four of the keys share the String type, so these lookups ask Gson for the same type;
            // they are kept in separate fields only so each key has its own adapter name.
            this.collection_idAdapter = gson.getAdapter(String.class);
            this.collection_iconAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(Integer.class);
            this.type_idAdapter = gson.getAdapter(String.class);
            this.has_bannerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, Collection object) throws IOException {
            out.beginObject();
            out.name("collection_id");
            collection_idAdapter.write(out, object.collection_id());
            // Only collection_icon is conditional. The other five keys are always emitted, with
            // name and the ids handed to their adapters even when null.
            if (object.collection_icon() != null) {
                out.name("collection_icon");
                collection_iconAdapter.write(out, object.collection_icon());
            }
            out.name("name");
            nameAdapter.write(out, object.name());
            out.name("type");
            typeAdapter.write(out, object.type());
            out.name("type_id");
            type_idAdapter.write(out, object.type_id());
            out.name("has_banner");
            has_bannerAdapter.write(out, object.has_banner());
            out.endObject();
        }

        @Override
        public Collection read(JsonReader in) throws IOException {
            String collection_id = null;
            String collection_icon = null;
            String name = null;
            // Missing keys keep these defaults: null for the strings and 0 for type and
            // has_banner. A 0 from read therefore cannot be told apart from an absent key.
            int type = 0;
            String type_id = null;
            int has_banner = 0;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is skipped before the switch. This leaves the default in place, and
                // it also keeps typeAdapter.read from returning a null Integer that would fail to
                // unbox into an int.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "collection_id": {
                        collection_id = collection_idAdapter.read(in);
                        continue;
                    }
                    case "collection_icon": {
                        collection_icon = collection_iconAdapter.read(in);
                        continue;
                    }
                    case "name": {
                        name = nameAdapter.read(in);
                        continue;
                    }
                    case "type": {
                        // The Integer result is unboxed here; a value Gson cannot read as an int
                        // makes read throw.
                        type = typeAdapter.read(in);
                        continue;
                    }
                    case "type_id": {
                        type_id = type_idAdapter.read(in);
                        continue;
                    }
                    case "has_banner": {
                        has_banner = has_bannerAdapter.read(in);
                        continue;
                    }
                    // Unknown keys are consumed whole, including nested objects or arrays, so the
                    // loop stays aligned on the next name.
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_Collection(collection_id, collection_icon, name, type, type_id, has_banner);
        }
    }

    $AutoValue_Collection(final String collection_id, final String collection_icon, final String name, final int type, final String type_id, final int has_banner) {
        super(collection_id, collection_icon, name, type, type_id, has_banner);
    }
}
