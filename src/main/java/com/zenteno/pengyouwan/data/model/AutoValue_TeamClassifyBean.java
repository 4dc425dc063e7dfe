/*
 * Converts a team category, made of a name, an int id and a list of game info beans, to and from
 * JSON with Gson. The adapter looks up one delegate adapter per field from the Gson instance when
 * it is built, then uses them in write and read. Writing emits all three names in a fixed order.
 * Reading accepts the names in any order and skips unknown ones.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_TeamClassifyBean extends $AutoValue_TeamClassifyBean {



    AutoValue_TeamClassifyBean(String type_name, int type_id, ArrayList<GameInfoBean> game_infos)
    {
        super(type_name, type_id, game_infos);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TeamClassifyBean> {
        private final TypeAdapter<String> type_nameAdapter;
        private final TypeAdapter<Integer> type_idAdapter;
        private final TypeAdapter<ArrayList<GameInfoBean>> game_infosAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.type_nameAdapter = gson.getAdapter(String.class);
            this.type_idAdapter = gson.getAdapter(Integer.class);
            this.game_infosAdapter = gson.getAdapter(new TypeToken<ArrayList<GameInfoBean>>() {
            });
        }

        @Override
        public void write(JsonWriter writer, TeamClassifyBean object) throws IOException {
            writer.beginObject();
            writer.name("type_name");
            type_nameAdapter.write(writer, object.type_name());
            writer.name("type_id");
            // type_id is boxed to Integer for the delegate adapter.
            type_idAdapter.write(writer, object.type_id());
            writer.name("game_infos");
            // Null name and list values are handed to their delegate adapters instead of being
            // left out.
            game_infosAdapter.write(writer, object.game_infos());
            writer.endObject();
        }

        @Override
        public TeamClassifyBean read(JsonReader reader) throws IOException {
            reader.beginObject();
            String type_name = null;
            // These defaults remain when a field is missing or JSON null: null for the name and
            // the list, 0 for type_id. For example {"type_name":"x","type_id":null} yields type_id
            // 0 and game_infos null.
            int type_id = 0;
            ArrayList<GameInfoBean> game_infos = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "type_name": {
                        type_name = type_nameAdapter.read(reader);
                        break;
                    }
                    case "type_id": {
                        // The Integer returned by the delegate is unboxed into the int.
                        type_id = type_idAdapter.read(reader);
                        break;
                    }
                    case "game_infos": {
                        game_infos = game_infosAdapter.read(reader);
                        break;
                    }
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            return new AutoValue_TeamClassifyBean(type_name, type_id, game_infos);
        }
    }
}
