/*
 * Stand-in for the app's backend (which cannot be had here): the in-memory state of the stand-in
 * server. It starts from the seed file (games, tags, companies, channels, lists, recharge products,
 * game accounts, demo users, home content) and keeps what the requests change: accounts, tokens,
 * SMS codes, collections, praises, bound game accounts, orders, sign-ins, claimed tasks, messages
 * and logs. Nothing is written to disk; a new server starts from the seed again. Callers hold the
 * store's lock (StandInServer runs every request inside synchronized (store)).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Where the seed is looked for when no path is given (Maven and the tests run in the project root). */
    static final String DEFAULT_SEED_FILE = "stubs/server/seed.json";
    static final String SEED_RESOURCE = "/server/seed.json";
    static final String SEED_PROPERTY = "pengyouwan.server.seed";

    /** SMS codes stay valid this long. */
    static final long SMS_TTL_MS = 10 * 60 * 1000L;
    /** An unpaid order can be paid this long after it is made (the app counts it down). */
    static final long ORDER_PAY_WINDOW_MS = 30 * 60 * 1000L;
    /** One play ticket (玩票) is worth this much money (OrderActivity.STEP). */
    static final double TICKET_VALUE = 0.1;
    static final String SERVICE_PHONE = "400-000-0000";
    static final String SERVICE_QQ = "800000000";

    final JsonObject seed;
    /** When the catalogue was loaded: the version stamp of every catalogue reply (cache_time). */
    final long catalogTime;
    final SecureRandom random = new SecureRandom();

    final Map<Integer, String> tags = new LinkedHashMap<>();
    final Map<Integer, String> companies = new LinkedHashMap<>();
    final Map<Integer, String> channels = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lists = new LinkedHashMap<>();
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tabLists = new LinkedHashMap<>();
    final List<GameAccount> gameAccounts = new ArrayList<>();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    /** The newest code sent to each mobile, whatever its purpose. */
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<Message> globalMessages = new ArrayList<>();
    /** Sign-in tickets handed out per day ("yyyy-MM-dd"). */
    final Map<String, Integer> signTicketsGiven = new HashMap<>();
    /** Keyword-search hits per game, for the hot-search ranking. */
    final Map<Integer, Integer> searchHits = new HashMap<>();
    /** Push registration id -> user id ("" before login). */
    final Map<String, String> pushIds = new HashMap<>();
    /** Reports the app sends only to be kept: locations, download starts, installed apps, appeals. */
    final List<JsonObject> logs = new ArrayList<>();

    private int nextUserId = 10001;
    private long nextOrderId = 100001;
    private int nextMessageId = 1;

    static final class Game {
        int id;
        String name;
        String pinyin;
        String pkg;
        String size;
        String version;
        String updated;
        String shelved;
        int company;
        List<Integer> tags = new ArrayList<>();
        String tips;
        String desc;
        String content;
        int downloads;
        int recharges;
        int favor;
        boolean banner;
        boolean video;
        boolean online;
        int screenshots;
        int picType;
        List<Integer> channels = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        JsonArray discountTags;
        String discount;
        String wanpiaoRate;
        int productType;
        String introTitle;
        String introContent;
        String bulletin;

        String initial() {
            char c = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }

        long shelvedTime() {
            return dayStart(shelved);
        }

        boolean isDiscounted() {
            return parseDouble(discount, 10) < 10;
        }
    }

    static final class Product {
        int id;
        int gameId;
        int channelId;
        int amount;
        double price;
        String discount;
        int type;
        String name;
        int wanpiao;
        String wanpiaoRate;
        int chargeType;
    }

    static final class GameAccount {
        int gameId;
        String account;
        String passwordMd5;
        int channelId;
        String balance;
        String lastPlay;
        String ownerId;
        long boundAt;
    }

    static final class User {
        String id;
        String mobile;
        String passwordHash;
        String nickname = "";
        String qq = "";
        int integral;
        long playTicket;
        String invitedBy;
        final Set<Integer> collects = new LinkedHashSet<>();
        final Set<Integer> praises = new LinkedHashSet<>();
        final Set<String> installed = new LinkedHashSet<>();
        int signDay;
        String lastSignDate = "";
        String lastTicketDate = "";
        final Set<String> claimedTasks = new HashSet<>();
        final List<Message> messages = new ArrayList<>();
        final Set<String> readGlobal = new HashSet<>();
        final Set<String> deletedGlobal = new HashSet<>();
        int bindFailures;
        String captcha = "";
        int lastPayType;
        long modified;

        boolean hasPassword() {
            return passwordHash != null;
        }

        String displayName() {
            if (nickname != null && !nickname.isEmpty()) {
                return nickname;
            }
            return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        }
    }

    static final class Sms {
        String code;
        long expires;
    }

    static final class Message {
        String id;
        String title;
        String content;
        String icon;
        String url;
        String source;
        String time;
        int type;
        boolean read;
        boolean global;
    }

    static final class Order {
        long id;
        String sid;
        String userId;
        int gameId;
        int channelId;
        String account;
        int productId;
        double rechargeMoney;
        double price;
        double payMoney;
        int useWp;
        boolean chestOpened;
        double chestOffset;
        double smallOffset;
        int payType;
        int returnWp;
        long createdAt;
        int payStatus;
        long paidAt;
        long finishedAt;
        boolean deleted;
    }

    Store(JsonObject seed) {
        this.seed = seed;
        this.catalogTime = System.currentTimeMillis();
        load();
    }

    // ---- seed ----

    /**
     * The seed from the path given, else the system property pengyouwan.server.seed, else the
     * class-path resource /server/seed.json, else stubs/server/seed.json under the working
     * directory.
     */
    static JsonObject readSeed(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            path = System.getProperty(SEED_PROPERTY);
        }
        InputStream in = null;
        if (path != null && !path.isEmpty()) {
            in = new FileInputStream(path);
        } else {
            in = Store.class.getResourceAsStream(SEED_RESOURCE);
            if (in == null) {
                File file = new File(DEFAULT_SEED_FILE);
                if (!file.isFile()) {
                    throw new IOException("no seed: give its path, set -D" + SEED_PROPERTY
                            + ", or start in the project directory (" + DEFAULT_SEED_FILE + ")");
                }
                in = new FileInputStream(file);
            }
        }
        try (Reader reader = new InputStreamReader(in, UTF8)) {
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            return new JsonParser().parse(jsonReader).getAsJsonObject();
        }
    }

    private void load() {
        for (JsonElement e : J.arr(seed, "tags")) {
            tags.put(J.integer(e.getAsJsonObject(), "id", 0), J.str(e.getAsJsonObject(), "name", ""));
        }
        for (JsonElement e : J.arr(seed, "companies")) {
            companies.put(J.integer(e.getAsJsonObject(), "id", 0), J.str(e.getAsJsonObject(), "name", ""));
        }
        for (JsonElement e : J.arr(seed, "channels")) {
            channels.put(J.integer(e.getAsJsonObject(), "id", 0), J.str(e.getAsJsonObject(), "name", ""));
        }
        for (JsonElement e : J.arr(seed, "games")) {
            loadGame(e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(seed, "lists")) {
            lists.put(J.integer(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(seed, "groups")) {
            groups.put(J.integer(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(seed, "tab_lists")) {
            tabLists.put(J.integer(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(seed, "game_accounts")) {
            JsonObject o = e.getAsJsonObject();
            GameAccount account = new GameAccount();
            account.gameId = J.integer(o, "game", 0);
            account.account = J.str(o, "account", "");
            account.passwordMd5 = md5(J.str(o, "password", ""));
            account.channelId = J.integer(o, "channel", 1);
            account.balance = J.str(o, "balance", "0");
            account.lastPlay = J.str(o, "last_play", "");
            gameAccounts.add(account);
        }
        Map<String, String> inviters = new HashMap<>();
        for (JsonElement e : J.arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User user = newUser(J.str(o, "mobile", ""));
            String password = J.str(o, "password", null);
            if (password != null) {
                user.passwordHash = passwordHash(user, password);
            }
            user.nickname = J.str(o, "nickname", "");
            user.qq = J.str(o, "qq", "");
            user.integral = J.integer(o, "integral", 0);
            user.playTicket = J.lng(o, "play_ticket", 0);
            String inviter = J.str(o, "invited_by", null);
            if (inviter != null) {
                inviters.put(user.id, inviter);
            }
            for (JsonElement pair : J.arr(o, "accounts")) {
                GameAccount account = findGameAccount(pair.getAsJsonArray().get(0).getAsInt(),
                        pair.getAsJsonArray().get(1).getAsString());
                if (account != null) {
                    account.ownerId = user.id;
                    account.boundAt = catalogTime;
                }
            }
            for (JsonElement id : J.arr(o, "collect")) {
                user.collects.add(id.getAsInt());
            }
            for (JsonElement id : J.arr(o, "praise")) {
                user.praises.add(id.getAsInt());
            }
            for (JsonElement pkg : J.arr(o, "installed")) {
                user.installed.add(pkg.getAsString());
            }
        }
        for (Map.Entry<String, String> invite : inviters.entrySet()) {
            User inviter = usersByMobile.get(invite.getValue());
            if (inviter != null) {
                usersById.get(invite.getKey()).invitedBy = inviter.id;
            }
        }
        for (JsonElement e : J.arr(seed, "messages")) {
            Message message = messageFrom(e.getAsJsonObject());
            message.id = J.str(e.getAsJsonObject(), "id", "g" + globalMessages.size());
            message.global = true;
            globalMessages.add(message);
        }
    }

    private void loadGame(JsonObject o) {
        Game game = new Game();
        game.id = J.integer(o, "id", 0);
        game.name = J.str(o, "name", "");
        game.pinyin = J.str(o, "pinyin", "");
        game.pkg = J.str(o, "package", "");
        game.size = J.str(o, "size", "");
        game.version = J.str(o, "version", "");
        game.updated = J.str(o, "updated", "");
        game.shelved = J.str(o, "shelved", "");
        game.company = J.integer(o, "company", 0);
        for (JsonElement tag : J.arr(o, "tags")) {
            game.tags.add(tag.getAsInt());
        }
        game.tips = J.str(o, "tips", "");
        game.desc = J.str(o, "desc", "");
        game.content = J.str(o, "content", "");
        game.downloads = J.integer(o, "downloads", 0);
        game.recharges = J.integer(o, "recharges", 0);
        game.favor = J.integer(o, "favor", 0);
        game.banner = J.integer(o, "banner", 0) == 1;
        game.video = J.bool(o, "video", false);
        game.online = J.bool(o, "online", true);
        game.screenshots = J.integer(o, "screenshots", 3);
        game.picType = J.integer(o, "pic_type", 0);
        game.discountTags = J.arr(o, "discount_tags");
        game.introTitle = J.str(o, "intro_title", "");
        game.introContent = J.str(o, "intro_content", "");
        game.bulletin = J.str(o, "bulletin", "");

        // Products: every amount on every channel; the id is game * 1000 + channel * 100 + n.
        JsonObject charge = J.obj(o, "charge");
        game.discount = J.str(charge, "discount", "10");
        game.wanpiaoRate = J.str(charge, "wanpiao_rate", "0");
        game.productType = J.integer(charge, "product_type", 0);
        for (JsonElement channel : J.arr(charge, "channels")) {
            game.channels.add(channel.getAsInt());
        }
        double discount = parseDouble(game.discount, 10);
        double rate = parseDouble(game.wanpiaoRate, 0);
        for (int channel : game.channels) {
            int n = 0;
            for (JsonElement amountElement : J.arr(charge, "amounts")) {
                Product product = new Product();
                product.amount = amountElement.getAsInt();
                product.id = game.id * 1000 + channel * 100 + (++n);
                product.gameId = game.id;
                product.channelId = channel;
                product.price = round2(product.amount * discount / 10);
                product.discount = game.discount;
                product.type = game.productType;
                product.name = product.amount + "元";
                product.wanpiaoRate = game.wanpiaoRate;
                // the app's rule (AppUtils.formatRebate): amount x wanpiao_rate / 10, fraction dropped
                product.wanpiao = product.type == 1 ? (int) Math.floor(product.amount * rate / 10) : 0;
                game.products.add(product);
                products.put(product.id, product);
            }
        }
        games.put(game.id, game);
    }

    Message messageFrom(JsonObject o) {
        Message message = new Message();
        message.title = J.str(o, "title", "");
        message.content = J.str(o, "content", "");
        message.icon = J.str(o, "icon", "");
        message.url = J.str(o, "url", "");
        message.source = J.str(o, "source", "");
        message.time = J.str(o, "time", now());
        message.type = J.integer(o, "type", 1);
        return message;
    }

    // ---- users, tokens, codes ----

    User newUser(String mobile) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.mobile = mobile;
        user.modified = System.currentTimeMillis();
        usersById.put(user.id, user);
        usersByMobile.put(mobile, user);
        return user;
    }

    String passwordHash(User user, String plain) {
        return sha256(user.id + ":" + plain);
    }

    boolean checkPassword(User user, String plain) {
        return user.passwordHash != null && plain != null
                && user.passwordHash.equals(passwordHash(user, plain));
    }

    String issueToken(User user) {
        String token = hex(16);
        tokens.put(token, user.id);
        return token;
    }

    /** The user of a token, null for an unknown one. */
    User userOfToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : usersById.get(id);
    }

    /** Drops every token of the user except keep (which may be null). */
    void revokeTokens(User user, String keep) {
        Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(user.id) && !entry.getKey().equals(keep)) {
                it.remove();
            }
        }
    }

    String newSmsCode(String mobile, int mt) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        Sms sms = new Sms();
        sms.code = code;
        sms.expires = System.currentTimeMillis() + SMS_TTL_MS;
        smsCodes.put(mobile + "#" + mt, sms);
        lastSms.put(mobile, code);
        return code;
    }

    boolean checkSmsCode(String mobile, int mt, String code) {
        Sms sms = smsCodes.get(mobile + "#" + mt);
        return sms != null && code != null && sms.code.equals(code.trim())
                && sms.expires >= System.currentTimeMillis();
    }

    void consumeSmsCode(String mobile, int mt) {
        smsCodes.remove(mobile + "#" + mt);
    }

    void addMessage(User user, String title, String content, int type, String source, String icon, String url) {
        Message message = new Message();
        message.id = "m" + (nextMessageId++);
        message.title = title;
        message.content = content;
        message.type = type;
        message.source = source;
        message.icon = icon;
        message.url = url;
        message.time = now();
        user.messages.add(message);
        user.modified = System.currentTimeMillis();
    }

    /** The user's own messages and the global ones not deleted, newest first. */
    List<Message> messagesOf(User user) {
        List<Message> all = new ArrayList<>(user.messages);
        for (Message message : globalMessages) {
            if (!user.deletedGlobal.contains(message.id)) {
                all.add(message);
            }
        }
        Collections.sort(all, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return b.time.compareTo(a.time);
            }
        });
        return all;
    }

    boolean isRead(User user, Message message) {
        return message.global ? user.readGlobal.contains(message.id) : message.read;
    }

    int unreadCount(User user) {
        int count = 0;
        for (Message message : messagesOf(user)) {
            if (!isRead(user, message)) {
                count++;
            }
        }
        return count;
    }

    // ---- games and lists ----

    Game game(int id) {
        return games.get(id);
    }

    List<Game> onlineGames() {
        List<Game> result = new ArrayList<>();
        for (Game game : games.values()) {
            if (game.online) {
                result.add(game);
            }
        }
        return result;
    }

    Game gameByPackage(String pkg) {
        for (Game game : games.values()) {
            if (game.pkg.equals(pkg)) {
                return game;
            }
        }
        return null;
    }

    /** The games of a list of the seed, computed by its rule; null for an unknown list. */
    List<Game> listGames(int listId) {
        JsonObject list = lists.get(listId);
        if (list == null) {
            return null;
        }
        List<Game> result = new ArrayList<>();
        if (list.has("games")) {
            for (JsonElement id : J.arr(list, "games")) {
                Game game = games.get(id.getAsInt());
                if (game != null && game.online) {
                    result.add(game);
                }
            }
            return result;
        }
        result = onlineGames();
        if (list.has("tag")) {
            int tag = J.integer(list, "tag", 0);
            Iterator<Game> it = result.iterator();
            while (it.hasNext()) {
                if (!it.next().tags.contains(tag)) {
                    it.remove();
                }
            }
            Collections.sort(result, BY_DOWNLOADS);
            return result;
        }
        String rule = J.str(list, "rule", "all");
        if (rule.equals("newest")) {
            Collections.sort(result, BY_SHELVED);
        } else if (rule.equals("downloads")) {
            Collections.sort(result, BY_DOWNLOADS);
        } else if (rule.equals("recharges")) {
            Collections.sort(result, BY_RECHARGES);
        } else {
            Collections.sort(result, BY_PINYIN);
        }
        return result;
    }

    /** Online games with that tag, most downloaded first. */
    List<Game> tagGames(int tag) {
        List<Game> result = new ArrayList<>();
        for (Game game : onlineGames()) {
            if (game.tags.contains(tag)) {
                result.add(game);
            }
        }
        Collections.sort(result, BY_DOWNLOADS);
        return result;
    }

    /**
     * Games related to one: requestType 1 shares tags (most shared first), 2 comes from the same
     * company, 3 is what the users who have this game also have (collected, installed, bound or
     * ordered), topped up with the most downloaded.
     */
    List<Game> relatedGames(final Game game, int requestType) {
        List<Game> result = new ArrayList<>();
        if (requestType == 1) {
            for (Game other : onlineGames()) {
                if (other.id != game.id && sharedTags(game, other) > 0) {
                    result.add(other);
                }
            }
            Collections.sort(result, new Comparator<Game>() {
                @Override
                public int compare(Game a, Game b) {
                    int c = sharedTags(game, b) - sharedTags(game, a);
                    return c != 0 ? c : BY_DOWNLOADS.compare(a, b);
                }
            });
        } else if (requestType == 2) {
            for (Game other : onlineGames()) {
                if (other.id != game.id && other.company == game.company) {
                    result.add(other);
                }
            }
            Collections.sort(result, BY_DOWNLOADS);
        } else {
            final Map<Integer, Integer> together = new HashMap<>();
            for (User user : usersById.values()) {
                Set<Integer> owned = gamesOfUser(user);
                if (owned.contains(game.id)) {
                    for (int id : owned) {
                        if (id != game.id) {
                            Integer count = together.get(id);
                            together.put(id, count == null ? 1 : count + 1);
                        }
                    }
                }
            }
            for (Game other : onlineGames()) {
                if (other.id != game.id) {
                    result.add(other);
                }
            }
            Collections.sort(result, new Comparator<Game>() {
                @Override
                public int compare(Game a, Game b) {
                    Integer ca = together.get(a.id);
                    Integer cb = together.get(b.id);
                    int c = (cb == null ? 0 : cb) - (ca == null ? 0 : ca);
                    return c != 0 ? c : BY_DOWNLOADS.compare(a, b);
                }
            });
        }
        return result;
    }

    private static int sharedTags(Game a, Game b) {
        int count = 0;
        for (int tag : a.tags) {
            if (b.tags.contains(tag)) {
                count++;
            }
        }
        return count;
    }

    /** Games a user has something to do with: collected, installed, bound accounts, orders. */
    Set<Integer> gamesOfUser(User user) {
        Set<Integer> owned = new LinkedHashSet<>(user.collects);
        for (String pkg : user.installed) {
            Game game = gameByPackage(pkg);
            if (game != null) {
                owned.add(game.id);
            }
        }
        for (GameAccount account : gameAccounts) {
            if (user.id.equals(account.ownerId)) {
                owned.add(account.gameId);
            }
        }
        for (Order order : orders.values()) {
            if (user.id.equals(order.userId)) {
                owned.add(order.gameId);
            }
        }
        return owned;
    }

    int praiseCount(Game game) {
        int count = game.favor;
        for (User user : usersById.values()) {
            if (user.praises.contains(game.id)) {
                count++;
            }
        }
        return count;
    }

    // ---- game accounts ----

    GameAccount findGameAccount(int gameId, String account) {
        for (GameAccount gameAccount : gameAccounts) {
            if (gameAccount.gameId == gameId && gameAccount.account.equals(account)) {
                return gameAccount;
            }
        }
        return null;
    }

    /** The user's bound accounts of a game (all games for gameId <= 0), newest binding first. */
    List<GameAccount> accountsOf(User user, int gameId) {
        List<GameAccount> result = new ArrayList<>();
        for (GameAccount account : gameAccounts) {
            if (user.id.equals(account.ownerId) && (gameId <= 0 || account.gameId == gameId)) {
                result.add(account);
            }
        }
        Collections.sort(result, new Comparator<GameAccount>() {
            @Override
            public int compare(GameAccount a, GameAccount b) {
                return Long.compare(b.boundAt, a.boundAt);
            }
        });
        return result;
    }

    // ---- orders ----

    Order newOrder(User user) {
        Order order = new Order();
        order.id = nextOrderId++;
        order.sid = "PYW" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + order.id;
        order.userId = user.id;
        order.createdAt = System.currentTimeMillis();
        orders.put(order.id, order);
        return order;
    }

    /** The user's orders not deleted, newest first. */
    List<Order> ordersOf(User user) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders.values()) {
            if (user.id.equals(order.userId) && !order.deleted) {
                result.add(order);
            }
        }
        Collections.sort(result, new Comparator<Order>() {
            @Override
            public int compare(Order a, Order b) {
                return Long.compare(b.id, a.id);
            }
        });
        return result;
    }

    int unpaidCount(User user) {
        int count = 0;
        for (Order order : ordersOf(user)) {
            if (order.payStatus == 0 && failureCountdown(order) > 0) {
                count++;
            }
        }
        return count;
    }

    /** Seconds left to pay an unpaid order, 0 when the time is up or it is not unpaid. */
    static long failureCountdown(Order order) {
        if (order.payStatus != 0) {
            return 0;
        }
        long left = order.createdAt + ORDER_PAY_WINDOW_MS - System.currentTimeMillis();
        return left > 0 ? (left + 999) / 1000 : 0;
    }

    // ---- sign-in and tasks ----

    boolean signedToday(User user) {
        return today().equals(user.lastSignDate);
    }

    boolean receivedTicketToday(User user) {
        return today().equals(user.lastTicketDate);
    }

    /** Whether the condition of a seed task holds for the user. */
    boolean taskDone(User user, JsonObject task) {
        String when = J.str(task, "when", "");
        switch (when) {
            case "signed_today":
                return signedToday(user);
            case "nickname":
                return user.nickname != null && !user.nickname.isEmpty();
            case "qq":
                return user.qq != null && !user.qq.isEmpty();
            case "bound_account":
                return !accountsOf(user, 0).isEmpty();
            case "collected":
                return !user.collects.isEmpty();
            case "paid_order":
                for (Order order : ordersOf(user)) {
                    if (order.payStatus != 0 && order.payStatus != 11) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** The key a claim is kept under: daily tasks can be claimed once a day, the others once. */
    String claimKey(JsonObject task) {
        String id = J.str(task, "id", "");
        return J.bool(task, "daily", false) ? id + "@" + today() : id;
    }

    int claimableTasks(User user) {
        int count = 0;
        for (JsonElement e : J.arr(seed, "tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (taskDone(user, task) && !user.claimedTasks.contains(claimKey(task))) {
                count++;
            }
        }
        return count;
    }

    // ---- helpers ----

    static final Comparator<Game> BY_DOWNLOADS = new Comparator<Game>() {
        @Override
        public int compare(Game a, Game b) {
            int c = b.downloads - a.downloads;
            return c != 0 ? c : a.id - b.id;
        }
    };

    static final Comparator<Game> BY_RECHARGES = new Comparator<Game>() {
        @Override
        public int compare(Game a, Game b) {
            int c = b.recharges - a.recharges;
            return c != 0 ? c : a.id - b.id;
        }
    };

    static final Comparator<Game> BY_SHELVED = new Comparator<Game>() {
        @Override
        public int compare(Game a, Game b) {
            int c = b.shelved.compareTo(a.shelved);
            return c != 0 ? c : a.id - b.id;
        }
    };

    static final Comparator<Game> BY_PINYIN = new Comparator<Game>() {
        @Override
        public int compare(Game a, Game b) {
            int c = a.pinyin.compareTo(b.pinyin);
            return c != 0 ? c : a.id - b.id;
        }
    };

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static String yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    static long dayStart(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static double parseDouble(String text, double def) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }

    static String md5(String text) {
        return Assets.md5(text.getBytes(UTF8));
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
