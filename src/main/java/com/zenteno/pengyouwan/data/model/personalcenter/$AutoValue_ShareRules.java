/*
 * Serializes ShareRules as a JSON object of three strings, share_rules, share_tip and share_url,
 * and reads one back. The nested adapter fetches a String adapter per key once in its constructor.
 * write names each key and delegates the value. read scans every key of the object, assigning the
 * known ones and discarding the rest, before constructing AutoValue_ShareRules.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ShareRules extends $$AutoValue_ShareRules {

    public static final class GsonTypeAdapter extends TypeAdapter<ShareRules> {
        private final TypeAdapter<String> share_rulesAdapter;
        private final TypeAdapter<String> share_tipAdapter;
        private final TypeAdapter<String> share_urlAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.share_rulesAdapter = gson.getAdapter(String.class);
            this.share_tipAdapter = gson.getAdapter(String.class);
            this.share_urlAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, ShareRules object) throws IOException {
            // All three keys are written in this fixed order, each one even when its value is
            // null.
            out.beginObject();
            out.name("share_rules");
            share_rulesAdapter.write(out, object.share_rules());
            out.name("share_tip");
            share_tipAdapter.write(out, object.share_tip());
            out.name("share_url");
            share_urlAdapter.write(out, object.share_url());
            out.endObject();
        }

        @Override
        public ShareRules read(JsonReader in) throws IOException {
            String share_rules = null;
            String share_tip = null;
            String share_url = null;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // JSON nulls are skipped rather than read, so an explicit null and a missing key
                // both leave the field null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "share_rules": {
                        share_rules = share_rulesAdapter.read(in);
                        continue;
                    }
                    case "share_tip": {
                        share_tip = share_tipAdapter.read(in);
                        continue;
                    }
                    case "share_url": {
                        share_url = share_urlAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            // This must run after the loop has drained every entry; it consumes the closing brace
            // and throws if the reader is not at the end of the object.
            in.endObject();
            return new AutoValue_ShareRules(share_rules, share_tip, share_url);
        }
    }

    /**
     * Forwards the three strings unchanged, in the same order read uses, with share_rules first
     * and share_url last.
     */
    $AutoValue_ShareRules(final String share_rules, final String share_tip, final String share_url) {
        super(share_rules, share_tip, share_url);
    }
}
