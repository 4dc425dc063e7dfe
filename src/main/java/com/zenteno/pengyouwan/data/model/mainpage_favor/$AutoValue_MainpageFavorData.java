/*
 * Converts MainpageFavorData, the aggregate with banner, game, icon, notice, recent-play and
 * search-key data plus ticket fields, to and from JSON with the nested Gson TypeAdapter. The
 * adapter gets its twelve delegates from Gson once, when it is built; list fields use TypeTokens,
 * and recent_play uses whatever adapter Gson provides for FavorRecentPlayListData. write emits
 * ticket, new_msg and cache_time unconditionally and every reference field only when non-null.
 * read gathers keys in any order into locals, skips JSON nulls and unknown keys, and passes the
 * twelve values in constructor order to AutoValue_MainpageFavorData.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MainpageFavorData extends $$AutoValue_MainpageFavorData {

  $AutoValue_MainpageFavorData(
      final java.util.List<FavorBannerListData> banner,
      final java.util.List<Favor6GamesListData2> game_six,
      final java.util.List<FavorNoticeOrIconListData> icon_list,
      final java.util.List<FavorNoticeOrIconListData> notice,
      final FavorRecentPlayListData recent_play,
      final java.util.List<FavorSearchKeyData> search_key,
      final int ticket,
      final int new_msg,
      final long cache_time,
      final String ticket_title,
      final String ticket_pic,
      final String ticket_content) {
    // The twelve values go to the superclass positionally; icon_list and notice share a type, so
    // swapping them would still compile.
    super(banner, game_six, icon_list, notice, recent_play, search_key, ticket, new_msg, cache_time,
        ticket_title, ticket_pic, ticket_content);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MainpageFavorData> {
    private final TypeAdapter<java.util.List<FavorBannerListData>> bannerAdapter;
    private final TypeAdapter<java.util.List<Favor6GamesListData2>> game_sixAdapter;
    private final TypeAdapter<java.util.List<FavorNoticeOrIconListData>> icon_listAdapter;
    private final TypeAdapter<java.util.List<FavorNoticeOrIconListData>> noticeAdapter;
    private final TypeAdapter<FavorRecentPlayListData> recent_playAdapter;
    private final TypeAdapter<java.util.List<FavorSearchKeyData>> search_keyAdapter;
    private final TypeAdapter<Integer> ticketAdapter;
    private final TypeAdapter<Integer> new_msgAdapter;
    private final TypeAdapter<Long> cache_timeAdapter;
    private final TypeAdapter<String> ticket_titleAdapter;
    private final TypeAdapter<String> ticket_picAdapter;
    private final TypeAdapter<String> ticket_contentAdapter;
    public GsonTypeAdapter(Gson gson) {
      // Each list field gets its own TypeToken so Gson keeps the element type; icon_list and
      // notice have identical types but still take separate delegate lookups.
      this.bannerAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorBannerListData>>() {});
      this.game_sixAdapter = gson.getAdapter(new TypeToken<java.util.List<Favor6GamesListData2>>() {});
      this.icon_listAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorNoticeOrIconListData>>() {});
      this.noticeAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorNoticeOrIconListData>>() {});
      // recent_play is a single nested object, so a plain Class lookup is enough, and its JSON
      // shape is whatever Gson's adapter for FavorRecentPlayListData writes and reads.
      this.recent_playAdapter = gson.getAdapter(FavorRecentPlayListData.class);
      this.search_keyAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorSearchKeyData>>() {});
      this.ticketAdapter = gson.getAdapter(Integer.class);
      this.new_msgAdapter = gson.getAdapter(Integer.class);
      // cache_time is a long and uses the Long delegate, so values beyond the int range pass
      // through intact.
      this.cache_timeAdapter = gson.getAdapter(Long.class);
      this.ticket_titleAdapter = gson.getAdapter(String.class);
      this.ticket_picAdapter = gson.getAdapter(String.class);
      this.ticket_contentAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, MainpageFavorData object) throws IOException {
      jsonWriter.beginObject();
      // Every reference field is written only when non-null, so a default-constructed aggregate
      // with null lists writes only its three numeric keys.
      if (object.banner() != null) {
        jsonWriter.name("banner");
        bannerAdapter.write(jsonWriter, object.banner());
      }
      if (object.game_six() != null) {
        jsonWriter.name("game_six");
        game_sixAdapter.write(jsonWriter, object.game_six());
      }
      if (object.icon_list() != null) {
        jsonWriter.name("icon_list");
        icon_listAdapter.write(jsonWriter, object.icon_list());
      }
      if (object.notice() != null) {
        jsonWriter.name("notice");
        noticeAdapter.write(jsonWriter, object.notice());
      }
      if (object.recent_play() != null) {
        jsonWriter.name("recent_play");
        recent_playAdapter.write(jsonWriter, object.recent_play());
      }
      if (object.search_key() != null) {
        jsonWriter.name("search_key");
        search_keyAdapter.write(jsonWriter, object.search_key());
      }
      // ticket, new_msg and cache_time are always written, even at 0; for example, only ticket set
      // to 1 gives {"ticket":1,"new_msg":0,"cache_time":0}.
      jsonWriter.name("ticket");
      ticketAdapter.write(jsonWriter, object.ticket());
      jsonWriter.name("new_msg");
      new_msgAdapter.write(jsonWriter, object.new_msg());
      jsonWriter.name("cache_time");
      cache_timeAdapter.write(jsonWriter, object.cache_time());
      if (object.ticket_title() != null) {
        jsonWriter.name("ticket_title");
        ticket_titleAdapter.write(jsonWriter, object.ticket_title());
      }
      if (object.ticket_pic() != null) {
        jsonWriter.name("ticket_pic");
        ticket_picAdapter.write(jsonWriter, object.ticket_pic());
      }
      if (object.ticket_content() != null) {
        jsonWriter.name("ticket_content");
        ticket_contentAdapter.write(jsonWriter, object.ticket_content());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public MainpageFavorData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These are the results for keys that are absent or null: null for lists, recent_play and
      // strings, and 0 for ticket, new_msg and cache_time.
      java.util.List<FavorBannerListData> banner = null;
      java.util.List<Favor6GamesListData2> game_six = null;
      java.util.List<FavorNoticeOrIconListData> icon_list = null;
      java.util.List<FavorNoticeOrIconListData> notice = null;
      FavorRecentPlayListData recent_play = null;
      java.util.List<FavorSearchKeyData> search_key = null;
      int ticket = 0;
      int new_msg = 0;
      long cache_time = 0;
      String ticket_title = null;
      String ticket_pic = null;
      String ticket_content = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here before any delegate runs, so a null recent_play or list
        // stays null and a null number stays 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys are matched exactly; when a key repeats, the last value is the one kept.
        switch (_name) {
          case "banner": {
            banner = bannerAdapter.read(jsonReader);
            break;
          }
          case "game_six": {
            game_six = game_sixAdapter.read(jsonReader);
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
          case "recent_play": {
            // The nested object is parsed completely by its delegate, which leaves the reader at
            // the next key of this object.
            recent_play = recent_playAdapter.read(jsonReader);
            break;
          }
          case "search_key": {
            search_key = search_keyAdapter.read(jsonReader);
            break;
          }
          case "ticket": {
            ticket = ticketAdapter.read(jsonReader);
            break;
          }
          case "new_msg": {
            new_msg = new_msgAdapter.read(jsonReader);
            break;
          }
          case "cache_time": {
            cache_time = cache_timeAdapter.read(jsonReader);
            break;
          }
          case "ticket_title": {
            ticket_title = ticket_titleAdapter.read(jsonReader);
            break;
          }
          case "ticket_pic": {
            ticket_pic = ticket_picAdapter.read(jsonReader);
            break;
          }
          case "ticket_content": {
            ticket_content = ticket_contentAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping unknown values keeps the loop in step with the key and value pairs of this
            // object.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the parameter order of the AutoValue_MainpageFavorData
      // constructor, since both are positional.
      return new AutoValue_MainpageFavorData(
          banner,
          game_six,
          icon_list,
          notice,
          recent_play,
          search_key,
          ticket,
          new_msg,
          cache_time,
          ticket_title,
          ticket_pic,
          ticket_content);
    }
  }
}
