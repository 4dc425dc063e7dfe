/*
 * An immutable, Parcelable snapshot of the favorites main page. It holds banner, six-game, icon,
 * notice and search-key lists, a recent_play block, int fields new_msg and ticket, a long
 * cache_time and three ticket strings. Callers build it positionally through create or read it
 * from JSON through the adapter from typeAdapter. Every list, block and string member is nullable,
 * so readers check for null before iterating or dereferencing.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class MainpageFavorData implements Parcelable {
    /**
     * icon_list and notice share the type List<FavorNoticeOrIconListData>, and the last three
     * parameters are all Strings. Passing either group in the wrong order compiles but misplaces
     * the data.
     */
    public static MainpageFavorData create(List<FavorBannerListData> banner,
                                      List<Favor6GamesListData2> game_six,
                                      List<FavorNoticeOrIconListData> icon_list,
                                      List<FavorNoticeOrIconListData> notice,
                                      FavorRecentPlayListData recent_play,
                                      List<FavorSearchKeyData> search_key,
                                      int new_msg,
                                      int ticket,
                                      long cache_time,
                                      String ticket_content,
                                      String ticket_pic,
                                      String ticket_title) {
        return new AutoValue_MainpageFavorData(banner, game_six, icon_list ,notice ,recent_play ,search_key ,new_msg, ticket, cache_time, ticket_content, ticket_pic, ticket_title);
    }

    public static TypeAdapter<MainpageFavorData> typeAdapter(Gson gson) {
        return new $AutoValue_MainpageFavorData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<FavorBannerListData> banner();

    @Nullable
    public abstract List<Favor6GamesListData2> game_six();

    @Nullable
    public abstract List<FavorNoticeOrIconListData> icon_list();

    @Nullable
    public abstract List<FavorNoticeOrIconListData> notice();

    @Nullable
    public abstract FavorRecentPlayListData recent_play();

    @Nullable
    public abstract List<FavorSearchKeyData> search_key();

    public abstract int new_msg();

    public abstract int ticket();

    /**
     * cache_time is held as a long rather than an int, so values above 2147483647 are kept intact.
     */
    public abstract long cache_time();

    @Nullable
    public abstract String ticket_content();

    @Nullable
    public abstract String ticket_pic();

    @Nullable
    public abstract String ticket_title();
}
