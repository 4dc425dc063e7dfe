/*
 * Holds the response for a game's detail page: identity, description, discounts, package download
 * info, screenshots, tags and two lists of related games. DataEntity and its entity types are
 * static nested classes, so they can be built without an outer instance. getTagnameString joins
 * the tags for display.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class GameDetailIntroBean extends StatusBean{

	public DataEntity data;

	public static class DataEntity {

		/**
		 * 游戏id
		 */
		public String gid;

		/**
		 * 游戏名字
		 */
		public String gamename;

		/**
		 * 游戏图标
		 */
		public String gamepic;

		/**
		 * 分享出去的url
		 */
		public String shareurl;

		/**
		 * 游戏描述
		 */
		public String gamedesc;

		/**
		 * 折扣
		 */
		public String discount;

		/**
		 * 自定义折扣
		 */
		public String cdiscount;

		/**
		 * 盒子标签id
		 */
		public String boxid;

		/**
		 * 盒子名字
		 */
		public String boxtitle;

		/**
		 * 安装包下载地址
		 */
		public String pkgurl;
		public String status;// 状态 1上架，0下架

		public List<String> pic_desc;

		public String size;  // 游戏大小
		public String package_name; // 包名
		public List<String> tagname; // 标签
		public List<DownEntity> down; // 下载的游戏
		public List<RecommendEntity> recommend; // 推荐的游戏

		public List<String> getPic_desc() {
			return pic_desc;
		}

		/**
		 * Returns "a,b" for exactly two tags and the tag itself for one. For null, empty, or three
		 * or more tags it returns "", so a three-tag list shows nothing rather than its first two.
		 */
		public String getTagnameString() {
			if (tagname != null && tagname.size() ==2) {
				return tagname.get(0) +"," + tagname.get(1);
			} else if (tagname != null && tagname.size() == 1){
				return tagname.get(0);
			}
			return "";
		}

		/**
		 * Has the same six fields as DownEntity but is a separate type, so code written for one
		 * can't take the other.
		 */
		public static class RecommendEntity {
			/**
			 * 游戏id
			 */
			public String gid;

			/**
			 * 游戏名字
			 */
			public String gamename;

			/**
			 * 游戏图标
			 */
			public String gamepic;

			/**
			 * 折扣
			 */
			public String discount;

			/**
			 * 盒子标签id
			 */
			public String boxid;

			/**
			 * 盒子名字
			 */
			public String boxtitle;


		}

		public static class DownEntity {
			/**
			 * 游戏id
			 */
			public String gid;

			/**
			 * 游戏名字
			 */
			public String gamename;

			/**
			 * 游戏图标
			 */
			public String gamepic;

			/**
			 * 折扣
			 */
			public String discount;

			/**
			 * 盒子标签id
			 */
			public String boxid;

			/**
			 * 盒子名字
			 */
			public String boxtitle;

		}
	}
	
}
