/*
 * Holds the response for the home page header. data groups carousel banners, text banners, hot
 * game groups and special-offer products. Every nested type is a non-static inner class tied to an
 * enclosing HomepageHeaderResultBean, and data is public while also having a getter and setter.
 * Hot groups nest one level deeper: each HomepageCustomResultBean holds a named list of
 * HomepageCustomBean games.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class HomepageHeaderResultBean extends StatusBean {
    public HomepageHeaderBean data;

    public HomepageHeaderBean getData() {
        return data;
    }

    public void setData(HomepageHeaderBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HomepageHeaderResultBean{" +
                "data=" + data +
                '}';
    }

    public class HomepageHeaderBean {
        /**
         * Both banner lists use BannerBean, so a change to its fields affects carousel and text
         * banners alike.
         */
        public List<BannerBean> bcarousel;
        public List<BannerBean> btext;
        public List<HomepageCustomResultBean> hot;
        public List<HomepageSpecialBean> special;

        @Override
        public String toString() {
            return "HomepageHeaderBean{" +
                    "bcarousel=" + bcarousel +
                    ", btext=" + btext +
                    ", hot=" + hot +
                    ", special=" + special +
                    '}';
        }
    }

    public class BannerBean {
        public String pic; // banner大图
        public String url;  // 跳转链接
        public String text; // 广告标题

        @Override
        public String toString() {
            return "BannerBean{" +
                    "pic='" + pic + '\'' +
                    ", url='" + url + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    public class HomepageCustomResultBean {
        public String name; //  游戏标题
        public List<HomepageCustomBean> list;  // 6个游戏为一个小组

        @Override
        public String toString() {
            return "HomepageCustomResultBean{" +
                    "name='" + name + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    public class HomepageSpecialBean { // 特惠游戏
        public String pid; // 游戏pid
        public String  productname;  //  游戏名称
        public String  productdesc; // 游戏描述
        public String productpic; // 游戏logo
        /**
         * A String, so any arithmetic on the price needs parsing first.
         */
        public String price; // 价格

        @Override
        public String toString() {
            return "HomepageSpecialBean{" +
                    "pid='" + pid + '\'' +
                    ", productname='" + productname + '\'' +
                    ", productdesc='" + productdesc + '\'' +
                    ", productpic='" + productpic + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }

    public class HomepageCustomBean {
        public String gid;  // 游戏gid
        public String boxid; // 标签id
        public String boxtitle;  // 标签标题
        public String gamename;  //  游戏名称
        public String gamedesc;   // 游戏描述
        public String discount;   // 游戏折扣
        public String gamepic;  // 游戏logo

        /**
         * Labels itself HomepageHotDetailBean and leaves out boxid, boxtitle and discount, so the
         * prefix alone doesn't tell which class printed a line.
         */
        @Override
        public String toString() {
            return "HomepageHotDetailBean{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", gamedesc='" + gamedesc + '\'' +
                    ", gamepic='" + gamepic + '\'' +
                    '}';
        }
    }

    /**
     * Differs from HomepageCustomBean by carrying zonename in place of boxid, boxtitle and
     * discount.
     */
    public class HomepageHotDetailBean {
        public String gid;  // 游戏gid
        public String gamename;  //  游戏名称
        public String gamedesc;   // 游戏描述
        public String gamepic;  // 游戏logo
        public String zonename; // 分区名称| 游戏标签

        @Override
        public String toString() {
            return "HomepageHotDetailBean{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", gamedesc='" + gamedesc + '\'' +
                    ", zonename='" + zonename + '\'' +
                    ", gamepic='" + gamepic + '\'' +
                    '}';
        }
    }
}
