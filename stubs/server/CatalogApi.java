/*
 * Stand-in for the app's backend (which cannot be had here): the game endpoints of the stand-in
 * server: lists (single- and multi-column, tab lists, once-installed games, videos, tags, related
 * games, newest, all games), hot and keyword search, game detail, collections and praise. Every
 * list is computed from the seed's games and what users did (downloads, searches, collections).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogApi extends Api {
    /** Dates (with their games) per page of the newest-games list. */
    private static final int NEWEST_DATES_PER_PAGE = 3;

    CatalogApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> table) {
        table.put("homepage/single_column_game", this::singleColumn);
        table.put("game/onceinstallgames", this::onceInstalled);
        table.put("game/tabgamelist", this::tabList);
        table.put("homepage/multiple_column_game", this::multipleColumn);
        table.put("game/gamevediolist", this::videos);
        table.put("game/taggameslist", this::tagGames);
        table.put("game/promogame", this::promoGames);
        table.put("game/newshelves", this::newest);
        table.put("game/allgames", this::allGames);
        table.put("homepage/hotsearch_games", this::hotSearch);
        table.put("homepage/search_games", this::search);
        table.put("game_description", this::descriptions);
        table.put("game/index", this::index);
        table.put("game/game_detail", this::detail);
        table.put("collect", this::collect);
        table.put("game/praise", this::praise);
        table.put("collect/list", this::collections);
    }

    // homepage/single_column_game: type_id (a list of the seed), page, num, cache_time
    private JsonElement singleColumn(Req r) {
        int listId = r.integer("type_id", 0);
        List<Store.Game> games = store.listGames(listId);
        if (games == null) {
            throw error(NOT_FOUND, "游戏列表不存在");
        }
        JsonObject list = store.lists.get(listId);
        return ok(gameList(r, J.str(list, "banner", ""),
                page(games, r.integer("page", 1), r.integer("num", 18))));
    }

    // game/onceInstallGames: token, passport, game_packages, page, num. The packages the app
    // reports are remembered, so the list keeps games installed once and removed since.
    private JsonElement onceInstalled(Req r) {
        Store.User user = user(r);
        for (String pkg : packages(r.str("game_packages"))) {
            if (store.gameByPackage(pkg) != null && user.installed.add(pkg)) {
                user.modified = System.currentTimeMillis();
            }
        }
        List<Store.Game> games = new ArrayList<>();
        for (String pkg : user.installed) {
            Store.Game game = store.gameByPackage(pkg);
            if (game != null && game.online) {
                games.add(game);
            }
        }
        return ok(gameList(r, "", page(games, r.integer("page", 1), r.integer("num", 18))));
    }

    // game/tabGameList: type_id (a tab list of the seed), cache_time. The tabs as GroupModels.
    private JsonElement tabList(Req r) {
        JsonObject tabs = store.tabLists.get(r.integer("type_id", 0));
        if (tabs == null) {
            throw error(NOT_FOUND, "游戏列表不存在");
        }
        JsonArray objects = new JsonArray();
        for (JsonElement id : J.arr(tabs, "lists")) {
            objects.add(groupModel(id.getAsInt()));
        }
        return ok(J.o("use_cache", 0, "objects", objects));
    }

    // homepage/multiple_column_game: type_id (a group of the seed), cache_time. Each list of the
    // group with its first games.
    private JsonElement multipleColumn(Req r) {
        JsonObject group = store.groups.get(r.integer("type_id", 0));
        if (group == null) {
            throw error(NOT_FOUND, "游戏列表不存在");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement id : J.arr(group, "lists")) {
            List<Store.Game> games = store.listGames(id.getAsInt());
            if (games != null) {
                groups.add(J.o("group", groupModel(id.getAsInt()), "games", gameModels(r, page(games, 1, 8))));
            }
        }
        return ok(J.o("banner_url", r.img(J.str(group, "banner", "")), "use_cache", 0, "groups", groups));
    }

    // game/gameVedioList: page, num, cache_time. Games with a video, most downloaded first.
    private JsonElement videos(Req r) {
        List<Store.Game> games = new ArrayList<>();
        for (Store.Game game : store.onlineGames()) {
            if (game.video) {
                games.add(game);
            }
        }
        Collections.sort(games, Store.BY_DOWNLOADS);
        return ok(gameList(r, "", page(games, r.integer("page", 1), r.integer("num", 10))));
    }

    // game/tagGamesList: tag_id, size, cache_time, page
    private JsonElement tagGames(Req r) {
        int tag = r.integer("tag_id", 0);
        if (!store.tags.containsKey(tag)) {
            throw error(NOT_FOUND, "标签不存在");
        }
        List<Store.Game> games = page(store.tagGames(tag), r.integer("page", 1), r.integer("size", 10));
        Store.User user = store.userOfToken(r.str("token"));
        return ok(J.o("banner", "", "game_infos", gameInfos(r, games, user)));
    }

    // game/promoGame: game_id, request_type (1 same kind, 2 same company, 3 others also have),
    // cache_time
    private JsonElement promoGames(Req r) {
        Store.Game game = store.game(r.integer("game_id", 0));
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        List<Store.Game> games = page(store.relatedGames(game, r.integer("request_type", 1)), 1, 20);
        Store.User user = store.userOfToken(r.str("token"));
        return ok(J.o("banner", "", "game_infos", gameInfos(r, games, user)));
    }

    // game/newShelves: token, passport, os, page. The games by the day they came out, newest
    // first: a date row (tag_time, the day's icons) before each day's games.
    private JsonElement newest(Req r) {
        optionalUser(r);
        Map<String, List<Store.Game>> days = new LinkedHashMap<>();
        if (r.integer("os", 0) == 0) {
            List<Store.Game> games = store.onlineGames();
            Collections.sort(games, Store.BY_SHELVED);
            for (Store.Game game : games) {
                List<Store.Game> day = days.get(game.shelved);
                if (day == null) {
                    day = new ArrayList<>();
                    days.put(game.shelved, day);
                }
                day.add(game);
            }
        }
        List<String> dates = new ArrayList<>(days.keySet());
        JsonArray list = new JsonArray();
        for (String date : page(dates, r.integer("page", 1), NEWEST_DATES_PER_PAGE)) {
            JsonArray icons = new JsonArray();
            for (Store.Game game : days.get(date)) {
                icons.add(new JsonPrimitive(r.img("icon-" + game.id)));
            }
            list.add(J.o("tag_time", Store.dayStart(date) / 1000, "tag_icons", icons,
                    "game_id", "", "game_name", "", "game_icon_url", "", "game_size", "",
                    "game_download_url", "", "game_package_name", "", "game_has_banner", 0,
                    "intro_title", "", "intro_content", "", "intro_img_url", "", "intro_video_url", ""));
            for (Store.Game game : days.get(date)) {
                list.add(J.o("tag_time", 0,
                        "game_id", String.valueOf(game.id),
                        "game_name", game.name,
                        "game_icon_url", r.img("icon-" + game.id),
                        "game_size", game.size,
                        "game_download_url", pkgUrl(r, game),
                        "game_package_name", game.pkg,
                        "game_has_banner", game.banner ? 1 : 0,
                        "intro_title", game.introTitle,
                        "intro_content", game.introContent,
                        "intro_img_url", r.img("intro-" + game.id),
                        "intro_video_url", videoUrl(r, game)));
            }
        }
        return ok(J.o("total_page", totalPages(dates.size(), NEWEST_DATES_PER_PAGE), "list", list));
    }

    // /game/allGames: cache_time (a string). Code 1 when the app has this catalogue already.
    private JsonElement allGames(Req r) {
        if (r.lng("cache_time", 0) == store.catalogTime) {
            return answer(1, "没有更新", new JsonObject());
        }
        List<Store.Game> all = store.onlineGames();
        Collections.sort(all, Store.BY_PINYIN);
        List<Store.Game> hot = store.onlineGames();
        Collections.sort(hot, Store.BY_DOWNLOADS);
        return ok(J.o("all", allGamesBeans(r, all), "hot", allGamesBeans(r, page(hot, 1, 6)),
                "cache_time", store.catalogTime));
    }

    // /homepage/hotsearch_games: a. The most searched games, then the most downloaded.
    private JsonElement hotSearch(Req r) {
        List<Store.Game> games = store.onlineGames();
        Collections.sort(games, new Comparator<Store.Game>() {
            @Override
            public int compare(Store.Game a, Store.Game b) {
                int c = hits(b) - hits(a);
                return c != 0 ? c : Store.BY_DOWNLOADS.compare(a, b);
            }
        });
        return ok(J.o("hot_search", gameItems(r, page(games, 1, 8))));
    }

    // /homepage/search_games: key. Matches the name, the pinyin, a tag, the company or the
    // package; each found game counts one search hit.
    private JsonElement search(Req r) {
        String key = r.str("key").trim().toLowerCase(Locale.ROOT);
        List<Store.Game> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Store.Game game : store.onlineGames()) {
                if (matches(game, key)) {
                    found.add(game);
                }
            }
            Collections.sort(found, Store.BY_DOWNLOADS);
            for (Store.Game game : found) {
                store.searchHits.put(game.id, hits(game) + 1);
            }
        }
        return ok(J.o("list", gameItems(r, found)));
    }

    // /game_description: page, num (no common params). Games with their introductions, newest
    // first.
    private JsonElement descriptions(Req r) {
        List<Store.Game> games = store.onlineGames();
        Collections.sort(games, Store.BY_SHELVED);
        return ok(J.o("list", gameItems(r, page(games, r.integer("page", 1), r.integer("num", 10)))));
    }

    // game/index: deviceid (a real form). The answer is a JSON string: the ids of the games on
    // shelf.
    private JsonElement index(Req r) {
        store.logs.add(J.o("kind", "index", "time", Store.now(), "deviceid", r.str("deviceid")));
        StringBuilder ids = new StringBuilder();
        for (Store.Game game : store.onlineGames()) {
            ids.append(ids.length() > 0 ? "," : "").append(game.id);
        }
        return new JsonPrimitive(ids.toString());
    }

    // game/game_detail: game_id, token, cache_time, passport
    private JsonElement detail(Req r) {
        Store.User user = optionalUser(r);
        Store.Game game = store.game(r.integer("game_id", 0));
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        int defaultChannel = game.channels.isEmpty() ? 1 : game.channels.get(0);
        JsonObject chargeInfo = J.o("default_channel_id", String.valueOf(defaultChannel),
                "default_chanel_name", channelName(defaultChannel),
                "charges", products(game.products),
                "passport", user != null ? user.mobile : "",
                "accounts", user != null ? gameAccounts(r, store.accountsOf(user, game.id)) : new JsonArray());

        JsonArray discountTags = new JsonArray();
        int voucher = 1;
        for (JsonElement e : game.discountTags) {
            JsonObject tag = e.getAsJsonObject();
            discountTags.add(J.o("tag_name", J.str(tag, "name", ""), "detail", J.str(tag, "detail", ""),
                    "voucher_id", game.id * 100 + voucher++, "channel_id", defaultChannel));
        }

        JsonArray gameTags = new JsonArray();
        for (int tag : game.tags) {
            gameTags.add(J.o("tag_name", store.tags.get(tag), "tag_id", tag));
        }

        JsonArray pictures = new JsonArray();
        for (int i = 1; i <= game.screenshots; i++) {
            pictures.add(new JsonPrimitive(r.img("shot-" + game.id + "-" + i)));
        }

        List<Store.Game> sameCompany = store.relatedGames(game, 2);
        JsonObject data = J.o("game_info", gameInfo(r, game, user),
                "charge_info", chargeInfo,
                "discount_info", J.o("tag_infos", discountTags),
                "game_desc_and_tags", J.o("game_desc", game.content, "game_tag", gameTags),
                "game_version_info", J.o("version_info", "版本：" + game.version + "  更新时间：" + game.updated,
                        "favor_num", store.praiseCount(game),
                        "is_zan", user != null && user.praises.contains(game.id) ? 1 : 0),
                "screenshots", J.o("pictures", pictures, "pic_type", game.picType),
                "expand_game", sameCompany.isEmpty() ? null : gameInfo(r, sameCompany.get(0), user),
                "same_games", gameInfos(r, page(store.relatedGames(game, 1), 1, 4), user),
                "same_com_games", gameInfos(r, page(sameCompany, 1, 4), user),
                "others_games", gameInfos(r, page(store.relatedGames(game, 3), 1, 4), user),
                "banner_and_bulletin", J.o(
                        "bulletin", J.o("bulletin_info", game.bulletin, "bulletin_url", "", "h5url", ""),
                        "banner", J.o("video_url", videoUrl(r, game),
                                "video_pic", game.video ? r.img("video-" + game.id) : "",
                                "video_bkg", r.img("banner-" + game.id))),
                "game_state", game.online ? 1 : 0);
        return ok(data);
    }

    // /collect: passport, gameid, token, iscollect (1 adds, 0 removes)
    private JsonElement collect(Req r) {
        Store.User user = user(r);
        Store.Game game = store.game(r.integer("gameid", 0));
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        boolean add = r.integer("iscollect", 1) == 1;
        if (add) {
            // Re-adding moves the game to the front of the collection.
            user.collects.remove(game.id);
            user.collects.add(game.id);
        } else {
            user.collects.remove(game.id);
        }
        user.modified = System.currentTimeMillis();
        return ok(add ? "收藏成功" : "已取消收藏", new JsonObject());
    }

    // game/praise: token, type (1 like, 2 unlike), passport, game_id
    private JsonElement praise(Req r) {
        Store.User user = user(r);
        Store.Game game = store.game(r.integer("game_id", 0));
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        int type = r.integer("type", 1);
        if (type == 1) {
            user.praises.add(game.id);
        } else if (type == 2) {
            user.praises.remove(game.id);
        } else {
            throw error(2, "参数错误");
        }
        return ok(type == 1 ? "点赞成功" : "已取消点赞",
                J.o("favor_num", store.praiseCount(game), "is_zan", user.praises.contains(game.id) ? 1 : 0));
    }

    // collect/list: token, passport, cache_time, page, num. Newest collection first.
    private JsonElement collections(Req r) {
        Store.User user = user(r);
        List<Integer> ids = new ArrayList<>(user.collects);
        Collections.reverse(ids);
        JsonArray objects = new JsonArray();
        for (int id : page(ids, r.integer("page", 1), r.integer("num", 10))) {
            Store.Game game = store.game(id);
            if (game != null) {
                objects.add(J.o("collection_id", String.valueOf(game.id),
                        "collection_icon", r.img("icon-" + game.id),
                        "name", game.name,
                        "type", 1,
                        "type_id", String.valueOf(game.id),
                        "has_banner", game.banner ? 1 : 0));
            }
        }
        return ok(J.o("use_cache", 0, "objects", objects));
    }

    // ---- parts ----

    /** GameListModel. */
    private JsonObject gameList(Req r, String banner, List<Store.Game> games) {
        return J.o("banner_url", r.img(banner), "use_cache", 0, "games", gameModels(r, games));
    }

    /** GroupModel of a list of the seed, with the link that opens it. */
    private JsonObject groupModel(int listId) {
        JsonObject list = store.lists.get(listId);
        return J.o("group_id", listId, "group_name", J.str(list, "name", ""), "data_url", listLink(listId));
    }

    /** AllGameDataBean.AllGamesBean. */
    private JsonArray allGamesBeans(Req r, List<Store.Game> games) {
        JsonArray array = new JsonArray();
        for (Store.Game game : games) {
            array.add(J.o("game_id", game.id,
                    "special", "0",
                    "game_name", game.name,
                    "desc", game.desc,
                    "game_icon", r.img("icon-" + game.id),
                    "character", game.initial(),
                    "tag1", tagName(game, 0),
                    "tag2", tagName(game, 1),
                    "tag3", tagName(game, 2),
                    "pkg_url", pkgUrl(r, game),
                    "size", game.size,
                    "tips", game.tips,
                    "package_name", game.pkg,
                    "os", 0,
                    "has_banner", game.banner ? 1 : 0));
        }
        return array;
    }

    private boolean matches(Store.Game game, String key) {
        if (game.name.toLowerCase(Locale.ROOT).contains(key) || game.pinyin.contains(key)
                || game.pkg.toLowerCase(Locale.ROOT).contains(key)) {
            return true;
        }
        for (int tag : game.tags) {
            if (store.tags.get(tag).contains(key)) {
                return true;
            }
        }
        String company = store.companies.get(game.company);
        return company != null && company.contains(key);
    }

    private int hits(Store.Game game) {
        Integer hits = store.searchHits.get(game.id);
        return hits == null ? 0 : hits;
    }

    /** Package names from the app's text (comma, semicolon, '|' or blank separated). */
    static List<String> packages(String text) {
        List<String> result = new ArrayList<>();
        for (String part : text.split("[,;|\\s]+")) {
            if (!part.isEmpty() && !result.contains(part)) {
                result.add(part);
            }
        }
        return result;
    }
}
