/*
 * Holds the response for a game's paged product list, requested with the parameters in the class
 * comment. data holds counts plus two product lists, special and list, which share ListEntity.
 * Prices, stock and times are all Strings, so callers must parse them. The toString methods build
 * debug text that nests each entity's toString.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * gid=15&type=1&p=1&ps=10 gid 游戏ID type 1 盒子标签 2 渠道id p 页码 ps 页码中记录数
 */
public class GameProductListBean extends StatusBean{
    public DataEntity data;

	@Override
	public String toString() {
		// Labels the output ChargeListBean, not this class's name, so logs show that prefix.
		return "ChargeListBean{" +
				"data=" + data +
				'}';
	}

	public static class DataEntity {
        /**
		 * ios
		 */
		public String ios;
		/**
		 * android
		 */
		public String android;
		/**
		 * boxid
		 */
		public String boxid;
		/**
		 * count
		 */
		public String count;
		/**
		 * cdiscount  自定义折数
		 */
		public String cdiscount;

		/**
		 * accounts_count
		 * 有多少个游戏账号
		 */
		public String accounts_count;

		/**
		 * special
		 */
		public List<ListEntity> special;
		/**
		 * list
		 */
		public List<ListEntity> list;
		@Override
		public String toString() {
			// Writes cdiscount and accounts_count first, with accounts_count running straight into
			// ios without a comma, e.g. "accounts_count=3ios='1'". It ends with a newline instead
			// of a closing brace.
			return "DataEntity{" +
					"cdiscount=" + cdiscount + ", accounts_count=" + accounts_count +
                    "ios='" + ios + '\'' +
					", android='" + android + '\'' +
					", boxid='" + boxid + '\'' +
					", count='" + count + '\'' +
					", special=" + special +
					", list=" + list + '\n';
		}

		/**
		 * One product row. The same type serves both special and list, so changing a field here
		 * changes both lists.
		 */
		public static class ListEntity {
			/**
			 * pid
			 */
			public String pid;
			/**
			 * productname
			 */
			public String productname;
			/**
			 * gamepic
			 */
			public String gamepic;
			/**
			 * channelid
			 */

			public String channelid;
			/**
			 * marketprice
			 */
			public String marketprice;
			/**
			 * return_coin
			 */
			public String return_coin;
			/**
			 * price
			 */
			public String price;
			/**
			 * 定制折扣
			 */
			public String discount;
			/**
			 * isSale
			 */
			public String status;
			/**
			 * fspic
			 */
			public String fspic;
			/**
			 * stock
			 */
			public String stock;
			/**
			 * stime
			 */
			public String stime;
			/**
			 * Like stime, a String here, whereas FavorableBean holds these times as longs.
			 */
			public String etime;
			public String productdesc;
			public String os;
			public String boxid;//  盒子标签id
			public String boxtitle; // 盒子标题
			public String sales;
            public String shareurl;

            @Override
			public String toString() {
				return "ListEntity{" +
						"pid='" + pid + '\'' +
						", productname='" + productname + '\'' +
						", gamepic='" + gamepic + '\'' +
						", channelid='" + channelid + '\'' +
						", marketprice='" + marketprice + '\'' +
						", return_coin='" + return_coin + '\'' +
						", price='" + price + '\'' +
						", discount=" + discount +
						", status=" + status +
						", fspic='" + fspic + '\'' +
						", stock='" + stock + '\'' +
						", stime=" + stime +
						", etime=" + etime +
						", productdesc='" + productdesc + '\'' +
						", os=" + os +
						", boxid=" + boxid +
						", boxtitle='" + boxtitle + '\'' +
						", sales=" + sales +
                        ", shareurl='" + shareurl+ '\'' +
                        '}';
			}

		}
    }
}
