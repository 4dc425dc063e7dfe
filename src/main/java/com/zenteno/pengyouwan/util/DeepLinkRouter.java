package com.zenteno.pengyouwan.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.DownloadTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.GameTabListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.HorizontalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.RechargeTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameListActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.H5PageActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the screen that a server link (data_url) points to. Banners, icons, notices, module
 * titles, game groups, the splash ad, messages, the help centre and the H5 pages' "jump" all go
 * through here.
 *
 * A link is a query string after any prefix, e.g. "a?view_type=3&style_id=4&key=-100000&showbtn=2"
 * (the part before '?' is ignored; values may be URL-encoded):
 * - view_type=1: game detail; key = game id, optional has_banner (0/1).
 * - view_type=2: H5 page; the page address is the openLink extra (the item's h5_url), else the
 *   link's own h5_url or url parameter.
 * - view_type=3: a game list screen chosen by style_id, for the list key (type id or group id, an
 *   integer; -100000 = the signed-in user's "once installed" games):
 *     1 VerticalGameGroupListActivity   groups, one under another
 *     2 HorizontalGameGroupListActivity groups as horizontal rows
 *     3 GameTabListActivity             tabbed lists (ranking tabs)
 *     4 VerticalGameListActivity        one game grid (also used for a missing or unknown style)
 *     5 DownloadTopActivity             download ranking
 *     6 RechargeTopActivity             recharge ranking
 *   showbtn (1 button and tips, 2 button only, 3 tips only, 4 neither; default 2) sets what the
 *   game cells show.
 * A link without view_type that is itself an http(s) address, or an item that only has an http(s)
 * extra, opens that address as an H5 page. Anything else is logged and ignored.
 *
 * The list screens and the H5 page take their title and key through their static
 * start(Activity, Bundle); the Bundle holds "title", "key" (String), "showbtn" (int), "h5_url",
 * "style_id" and "view_type". A Context that is not (and does not wrap) an Activity can still open
 * the H5 page and the game detail, as a new task; a list screen needs an Activity.
 */
public class DeepLinkRouter {

    private static final String TAG = "DeepLinkRouter";

    public static final String PARAM_VIEW_TYPE = "view_type";
    public static final String PARAM_STYLE_ID = "style_id";
    public static final String PARAM_KEY = "key";
    public static final String PARAM_SHOW_BTN = "showbtn";
    public static final String PARAM_HAS_BANNER = "has_banner";
    public static final String PARAM_H5_URL = "h5_url";
    public static final String PARAM_URL = "url";
    public static final String PARAM_TITLE = "title";

    public static final int VIEW_TYPE_GAME_DETAIL = 1;
    public static final int VIEW_TYPE_H5 = 2;
    public static final int VIEW_TYPE_GAME_LIST = 3;

    public static final int STYLE_VERTICAL_GROUPS = 1;
    public static final int STYLE_HORIZONTAL_GROUPS = 2;
    public static final int STYLE_TABS = 3;
    public static final int STYLE_GAME_GRID = 4;
    public static final int STYLE_DOWNLOAD_TOP = 5;
    public static final int STYLE_RECHARGE_TOP = 6;

    public static final int DEFAULT_SHOW_BTN = 2;

    private DeepLinkRouter() {
    }

    /**
     * The link's showbtn value, 2 (download button only) when the link has none or it is not a
     * number.
     */
    public static int getShowBtn(String link) {
        return getInt(parseQuery(link), PARAM_SHOW_BTN, DEFAULT_SHOW_BTN);
    }

    /**
     * Opens what link points to; title is the new screen's title and extra the item's h5_url (may
     * be empty). Returns whether a screen was started.
     */
    public static boolean openLink(Context context, String link, String title, String extra) {
        if (context == null) {
            return false;
        }
        Map<String, String> params = parseQuery(link);
        String screenTitle = !TextUtils.isEmpty(title) ? title : params.get(PARAM_TITLE);
        try {
            switch (getInt(params, PARAM_VIEW_TYPE, 0)) {
                case VIEW_TYPE_GAME_DETAIL:
                    return openGameDetail(context, params, link);
                case VIEW_TYPE_H5:
                    String url = firstNonEmpty(extra, params.get(PARAM_H5_URL), params.get(PARAM_URL));
                    if (TextUtils.isEmpty(url)) {
                        AppLog.warn(TAG, "no page address for " + link);
                        return false;
                    }
                    return openH5(context, screenTitle, url);
                case VIEW_TYPE_GAME_LIST:
                    return openGameList(context, params, screenTitle, link);
                default:
                    if (isWebAddress(link)) {
                        return openH5(context, screenTitle, link.trim());
                    }
                    if (isWebAddress(extra)) {
                        return openH5(context, screenTitle, extra.trim());
                    }
                    AppLog.warn(TAG, "cannot open link " + link + " (extra " + extra + ")");
                    return false;
            }
        } catch (ActivityNotFoundException e) {
            AppLog.error(TAG, "no screen for " + link, e);
            return false;
        }
    }

    private static boolean openGameDetail(Context context, Map<String, String> params, String link) {
        int gameId = getInt(params, PARAM_KEY, 0);
        if (gameId <= 0) {
            AppLog.warn(TAG, "no game id in " + link);
            return false;
        }
        int hasBanner = getInt(params, PARAM_HAS_BANNER, 0);
        Activity activity = findActivity(context);
        if (activity != null) {
            GameDetailActivity.startWithBanner(activity, gameId, hasBanner);
        } else {
            Intent intent = new Intent(context, GameDetailActivity.class);
            intent.putExtra(GameDetailActivity.EXTRA_GAME_ID, gameId);
            intent.putExtra(GameDetailActivity.EXTRA_HAS_BANNER, hasBanner);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    private static boolean openH5(Context context, String title, String url) {
        Activity activity = findActivity(context);
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_TITLE, title);
            bundle.putString(PARAM_H5_URL, url);
            H5PageActivity.start(activity, bundle);
        } else {
            // H5PageActivity also reads its title and address from the Intent's extras.
            Intent intent = new Intent(context, H5PageActivity.class);
            intent.putExtra(PARAM_TITLE, title);
            intent.putExtra(PARAM_H5_URL, url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    private static boolean openGameList(Context context, Map<String, String> params, String title,
                                        String link) {
        String key = params.get(PARAM_KEY);
        // Every list screen parses the key with Integer.valueOf.
        if (parseInt(key) == null) {
            AppLog.warn(TAG, "no list key in " + link);
            return false;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            AppLog.warn(TAG, "a list screen needs an Activity to start from: " + link);
            return false;
        }
        int style = getInt(params, PARAM_STYLE_ID, STYLE_GAME_GRID);
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_KEY, key.trim());
        bundle.putInt(PARAM_SHOW_BTN, getInt(params, PARAM_SHOW_BTN, DEFAULT_SHOW_BTN));
        bundle.putInt(PARAM_STYLE_ID, style);
        bundle.putInt(PARAM_VIEW_TYPE, VIEW_TYPE_GAME_LIST);
        switch (style) {
            case STYLE_VERTICAL_GROUPS:
                VerticalGameGroupListActivity.start(activity, bundle);
                break;
            case STYLE_HORIZONTAL_GROUPS:
                HorizontalGameGroupListActivity.start(activity, bundle);
                break;
            case STYLE_TABS:
                GameTabListActivity.start(activity, bundle);
                break;
            case STYLE_DOWNLOAD_TOP:
                DownloadTopActivity.start(activity, bundle);
                break;
            case STYLE_RECHARGE_TOP:
                RechargeTopActivity.start(activity, bundle);
                break;
            case STYLE_GAME_GRID:
            default:
                VerticalGameListActivity.start(activity, bundle);
                break;
        }
        return true;
    }

    /**
     * The name/value pairs after the first '?' (or of the whole link when it has no '?' but has
     * '='), URL-decoded; a later repeat of a name wins. Never null.
     */
    static Map<String, String> parseQuery(String link) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(link)) {
            return params;
        }
        String query;
        int question = link.indexOf('?');
        if (question >= 0) {
            query = link.substring(question + 1);
        } else if (link.indexOf('=') >= 0 && !isWebAddress(link)) {
            query = link;
        } else {
            return params;
        }
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = decode(equals >= 0 ? pair.substring(0, equals) : pair).trim();
            String value = equals >= 0 ? decode(pair.substring(equals + 1)) : "";
            if (name.length() > 0) {
                params.put(name, value);
            }
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static int getInt(Map<String, String> params, String name, int defaultValue) {
        Integer value = parseInt(params.get(name));
        return value != null ? value : defaultValue;
    }

    private static Integer parseInt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value) && value.trim().length() > 0) {
                return value.trim();
            }
        }
        return null;
    }

    private static boolean isWebAddress(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return null;
    }
}
