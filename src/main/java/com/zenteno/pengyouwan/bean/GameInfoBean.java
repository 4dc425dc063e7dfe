/*
 * Wraps one game's info under data, with private fields reached only through getters and setters.
 * GameInfo is a non-static inner class, so building one by hand needs an enclosing GameInfoBean.
 * Unlike most sibling response beans, it does not extend StatusBean.
 */
package com.zenteno.pengyouwan.bean;

public class GameInfoBean {
	private GameInfo data;

	public GameInfo getData() {
		return data;
	}

	public void setData(GameInfo data) {
		this.data = data;
	}

	public class GameInfo {

		private String gid;// 游戏ID

		private String gamename;		//游戏名称
		private String gamepic;		//游戏icon
		private String gamedesc;		//游戏描述
		/**
		 * A long, so a missing value reads as 0 rather than null.
		 */
		private long buyers;		//购买人数
		private String discount;		//折扣
		private String cdiscount;  //自定义折数
		private String shareurl;		//分享链接
		/**
		 * An int with an explicit default of 0, so a missing value reads as 0. GameDetailIntroBean
		 * and others hold boxid as a String, so moving values between them needs parsing.
		 */
		private int boxid = 0; 		//盒子ID
		private String gamepkg;     //包名

		public String getGid() {
			return gid;
		}

		public void setGid(String gid) {
			this.gid = gid;
		}

		public String getGamename() {
			return gamename;
		}

		public void setGamename(String gamename) {
			this.gamename = gamename;
		}

		public String getGamepic() {
			return gamepic;
		}

		public void setGamepic(String gamepic) {
			this.gamepic = gamepic;
		}

		public String getGamedesc() {
			return gamedesc;
		}

		public void setGamedesc(String gamedesc) {
			this.gamedesc = gamedesc;
		}

		public long getBuyers() {
			return buyers;
		}

		public void setBuyers(long buyers) {
			this.buyers = buyers;
		}

		public String getDiscount() {
			return discount;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public String getCdiscount() {
			return cdiscount;
		}

		public void setCdiscount(String cdiscount) {
			this.cdiscount = cdiscount;
		}

		public String getShareurl() {
			return shareurl;
		}

		public void setShareurl(String shareurl) {
			this.shareurl = shareurl;
		}

		public int getBoxid() {
			return boxid;
		}

		public void setBoxid(int boxid) {
			this.boxid = boxid;
		}

        public String getGamepkg() {
            return gamepkg;
        }

        public void setGamepkg(String gamepkg) {
            this.gamepkg = gamepkg;
        }
	}

}
