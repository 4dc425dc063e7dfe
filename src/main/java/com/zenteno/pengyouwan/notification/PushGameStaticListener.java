/*
 * Turns a push message into a notification that opens the game detail screen, using gameId and
 * game_has_banner read from the message's meta map. PushStaticListener builds and posts the
 * notification and asks this class only for the tap intent.
 */
package com.zenteno.pengyouwan.notification;

import android.app.PendingIntent;
import android.content.Intent;

import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;

import java.util.Map;

public class PushGameStaticListener extends PushStaticListener {

    private static final String GAME_ID_KEY = "gameId";
    private static final String GAME_HAS_BANNER_KEY = "game_has_banner";

    /**
     * Returns null when meta has no usable gameId, and the notification then has no tap action.
     * The game id is the request code, so each game keeps its own PendingIntent.
     */
    @Override
    protected PendingIntent getContentIntent(PushData data) {
        PendingIntent pIntent = null;
        if (getGameId(data) != -1) {
            Intent intent = new Intent(context, GameDetailActivity.class);
            intent.putExtra("game_id", getGameId(data));
            intent.putExtra("has_banner", getGameHasBanner(data));
            pIntent = PendingIntent.getActivity(context, getGameId(data), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pIntent;
    }

    /**
     * 获取游戏ID
     */
    private int getGameId(PushData data) {
        // Meta values arrive as text that may be a decimal, so the value is parsed as a double and
        // truncated: "57.0" gives 57, and "57.9" also gives 57. Text that does not parse is logged
        // and treated as missing (-1), so a meta gameId of -1 cannot be told apart from none.
        Map meta = data.getData().getMeta();
        if (meta != null && meta.containsKey(GAME_ID_KEY)) {
            try {
                double retValue = Double.parseDouble(meta.get(GAME_ID_KEY).toString());
                return (int) retValue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * 获取是否有顶部大图
     */
    private int getGameHasBanner(PushData data) {
        Map meta = data.getData().getMeta();
        if (meta != null && meta.containsKey(GAME_HAS_BANNER_KEY)) {
            try {
                double retValue = Double.parseDouble(meta.get(GAME_HAS_BANNER_KEY).toString());
                return (int) retValue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Defaults to 0 when the key is absent or its text does not parse.
        return 0;
    }

    @Override
    public int getPushType() {
        return 2;
    }
}
