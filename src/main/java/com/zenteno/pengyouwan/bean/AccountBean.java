/*
 * Plain data holder for one game account entry. It holds game details (id, name, description,
 * icon, discount), the box and download address, and account fields such as the account name,
 * password, zone and channel. Each field is read and written only through a getter and setter pair
 * with no checks, so unset strings stay null and type stays 0.
 */
package com.zenteno.pengyouwan.bean;

public class  AccountBean {

    private String gid;                                //游戏id
    private String gamename;                                //游戏名称
    private String gamedesc;                         //游戏介绍
    private String gamepic;                           //游戏icon
    private String discount;                           //vip折扣
    private String boxid;                                       //游戏盒子id
    private String boxtitle;                                     //盒子名称
    private String pkgurl;                                        //下载地址
    /**
     * Kept as text, not a boolean, so callers compare its string value.
     */
    private String is_owner;                                    //是否是vip用户
    private String account;                            //账号
    private String titlename;                              //游戏称谓，扮演什么身份
    /**
     * The only numeric field; it is 0 when never set.
     */
    private int type;
    private String os;
    /**
     * Named like the id returned by AddressZoneInfoBean.getZoneid.
     */
    private String zoneid;
    /**
     * Named like the id returned by AddressAreaInfoBean.getOcid.
     */
    private String ocid;
    private String passwd;
    private String secpay;
    private String channelname;
    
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

    public String getGamedesc() {
        return gamedesc;
    }

    public void setGamedesc(String gamedesc) {
        this.gamedesc = gamedesc;
    }

    public String getGamepic() {
        return gamepic;
    }

    public void setGamepic(String gamepic) {
        this.gamepic = gamepic;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getBoxtitle() {
        return boxtitle;
    }

    public void setBoxtitle(String boxtitle) {
        this.boxtitle = boxtitle;
    }

    public String getPkgurl() {
        return pkgurl;
    }

    public void setPkgurl(String pkgurl) {
        this.pkgurl = pkgurl;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getZoneid() {
		return zoneid;
	}

	public void setZoneid(String zoneid) {
		this.zoneid = zoneid;
	}

	public String getOcid() {
		return ocid;
	}

	public void setOcid(String ocid) {
		this.ocid = ocid;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getSecpay() {
		return secpay;
	}

	public void setSecpay(String secpay) {
		this.secpay = secpay;
	}

	public String getChannelname() {
		return channelname;
	}

	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}
    
}
