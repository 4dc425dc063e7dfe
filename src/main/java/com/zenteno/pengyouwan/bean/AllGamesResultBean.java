/*
 * Status response for the games list. Its data holds three lists of AllGamesBean named all, hot
 * and my, plus a modifydate string. The nested types are non-static inner classes with public
 * fields, so each instance is tied to an enclosing object and can only be created through one.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class AllGamesResultBean extends StatusBean {
    public AllGamesDataBean data;

    @Override
    public String toString() {
        return "AllGamesResultBean{"+ "data=" + data + '}';
    }

    public class AllGamesDataBean{
        public List<AllGamesBean> all;//全部游戏
        public List<AllGamesBean> hot;//热门游戏
        public List<AllGamesBean> my;//推荐游戏
        public String modifydate;

        @Override
        public String toString() {
            return "AllGamesDataBean{" +
                    "all=" + all +
                    ", hot=" + hot +
                    ", my=" + my +
                    ", modifydate='" + modifydate + '\'' +
                    '}';
        }
    }

    /**
     * Here boxid is an int, while CommonGameBean keeps it as a String.
     */
    public class AllGamesBean{
        public String gid;
        public String package_name;
        public String special;
        public String gamename;
        public String gamedesc;
        public String gamepic;
        public String discount;
        public int boxid;
        public String character;
        public String tag;
        public String boxtitle;
        public String pkgurl;
        public List<String> tagname;

        /**
         * Prints every field except package_name.
         */
        @Override
        public String toString() {
            return "AllGamesBean{" +
                    "gid='" + gid + '\'' +
                    ", special=" + special +
                    ", gamename='" + gamename + '\'' +
                    ", gamedesc='" + gamedesc + '\'' +
                    ", gamepic='" + gamepic + '\'' +
                    ", discount='" + discount + '\'' +
                    ", boxid=" + boxid +
                    ", character='" + character + '\'' +
                    ", tag='" + tag + '\'' +
                    ", boxtitle='" + boxtitle + '\'' +
                    ", pkgurl='" + pkgurl + '\'' +
                    ", tagname=" + tagname +
                    '}';
        }
    }

}
