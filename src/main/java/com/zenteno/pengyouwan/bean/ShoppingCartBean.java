/*
 * Gathers the values of one purchase and turns them into a RequestParams map with beanToHashMap.
 * It can also travel between Android components as a Parcelable. Every field starts as an empty
 * string, so beanToHashMap puts an empty string for any field never set; a setter given null
 * stores null, and that null survives a parcel round trip. CREATOR rebuilds the bean through the
 * protected Parcel constructor, which must read the fourteen strings in the order writeToParcel
 * writes them.
 */
package com.zenteno.pengyouwan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import util.RequestParams;

/**
 *
 *属性顺序先后不要乱动
 */
public class ShoppingCartBean implements Parcelable {
    private String pid = "";
    private String gid = "";
    private String marketprice = "";
    private String price = "";
    private String ordertype = "";

    private String paychannel = ""; // 支付渠道id
    private String caccount = "";
    private String zoneid = ""; // 游戏区id
    private String ocid = ""; // 阵营id
    private String rolename = "";
    private String os = "";
    private String psw = "";
    private String orderid = "";
    private String returncoin = "";

    /**
     * Needed alongside the protected Parcel constructor, since declaring that one removes Java's
     * implicit no-arg constructor.
     */
    public ShoppingCartBean() {

    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    /**
     * Puts thirteen fields under keys equal to their names; orderid is left out, so it travels
     * only through the parcel. A new map is built on each call, so changing it does not touch the
     * bean.
     */
    public RequestParams<String, String> beanToHashMap() {
        RequestParams<String, String> map = new RequestParams<>();
        map.put("psw", psw);
        map.put("os", os);
        map.put("pid", pid);
        map.put("gid", gid);
        map.put("marketprice", marketprice);
        map.put("price", price);
        map.put("ordertype", ordertype);
        map.put("paychannel", paychannel);
        map.put("caccount", caccount);
        map.put("zoneid", zoneid);
        map.put("ocid", ocid);
        map.put("rolename", rolename);
        map.put("returncoin", returncoin);
        return map;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getPaychannel() {
        return paychannel;
    }

    public void setPaychannel(String paychannel) {
        this.paychannel = paychannel;
    }

    public String getCaccount() {
        return caccount;
    }

    public void setCaccount(String caccount) {
        this.caccount = caccount;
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

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getreturncoin() {
        return returncoin;
    }

    public void setreturncoin(String returncoin) {
        this.returncoin = returncoin;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added later must be written here and read in ShoppingCartBean(Parcel) at the same
     * position, or every value after it lands in the wrong field; flags is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderid);
        dest.writeString(psw);
        dest.writeString(pid);
        dest.writeString(gid);
        dest.writeString(marketprice);
        dest.writeString(price);
        dest.writeString(ordertype);
        dest.writeString(paychannel);
        dest.writeString(caccount);
        dest.writeString(zoneid);
        dest.writeString(ocid);
        dest.writeString(rolename);
        dest.writeString(os);
        dest.writeString(returncoin);
    }


    /**
     * Reads the strings back in the order writeToParcel wrote them; for example, the third string
     * read goes to pid because pid was the third written.
     */
    protected ShoppingCartBean(Parcel in) {
        orderid = in.readString();
        psw = in.readString();
        pid = in.readString();
        gid = in.readString();
        marketprice = in.readString();
        price = in.readString();
        ordertype = in.readString();
        paychannel = in.readString();
        caccount = in.readString();
        zoneid = in.readString();
        ocid = in.readString();
        rolename = in.readString();
        os = in.readString();
        returncoin = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the bean from a Parcel; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ShoppingCartBean> CREATOR = new Parcelable.Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel source) {
            return new ShoppingCartBean(source);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };
}
