/*
 * Stand-in for the app's backend (which cannot be had here): the account endpoints of the
 * stand-in server. SMS codes are "sent" by printing them on the console (System.out); passwords
 * arrive RSA-encrypted with RsaEncryptor.PUBLIC_KEY and are read with the server's private key
 * (ServerKeys); the reset-password sign is checked as the app makes it (md5 hex of mobile + code +
 * password).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

final class AccountApi extends Api {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,11}$");
    /** SMS purposes (mt): 0 fast login or setting a password, 1 register, 2 reset the password. */
    private static final String[] PURPOSES = {"快捷登录", "注册", "找回密码"};

    /** Whether StandInServer prints the SMS codes it "sends". */
    private final boolean printCodes;

    AccountApi(Store store, boolean printCodes) {
        super(store);
        this.printCodes = printCodes;
    }

    @Override
    void register(Map<String, Endpoint> table) {
        table.put("passport/sendsms", this::sendSms);
        table.put("passport/login", this::login);
        table.put("passport/fast", this::loginFast);
        table.put("passport/register", this::registerAccount);
        table.put("passport/retrieve_password", this::retrievePassword);
        table.put("my/modyfy_password", this::modifyPassword);
        table.put("my/modify_qq", this::modifyQq);
        table.put("my/edit_nickname", this::editNickname);
        table.put("passport/logout", this::logout);
        table.put("passport/check_account", this::checkAccount);
        table.put("passport/account_appeal", this::appealAccount);
        table.put("passport/verificationcode", this::verificationCode);
    }

    // passport/sendsms: mobile, mt
    private JsonElement sendSms(Req r) {
        String mobile = mobile(r);
        int mt = r.integer("mt", -1);
        if (mt < 0 || mt > 2) {
            throw error(2, "验证码类型错误");
        }
        Store.User user = store.usersByMobile.get(mobile);
        if (mt == 1 && user != null && user.hasPassword()) {
            throw error(3, "该手机号已注册，请直接登录");
        }
        if (mt == 2 && (user == null || !user.hasPassword())) {
            throw error(4, "该手机号尚未注册");
        }
        String code = store.newSmsCode(mobile, mt);
        if (printCodes) {
            System.out.println("[stand-in server] SMS to " + mobile + " (" + PURPOSES[mt] + "): 验证码 " + code);
        }
        return ok("验证码已发送", new JsonObject());
    }

    // passport/login: mobile, password (RSA), game_id, game_id2, game_id3
    private JsonElement login(Req r) {
        String name = r.str("mobile").trim();
        Store.User user = store.usersByMobile.get(name);
        if (user == null) {
            user = store.usersById.get(name);
        }
        if (user == null) {
            throw error(2, "账号不存在");
        }
        if (!user.hasPassword()) {
            throw error(3, "该账号尚未设置密码，请使用验证码登录");
        }
        String password = ServerKeys.decryptPassword(r.str("password"));
        if (password == null) {
            throw error(4, "密码解析失败");
        }
        if (!store.checkPassword(user, password)) {
            throw error(5, "账号或密码错误");
        }
        String token = store.issueToken(user);
        return ok("登录成功", userView(r, user, token,
                r.integer("game_id", -1), r.integer("game_id2", -1), r.integer("game_id3", -1)));
    }

    // passport/fast: mobile, sms_code, mt. -98 while the account has no password yet (the code
    // stays valid for setting it).
    private JsonElement loginFast(Req r) {
        String mobile = mobile(r);
        int mt = r.integer("mt", 0);
        if (!store.checkSmsCode(mobile, mt, r.str("sms_code"))) {
            throw error(6, "验证码错误或已过期");
        }
        Store.User user = store.usersByMobile.get(mobile);
        if (user == null || !user.hasPassword()) {
            return answer(-98, "请设置登录密码", new JsonObject());
        }
        store.consumeSmsCode(mobile, mt);
        String token = store.issueToken(user);
        return ok("登录成功", userView(r, user, token, -1, -1, -1));
    }

    // passport/register: mobile, sms_code, password (RSA), req_type, mt. mt 1 registers a new
    // account; mt 0 sets the password of an account after a fast login answered -98.
    private JsonElement registerAccount(Req r) {
        String mobile = mobile(r);
        int mt = r.integer("mt", 1);
        if (!store.checkSmsCode(mobile, mt, r.str("sms_code"))) {
            throw error(6, "验证码错误或已过期");
        }
        String password = newPassword(r.str("password"));
        Store.User user = store.usersByMobile.get(mobile);
        if (user != null && user.hasPassword()) {
            throw error(3, "该手机号已注册，请直接登录");
        }
        boolean created = user == null;
        if (created) {
            user = store.newUser(mobile);
            JsonObject welcome = J.obj(store.seed, "welcome_message");
            store.addMessage(user, J.str(welcome, "title", "欢迎来到朋友玩"), J.str(welcome, "content", ""),
                    J.integer(welcome, "type", 1), "welcome", J.str(welcome, "icon", ""),
                    J.str(welcome, "url", ""));
        }
        user.passwordHash = store.passwordHash(user, password);
        user.modified = System.currentTimeMillis();
        store.consumeSmsCode(mobile, mt);
        String token = store.issueToken(user);
        return ok(created ? "注册成功" : "密码设置成功", userView(r, user, token, -1, -1, -1));
    }

    // passport/retrieve_password: mobile, sms_code, password (RSA), sign, mt
    private JsonElement retrievePassword(Req r) {
        String mobile = mobile(r);
        int mt = r.integer("mt", 2);
        Store.User user = store.usersByMobile.get(mobile);
        if (user == null || !user.hasPassword()) {
            throw error(4, "该手机号尚未注册");
        }
        String code = r.str("sms_code").trim();
        if (!store.checkSmsCode(mobile, mt, code)) {
            throw error(6, "验证码错误或已过期");
        }
        String password = newPassword(r.str("password"));
        String sign = Store.md5(mobile + code + password);
        if (!sign.equalsIgnoreCase(r.str("sign").trim())) {
            throw error(8, "签名校验失败");
        }
        user.passwordHash = store.passwordHash(user, password);
        user.modified = System.currentTimeMillis();
        store.consumeSmsCode(mobile, mt);
        store.revokeTokens(user, null);
        return ok("密码已重置，请重新登录", new JsonObject());
    }

    // my/modyfy_password: token, old_password (RSA), new_password (RSA), passport
    private JsonElement modifyPassword(Req r) {
        Store.User user = user(r);
        String oldPassword = ServerKeys.decryptPassword(r.str("old_password"));
        if (oldPassword == null || !store.checkPassword(user, oldPassword)) {
            throw error(5, "原密码错误");
        }
        String newPassword = newPassword(r.str("new_password"));
        user.passwordHash = store.passwordHash(user, newPassword);
        user.modified = System.currentTimeMillis();
        store.revokeTokens(user, r.str("token"));
        return ok("密码修改成功", new JsonObject());
    }

    // my/modify_qq: token, qq, passport
    private JsonElement modifyQq(Req r) {
        Store.User user = user(r);
        String qq = r.str("qq").trim();
        if (!QQ.matcher(qq).matches()) {
            throw error(2, "QQ号格式不正确");
        }
        user.qq = qq;
        user.modified = System.currentTimeMillis();
        return ok("QQ号修改成功", new JsonObject());
    }

    // my/edit_nickname: token, nickname, passport
    private JsonElement editNickname(Req r) {
        Store.User user = user(r);
        String nickname = r.str("nickname").trim();
        if (nickname.isEmpty() || nickname.codePointCount(0, nickname.length()) > 16) {
            throw error(2, "昵称长度应为1-16个字");
        }
        user.nickname = nickname;
        user.modified = System.currentTimeMillis();
        return ok("昵称修改成功", new JsonObject());
    }

    // passport/logout: token, passport, user_id, push_registed_id
    private JsonElement logout(Req r) {
        Store.User user = user(r);
        store.tokens.remove(r.str("token"));
        String pushId = r.str("push_registed_id");
        if (!pushId.isEmpty() && user.id.equals(store.pushIds.get(pushId))) {
            store.pushIds.put(pushId, "");
        }
        return ok("已退出登录", new JsonObject());
    }

    // passport/check_account: account
    private JsonElement checkAccount(Req r) {
        String account = r.str("account").trim();
        Store.User user = store.usersByMobile.get(account);
        if (user == null) {
            user = store.usersById.get(account);
        }
        if (user == null) {
            throw error(2, "账号不存在");
        }
        return ok(J.o("account_id", user.id));
    }

    // passport/account_appeal: AppealAccountReqModel (account, account_id, game_name, old_pwd
    // (RSA), old_mobile, buy_time, first_pay_time, reg_time, imei, mobile, email, desc)
    private JsonElement appealAccount(Req r) {
        String account = r.str("account").trim();
        String accountId = r.str("account_id").trim();
        Store.User user = accountId.isEmpty() ? store.usersByMobile.get(account) : store.usersById.get(accountId);
        if (user == null || (!account.isEmpty() && !account.equals(user.mobile) && !account.equals(user.id))) {
            throw error(2, "账号不存在");
        }
        String contactMobile = r.str("mobile").trim();
        String email = r.str("email").trim();
        if (contactMobile.isEmpty() && email.isEmpty()) {
            throw error(3, "请填写联系手机或邮箱");
        }
        if (!contactMobile.isEmpty() && !MOBILE.matcher(contactMobile).matches()) {
            throw error(2, "手机号格式不正确");
        }
        String oldPassword = ServerKeys.decryptPassword(r.str("old_pwd"));
        JsonObject appeal = J.o("kind", "appeal", "time", Store.now(), "user_id", user.id,
                "old_password_matches", oldPassword != null && store.checkPassword(user, oldPassword),
                "old_mobile_matches", user.mobile.equals(r.str("old_mobile").trim()),
                "game_name", r.str("game_name"), "mobile", contactMobile, "email", email,
                "desc", r.str("desc"), "imei", r.str("imei"));
        store.logs.add(appeal);
        return ok("申诉已提交，我们会尽快与您联系", new JsonObject());
    }

    // passport/verificationCode: token, passport. The code the bind dialog asks for after more
    // than three failed bindings.
    private JsonElement verificationCode(Req r) {
        Store.User user = user(r);
        user.captcha = String.format("%04d", store.random.nextInt(10000));
        return ok(J.o("msg_code", user.captcha));
    }

    // ---- helpers ----

    private String mobile(Req r) {
        String mobile = r.str("mobile").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            throw error(2, "手机号格式不正确");
        }
        return mobile;
    }

    /** A new password as sent (RSA), checked for length. */
    private static String newPassword(String encrypted) {
        String password = ServerKeys.decryptPassword(encrypted);
        if (password == null) {
            throw error(4, "密码解析失败");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw error(7, "密码长度应为6-20位");
        }
        return password;
    }

    /**
     * personalcenter.User: the account with its token, counts for the personal centre, and the
     * bound game accounts of up to three games (accounts, accounts2, accounts3).
     */
    JsonObject userView(Req r, Store.User user, String token, int gameId, int gameId2, int gameId3) {
        int completed = 0;
        for (JsonElement e : J.arr(store.seed, "tasks")) {
            if (store.taskDone(user, e.getAsJsonObject())) {
                completed++;
            }
        }
        return J.o("user_id", user.id,
                "token", token,
                "name", user.mobile,
                "nickname", user.nickname,
                "mobile", user.mobile,
                "qq", user.qq,
                "play_ticket", user.playTicket,
                "ticket_amount", (int) user.playTicket,
                "integral", user.integral,
                "integral_ranking", CenterApi.ranking(store, user),
                "sign_day", user.signDay,
                "is_sign", store.signedToday(user),
                "is_received", store.receivedTicketToday(user),
                "complished_task", completed,
                "unread_msg", store.unreadCount(user),
                "not_pay", store.unpaidCount(user),
                "is_zan", 0,
                "is_collected", "0",
                "use_cache", 0,
                "accounts", accountsOfGame(r, user, gameId),
                "accounts2", accountsOfGame(r, user, gameId2),
                "accounts3", accountsOfGame(r, user, gameId3));
    }

    private JsonArray accountsOfGame(Req r, Store.User user, int gameId) {
        return gameId > 0 ? gameAccounts(r, store.accountsOf(user, gameId)) : new JsonArray();
    }
}
