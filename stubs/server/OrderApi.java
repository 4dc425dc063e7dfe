/*
 * Stand-in for the app's backend (which cannot be had here): the recharge endpoints of the
 * stand-in server: game accounts and binding (the game password arrives as md5 hex), recently
 * played games, the recharge explanation and orders. Payment is a stand-in too: an order that
 * needs money stays unpaid (pay_status 0) whatever the app's pay SDK stand-ins do; only an order
 * paid in full with play tickets (玩票) is paid here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderApi extends Api {
    static final int PAY_ALIPAY = 1;
    static final int PAY_WEIXIN = 2;
    static final int PAY_UNIONPAY = 4;
    /** The pay types offered (a mask of the above). */
    static final int PAY_TYPES = PAY_ALIPAY | PAY_WEIXIN | PAY_UNIONPAY;
    static final int ORDERS_PER_PAGE = 10;

    OrderApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> table) {
        table.put("game/gameaccountlist", this::accounts);
        table.put("passport/binggameacount", this::bindAccount);
        table.put("homepage/recent_play_all", this::recentPlays);
        table.put("game/rechargeexplain", this::rechargeExplain);
        table.put("order/init", this::init);
        table.put("order/create", this::create);
        table.put("order/detail", this::detail);
        table.put("order/getlist", this::list);
        table.put("order/del", this::delete);
    }

    // game/gameAccountList: size, page, game_id, token, passport
    private JsonElement accounts(Req r) {
        Store.User user = user(r);
        List<Store.GameAccount> accounts = page(store.accountsOf(user, r.integer("game_id", 0)),
                r.integer("page", 1), r.integer("size", 10));
        return ok(J.o("accounts", gameAccounts(r, accounts)));
    }

    // passport/bingGameAcount: passport, token, game_id, game_account, game_psw (md5 hex),
    // verification_code. -5 for a wrong account or password; after more than three failures the
    // code from passport/verificationCode is needed.
    private JsonElement bindAccount(Req r) {
        Store.User user = user(r);
        Store.Game game = store.game(r.integer("game_id", 0));
        if (game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        String code = r.str("verification_code").trim();
        if (user.bindFailures > 3 || !code.isEmpty()) {
            if (code.isEmpty() || !code.equals(user.captcha)) {
                throw error(-6, "请输入正确的验证码");
            }
            user.captcha = "";
        }
        Store.GameAccount account = store.findGameAccount(game.id, r.str("game_account").trim());
        if (account == null || !account.passwordMd5.equalsIgnoreCase(r.str("game_psw").trim())) {
            user.bindFailures++;
            throw error(-5, "游戏账号或密码错误");
        }
        if (account.ownerId != null && !account.ownerId.equals(user.id)) {
            throw error(-7, "该游戏账号已被其他用户绑定");
        }
        user.bindFailures = 0;
        if (account.ownerId == null) {
            account.ownerId = user.id;
            account.boundAt = System.currentTimeMillis();
            store.addMessage(user, "游戏账号绑定成功", "您已绑定" + game.name + "账号" + account.account + "，可以直接充值了。",
                    2, String.valueOf(game.id), "icon-" + game.id, "");
        }
        return ok("绑定成功", J.o("account", gameAccount(r, account)));
    }

    // homepage/recent_play_all: cache_time, req_type, token, passport. The games the user has
    // accounts for, with the products of the account's channel.
    private JsonElement recentPlays(Req r) {
        Store.User user = user(r);
        JsonArray infos = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (Store.GameAccount account : store.accountsOf(user, 0)) {
            Store.Game game = store.game(account.gameId);
            if (game == null || !game.online || seen.contains(game.id)) {
                continue;
            }
            seen.add(game.id);
            infos.add(J.o("game_id", game.id,
                    "game_icon", r.img("icon-" + game.id),
                    "game_banner", r.img("banner-" + game.id),
                    "game_name", game.name,
                    "has_banner", game.banner ? 1 : 0,
                    "desc", game.desc,
                    "wanpiao_rate", game.wanpiaoRate,
                    "channel_id", account.channelId,
                    "channel_name", channelName(account.channelId),
                    "products", products(productsOfChannel(game, account.channelId))));
        }
        return ok(J.o("game_infos", infos));
    }

    // game/rechargeExplain: cache_save_time
    private JsonElement rechargeExplain(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(store.seed, "recharge_explain")) {
            JsonObject item = e.getAsJsonObject();
            list.add(J.o("title", J.str(item, "title", ""), "pic_url", r.img(J.str(item, "image", "")),
                    "charge_intro", J.str(item, "intro", "")));
        }
        return ok(J.o("list", list, "save_time", store.catalogTime));
    }

    // Order/init: ConfirmOrderReqModel (game_id, channel_id, recharge_account, recharge_money,
    // recharge_product_id, token, passport, userid, os). The price and what can offset it.
    // recharge_product_id -1 is an amount the user typed (over 0, at most 20000): priced as the
    // game's products are, on the account's channel.
    private JsonElement init(Req r) {
        Store.User user = user(r);
        Purchase purchase = purchase(r, user);
        Store.Product product = purchase.product;
        return ok(J.o("discount_info", purchase.game.isDiscounted() ? product.discount + "折" : "",
                "discount_money", product.price,
                "coupon_count", 0,
                "coupon_offset_cost", 0,
                "return_wp_count", product.wanpiao,
                "default_coupon_id", 0,
                "chest_msg", product.type == 2 ? "开宝箱最高立减" + money(chest(purchase)) + "元" : "",
                "chest_offset_cost", chest(purchase),
                "pay_type", PAY_TYPES,
                "default_pay_type", user.lastPayType != 0 ? user.lastPayType : PAY_ALIPAY,
                "wp_count", user.playTicket));
    }

    // Order/create: BuildOrderReqModel (game_id, order_id, channel_id, recharge_account,
    // recharge_product_id, recharge_money, pay_money, use_pay_type, use_wp_count, is_open_chest,
    // small_offset_cost, time_stamp, os, token, passport, userid). pay_money must be what the
    // server computes; order_id > 0 pays an unpaid order again.
    private JsonElement create(Req r) {
        Store.User user = user(r);
        Purchase purchase = purchase(r, user);
        Store.Product product = purchase.product;
        int useWp = Math.max(0, r.integer("use_wp_count", 0));
        if (useWp > user.playTicket) {
            throw error(5, "玩票不足");
        }
        boolean chestOpened = r.integer("is_open_chest", 0) == 1 && product.type == 2;
        double chest = chestOpened ? chest(purchase) : 0;
        double payMoney = Store.round2(Math.max(0, product.price - chest - useWp * Store.TICKET_VALUE));
        if (Math.abs(payMoney - r.dbl("pay_money", -1)) > 0.011) {
            throw error(6, "订单金额有误，请刷新后重试（应付" + money(payMoney) + "元）");
        }
        int payType = r.integer("use_pay_type", 0);
        if (payMoney > 0 && payType != PAY_ALIPAY && payType != PAY_WEIXIN && payType != PAY_UNIONPAY) {
            throw error(7, "请选择支付方式");
        }

        Store.Order order = null;
        long orderId = r.lng("order_id", 0);
        if (orderId > 0) {
            order = store.orders.get(orderId);
            if (order == null || order.deleted || !order.userId.equals(user.id)) {
                throw error(NOT_FOUND, "订单不存在或已删除");
            }
            if (order.payStatus != 0) {
                throw error(8, "订单已支付");
            }
            if (Store.failureCountdown(order) <= 0) {
                throw error(9, "订单已失效，请重新下单");
            }
        }
        boolean created = order == null;
        if (created) {
            order = store.newOrder(user);
        }
        order.gameId = purchase.game.id;
        order.channelId = product.channelId;
        order.account = purchase.account.account;
        order.productId = product.id;
        order.rechargeMoney = purchase.money;
        order.price = product.price;
        order.payMoney = payMoney;
        order.useWp = useWp;
        order.chestOpened = chestOpened;
        order.chestOffset = chest;
        order.smallOffset = r.dbl("small_offset_cost", 0);
        order.payType = payMoney > 0 ? payType : 0;
        order.returnWp = product.wanpiao;
        if (payMoney > 0) {
            user.lastPayType = payType;
        }

        Object paymentContent;
        String message;
        if (payMoney <= 0) {
            // Paid in full with play tickets: nothing to pay outside.
            user.playTicket -= useWp;
            order.payStatus = 1;
            order.paidAt = System.currentTimeMillis();
            user.integral += (int) purchase.money;
            user.playTicket += product.wanpiao;
            purchase.game.recharges++;
            paymentContent = new JsonObject();
            message = "订单已支付，正在为您充值";
        } else {
            paymentContent = paymentContent(order, purchase.game, payType);
            message = "订单已生成，请在30分钟内完成支付";
        }
        user.modified = System.currentTimeMillis();
        if (created || payMoney <= 0) {
            store.addMessage(user, purchase.game.name + "充值订单", message + "（订单号" + order.sid + "）",
                    3, String.valueOf(order.id), "icon-" + purchase.game.id, "");
        }
        return ok(message, J.o("order_id", order.id, "order_msg", message, "order_status", 200,
                "payment_content", paymentContent));
    }

    // Order/detail: order_id, token, passport, userid. An order that is not there (or not the
    // user's) answers 200 with empty data, which the app shows as "order missing".
    private JsonElement detail(Req r) {
        Store.User user = user(r);
        Store.Order order = store.orders.get(r.lng("order_id", 0));
        if (order == null || order.deleted || !order.userId.equals(user.id)) {
            return ok("订单不存在或已删除", new JsonObject());
        }
        Store.Game game = store.game(order.gameId);
        JsonObject data = orderSummary(r, order);
        data.addProperty("pay_order_time", order.paidAt / 1000);
        data.addProperty("finish_order_time", order.finishedAt / 1000);
        data.addProperty("discount_info", game != null && game.isDiscounted()
                ? game.discount + "折" : "");
        data.addProperty("discount_offset_cost", order.price); // the price after the discount, as Order/init's discount_money
        data.addProperty("pay_money", order.payMoney);
        data.addProperty("chest_offset_cost", order.chestOffset);
        data.addProperty("chest_msg", order.chestOpened ? "宝箱立减" + money(order.chestOffset) + "元" : "");
        data.addProperty("wp_count", order.useWp);
        data.addProperty("small_offset_cost", order.smallOffset);
        data.addProperty("total_offset_cost", Store.round2(order.rechargeMoney - order.payMoney));
        data.addProperty("pay_type", PAY_TYPES);
        data.addProperty("default_pay_type", order.payType != 0 ? order.payType : PAY_ALIPAY);
        data.addProperty("use_pay_type", order.payType);
        data.addProperty("coupon_count", 0);
        data.addProperty("default_coupon_id", 0);
        data.addProperty("coupon_offset_cost", 0);
        return ok(data);
    }

    // Order/getList: token, passport, userid, page, current_page_last_order_id, cache_save_time.
    // Pages of ten, newest first; after the given order id when there is one.
    private JsonElement list(Req r) {
        Store.User user = user(r);
        List<Store.Order> all = store.ordersOf(user);
        long lastId = r.lng("current_page_last_order_id", 0);
        List<Store.Order> pageOrders;
        if (lastId > 0) {
            List<Store.Order> after = new ArrayList<>();
            for (Store.Order order : all) {
                if (order.id < lastId) {
                    after.add(order);
                }
            }
            pageOrders = page(after, 1, ORDERS_PER_PAGE);
        } else {
            pageOrders = page(all, r.integer("page", 1), ORDERS_PER_PAGE);
        }
        JsonArray processing = new JsonArray();
        JsonArray finished = new JsonArray();
        for (Store.Order order : pageOrders) {
            (order.payStatus == 4 ? finished : processing).add(orderSummary(r, order));
        }
        return ok(J.o("order_in_processing", processing, "order_in_finished", finished,
                "total_page", Math.max(1, totalPages(all.size(), ORDERS_PER_PAGE))));
    }

    // Order/del: orderId, token, passport, userid
    private JsonElement delete(Req r) {
        Store.User user = user(r);
        Store.Order order = store.orders.get(r.lng("orderId", 0));
        if (order == null || order.deleted || !order.userId.equals(user.id)) {
            throw error(NOT_FOUND, "订单不存在或已删除");
        }
        order.deleted = true;
        user.modified = System.currentTimeMillis();
        return ok("订单已删除", new JsonObject());
    }

    // ---- parts ----

    /** What an Order/init or Order/create asks to buy, checked against the store. */
    private static final class Purchase {
        Store.Game game;
        Store.Product product;
        Store.GameAccount account;
        /** The recharge money: the product's amount, or the amount typed. */
        double money;
    }

    private Purchase purchase(Req r, Store.User user) {
        Purchase purchase = new Purchase();
        purchase.game = store.game(r.integer("game_id", 0));
        if (purchase.game == null) {
            throw error(NOT_FOUND, "游戏不存在");
        }
        if (!purchase.game.online) {
            throw error(3, "该游戏已下线，暂不支持充值");
        }
        purchase.account = store.findGameAccount(purchase.game.id, r.str("recharge_account").trim());
        if (purchase.account == null || !user.id.equals(purchase.account.ownerId)) {
            throw error(3, "请先绑定游戏账号");
        }
        int productId = r.integer("recharge_product_id", 0);
        purchase.product = productId == -1 ? typedAmount(r, purchase) : store.products.get(productId);
        if (purchase.product == null || purchase.product.gameId != purchase.game.id) {
            throw error(NOT_FOUND, "充值套餐不存在");
        }
        String channel = r.str("channel_id").trim();
        if (!channel.isEmpty() && !channel.equals(String.valueOf(purchase.product.channelId))) {
            throw error(4, "充值套餐与渠道不符");
        }
        if (productId != -1) {
            purchase.money = purchase.product.amount;
        }
        if (r.has("recharge_money") && Math.abs(r.dbl("recharge_money", 0) - purchase.money) > 0.001) {
            throw error(4, "充值金额有误");
        }
        if (purchase.account.channelId != purchase.product.channelId) {
            throw error(4, "游戏账号与充值渠道不符");
        }
        return purchase;
    }

    /**
     * A typed amount (the app's SelectProductDialog and the order header allow over 0 up to 20000)
     * as an ad hoc product (id -1) of the game on the account's channel, priced as its products are.
     */
    private static Store.Product typedAmount(Req r, Purchase purchase) {
        double money = Store.round2(r.dbl("recharge_money", 0));
        if (money <= 0) {
            throw error(4, "请输入正确金额");
        }
        if (money > 20000) {
            throw error(4, "最高限额2万元");
        }
        Store.Game game = purchase.game;
        Store.Product product = new Store.Product();
        product.id = -1;
        product.gameId = game.id;
        product.channelId = purchase.account.channelId;
        product.price = Store.round2(money * Store.parseDouble(game.discount, 10) / 10);
        product.discount = game.discount;
        product.type = game.productType;
        product.name = money(money) + "元";
        product.wanpiaoRate = game.wanpiaoRate;
        product.wanpiao = product.type == 1 ? (int) Math.floor(money * Store.parseDouble(game.wanpiaoRate, 0) / 10) : 0;
        purchase.money = money;
        return product;
    }

    /** The chest (宝箱) of a chest product: 5% of the recharge money, at most 10 yuan. */
    private static double chest(Purchase purchase) {
        return purchase.product.type == 2 ? Store.round2(Math.min(10, purchase.money * 0.05)) : 0;
    }

    /**
     * What the app hands to the chosen pay SDK: an order string for Alipay, the request fields
     * for WeChat, a transaction number for UnionPay. None of them can be paid here.
     */
    private Object paymentContent(Store.Order order, Store.Game game, int payType) {
        if (payType == PAY_WEIXIN) {
            return J.o("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + order.sid,
                    "noncestr", store.hex(8), "timestamp", System.currentTimeMillis() / 1000,
                    "package", "Sign=WXPay", "sign", store.hex(16));
        } else if (payType == PAY_UNIONPAY) {
            return new com.google.gson.JsonPrimitive(order.sid);
        }
        return new com.google.gson.JsonPrimitive("partner=\"stand-in\"&out_trade_no=\"" + order.sid
                + "\"&subject=\"" + game.name + "充值\"&total_fee=\"" + money(order.payMoney)
                + "\"&sign=\"stand-in\"");
    }

    /** OrderSModel. */
    private JsonObject orderSummary(Req r, Store.Order order) {
        Store.Game game = store.game(order.gameId);
        Store.Product product = store.products.get(order.productId);
        return J.o("order_id", order.id,
                "order_sid", order.sid,
                "game_id", order.gameId,
                "game_name", game != null ? game.name : "",
                "os", 0,
                "channel_id", String.valueOf(order.channelId),
                "channel_name", channelName(order.channelId),
                "recharge_product_id", order.productId,
                "recharge_product_name", product != null ? product.name : money(order.rechargeMoney) + "元",
                "recharge_account", order.account,
                "recharge_money", order.rechargeMoney,
                "icon_url", r.img("icon-" + order.gameId),
                "return_wp_count", order.returnWp,
                "order_time", order.createdAt / 1000,
                "pay_status", order.payStatus,
                "failure_countdown", Store.failureCountdown(order),
                "game_has_banner", game != null && game.banner ? 1 : 0,
                "service_phone", Store.SERVICE_PHONE,
                "service_qq", Store.SERVICE_QQ);
    }
}
