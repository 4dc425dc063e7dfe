/*
 * Maps SharePlatform to and from a JSON object with an int platform_icon and a string
 * platform_name. write always emits both keys. read collects them in any order, skips nulls and
 * unknown keys, and builds an AutoValue_SharePlatform.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SharePlatform extends $$AutoValue_SharePlatform {

    public static final class GsonTypeAdapter extends TypeAdapter<SharePlatform> {
        private final TypeAdapter<Integer> platform_iconAdapter;
        private final TypeAdapter<String> platform_nameAdapter;

        public GsonTypeAdapter(Gson gson) {
            // platform_icon goes through an Integer adapter, so the JSON must carry it as a number
            // Gson can read as an int, not as text.
            this.platform_iconAdapter = gson.getAdapter(Integer.class);
            this.platform_nameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, SharePlatform object) throws IOException {
            out.beginObject();
            out.name("platform_icon");
            platform_iconAdapter.write(out, object.platform_icon());
            out.name("platform_name");
            platform_nameAdapter.write(out, object.platform_name());
            out.endObject();
        }

        @Override
        public SharePlatform read(JsonReader in) throws IOException {
            // A missing or null platform_icon leaves 0, which callers cannot tell apart from a
            // real icon value of 0.
            int platform_icon = 0;
            String platform_name = null;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // Checking for null before the switch prevents a NullPointerException from
                // unboxing a null Integer into platform_icon.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "platform_icon": {
                        platform_icon = platform_iconAdapter.read(in);
                        continue;
                    }
                    case "platform_name": {
                        platform_name = platform_nameAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_SharePlatform(platform_icon, platform_name);
        }
    }

    $AutoValue_SharePlatform(final int platform_icon, final String platform_name) {
        super(platform_icon, platform_name);
    }
}
