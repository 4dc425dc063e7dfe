/*
 * Converts DiscountTagInfo values to and from JSON objects with Gson, using the four keys
 * tag_name, detail, voucher_id and channel_id. The abstract class only forwards its constructor
 * arguments to its superclass. The nested GsonTypeAdapter holds one Gson adapter per property and
 * writes every property in a fixed order. When reading, it accepts the keys in any order and then
 * builds an AutoValue_DiscountTagInfo.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DiscountTagInfo extends $$AutoValue_DiscountTagInfo {

    /**
     * Arguments pass to super by position. tag_name and detail are both String, and voucher_id and
     * channel_id are both int, so swapping either pair still compiles but mixes up the values.
     */
    $AutoValue_DiscountTagInfo(
            final String tag_name,
            final String detail,
            final int voucher_id,
            final int channel_id
    ) {
        super(tag_name, detail, voucher_id, channel_id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DiscountTagInfo> {
        private final TypeAdapter<String> tag_nameAdapter;
        private final TypeAdapter<String> detailAdapter;
        private final TypeAdapter<Integer> voucher_idAdapter;
        private final TypeAdapter<Integer> channel_idAdapter;
        /**
         * Adapters are looked up once from the given Gson and reused for every read and write call
         * on this instance.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.tag_nameAdapter = gson.getAdapter(String.class);
            this.detailAdapter = gson.getAdapter(String.class);
            this.voucher_idAdapter = gson.getAdapter(Integer.class);
            this.channel_idAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final DiscountTagInfo object) throws IOException {
            // Each key name is always written, and its value goes to the adapter even when a
            // String is null. The int getters are boxed to Integer for the adapters.
            jsonWriter.beginObject();
            jsonWriter.name("tag_name");
            this.tag_nameAdapter.write(jsonWriter, object.tag_name());
            jsonWriter.name("detail");
            this.detailAdapter.write(jsonWriter, object.detail());
            jsonWriter.name("voucher_id");
            this.voucher_idAdapter.write(jsonWriter, object.voucher_id());
            jsonWriter.name("channel_id");
            this.channel_idAdapter.write(jsonWriter, object.channel_id());
            jsonWriter.endObject();
        }

        @Override
        public DiscountTagInfo read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // These defaults survive when a key is missing or null: ints stay 0 and Strings stay
            // null. A voucher_id of 0 in the result therefore cannot be told apart from an absent
            // one.
            int voucher_id = 0;
            int channel_id = 0;
            String tag_name = null;
            String detail = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here, before the switch, for known and unknown keys
                // alike. Without this, the Integer adapters would return null and intValue would
                // throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "tag_name": {
                        tag_name = this.tag_nameAdapter.read(jsonReader);
                        break;
                    }
                    case "detail": {
                        detail = this.detailAdapter.read(jsonReader);
                        break;
                    }
                    case "voucher_id": {
                        voucher_id = this.voucher_idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "channel_id": {
                        channel_id = this.channel_idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_DiscountTagInfo(
                tag_name,
                detail,
                voucher_id,
                channel_id
            );
        }
    }
}
