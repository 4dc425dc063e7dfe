/*
 * Converts GameInfoBean, a single game's record with game_id, game_name, size, desc, pkg_url,
 * game_icon, is_collect, os, tips, package_name, share_url and has_banner, to and from a JSON
 * object with Gson. The nested GsonTypeAdapter writes nine keys unconditionally and leaves out
 * desc, tips and share_url when they are null. Reading takes keys in any order and skips nulls and
 * unknown keys. It then builds an AutoValue_GameInfoBean from the collected values, using 0 or
 * null for anything missing.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameInfoBean extends $$AutoValue_GameInfoBean {

    /**
     * Arguments are forwarded to super by position, and there are eight String and four int
     * parameters. A reordering among same-typed neighbours compiles silently.
     */
    $AutoValue_GameInfoBean(
            final int game_id,
            final String game_name,
            final String size,
            final String desc,
            final String pkg_url,
            final String game_icon,
            final int is_collect,
            final int os,
            final String tips,
            final String package_name,
            final String share_url,
            final int has_banner
    ) {
        super(game_id, game_name, size, desc, pkg_url, game_icon, is_collect, os, tips, package_name, share_url, has_banner);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameInfoBean> {
        private final TypeAdapter<Integer> game_idAdapter;
        private final TypeAdapter<String> game_nameAdapter;
        private final TypeAdapter<String> sizeAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> pkg_urlAdapter;
        private final TypeAdapter<String> game_iconAdapter;
        private final TypeAdapter<Integer> is_collectAdapter;
        private final TypeAdapter<Integer> osAdapter;
        private final TypeAdapter<String> tipsAdapter;
        private final TypeAdapter<String> package_nameAdapter;
        private final TypeAdapter<String> share_urlAdapter;
        private final TypeAdapter<Integer> has_bannerAdapter;
        /**
         * Each property gets its own adapter field, and all of them are looked up once here from
         * just the two types String and Integer.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.game_idAdapter = gson.getAdapter(Integer.class);
            this.game_nameAdapter = gson.getAdapter(String.class);
            this.sizeAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.pkg_urlAdapter = gson.getAdapter(String.class);
            this.game_iconAdapter = gson.getAdapter(String.class);
            this.is_collectAdapter = gson.getAdapter(Integer.class);
            this.osAdapter = gson.getAdapter(Integer.class);
            this.tipsAdapter = gson.getAdapter(String.class);
            this.package_nameAdapter = gson.getAdapter(String.class);
            this.share_urlAdapter = gson.getAdapter(String.class);
            this.has_bannerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GameInfoBean object) throws IOException {
            // Keys go out in this fixed order. game_name, size, pkg_url, game_icon and
            // package_name are handed to their adapters even when null, unlike desc, tips and
            // share_url below.
            jsonWriter.beginObject();
            jsonWriter.name("game_id");
            // The int getter is boxed to Integer for the adapter. For example, game_id 42 is
            // written as the JSON number 42.
            this.game_idAdapter.write(jsonWriter, object.game_id());
            jsonWriter.name("game_name");
            this.game_nameAdapter.write(jsonWriter, object.game_name());
            jsonWriter.name("size");
            this.sizeAdapter.write(jsonWriter, object.size());
            // desc, like tips and share_url, is omitted when null, so anything reading this output
            // must treat these three keys as optional.
            if (object.desc() != null) {
                jsonWriter.name("desc");
                this.descAdapter.write(jsonWriter, object.desc());
            }
            jsonWriter.name("pkg_url");
            this.pkg_urlAdapter.write(jsonWriter, object.pkg_url());
            jsonWriter.name("game_icon");
            this.game_iconAdapter.write(jsonWriter, object.game_icon());
            jsonWriter.name("is_collect");
            this.is_collectAdapter.write(jsonWriter, object.is_collect());
            jsonWriter.name("os");
            this.osAdapter.write(jsonWriter, object.os());
            if (object.tips() != null) {
                jsonWriter.name("tips");
                this.tipsAdapter.write(jsonWriter, object.tips());
            }
            jsonWriter.name("package_name");
            this.package_nameAdapter.write(jsonWriter, object.package_name());
            if (object.share_url() != null) {
                jsonWriter.name("share_url");
                this.share_urlAdapter.write(jsonWriter, object.share_url());
            }
            jsonWriter.name("has_banner");
            this.has_bannerAdapter.write(jsonWriter, object.has_banner());
            jsonWriter.endObject();
        }

        @Override
        public GameInfoBean read(final JsonReader jsonReader) throws IOException {
            // The reader must be positioned at the start of an object; beginObject throws if it
            // holds anything else.
            jsonReader.beginObject();
            // These are the defaults for absent or null keys: ints are 0 and Strings are null. So
            // is_collect, os and has_banner read as 0 when missing.
            String game_name = null;
            int game_id = 0;
            String size = null;
            String desc = null;
            String pkg_url = null;
            String game_icon = null;
            int is_collect = 0;
            int os = 0;
            String tips = null;
            String package_name = null;
            String share_url = null;
            int has_banner = 0;
            // Loops until the object's closing brace, and each pass consumes exactly one name and
            // its value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed before the switch. Otherwise the Integer adapters would hand
                // back null and the intValue calls would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "game_id": {
                        // Gson's built-in Integer adapter also accepts a quoted number such as
                        // "42". A value that is not an int makes it throw a JsonSyntaxException.
                        game_id = this.game_idAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "game_name": {
                        game_name = this.game_nameAdapter.read(jsonReader);
                        break;
                    }
                    case "size": {
                        size = this.sizeAdapter.read(jsonReader);
                        break;
                    }
                    case "desc": {
                        desc = this.descAdapter.read(jsonReader);
                        break;
                    }
                    case "pkg_url": {
                        pkg_url = this.pkg_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "game_icon": {
                        game_icon = this.game_iconAdapter.read(jsonReader);
                        break;
                    }
                    case "is_collect": {
                        is_collect = this.is_collectAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "os": {
                        os = this.osAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "tips": {
                        tips = this.tipsAdapter.read(jsonReader);
                        break;
                    }
                    case "package_name": {
                        package_name = this.package_nameAdapter.read(jsonReader);
                        break;
                    }
                    case "share_url": {
                        share_url = this.share_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "has_banner": {
                        has_banner = this.has_bannerAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        // Unknown keys, and any nested structure under them, are discarded so the
                        // loop can move on to the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // All twelve values go to the constructor in the order of its parameters, after
            // endObject has consumed the closing brace.
            return new AutoValue_GameInfoBean(
                game_id,
                game_name,
                size,
                desc,
                pkg_url,
                game_icon,
                is_collect,
                os,
                tips,
                package_name,
                share_url,
                has_banner
            );
        }
    }
}
