/*
 * Mutable game entry holding id, name, icon, download URL, package name, an install flag, a time
 * value and a has_banner value. createDownloadGameInfo builds a DownloadGameInfo from the id, URL
 * and package name and keeps it in a field, which getDownloadGameInfo then returns. Instances made
 * by create start as not installed with time 0. toString renders the object as JSON through
 * JsonUtils.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import android.text.TextUtils;

import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.util.JsonUtils;

public class MyGameInfo {
    private String game_id;
    private String game_name;
    private String game_icon;
    private String package_url;
    private String package_name;
    private boolean isInstall;
    private long time;

    private int has_banner;

    /**
     * Holds the result of createDownloadGameInfo. It is rebuilt on each call that has a non-empty
     * game_id and stays null until the first such call.
     */
    private DownloadGameInfo downloadGameInfo;

    public String game_id() {
        return game_id;
    }

    public String game_name() {
        return game_name;
    }

    public String game_icon() {
        return game_icon;
    }

    public String package_url() {
        return package_url;
    }

    public String package_name() {
        return package_name;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public MyGameInfo() {

    }

    public MyGameInfo(String game_id, String game_name, String game_icon, String package_url,
                      String package_name, boolean isInstall, long time, int has_banner) {
        this.game_id = game_id;
        this.game_name = game_name;
        this.game_icon = game_icon;
        this.package_url = package_url;
        this.package_name = package_name;
        this.isInstall = isInstall;
        this.time = time;
        this.has_banner = has_banner;
    }

    public static MyGameInfo create(String game_id, String game_name, String game_icon,
                                    String package_url,
                                    String package_name,
                                    int has_banner) {
        // Sets isInstall to false and time to 0. These can be changed afterwards through
        // setInstall and setTime.
        return new MyGameInfo(game_id, game_name, game_icon, package_url,
                package_name, false, 0, has_banner);
    }


    public DownloadGameInfo createDownloadGameInfo() {
        // A null or empty game_id skips building, so whatever downloadGameInfo held before,
        // possibly null, is returned unchanged.
        if (!TextUtils.isEmpty(game_id())) {
            // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc", so
            // game_id must be a decimal integer string.
            int id = Integer.valueOf(game_id());
            downloadGameInfo = new DownloadGameInfo(package_url(), package_name(), id);
        }
        return downloadGameInfo == null ? null : downloadGameInfo;
    }

    /**
     * Does not build anything. It returns only what the last createDownloadGameInfo call with a
     * non-empty game_id stored.
     */
    public DownloadGameInfo getDownloadGameInfo() {
        return downloadGameInfo == null ? null : downloadGameInfo;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    public int has_banner() {
        return has_banner;
    }
}
