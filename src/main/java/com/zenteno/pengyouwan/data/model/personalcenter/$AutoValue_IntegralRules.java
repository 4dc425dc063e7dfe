/*
 * Turns IntegralRules into a JSON object of three strings, title, img_url and content, and reads
 * one back. write always emits all three keys in that order. read walks the keys of the incoming
 * object and keeps the three it knows, ignoring nulls and anything else. It returns an
 * AutoValue_IntegralRules whose missing fields are null.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_IntegralRules extends $$AutoValue_IntegralRules {

    public static final class GsonTypeAdapter extends TypeAdapter<IntegralRules> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> img_urlAdapter;
        private final TypeAdapter<String> contentAdapter;

        /**
         * All three are String adapters from the same Gson, taken once at construction and reused
         * for every write and read.
         */
        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.img_urlAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, IntegralRules object) throws IOException {
            out.beginObject();
            out.name("title");
            titleAdapter.write(out, object.title());
            out.name("img_url");
            // Nulls are not filtered here, so a null img_url still reaches the adapter with its
            // key already named; whether that key then appears depends on the writer's null
            // setting.
            img_urlAdapter.write(out, object.img_url());
            out.name("content");
            contentAdapter.write(out, object.content());
            out.endObject();
        }

        @Override
        public IntegralRules read(JsonReader in) throws IOException {
            String title = null;
            String img_url = null;
            String content = null;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // Key matching is exact and case-sensitive, so an "imgUrl" or "Title" key falls to
                // default and is skipped.
                switch (_name) {
                    case "title": {
                        title = titleAdapter.read(in);
                        continue;
                    }
                    case "img_url": {
                        img_url = img_urlAdapter.read(in);
                        continue;
                    }
                    case "content": {
                        content = contentAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            return new AutoValue_IntegralRules(title, img_url, content);
        }
    }

    $AutoValue_IntegralRules(final String title, final String img_url, final String content) {
        super(title, img_url, content);
    }
}
