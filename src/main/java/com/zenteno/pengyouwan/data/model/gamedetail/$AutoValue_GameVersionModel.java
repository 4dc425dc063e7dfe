/*
 * Converts GameVersionModel, made of version_info, favor_num and is_zan, to and from a JSON object
 * with Gson. The nested GsonTypeAdapter omits version_info when it is null but always writes the
 * two ints. Reading collects the three keys in any order, skips nulls and unknown keys, and builds
 * an AutoValue_GameVersionModel.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameVersionModel extends $$AutoValue_GameVersionModel {

    /**
     * favor_num and is_zan are both int and go to super by position, so swapping them would
     * compile unnoticed.
     */
    $AutoValue_GameVersionModel(
            final String version_info,
            final int favor_num,
            final int is_zan
    ) {
        super(version_info, favor_num, is_zan);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameVersionModel> {
        private final TypeAdapter<String> version_infoAdapter;
        private final TypeAdapter<Integer> favor_numAdapter;
        private final TypeAdapter<Integer> is_zanAdapter;
        public GsonTypeAdapter(final Gson gson) {
            this.version_infoAdapter = gson.getAdapter(String.class);
            this.favor_numAdapter = gson.getAdapter(Integer.class);
            this.is_zanAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GameVersionModel object) throws IOException {
            jsonWriter.beginObject();
            // Only version_info can be absent from the output. A null there drops the key
            // altogether instead of passing null to the adapter.
            if (object.version_info() != null) {
                jsonWriter.name("version_info");
                this.version_infoAdapter.write(jsonWriter, object.version_info());
            }
            jsonWriter.name("favor_num");
            this.favor_numAdapter.write(jsonWriter, object.favor_num());
            jsonWriter.name("is_zan");
            this.is_zanAdapter.write(jsonWriter, object.is_zan());
            jsonWriter.endObject();
        }

        @Override
        public GameVersionModel read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String version_info = null;
            // The ints default to 0 when their key is missing or null. For example,
            // {"favor_num":5} reads as version_info null, favor_num 5 and is_zan 0.
            int favor_num = 0;
            int is_zan = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null check before the switch keeps the Integer adapters from returning null
                // into intValue.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "version_info": {
                        version_info = this.version_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "favor_num": {
                        favor_num = this.favor_numAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "is_zan": {
                        is_zan = this.is_zanAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        // Keys other than the three above are skipped along with their whole
                        // value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameVersionModel(
                version_info,
                favor_num,
                is_zan
            );
        }
    }
}
