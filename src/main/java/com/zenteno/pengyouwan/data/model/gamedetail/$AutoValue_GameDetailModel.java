/*
 * Converts GameDetailModel, which gathers a game's info, charge, discount, tags and description,
 * version, screenshots, three game lists and banner data, to and from one JSON object with Gson.
 * The nested GsonTypeAdapter delegates each of the twelve properties to the adapter the given Gson
 * has for that property's type. Writing leaves out any object or list property that is null and
 * always writes game_state. Reading accepts keys in any order, skips null values and unknown keys,
 * and passes what it found to the AutoValue_GameDetailModel constructor.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_GameDetailModel extends $$AutoValue_GameDetailModel {

    /**
     * The twelve arguments are forwarded to super in the same order. game_info and expand_game
     * share the type GameInfoBean, and the three lists share ArrayList<GameInfoBean>, so
     * reordering among them compiles unnoticed.
     */
    $AutoValue_GameDetailModel(
            final GameInfoBean game_info,
            final ChargeInfoModel charge_info,
            final DiscountInfo discount_info,
            final GameTagAndDescModel game_desc_and_tags,
            final GameVersionModel game_version_info,
            final ScreenshotInfo screenshots,
            final GameInfoBean expand_game,
            final ArrayList<GameInfoBean> same_games,
            final ArrayList<GameInfoBean> same_com_games,
            final ArrayList<GameInfoBean> others_games,
            final GameVideoModel banner_and_bulletin,
            final int game_state
    ) {
        super(game_info, charge_info, discount_info, game_desc_and_tags, game_version_info, screenshots, expand_game, same_games, same_com_games, others_games, banner_and_bulletin, game_state);
    }

    /**
     * There is one adapter field per property, filled in the constructor and reused for every
     * call. Fields that share a type still get their own lookup.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GameDetailModel> {
        private final TypeAdapter<GameInfoBean> game_infoAdapter;
        private final TypeAdapter<ChargeInfoModel> charge_infoAdapter;
        private final TypeAdapter<DiscountInfo> discount_infoAdapter;
        private final TypeAdapter<GameTagAndDescModel> game_desc_and_tagsAdapter;
        private final TypeAdapter<GameVersionModel> game_version_infoAdapter;
        private final TypeAdapter<ScreenshotInfo> screenshotsAdapter;
        private final TypeAdapter<GameInfoBean> expand_gameAdapter;
        private final TypeAdapter<ArrayList<GameInfoBean>> same_gamesAdapter;
        private final TypeAdapter<ArrayList<GameInfoBean>> same_com_gamesAdapter;
        private final TypeAdapter<ArrayList<GameInfoBean>> others_gamesAdapter;
        private final TypeAdapter<GameVideoModel> banner_and_bulletinAdapter;
        private final TypeAdapter<Integer> game_stateAdapter;
        public GsonTypeAdapter(final Gson gson) {
            // gson.getAdapter returns whatever adapter this Gson has for each type, so the JSON
            // shape of the nested objects is decided by that Gson's configuration, not here.
            this.game_infoAdapter = gson.getAdapter(GameInfoBean.class);
            this.charge_infoAdapter = gson.getAdapter(ChargeInfoModel.class);
            this.discount_infoAdapter = gson.getAdapter(DiscountInfo.class);
            this.game_desc_and_tagsAdapter = gson.getAdapter(GameTagAndDescModel.class);
            this.game_version_infoAdapter = gson.getAdapter(GameVersionModel.class);
            this.screenshotsAdapter = gson.getAdapter(ScreenshotInfo.class);
            this.expand_gameAdapter = gson.getAdapter(GameInfoBean.class);
            // Each list adapter needs the TypeToken so that Gson keeps GameInfoBean as the element
            // type. A raw ArrayList.class would read the elements as generic maps.
            this.same_gamesAdapter = gson.getAdapter(new TypeToken<ArrayList<GameInfoBean>>() {});
            this.same_com_gamesAdapter = gson.getAdapter(new TypeToken<ArrayList<GameInfoBean>>() {});
            this.others_gamesAdapter = gson.getAdapter(new TypeToken<ArrayList<GameInfoBean>>() {});
            this.banner_and_bulletinAdapter = gson.getAdapter(GameVideoModel.class);
            this.game_stateAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Keys come out in the fixed order below, whatever order they had when read.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final GameDetailModel object) throws IOException {
            // Every property whose getter returns null is left out entirely. For example, a model
            // with only game_info set and game_state 2 writes just game_info and game_state.
            jsonWriter.beginObject();
            if (object.game_info() != null) {
                jsonWriter.name("game_info");
                this.game_infoAdapter.write(jsonWriter, object.game_info());
            }
            if (object.charge_info() != null) {
                jsonWriter.name("charge_info");
                this.charge_infoAdapter.write(jsonWriter, object.charge_info());
            }
            if (object.discount_info() != null) {
                jsonWriter.name("discount_info");
                this.discount_infoAdapter.write(jsonWriter, object.discount_info());
            }
            if (object.game_desc_and_tags() != null) {
                jsonWriter.name("game_desc_and_tags");
                this.game_desc_and_tagsAdapter.write(jsonWriter, object.game_desc_and_tags());
            }
            if (object.game_version_info() != null) {
                jsonWriter.name("game_version_info");
                this.game_version_infoAdapter.write(jsonWriter, object.game_version_info());
            }
            if (object.screenshots() != null) {
                jsonWriter.name("screenshots");
                this.screenshotsAdapter.write(jsonWriter, object.screenshots());
            }
            if (object.expand_game() != null) {
                jsonWriter.name("expand_game");
                this.expand_gameAdapter.write(jsonWriter, object.expand_game());
            }
            if (object.same_games() != null) {
                jsonWriter.name("same_games");
                this.same_gamesAdapter.write(jsonWriter, object.same_games());
            }
            if (object.same_com_games() != null) {
                jsonWriter.name("same_com_games");
                this.same_com_gamesAdapter.write(jsonWriter, object.same_com_games());
            }
            if (object.others_games() != null) {
                jsonWriter.name("others_games");
                this.others_gamesAdapter.write(jsonWriter, object.others_games());
            }
            if (object.banner_and_bulletin() != null) {
                jsonWriter.name("banner_and_bulletin");
                this.banner_and_bulletinAdapter.write(jsonWriter, object.banner_and_bulletin());
            }
            // game_state is an int, so it is always written, even when it is 0.
            jsonWriter.name("game_state");
            this.game_stateAdapter.write(jsonWriter, object.game_state());
            jsonWriter.endObject();
        }

        @Override
        public GameDetailModel read(final JsonReader jsonReader) throws IOException {
            // The reader must be at the start of an object. beginObject throws otherwise,
            // including when the whole value is JSON null.
            jsonReader.beginObject();
            // Properties absent from the JSON keep these defaults: null for objects and lists, and
            // 0 for game_state. A round trip therefore keeps the nulls, since write omits exactly
            // those keys.
            GameInfoBean game_info = null;
            ChargeInfoModel charge_info = null;
            DiscountInfo discount_info = null;
            GameTagAndDescModel game_desc_and_tags = null;
            GameVersionModel game_version_info = null;
            ScreenshotInfo screenshots = null;
            GameInfoBean expand_game = null;
            ArrayList<GameInfoBean> same_games = null;
            ArrayList<GameInfoBean> same_com_games = null;
            ArrayList<GameInfoBean> others_games = null;
            GameVideoModel banner_and_bulletin = null;
            int game_state = 0;
            while (jsonReader.hasNext()) {
                // Key order in the input does not matter. If a key appears twice, the later value
                // replaces the earlier one.
                String _name = jsonReader.nextName();
                // A null value is skipped before dispatch. This leaves the default in place and
                // keeps the game_state intValue call from receiving a null Integer.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "game_info": {
                        game_info = this.game_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "charge_info": {
                        charge_info = this.charge_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "discount_info": {
                        discount_info = this.discount_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "game_desc_and_tags": {
                        game_desc_and_tags = this.game_desc_and_tagsAdapter.read(jsonReader);
                        break;
                    }
                    case "game_version_info": {
                        game_version_info = this.game_version_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "screenshots": {
                        screenshots = this.screenshotsAdapter.read(jsonReader);
                        break;
                    }
                    case "expand_game": {
                        expand_game = this.expand_gameAdapter.read(jsonReader);
                        break;
                    }
                    case "same_games": {
                        same_games = this.same_gamesAdapter.read(jsonReader);
                        break;
                    }
                    case "same_com_games": {
                        same_com_games = this.same_com_gamesAdapter.read(jsonReader);
                        break;
                    }
                    case "others_games": {
                        others_games = this.others_gamesAdapter.read(jsonReader);
                        break;
                    }
                    case "banner_and_bulletin": {
                        banner_and_bulletin = this.banner_and_bulletinAdapter.read(jsonReader);
                        break;
                    }
                    case "game_state": {
                        // Gson's built-in Integer adapter also accepts a quoted number such as
                        // "3". It throws a JsonSyntaxException for a value that is not an int.
                        game_state = this.game_stateAdapter.read(jsonReader).intValue();
                        break;
                    }
                    default: {
                        // Keys this model does not know are consumed whole, nested objects and
                        // arrays included, so extra keys in the input do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The result is built only after endObject, so the reader is left just past this
            // object's closing brace.
            return new AutoValue_GameDetailModel(
                game_info,
                charge_info,
                discount_info,
                game_desc_and_tags,
                game_version_info,
                screenshots,
                expand_game,
                same_games,
                same_com_games,
                others_games,
                banner_and_bulletin,
                game_state
            );
        }
    }
}
