/*
 * Holds a game listing as plain public fields: the lists all and hot of AllGamesBean entries and a
 * cache_time. Each entry carries the game's id, name, description, icon, tags, package and size
 * details, tips, os and has_banner, and both classes override toString to print their fields for
 * inspection. The class implements Serializable, but the nested AllGamesBean is declared as a
 * non-static inner class.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import java.io.Serializable;
import java.util.List;

public class AllGameDataBean implements Serializable {
    /**
     * all and hot both hold AllGamesBean elements and start as null until they are assigned.
     */
    public List<AllGamesBean> all;
    public List<AllGamesBean> hot;
    public long cache_time;

    @Override
    public String toString() {
        // cache_time is printed inside quotes although it is a long.
        return "AllGameDataBean{" +
                "all=" + all +
                ", hot=" + hot +
                ", cache_time='" + cache_time + '\'' +
                '}';
    }


    /**
     * Being a non-static inner class, every AllGamesBean instance is tied to an enclosing
     * AllGameDataBean instance.
     */
    public class AllGamesBean {
        public int game_id;
        public String special;

        public String game_name;
        public String desc;
        public String game_icon;

        public String character;
        public String tag1;
        public String tag2;
        public String tag3;

        public String pkg_url;
        public String size;
        public String tips;
        public String package_name;
        public int os;
        public int has_banner;

        @Override
        public String toString() {
            // package_name is not included in this text, while every other field is.
            return "AllGamesBean{" +
                    "game_id='" + game_id + '\'' +
                    ", special=" + special +
                    ", game_name='" + game_name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", game_icon='" + game_icon + '\'' +
                    ", character='" + character + '\'' +
                    ", tag1='" + tag1 + '\'' +
                    ", tag2='" + tag2 + '\'' +
                    ", tag3='" + tag3 + '\'' +
                    ", pkg_url='" + pkg_url + '\'' +
                    ", size='" + size + '\'' +
                    ", tips='" + tips + '\'' +
                    ", os='" + os + '\'' +
                    ", has_banner='" + has_banner + '\'' +
                    '}';
        }
    }
}
