/*
 * Holds the response for hot search: data holds a list of Hot game entries and a single
 * recommended Keyword. All three nested types are non-static inner classes tied to an enclosing
 * HotSearchResultBean, and their toString methods chain, so printing the result prints every
 * entry.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * 热门搜索数据
 */
public class HotSearchResultBean extends StatusBean {
    public HotSearch data;

    public HotSearch getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HotSearchResultBean{" +
                "data=" + data +
                '}';
    }

    public void setData(HotSearch data) {
        this.data = data;
    }

    public class HotSearch {

        public List<Hot> hot;
        /**
         * A single object, not a list as keyword is in HomepageDataBeanV2 and MineGameDataBean, so
         * only one recommended word is held.
         */
        public Keyword keyword;

        @Override
        public String toString() {
            return "HotSearch{" +
                    "hot=" + hot +
                    ", keyword=" + keyword +
                    '}';
        }
    }

    public class Keyword {
        // 推荐词
        public String gid;
        public String gamename;

        @Override
        public String toString() {
            return "Keyword{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    '}';
        }
    }

    public class Hot {

        public String gid;
        public String gamename;
        public String gamepic;
        public String gamedesc;
        public String discount;
        public String boxid;
        public String boxtitle;
        public String pkgurl;

        @Override
        public String toString() {
            // Prints boxtitle without quotes, unlike the other String fields.
            return "Hot{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", gamepic='" + gamepic + '\'' +
                    ", gamedesc='" + gamedesc + '\'' +
                    ", discount='" + discount + '\'' +
                    ", boxid='" + boxid + '\'' +
                    ", boxtitle=" + boxtitle +
                    ", pkgurl='" + pkgurl + '\'' +
                    '}';
        }
    }


}
