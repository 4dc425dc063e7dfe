/*
 * Holds a response whose data is a list of discounted products. Prices are Strings, and start and
 * end times are longs, so a missing time reads as 0.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * 优惠活动
 */
public class FavorableResultBean extends StatusBean {

    public List<FavorableBean> data;

    public class FavorableBean {
        public String pid;
        public String price; //优惠后的价格
        public String productname;
        public String productpic;
        public String gamename;
        public long stime;
        public long etime;
        public int status;
    }


}
