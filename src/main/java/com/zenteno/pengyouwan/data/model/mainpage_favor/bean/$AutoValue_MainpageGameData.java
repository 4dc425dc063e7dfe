/*
 * Holds the eleven properties of a MainpageGameData value and converts them to and from JSON
 * through a nested Gson adapter. The constructor only forwards its arguments to the superclass.
 * The adapter gets one delegate adapter per property from the Gson instance it is given. write
 * emits a JSON object whose keys match the accessor names. read fills local defaults, overwrites
 * each one whose key appears, and builds the concrete AutoValue_MainpageGameData from them. The
 * nine nullable properties can be absent from the JSON. The three numbers always round-trip.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.support.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_MainpageGameData extends $$AutoValue_MainpageGameData {

  /**
   * Argument order must match the superclass constructor and the call in GsonTypeAdapter.read. A
   * swap between the two int parameters new_msg and allgames would still compile.
   */
  $AutoValue_MainpageGameData(
      @Nullable List<com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData> banner,
      @Nullable List<com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2> game_six,
      @Nullable List<com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData> search_key,
      @Nullable List<com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData> icon_list,
      @Nullable List<com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData> notice,
      final int new_msg,
      final int allgames,
      final long cache_time,
      @Nullable GameVideoOrDescriptionData recommend,
      @Nullable GameVideoOrDescriptionData video,
      @Nullable GameVideoOrDescriptionData description) {
    super(banner, game_six, search_key, icon_list, notice, new_msg, allgames, cache_time, recommend, video, description);
  }

  /**
   * Callers reach this adapter through MainpageGameData.typeAdapter(gson). It keeps no state
   * besides the delegates, so one instance can be reused for many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MainpageGameData> {
    /**
     * There is one delegate per property. icon_list and notice share an element type but still
     * hold separate adapters.
     */
    private final TypeAdapter<List<FavorBannerListData>> bannerAdapter;
    private final TypeAdapter<List<Favor6GamesListData2>> game_sixAdapter;
    private final TypeAdapter<List<FavorSearchKeyData>> search_keyAdapter;
    private final TypeAdapter<List<FavorNoticeOrIconListData>> icon_listAdapter;
    private final TypeAdapter<List<FavorNoticeOrIconListData>> noticeAdapter;
    private final TypeAdapter<Integer> new_msgAdapter;
    private final TypeAdapter<Integer> allgamesAdapter;
    private final TypeAdapter<Long> cache_timeAdapter;
    private final TypeAdapter<GameVideoOrDescriptionData> recommendAdapter;
    private final TypeAdapter<GameVideoOrDescriptionData> videoAdapter;
    private final TypeAdapter<GameVideoOrDescriptionData> descriptionAdapter;

    /**
     * Anonymous TypeToken subclasses keep the generic element type of each List. Gson then builds
     * elements as the declared classes instead of untyped maps.
     */
    public GsonTypeAdapter(Gson gson) {
      this.bannerAdapter = gson.getAdapter(new TypeToken<List<FavorBannerListData>>() {});
      this.game_sixAdapter = gson.getAdapter(new TypeToken<List<Favor6GamesListData2>>() {});
      this.search_keyAdapter = gson.getAdapter(new TypeToken<List<FavorSearchKeyData>>() {});
      this.icon_listAdapter = gson.getAdapter(new TypeToken<List<FavorNoticeOrIconListData>>() {});
      this.noticeAdapter = gson.getAdapter(new TypeToken<List<FavorNoticeOrIconListData>>() {});
      // Boxed adapters are needed for the primitive properties. Values are unboxed when read
      // assigns them to the int and long locals.
      this.new_msgAdapter = gson.getAdapter(Integer.class);
      this.allgamesAdapter = gson.getAdapter(Integer.class);
      this.cache_timeAdapter = gson.getAdapter(Long.class);
      this.recommendAdapter = gson.getAdapter(GameVideoOrDescriptionData.class);
      this.videoAdapter = gson.getAdapter(GameVideoOrDescriptionData.class);
      this.descriptionAdapter = gson.getAdapter(GameVideoOrDescriptionData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, MainpageGameData object) throws IOException {
      jsonWriter.beginObject();
      if (object.banner() != null) {
        jsonWriter.name("banner");
        bannerAdapter.write(jsonWriter, object.banner());
      }
      if (object.game_six() != null) {
        jsonWriter.name("game_six");
        game_sixAdapter.write(jsonWriter, object.game_six());
      }
      if (object.search_key() != null) {
        jsonWriter.name("search_key");
        search_keyAdapter.write(jsonWriter, object.search_key());
      }
      if (object.icon_list() != null) {
        jsonWriter.name("icon_list");
        icon_listAdapter.write(jsonWriter, object.icon_list());
      }
      if (object.notice() != null) {
        jsonWriter.name("notice");
        noticeAdapter.write(jsonWriter, object.notice());
      }
      // The three primitives are always written. A value with every reference property null
      // serializes as {"new_msg":0,"allgames":0,"cache_time":0}.
      jsonWriter.name("new_msg");
      new_msgAdapter.write(jsonWriter, object.new_msg());
      jsonWriter.name("allgames");
      allgamesAdapter.write(jsonWriter, object.allgames());
      jsonWriter.name("cache_time");
      cache_timeAdapter.write(jsonWriter, object.cache_time());
      if (object.recommend() != null) {
        jsonWriter.name("recommend");
        recommendAdapter.write(jsonWriter, object.recommend());
      }
      if (object.video() != null) {
        jsonWriter.name("video");
        videoAdapter.write(jsonWriter, object.video());
      }
      if (object.description() != null) {
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.endObject();
    }

    @Override
    public MainpageGameData read(JsonReader jsonReader) throws IOException {
      // The next token must be the start of an object, otherwise beginObject throws.
      jsonReader.beginObject();
      List<FavorBannerListData> banner = null;
      List<Favor6GamesListData2> game_six = null;
      List<FavorSearchKeyData> search_key = null;
      List<FavorNoticeOrIconListData> icon_list = null;
      List<FavorNoticeOrIconListData> notice = null;
      // These defaults survive for every key that is missing. Absent lists and nested objects stay
      // null, and absent numbers stay 0.
      int new_msg = 0;
      int allgames = 0;
      long cache_time = 0L;
      GameVideoOrDescriptionData recommend = null;
      GameVideoOrDescriptionData video = null;
      GameVideoOrDescriptionData description = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the default kept. This check also stops the Integer and Long
        // adapters from returning null, which would throw a NullPointerException when unboxed into
        // new_msg, allgames or cache_time.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Each case overwrites its local, so if a key appears twice the last value wins.
        switch (_name) {
          case "banner": {
            banner = bannerAdapter.read(jsonReader);
            break;
          }
          case "game_six": {
            game_six = game_sixAdapter.read(jsonReader);
            break;
          }
          case "search_key": {
            search_key = search_keyAdapter.read(jsonReader);
            break;
          }
          case "icon_list": {
            icon_list = icon_listAdapter.read(jsonReader);
            break;
          }
          case "notice": {
            notice = noticeAdapter.read(jsonReader);
            break;
          }
          case "new_msg": {
            // The returned Integer is never null here, because null tokens were skipped above.
            new_msg = new_msgAdapter.read(jsonReader);
            break;
          }
          case "allgames": {
            allgames = allgamesAdapter.read(jsonReader);
            break;
          }
          case "cache_time": {
            cache_time = cache_timeAdapter.read(jsonReader);
            break;
          }
          case "recommend": {
            recommend = recommendAdapter.read(jsonReader);
            break;
          }
          case "video": {
            video = videoAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, nested arrays or objects included, so
          // extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before returning so the reader is positioned after this
      // object for an enclosing parse.
      jsonReader.endObject();
      return new AutoValue_MainpageGameData(
          banner,
          game_six,
          search_key,
          icon_list,
          notice,
          new_msg,
          allgames,
          cache_time,
          recommend,
          video,
          description);
    }
  }

}
