/*
 * Converts GameVideoModel, a bulletin and a banner, to and from a JSON object with Gson. Each part
 * is delegated to the adapter the given Gson has for BulletinBean or VideoBannerBean. Writing
 * omits bulletin when it is null but always writes banner. Reading accepts both keys in any order
 * and builds an AutoValue_GameVideoModel.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameVideoModel extends $$AutoValue_GameVideoModel {

    $AutoValue_GameVideoModel(
            final BulletinBean bulletin,
            final VideoBannerBean banner
    ) {
        super(bulletin, banner);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameVideoModel> {
        private final TypeAdapter<BulletinBean> bulletinAdapter;
        private final TypeAdapter<VideoBannerBean> bannerAdapter;
        public GsonTypeAdapter(final Gson gson) {
            this.bulletinAdapter = gson.getAdapter(BulletinBean.class);
            this.bannerAdapter = gson.getAdapter(VideoBannerBean.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GameVideoModel object) throws IOException {
            jsonWriter.beginObject();
            // bulletin is optional in the output. banner below is written even when null, in which
            // case the VideoBannerBean adapter receives null.
            if (object.bulletin() != null) {
                jsonWriter.name("bulletin");
                this.bulletinAdapter.write(jsonWriter, object.bulletin());
            }
            jsonWriter.name("banner");
            this.bannerAdapter.write(jsonWriter, object.banner());
            jsonWriter.endObject();
        }

        @Override
        public GameVideoModel read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Both parts stay null when their key is missing or holds JSON null.
            BulletinBean bulletin = null;
            VideoBannerBean banner = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are skipped here, so the nested adapters are only asked to read a value
                // that is not null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "bulletin": {
                        bulletin = this.bulletinAdapter.read(jsonReader);
                        break;
                    }
                    case "banner": {
                        banner = this.bannerAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Other keys are skipped along with any nested content.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameVideoModel(
                bulletin,
                banner
            );
        }
    }
}
