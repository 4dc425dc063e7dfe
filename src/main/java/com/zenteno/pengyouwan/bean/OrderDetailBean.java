/*
 * Carries the detail of a single order in data, on top of whatever StatusBean holds. The nested
 * OrderDetail repeats most OrderBean fields and adds coin, pay channel, role and product-list
 * values. Like OrderBean, it only stores and returns them. OrderDetail is a non-static inner
 * class, so code creating one directly needs an enclosing OrderDetailBean instance, as in
 * outer.new OrderDetail().
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class OrderDetailBean extends StatusBean {

	/**
	 * Null until setData runs; getData creates no default, so callers must check it before reading
	 * the detail.
	 */
	private OrderDetail data;

	public OrderDetail getData() {
		return data;
	}

	public void setData(OrderDetail data) {
		this.data = data;
	}

	public class OrderDetail {

//订单列表
		private String oid;
		private String gid;
		private String pid;
		private String productname;
		private String ordernum;
		private String gamepic;
		private String marketprice;
		private String price;
		/**
		 * os and orderstatus are ints and read as 0 when never set, which callers cannot tell
		 * apart from a real 0.
		 */
		private int os;
		private String ordertime; // 时间
		private int orderstatus;
		/**
		 * Declared as String here, unlike the int isfirst in OrderBean, so code reading it must
		 * compare text, not numbers.
		 */
		private String isfirst; //首充
		private String caccount;
		private String cpassword; // 安全码

		/**
		 * getMoney and setMoney sit above the money field they use; Java allows a field to be
		 * declared after the methods that read it.
		 */
		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		private String money;	//充值

		// 订单详细

		private String plat_coin; //平台币
		private String pay_credit;//支付币
		private String return_coin; //返利币
		private String paychannel; //支付渠道
		private String channelname; //支付渠道名称
		private String gamename; // 游戏名
		private String zonename; // 游戏区
		private String ocname; // 阵营
		private String rolename; // 角色名
		/**
		 * Kept as a String next to price and marketprice; nothing here derives it from them, so it
		 * holds only what was set.
		 */
		private String saveprice;
		private String pkgurl;

		public String getOid() {
			return oid;
		}

		public String getOrdernum() {
			return ordernum;
		}

		public int getOrderstatus() {
			return orderstatus;
		}

		public String getGamepic() {
			return gamepic;
		}

		public String getGid() {
			return gid;
		}

		public void setGid(String gid) {
			this.gid = gid;
		}

		public String getProductname() {
			return productname;
		}

		public String getOrdertime() {
			return ordertime;
		}

		public int getOs() {
			return os;
		}

		public String getCaccount() {
			return caccount;
		}

		public String getPrice() {
			return price;
		}

		public String getMarketprice() {
			return marketprice;
		}

		public String getGamename() {
			return gamename;
		}

		public String getZonename() {
			return zonename;
		}

		public String getOcname() {
			return ocname;
		}

		public String getRolename() {
			return rolename;
		}

		public String getSaveprice() {
			return saveprice;
		}

		public String getIsfirst() {
			return isfirst;
		}

		public String getCpassword() {
			return cpassword;
		}

		public void setOid(String oid) {
			this.oid = oid;
		}

		public void setOrdernum(String ordernum) {
			this.ordernum = ordernum;
		}

		public void setOrderstatus(int orderstatus) {
			this.orderstatus = orderstatus;
		}

		public void setGamepic(String gamepic) {
			this.gamepic = gamepic;
		}

		public void setProductname(String productname) {
			this.productname = productname;
		}

		public void setOrdertime(String ordertime) {
			this.ordertime = ordertime;
		}

		public void setOs(int os) {
			this.os = os;
		}

		public void setCaccount(String caccount) {
			this.caccount = caccount;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setMarketprice(String marketprice) {
			this.marketprice = marketprice;
		}

		public void setGamename(String gamename) {
			this.gamename = gamename;
		}

		public void setZonename(String zonename) {
			this.zonename = zonename;
		}

		public void setOcname(String ocname) {
			this.ocname = ocname;
		}

		public void setRolename(String rolename) {
			this.rolename = rolename;
		}

		public void setSaveprice(String saveprice) {
			this.saveprice = saveprice;
		}

		public void setIsfirst(String isfirst) {
			this.isfirst = isfirst;
		}

		public void setCpassword(String cpassword) {
			this.cpassword = cpassword;
		}

		/**
		 * Null until setProductlist runs; the getter returns the stored list reference itself, so
		 * changes made through it are seen by this bean.
		 */
		private List<CombosBean> productlist; // 套餐商品列表

		public List<CombosBean> getProductlist() {
			return productlist;
		}

		public void setProductlist(List<CombosBean> productlist) {
			this.productlist = productlist;
		}

		public String getPaychannel() {
			return paychannel;
		}

		public void setPaychannel(String paychannel) {
			this.paychannel = paychannel;
		}

		public String getPkgurl() {
			return pkgurl;
		}

		public void setPkgurl(String pkgurl) {
			this.pkgurl = pkgurl;
		}

		public String getChannelname() {
			return channelname;
		}

		public void setChannelname(String channelname) {
			this.channelname = channelname;
		}

		/**
		 * The three coin fields are Strings with no parsing here; a caller summing them must
		 * convert each one and handle null.
		 */
		public String getPay_credit() {
			return pay_credit;
		}

		public void setPay_credit(String pay_credit) {
			this.pay_credit = pay_credit;
		}

		public String getPlat_coin() {
			return plat_coin;
		}

		public void setPlat_coin(String plat_coin) {
			this.plat_coin = plat_coin;
		}

		public String getReturn_coin() {
			return return_coin;
		}

		public void setReturn_coin(String return_coin) {
			this.return_coin = return_coin;
		}
	}
}
