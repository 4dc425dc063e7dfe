/*
 * Stand-in for the app's backend (which cannot be had here): the personal-centre endpoints of the
 * stand-in server: sign-in (once a day, with a daily quota of play tickets), the remaining quota,
 * tickets, tasks and their rewards (each claimed once, daily ones once a day), the points rank and
 * rules, invited friends and messages.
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

final class CenterApi extends Api {
    static final int SIGNED = 200;
    static final int ALREADY_SIGNED = 201;
    static final int SIGNED_WITH_TICKET = 202;
    static final int SIGNED_TICKETS_GONE = 203;
    private static final int RANK_SIZE = 20;

    CenterApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> table) {
        table.put("sign", this::sign);
        table.put("passport/sign_remain_amount", this::signRemainAmount);
        table.put("my/ticket", this::ticket);
        table.put("task/list", this::tasks);
        table.put("task/ticket/receive", this::receiveTask);
        table.put("integral/rank", this::rank);
        table.put("integral/rules", this::rules);
        table.put("requesttest", this::friends);
        table.put("msg/count", this::messageCount);
        table.put("msg/list", this::messages);
        table.put("msg/detail", this::messageDetail);
        table.put("msg/del", this::deleteMessage);
    }

    // sign: token, sign_date, passport. The server's own date counts. 201 when signed already;
    // otherwise points equal to the days signed in a row, and play tickets while the day's quota
    // lasts (202), or 203 once it is gone.
    private JsonElement sign(Req r) {
        Store.User user = user(r);
        JsonObject config = J.obj(store.seed, "sign");
        String today = Store.today();
        if (today.equals(user.lastSignDate)) {
            return answer(ALREADY_SIGNED, "今天已签到", signModel(user, 0));
        }
        user.signDay = Store.yesterday().equals(user.lastSignDate) ? user.signDay + 1 : 1;
        user.lastSignDate = today;
        user.integral += user.signDay;
        user.modified = System.currentTimeMillis();

        int perSign = J.integer(config, "ticket_per_sign", 0);
        if (perSign <= 0) {
            return answer(SIGNED, "签到成功", signModel(user, 0));
        }
        if (remainingTickets() > 0) {
            Integer given = store.signTicketsGiven.get(today);
            store.signTicketsGiven.put(today, (given == null ? 0 : given) + 1);
            user.playTicket += perSign;
            user.lastTicketDate = today;
            return answer(SIGNED_WITH_TICKET, "签到成功，获得" + perSign + "玩票", signModel(user, perSign));
        }
        return answer(SIGNED_TICKETS_GONE, "签到成功，今日玩票已领完", signModel(user, 0));
    }

    // passport/sign_remain_amount: the common params only. Play tickets per sign-in and how many
    // sign-ins still get them today.
    private JsonElement signRemainAmount(Req r) {
        JsonObject config = J.obj(store.seed, "sign");
        return ok(J.o("ticket", J.integer(config, "ticket_per_sign", 0), "remain_amount", remainingTickets()));
    }

    // my/ticket: token, passport
    private JsonElement ticket(Req r) {
        Store.User user = user(r);
        JsonArray faq = new JsonArray();
        for (JsonElement e : J.arr(store.seed, "ticket_faq")) {
            JsonObject item = e.getAsJsonObject();
            faq.add(J.o("question", J.str(item, "question", ""), "answer", J.arr(item, "answer")));
        }
        return ok(J.o("ticket", (int) user.playTicket, "ticket_msg", faq));
    }

    // task/list: token, page, num, passport, cache_time. type 1 done and not claimed, 2 not done,
    // 0 claimed; in that order.
    private JsonElement tasks(Req r) {
        Store.User user = user(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : J.arr(store.seed, "tasks")) {
            JsonObject task = e.getAsJsonObject();
            int type = user.claimedTasks.contains(store.claimKey(task)) ? 0 : store.taskDone(user, task) ? 1 : 2;
            items.add(J.o("task_id", J.str(task, "id", ""),
                    "content", J.str(task, "content", ""),
                    "task_icon", r.img(J.str(task, "icon", "")),
                    "reward_ticket", J.lng(task, "reward", 0),
                    "type", type,
                    "color", J.str(task, "color", "#333333"),
                    "is_header", false,
                    "header", ""));
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return order(a.get("type").getAsInt()) - order(b.get("type").getAsInt());
            }

            private int order(int type) {
                return type == 1 ? 0 : type == 2 ? 1 : 2;
            }
        });
        return ok(J.o("use_cache", 0, "objects", J.a(page(items, r.integer("page", 1), r.integer("num", 20)))));
    }

    // task/ticket/receive: token, task_id, passport
    private JsonElement receiveTask(Req r) {
        Store.User user = user(r);
        JsonObject task = null;
        for (JsonElement e : J.arr(store.seed, "tasks")) {
            if (J.str(e.getAsJsonObject(), "id", "").equals(r.str("task_id"))) {
                task = e.getAsJsonObject();
            }
        }
        if (task == null) {
            throw error(NOT_FOUND, "任务不存在");
        }
        if (user.claimedTasks.contains(store.claimKey(task))) {
            throw error(3, "奖励已领取");
        }
        if (!store.taskDone(user, task)) {
            throw error(2, "任务尚未完成");
        }
        long reward = J.lng(task, "reward", 0);
        user.claimedTasks.add(store.claimKey(task));
        user.playTicket += reward;
        user.modified = System.currentTimeMillis();
        return ok("领取成功，获得" + reward + "玩票", new JsonObject());
    }

    // integral/rank: token, passport. The top users by points, and the user's own place.
    private JsonElement rank(Req r) {
        Store.User user = user(r);
        List<Store.User> users = ranked(store);
        JsonArray objects = new JsonArray();
        for (int i = 0; i < users.size() && i < RANK_SIZE; i++) {
            Store.User ranked = users.get(i);
            objects.add(J.o("ranking", i + 1, "nickname", ranked.displayName(), "integral", ranked.integral));
        }
        return ok(J.o("objects", objects, "user", J.o("ranking", ranking(store, user),
                "nickname", user.displayName(), "integral", user.integral)));
    }

    // integral/rules: token
    private JsonElement rules(Req r) {
        optionalUser(r);
        JsonArray objects = new JsonArray();
        for (JsonElement e : J.arr(store.seed, "integral_rules")) {
            JsonObject rule = e.getAsJsonObject();
            objects.add(J.o("title", J.str(rule, "title", ""), "img_url", r.img(J.str(rule, "image", "")),
                    "content", J.str(rule, "content", "")));
        }
        return ok(J.o("use_cache", 0, "objects", objects));
    }

    // RequestTest (the path the app's friends call uses; no common params): token, type (0 invited
    // by the user, 1 invited by those), page, num
    private JsonElement friends(Req r) {
        if (!r.has("type") || !r.has("token")) {
            throw error(NOT_FOUND, "接口不存在");
        }
        Store.User user = user(r);
        int type = r.integer("type", 0);
        long reward = J.lng(store.seed, "invite_reward", 0);
        List<JsonObject> friends = new ArrayList<>();
        for (Store.User other : store.usersById.values()) {
            Store.User inviter = other.invitedBy == null ? null : store.usersById.get(other.invitedBy);
            if (inviter == null) {
                continue;
            }
            boolean direct = inviter == user;
            boolean secondary = inviter.invitedBy != null && inviter.invitedBy.equals(user.id);
            if ((type == 0 && direct) || (type == 1 && secondary)) {
                friends.add(J.o("friend_id", other.id, "name", other.displayName(), "type", type,
                        "reward_ticket", type == 0 ? reward : reward / 2,
                        "invite_people", inviter.displayName()));
            }
        }
        return ok(J.o("use_cache", 0, "objects", J.a(page(friends, r.integer("page", 1), r.integer("num", 10)))));
    }

    // msg/count: token, passport. msg_type 1 unread messages, 2 unpaid orders, 3 the badge
    // (unread messages and rewards to claim), 4 points, 5 play tickets.
    private JsonElement messageCount(Req r) {
        Store.User user = user(r);
        int unread = store.unreadCount(user);
        int[][] counts = {
                {1, unread},
                {2, store.unpaidCount(user)},
                {3, unread + store.claimableTasks(user)},
                {4, user.integral},
                {5, (int) user.playTicket}};
        JsonArray objects = new JsonArray();
        for (int[] count : counts) {
            objects.add(J.o("msg_type", count[0], "msg_count", count[1], "ticket", (int) user.playTicket,
                    "game_id", 0, "package_name", "", "isLogin", true));
        }
        return ok(J.o("objects", objects));
    }

    // msg/list: token, page, num, passport, cache_time. Newest first, a header row on page 1.
    private JsonElement messages(Req r) {
        Store.User user = user(r);
        int page = r.integer("page", 1);
        JsonArray objects = new JsonArray();
        List<Store.Message> shown = page(store.messagesOf(user), page, r.integer("num", 10));
        if (page <= 1 && !shown.isEmpty()) {
            objects.add(J.o("news_id", "", "news_title", "", "news_icon", "", "news_content", "",
                    "news_time", "", "is_read", true, "news_url", "", "is_global", false,
                    "is_header", true, "msg_type", 0, "source_id", "", "header", "消息中心", "has_banner", 0));
        }
        for (Store.Message message : shown) {
            objects.add(newsSection(r, user, message));
        }
        return ok(J.o("use_cache", 0, "objects", objects));
    }

    // msg/detail: token, passport, news_id. Marks the message read.
    private JsonElement messageDetail(Req r) {
        Store.User user = user(r);
        Store.Message message = findMessage(user, r.str("news_id"));
        if (message.global) {
            user.readGlobal.add(message.id);
        } else {
            message.read = true;
        }
        user.modified = System.currentTimeMillis();
        return ok(newsSection(r, user, message));
    }

    // msg/del: token, news_id, passport
    private JsonElement deleteMessage(Req r) {
        Store.User user = user(r);
        Store.Message message = findMessage(user, r.str("news_id"));
        if (message.global) {
            user.deletedGlobal.add(message.id);
        } else {
            user.messages.remove(message);
        }
        user.modified = System.currentTimeMillis();
        return ok("消息已删除", new JsonObject());
    }

    // ---- parts ----

    private int remainingTickets() {
        JsonObject config = J.obj(store.seed, "sign");
        Integer given = store.signTicketsGiven.get(Store.today());
        return Math.max(0, J.integer(config, "daily_ticket_quota", 0) - (given == null ? 0 : given));
    }

    private JsonObject signModel(Store.User user, int ticket) {
        return J.o("is_sign", true, "sign_day", user.signDay, "integral", (long) user.integral, "ticket", ticket);
    }

    private Store.Message findMessage(Store.User user, String id) {
        for (Store.Message message : store.messagesOf(user)) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        throw error(NOT_FOUND, "消息不存在");
    }

    /** personalcenter.NewsSection. */
    private JsonObject newsSection(Req r, Store.User user, Store.Message message) {
        Store.Game game = message.type == 2 ? store.game(parseInt(message.source)) : null;
        return J.o("news_id", message.id,
                "news_title", message.title,
                "news_icon", r.img(message.icon),
                "news_content", message.content,
                "news_time", message.time,
                "is_read", store.isRead(user, message),
                "news_url", r.url(message.url),
                "is_global", message.global,
                "is_header", false,
                "msg_type", message.type,
                "source_id", message.source,
                "header", "",
                "has_banner", game != null && game.banner ? 1 : 0);
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Users by points, most first (the first registered first among equals). */
    static List<Store.User> ranked(Store store) {
        List<Store.User> users = new ArrayList<>(store.usersById.values());
        Collections.sort(users, new Comparator<Store.User>() {
            @Override
            public int compare(Store.User a, Store.User b) {
                int c = b.integral - a.integral;
                return c != 0 ? c : Integer.parseInt(a.id) - Integer.parseInt(b.id);
            }
        });
        return users;
    }

    static int ranking(Store store, Store.User user) {
        return ranked(store).indexOf(user) + 1;
    }
}
