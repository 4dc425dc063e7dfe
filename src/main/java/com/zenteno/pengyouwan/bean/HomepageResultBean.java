/*
 * Serializable response for the home page. data bundles notices, carousel banners, areas, icon
 * entries, search keywords, a footer game list and model-game sections. The int constants form two
 * groups whose values overlap, e.g. DATA_TYPE_RECHARGE_FAVORABLE and GAME_ALL are both 1, so a
 * bare value doesn't show which group it belongs to. Because the nested types are non-static,
 * serializing one of them also writes its enclosing HomepageResultBean.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;
import java.util.List;

public class HomepageResultBean extends StatusBean implements Serializable{
    /**
     * A fixed id keeps earlier serialized copies readable after compatible field changes. Changing
     * the number makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = -9036210826846983365L;

    public static final int DATA_TYPE_HOT_RECHARGE = 0;
    public static final int DATA_TYPE_RECHARGE_FAVORABLE = 1;
    public static final int DATA_TYPE_LIMIT_BUY = 3;   // 限时抢购
    public static final int DATA_TYPE_PRE_SELL = 11;   // 抢先购

    /**
     * Declared out of numeric order: GAME_NORMAL is 0, GAME_ALL is 1, GAME_MAKE_MONEY is 2.
     */
    public static final int GAME_ALL = 1;   // 全部游戏
    public static final int GAME_MAKE_MONEY = 2;   // 赚钱游戏
    public static final int GAME_NORMAL = 0;   // 常规游戏


    public HomepageDataBeanV2 data;

    /**
     * Non-static inner types hold a reference to the enclosing HomepageResultBean. Each inner
     * type is itself Serializable.
     */
    public class HomepageDataBeanV2 implements Serializable {
        /**
         * Among the inner types only HomepageBeanV2 fixes a serialVersionUID. This one and the
         * others get a computed id, so adding or removing a field changes it and earlier
         * serialized instances no longer load.
         */
        public List<HomepageNoticeBeanV2> btext;
        public List<HomepageBannerBeanV2> bcarousel;
        public List<HomepageAreaBeanV2> area;
        /**
         * Reuses the top-level GameType, which is Serializable, so its entries serialize along
         * with the rest.
         */
        public List<GameType> icons;
        public List<KeyWordBean> keyword;
        public HomepageFootBean foot;
        public HomepageModeGameBean modelgames;

        @Override
        public String toString() {
            return "HomepageDataBeanV2{" +
                    "btext=" + btext +
                    ", bcarousel=" + bcarousel +
                    ", area=" + area +
                    ", icons=" + icons +
                    ", keyword=" + keyword +
                    ", foot=" + foot +
                    ", modelgames=" + modelgames +
                    '}';
        }
    }

    /**
     * Distinct from MineGameResultBean.KeyWordBean, which shares the name and fields but has a
     * constructor.
     */
    public class KeyWordBean implements Serializable {
        /**
         * Has no explicit constructor, so it gets the default one, which as an inner class takes
         * the enclosing instance implicitly.
         */
        public String gid;
        public String gamename;
    }

    public class HomepageFootBean implements Serializable {
        public List<CommonGameBean> list;
        /**
         * Kept apart from list, so nothing here makes it equal list.size(). toString prints list
         * and count, but not url, under the label HomepageBean.
         */
        public int count;
        public String url;

        @Override
        public String toString() {
            return "HomepageBean{" +
                    "list=" + list +
                    ", count=" + count +
                    '}';
        }
    }

    public class HomepageNoticeBeanV2 implements Serializable {
        public String text;
        public String url;

        @Override
        public String toString() {
            return "HomepageNoticeBeanV2{" +
                    "text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public class HomepageBannerBeanV2 implements Serializable {
        public String pic; //  轮播图
        public String url;   //  轮播图跳转地址
        /**
         * Left out of toString.
         */
        public String name;

        @Override
        public String toString() {
            return "HomepageBannerBeanV2{" +
                    "pic='" + pic + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public class HomepageAreaBeanV2 implements Serializable {
        public int type;
        public int position; // 区域位置 ：从0开始，用于广告位定位 用户标头和广告定位
        public String url; // 区域跳转地址，用户标头跳转 广告定位 仅广告定位用
        public HomepageListsBeanV2 lists;

        @Override
        public String toString() {
            return "HomepageAreaBeanV2{" +
                    "type=" + type +
                    ", position=" + position +
                    ", url='" + url + '\'' +
                    ", lists=" + lists +
                    '}';
        }
    }

    public class HomepageListsBeanV2 implements Serializable {
        public String title; //  区域标头 更多 限时抢购
        public List<HomepageBeanV2> list;

        @Override
        public String toString() {
            return "HomepageListsBeanV2{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * One item in an area's list, mixing game fields (gid, gamename, pkgurl) with product fields
     * (pid, productname, price). stime and etime are longs, so missing times read as 0. toString
     * leaves out discount and slogon.
     */
    public class HomepageBeanV2 implements Serializable{
        private static final long serialVersionUID = 9129983276116525423L;
        public String gid; // 游戏gid
        public String productname; // 商品名称
        public String productdesc;  // 商品描述
        public String gamename; // 游戏名
        public String gamedesc; // 游戏描述
        public String gamepic;    // 游戏icon
        public String discount;    //折扣
        public String price;    //价格
        public String status;    //状态
        public int boxid; //  盒子ID
        public String boxtitle; // 盒子标题
        public String pkgurl;    //下载地址
        public String package_name;    // 包名
        public String pid; // 商品ID
        public String productpic; // 商品icon
        public long stime; // 开始时间
        public long etime; // 结束时间
        public String url; // 区域点击链接
        public int productcount; // 排行中有多少数据
        public String slogon;

        @Override
        public String toString() {
            return "HomepageBeanV2{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", gamepic='" + gamepic + '\'' +
                    ", gamedesc='" + gamedesc + '\'' +
                    ", status='" + status + '\'' +
                    ", boxid=" + boxid +
                    ", boxtitle='" + boxtitle + '\'' +
                    ", pkgurl='" + pkgurl + '\'' +
                    ", package_name='" + package_name + '\'' +
                    ", pid='" + pid + '\'' +
                    ", productname='" + productname + '\'' +
                    ", productdesc='" + productdesc + '\'' +
                    ", productpic='" + productpic + '\'' +
                    ", price='" + price + '\'' +
                    ", stime=" + stime +
                    ", etime=" + etime +
                    ", url='" + url + '\'' +
                    ", productcount=" + productcount +
                    '}';
        }
    }

    /**
     * Holds its own position plus a list of HomepageListsBeanV2 sections, each with its own title,
     * so modelgames can carry several titled groups.
     */
    public class HomepageModeGameBean implements Serializable {
        public int position;
        public List<HomepageListsBeanV2> list;

        @Override
        public String toString() {
            return "HomepageModeGameBean{" +
                    "position=" + position +
                    ", list=" + list +
                    '}';
        }
    }
}
