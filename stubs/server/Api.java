/*
 * Stand-in for the app's backend (which cannot be had here): what the endpoint groups of the
 * stand-in server share: the reply envelope {code, msg, data}, token checks (421 for a token that
 * is not valid) and the JSON views of games, products and game accounts, keyed by the field and
 * accessor names of the app's models (com.zenteno.pengyouwan.data.model).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

abstract class Api {
    static final int OK = 200;
    static final int TOKEN_INVALID = 421;
    static final int NOT_FOUND = 404;

    /** One endpoint: the reply to a request, normally an envelope made by ok() or answer(). */
    interface Endpoint {
        JsonElement handle(Req r);
    }

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** Puts this group's endpoints into the table, keyed by lower-case path without leading '/'. */
    abstract void register(Map<String, Endpoint> table);

    // ---- envelope ----

    static JsonObject answer(int code, String msg, JsonObject data) {
        return J.o("code", code, "msg", msg, "data", data != null ? data : new JsonObject());
    }

    static JsonObject ok(JsonObject data) {
        return answer(OK, "成功", data);
    }

    static JsonObject ok(String msg, JsonObject data) {
        return answer(OK, msg, data);
    }

    static ApiError error(int code, String msg) {
        return new ApiError(code, msg);
    }

    /**
     * The data of a refusal (421 and the like) on an endpoint: an empty object, or for the models
     * whose lists may not be null (the app's AutoValue adapters throw on a missing one, and the
     * envelope would then not be read at all) an object with those lists empty.
     */
    static JsonObject emptyData(String key) {
        switch (key) {
            case "game/taggameslist":
            case "game/promogame":
                return J.o("game_infos", J.a());
            case "homepage/multiple_column_game":
                return J.o("groups", J.a());
            case "game/gameaccountlist":
                return J.o("accounts", J.a());
            case "my/ticket":
                return J.o("ticket_msg", J.a());
            case "msg/count":
                return J.o("objects", J.a());
            case "homepage/my_game":
                return J.o("games", J.a());
            default:
                return new JsonObject();
        }
    }

    // ---- tokens ----

    /** The user of the request's token; a missing or unknown token is refused with 421. */
    Store.User user(Req r) {
        Store.User user = store.userOfToken(r.str("token"));
        if (user == null) {
            throw error(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The user of the request's token, null without one; an unknown token is refused with 421. */
    Store.User optionalUser(Req r) {
        String token = r.str("token");
        if (token.isEmpty()) {
            return null;
        }
        return user(r);
    }

    // ---- paging ----

    static <T> List<T> page(List<T> items, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size <= 0) {
            size = 10;
        }
        size = Math.min(size, 100);
        int from = (page - 1) * size;
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static int totalPages(int count, int size) {
        return size <= 0 ? 1 : (count + size - 1) / size;
    }

    // ---- views of games ----

    String tagName(Store.Game game, int index) {
        return index < game.tags.size() ? store.tags.get(game.tags.get(index)) : "";
    }

    String pkgUrl(Req r, Store.Game game) {
        return r.url("/apk/" + game.pkg + ".apk");
    }

    String videoUrl(Req r, Store.Game game) {
        return game.video ? r.url("/video/game-" + game.id + ".mp4") : "";
    }

    /** A game in a list: the keys of CommonGameListEach. */
    JsonObject gameItem(Req r, Store.Game game) {
        return J.o("game_id", game.id,
                "game_name", game.name,
                "game_icon", r.img("icon-" + game.id),
                "package_name", game.pkg,
                "pkg_url", pkgUrl(r, game),
                "size", game.size,
                "video_bg", game.video ? r.img("video-" + game.id) : "",
                "video_url", videoUrl(r, game),
                "desc", game.desc,
                "content", game.content,
                "tips", game.tips,
                "tag1", tagName(game, 0),
                "tag2", tagName(game, 1),
                "tag3", tagName(game, 2),
                "os", 0,
                "character", game.initial(),
                "has_banner", game.banner ? 1 : 0);
    }

    JsonArray gameItems(Req r, List<Store.Game> games) {
        JsonArray array = new JsonArray();
        for (Store.Game game : games) {
            array.add(gameItem(r, game));
        }
        return array;
    }

    /** A game of gamelist.GameListModel and GameGroupList: CommonGameListEach's keys and gamename. */
    JsonArray gameModels(Req r, List<Store.Game> games) {
        JsonArray array = new JsonArray();
        for (Store.Game game : games) {
            JsonObject item = gameItem(r, game);
            item.addProperty("gamename", game.name);
            array.add(item);
        }
        return array;
    }

    /** gamedetail.GameInfoBean; is_collect for the signed-in user (0 without one). */
    JsonObject gameInfo(Req r, Store.Game game, Store.User user) {
        return J.o("game_id", game.id,
                "game_name", game.name,
                "size", game.size,
                "desc", game.desc,
                "pkg_url", pkgUrl(r, game),
                "game_icon", r.img("icon-" + game.id),
                "is_collect", user != null && user.collects.contains(game.id) ? 1 : 0,
                "os", 0,
                "tips", game.tips,
                "package_name", game.pkg,
                "share_url", r.url("/h5/game-" + game.id + ".html"),
                "has_banner", game.banner ? 1 : 0);
    }

    JsonArray gameInfos(Req r, List<Store.Game> games, Store.User user) {
        JsonArray array = new JsonArray();
        for (Store.Game game : games) {
            array.add(gameInfo(r, game, user));
        }
        return array;
    }

    /** ProductInfo (its amounts are strings, product_values read as a number by the app). */
    JsonObject product(Store.Product product) {
        return J.o("product_values", String.valueOf(product.amount),
                "money", money(product.price),
                "product_id", product.id,
                "channel_id", product.channelId,
                "discount", product.discount,
                "product_type", product.type,
                "product_name", product.name,
                "wanpiao", String.valueOf(product.wanpiao),
                "game_id", product.gameId,
                "wanpiao_rate", product.wanpiaoRate,
                "charge_type", product.chargeType);
    }

    JsonArray products(List<Store.Product> products) {
        JsonArray array = new JsonArray();
        for (Store.Product product : products) {
            array.add(product(product));
        }
        return array;
    }

    List<Store.Product> productsOfChannel(Store.Game game, int channelId) {
        List<Store.Product> result = new ArrayList<>();
        for (Store.Product product : game.products) {
            if (product.channelId == channelId) {
                result.add(product);
            }
        }
        return result;
    }

    /** gamedetail.GameAccount. */
    JsonObject gameAccount(Req r, Store.GameAccount account) {
        return J.o("account", account.account,
                "game_id", account.gameId,
                "balance", account.balance,
                "last_play", account.lastPlay,
                "channel_id", account.channelId,
                "channel_name", channelName(account.channelId),
                "os", 0,
                "game_icon", r.img("icon-" + account.gameId),
                "charge_type", 0);
    }

    JsonArray gameAccounts(Req r, List<Store.GameAccount> accounts) {
        JsonArray array = new JsonArray();
        for (Store.GameAccount account : accounts) {
            array.add(gameAccount(r, account));
        }
        return array;
    }

    String channelName(int channelId) {
        String name = store.channels.get(channelId);
        return name != null ? name : "";
    }

    /** A link object of the home data: FavorBannerListData / FavorNoticeOrIconListData. */
    JsonObject link(Req r, JsonObject seedLink) {
        return J.o("h5_url", r.url(J.str(seedLink, "h5_url", "")),
                "data_url", J.str(seedLink, "link", ""),
                "pic_url", r.img(J.str(seedLink, "image", "")),
                "title", J.str(seedLink, "title", ""));
    }

    JsonArray links(Req r, JsonArray seedLinks) {
        JsonArray array = new JsonArray();
        for (JsonElement e : seedLinks) {
            array.add(link(r, e.getAsJsonObject()));
        }
        return array;
    }

    /** The data_url that opens one list of the seed in the app (DeepLinkRouter). */
    String listLink(int listId) {
        JsonObject list = store.lists.get(listId);
        int style = list == null ? 4 : J.integer(list, "style", 4);
        return "a?view_type=3&style_id=" + style + "&key=" + listId + "&showbtn=2";
    }

    static String money(double value) {
        double rounded = Store.round2(value);
        if (rounded == Math.rint(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }
}
