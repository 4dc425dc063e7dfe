/*
 * Stand-in for the app's backend (which cannot be had here): the start-up and home endpoints of
 * the stand-in server: special package names, the splash ad, the app's tab data, app updates,
 * push registration, the logs the app reports, the two home tabs and "my games".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeApi extends Api {

    HomeApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> table) {
        table.put("home/special_packagename", this::specialPackages);
        table.put("home/ad", this::ad);
        table.put("home/app_init", this::appInit);
        table.put("home/app_renewal", this::appRenewal);
        table.put("push/reg", this::registerPush);
        table.put("home/mobilecoordwritelogs", this::locationLog);
        table.put("home/mobileappwritelogs", this::installedAppsLog);
        table.put("game/downgamewritelogs", this::downloadLog);
        table.put("homepage/main_favor", this::mainFavor);
        table.put("homepage/main_game", this::mainGame);
        table.put("homepage/my_game", this::myGames);
    }

    // /home/special_packagename: refresh_time. Code 1 when the app already has this list (it sent
    // the list's own refresh_time), else the list.
    private JsonElement specialPackages(Req r) {
        JsonObject special = J.obj(store.seed, "special_packages");
        long refreshTime = J.lng(special, "refresh_time", store.catalogTime);
        if (r.lng("refresh_time", 0) == refreshTime) {
            return answer(1, "没有更新", new JsonObject());
        }
        return ok(J.o("packagelist", J.arr(special, "packages"), "refresh_time", refreshTime));
    }

    // home/ad: os, ad_id (the id of the ad the app has cached). 404 when there is no ad (443 is the
    // app's "update needed": AdManager stops the countdown on it).
    private JsonElement ad(Req r) {
        JsonObject ad = J.obj(store.seed, "ad");
        if (J.str(ad, "ad_id", "").isEmpty() || r.integer("os", 0) != 0) {
            return answer(NOT_FOUND, "暂无广告", new JsonObject());
        }
        return ok(J.o("Img_url", r.img(J.str(ad, "image", "")),
                "ad_id", J.str(ad, "ad_id", ""),
                "h5_url", r.url(J.str(ad, "h5_url", "")),
                "data_url", J.str(ad, "link", ""),
                "title", J.str(ad, "title", "")));
    }

    // home/app_init: refresh_time. The four tabs of the main screen.
    private JsonElement appInit(Req r) {
        JsonObject app = J.obj(store.seed, "app");
        JsonArray tags = new JsonArray();
        for (JsonElement e : J.arr(app, "tabs")) {
            JsonObject tab = e.getAsJsonObject();
            String icon = J.str(tab, "icon", "tab");
            tags.add(J.o("icon_url_normal", r.img(icon + "-normal"),
                    "icon_url_press", r.img(icon + "-press"),
                    "icon_title", J.str(tab, "title", "")));
        }
        return ok(J.o("tags", tags, "is_action", J.integer(app, "is_action", 0)));
    }

    // home/app_renewal: version, os. A newer version only when the seed's latest_version is above
    // the app's; update_type 1 (forced) below min_version; 3 (none) otherwise. With update_type 2
    // (patch) the address is a patch from the installed APK (seed's installed_apk, a file path) and
    // md_five is the patch's md5.
    private JsonElement appRenewal(Req r) {
        JsonObject app = J.obj(store.seed, "app");
        String latest = J.str(app, "latest_version", "");
        String version = r.str("version").trim();
        if (r.integer("os", 0) != 0 || latest.isEmpty() || compareVersions(version, latest) >= 0) {
            return ok("已是最新版本", J.o("update_url", "", "update_type", 3, "update_title", "",
                    "update_content", "", "update_version", latest, "md_five", "", "app_md_five", ""));
        }
        int type = J.integer(app, "update_type", 0);
        if (compareVersions(version, J.str(app, "min_version", "0")) < 0) {
            type = 1;
        }
        String apkName = "pengyouwan-" + latest;
        String md5 = Assets.md5(Assets.apk(apkName));
        String url = r.url("/apk/" + apkName + ".apk");
        String downloadMd5 = md5;
        if (type == 2) {
            // patch update: a bsdiff patch from the installed APK, the file the seed's installed_apk
            // names (the app's sourceDir) or else the served /apk/pengyouwan-<version>.apk
            String installed = J.str(app, "installed_apk", "");
            byte[] oldApk;
            try {
                oldApk = installed.isEmpty() ? Assets.apk("pengyouwan-" + version)
                        : java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(installed));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String patchPath = Assets.patch(oldApk, apkName);
            url = r.url(patchPath);
            downloadMd5 = Assets.md5(Assets.file(patchPath));
        }
        return ok(J.o("update_url", url,
                "update_type", type,
                "update_title", J.str(app, "update_title", "发现新版本"),
                "update_content", J.str(app, "update_content", ""),
                "update_version", latest,
                "md_five", downloadMd5,
                "app_md_five", md5));
    }

    // Push/reg: token, passport, userId, push_registed_id. Ties the push id to the signed-in
    // user ("" before login).
    private JsonElement registerPush(Req r) {
        Store.User user = optionalUser(r);
        String pushId = r.str("push_registed_id").trim();
        if (pushId.isEmpty()) {
            throw error(2, "推送ID为空");
        }
        store.pushIds.put(pushId, user != null ? user.id : "");
        return ok(J.o("push_registed_id", pushId, "user_id", user != null ? user.id : ""));
    }

    // home/mobileCoordWritelogs: os, latitude, lontitude
    private JsonElement locationLog(Req r) {
        store.logs.add(J.o("kind", "location", "time", Store.now(), "device_id", r.str("device_id"),
                "latitude", r.str("latitude"), "longitude", r.str("lontitude")));
        return ok(new JsonObject());
    }

    // home/mobileAppWritelogs (MainPresenter.startUpload, UploadMsgBean, no common params): the
    // device's installed apps; with a valid token they become the user's installed games.
    private JsonElement installedAppsLog(Req r) {
        store.logs.add(J.o("kind", "apps", "time", Store.now(), "deviceid", r.str("deviceid"),
                "install", r.str("install"), "uninstall", r.str("uninstall"),
                "all_install", r.str("all_install")));
        Store.User user = store.userOfToken(r.str("token"));
        if (user != null) {
            for (String pkg : CatalogApi.packages(r.str("all_install"))) {
                if (store.gameByPackage(pkg) != null) {
                    user.installed.add(pkg);
                }
            }
        }
        return ok(new JsonObject());
    }

    // /game/downGameWritelogs: game_id, package_name, net_ip, net_type. Counts a download start.
    private JsonElement downloadLog(Req r) {
        Store.Game game = store.game(r.integer("game_id", 0));
        if (game == null) {
            game = store.gameByPackage(r.str("package_name"));
        }
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        game.downloads++;
        store.logs.add(J.o("kind", "download", "time", Store.now(), "game_id", game.id,
                "net_ip", r.str("net_ip"), "net_type", r.str("net_type")));
        return ok(new JsonObject());
    }

    // /homepage/main_favor: cache_time, token, passport. The first home tab (MainpageFavorData).
    private JsonElement mainFavor(Req r) {
        Store.User user = optionalUser(r);
        JsonObject home = J.obj(store.seed, "home");
        JsonObject ticket = J.obj(home, "ticket");
        return ok(J.o("banner", links(r, J.arr(home, "banners")),
                "game_six", modules(r, J.arr(home, "modules")),
                "icon_list", links(r, J.arr(home, "icons")),
                "notice", links(r, J.arr(home, "notices")),
                "recent_play", recentPlay(r, user, J.obj(home, "recent_play")),
                "search_key", searchKeys(J.arr(home, "search_keys")),
                "ticket", user != null ? (int) user.playTicket : 0,
                "new_msg", user != null ? store.unreadCount(user) : 0,
                "cache_time", cacheTime(user),
                "ticket_title", J.str(ticket, "title", ""),
                "ticket_pic", r.img(J.str(ticket, "image", "")),
                "ticket_content", J.str(ticket, "content", "")));
    }

    // /homepage/main_game: cache_time, token, passport. The second home tab (MainpageGameData).
    private JsonElement mainGame(Req r) {
        Store.User user = optionalUser(r);
        JsonObject tab = J.obj(store.seed, "game_tab");
        JsonObject home = J.obj(store.seed, "home");

        List<Store.Game> videos = new ArrayList<>();
        for (Store.Game game : store.onlineGames()) {
            if (game.video) {
                videos.add(game);
            }
        }
        Collections.sort(videos, Store.BY_DOWNLOADS);

        return ok(J.o("banner", links(r, J.arr(tab, "banners")),
                "game_six", modules(r, J.arr(tab, "modules")),
                "search_key", searchKeys(J.arr(home, "search_keys")),
                "icon_list", links(r, J.arr(tab, "icons")),
                "notice", links(r, J.arr(tab, "notices")),
                "new_msg", user != null ? store.unreadCount(user) : 0,
                "allgames", store.onlineGames().size(),
                "cache_time", cacheTime(user),
                "recommend", section(r, 1, 0, J.obj(tab, "recommend"), null),
                "video", section(r, 2, 1, J.obj(tab, "video"), videos),
                "description", section(r, 3, 2, J.obj(tab, "description"), null)));
    }

    // homepage/my_game: game_packages (the app's installed packages, comma separated).
    private JsonElement myGames(Req r) {
        JsonArray games = new JsonArray();
        for (String pkg : CatalogApi.packages(r.str("game_packages"))) {
            Store.Game game = store.gameByPackage(pkg);
            if (game != null) {
                games.add(J.o("game_id", String.valueOf(game.id),
                        "game_name", game.name,
                        "game_icon", r.img("icon-" + game.id),
                        "package_name", game.pkg,
                        "package_url", pkgUrl(r, game),
                        "has_banner", game.banner ? 1 : 0));
            }
        }
        return ok(J.o("games", games));
    }

    // ---- parts ----

    /** The newest change behind a home reply: the catalogue, or the user's own data. */
    private long cacheTime(Store.User user) {
        return user != null ? Math.max(store.catalogTime, user.modified) : store.catalogTime;
    }

    /**
     * Favor6GamesListData2 modules: one page of up to six games per list, the list names as the
     * titles of the pages.
     */
    private JsonArray modules(Req r, JsonArray seedModules) {
        JsonArray array = new JsonArray();
        for (JsonElement e : seedModules) {
            JsonObject module = e.getAsJsonObject();
            JsonArray pages = new JsonArray();
            JsonArray titles = new JsonArray();
            for (JsonElement listId : J.arr(module, "lists")) {
                List<Store.Game> games = store.listGames(listId.getAsInt());
                if (games == null) {
                    continue;
                }
                pages.add(gameItems(r, page(games, 1, 6)));
                titles.add(J.str(store.lists.get(listId.getAsInt()), "name", ""));
            }
            String link = J.str(module, "link", "");
            array.add(J.o("title", J.str(module, "title1", ""),
                    "pic_url", "",
                    "h5_url", "",
                    "data_url", link,
                    "title_data_url", link,
                    "module_title1", J.str(module, "title1", ""),
                    "module_title2", J.str(module, "title2", ""),
                    "can_skip", link.isEmpty() ? 0 : 1,
                    "show_down_btn", J.integer(module, "show_down_btn", 1),
                    "banner", r.img(J.str(module, "image", "")),
                    "list", pages,
                    "titleList", titles));
        }
        return array;
    }

    /**
     * FavorRecentPlayListData: the games the user has bound accounts for, with the accounts and
     * the products of each game's first account channel. Empty without a user.
     */
    private JsonObject recentPlay(Req r, Store.User user, JsonObject seedPart) {
        JsonArray list = new JsonArray();
        if (user != null) {
            List<Integer> seen = new ArrayList<>();
            for (Store.GameAccount first : store.accountsOf(user, 0)) {
                if (seen.contains(first.gameId)) {
                    continue;
                }
                seen.add(first.gameId);
                Store.Game game = store.game(first.gameId);
                if (game == null || !game.online) {
                    continue;
                }
                JsonArray accounts = new JsonArray();
                for (Store.GameAccount account : store.accountsOf(user, game.id)) {
                    accounts.add(J.o("balance", account.balance, "os", 0,
                            "channel_name", channelName(account.channelId), "account", account.account));
                }
                JsonArray products = new JsonArray();
                for (Store.Product product : productsOfChannel(game, first.channelId)) {
                    products.add(J.o("product_values", product.amount,
                            "product_id", product.id,
                            "product_name", product.name,
                            "product_ticket", product.wanpiao,
                            "product_type", product.type,
                            "product_desc", product.type == 1 ? "返" + product.wanpiao + "玩票"
                                    : "￥" + money(product.price)));
                }
                list.add(J.o("game_id", game.id,
                        "channel_id", first.channelId,
                        "os", 0,
                        "has_banner", game.banner ? 1 : 0,
                        "channel_name", channelName(first.channelId),
                        "game_icon", r.img("icon-" + game.id),
                        "game_name", game.name,
                        "tips", game.tips,
                        "banner_pic", r.img("banner-" + game.id),
                        "account", accounts,
                        "product", products));
            }
        }
        return J.o("id", 1, "position", 0,
                "module_title1", J.str(seedPart, "title1", ""),
                "module_title2", J.str(seedPart, "title2", ""),
                "list", list);
    }

    /** FavorSearchKeyData: the seed's search words, topped up with the most searched games. */
    private JsonArray searchKeys(JsonArray seedKeys) {
        List<Store.Game> games = new ArrayList<>();
        for (JsonElement id : seedKeys) {
            Store.Game game = store.game(id.getAsInt());
            if (game != null && game.online) {
                games.add(game);
            }
        }
        List<Store.Game> searched = new ArrayList<>(store.onlineGames());
        Collections.sort(searched, new Comparator<Store.Game>() {
            @Override
            public int compare(Store.Game a, Store.Game b) {
                return hits(b) - hits(a);
            }
        });
        for (Store.Game game : searched) {
            if (games.size() >= 6 || hits(game) == 0) {
                break;
            }
            if (!games.contains(game)) {
                games.add(game);
            }
        }
        JsonArray array = new JsonArray();
        for (Store.Game game : games) {
            array.add(J.o("game_id", game.id, "game_name", game.name, "has_banner", game.banner ? 1 : 0));
        }
        return array;
    }

    private int hits(Store.Game game) {
        Integer hits = store.searchHits.get(game.id);
        return hits == null ? 0 : hits;
    }

    /**
     * GameVideoOrDescriptionData: a titled section with the games of a list of the seed (or the
     * games given).
     */
    private JsonObject section(Req r, int id, int position, JsonObject seedPart, List<Store.Game> games) {
        if (games == null) {
            games = store.listGames(J.integer(seedPart, "list", 0));
            if (games == null) {
                games = new ArrayList<>();
            }
        }
        List<Store.Game> shown = page(games, 1, 6);
        String picture = shown.isEmpty() ? "" : r.img("intro-" + shown.get(0).id);
        return J.o("id", id,
                "position", position,
                "module_title1", J.str(seedPart, "title1", ""),
                "module_title2", J.str(seedPart, "title2", ""),
                "banner", picture,
                "list", gameItems(r, shown),
                "title", J.str(seedPart, "title1", ""),
                "pic_url", picture,
                "h5_url", "",
                "data_url", J.str(seedPart, "link", ""));
    }

    /** Compares dotted version numbers ("2.2.1" < "2.10"); text parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("[^0-9]+");
        String[] pb = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String digits) {
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
