/*
 * Holds one order's data as plain mutable fields, each with a getter and a setter, and has no
 * logic of its own. Nothing is set at construction. String fields therefore start as null, and the
 * int fields os, orderstatus and isfirst start as 0, until a setter runs. OrderListBean.OrderBean2
 * keeps a list of these beans.
 */
package com.zenteno.pengyouwan.bean;

public class OrderBean {

    private String oid;
    private String gid;
    private String pid;
    private String productname;
    private String ordernum;
    private String gamepic;
    /**
     * Both prices are kept as strings, so any comparison or sum needs the caller to parse them
     * first and to handle a null or non-numeric value there.
     */
    private String marketprice;
    private String price;
    /**
     * An int here, while ShoppingCartBean keeps os as a String, so moving the value between the
     * two needs a conversion.
     */
    private int os;
    private String ordertime;
    private int orderstatus;
    /**
     * An int here but a String in OrderDetailBean.OrderDetail, so the same value can't be copied
     * across without converting it.
     */
    private int isfirst;
    private String caccount;
    private String channelname;
    private String cpassword;
    private String gamename;
    private String zonename;
    private String zoneid;
    private String secpay;
    private String pkgurl;
	/**
	 * look and the fields below it work like the ones above: plain values with a getter and
	 * setter, null until set.
	 */
	private String look;
	private String ocid;
	private String discount;
	private String gamedesc;
	private String package_name;
	

	public String getOcid() {
		return ocid;
	}

	public void setOcid(String ocid) {
		this.ocid = ocid;
	}

	public String getLook() {
		return look;
	}

	public void setLook(String look) {
		this.look = look;
	}

	/**
	 * Getters return the stored field as is, with no default substituted, so callers must expect
	 * null for any String field that was never set.
	 */
	public String getOid() {
        return oid;
    }

    public String getGid() {
        return gid;
    }

    public String getPid() {
        return pid;
    }

    public String getProductname() {
        return productname;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getGamepic() {
        return gamepic;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getPrice() {
        return price;
    }

    public int getOs() {
        return os;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public String getCaccount() {
        return caccount;
    }

    public String getChannelname() {
        return channelname;
    }

    public String getCpassword() {
        return cpassword;
    }

    public String getGamename() {
        return gamename;
    }

    public String getZonename() {
        return zonename;
    }

    public String getZoneid() {
        return zoneid;
    }

    public String getSecpay() {
        return secpay;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setGamepic(String gamepic) {
        this.gamepic = gamepic;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public void setCaccount(String caccount) {
        this.caccount = caccount;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public void setCpassword(String cpassword) {
        this.cpassword = cpassword;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setZonename(String zonename) {
        this.zonename = zonename;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public void setSecpay(String secpay) {
        this.secpay = secpay;
    }

	public String getPkgurl() {
		return pkgurl;
	}

	public void setPkgurl(String pkgurl) {
		this.pkgurl = pkgurl;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getGamedesc() {
		return gamedesc;
	}

	public void setGamedesc(String gamedesc) {
		this.gamedesc = gamedesc;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

}
