/*
 * Status response for choosing a purchase option. Its data carries the game's box, download
 * address, discount, description, icon, package name and pid, plus the lists a purchase picks
 * from. Those lists are oclist entries (AddressAreaInfoBean), zonelist entries
 * (AddressZoneInfoBean), existing accounts (GameAccountBean) and price options (ChoosePrice),
 * alongside an int fill. The getters return the stored lists themselves, so changes made through
 * them show up in the bean. Each ChoosePrice also has its own isSelect flag, which nothing here
 * limits to a single entry.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePriceBean extends StatusBean {

    private ChooseBean data;

    public ChooseBean getData() {
        return data;
    }

    public void setData(ChooseBean data) {
        this.data = data;
    }

    public class ChooseBean {

        private int boxid;
        private String boxtitle;
        private String pkgurl;
        private String discount;
        private String gamename;
        private String gamedesc;
        private String gamepic;
        private String  package_name;
        private String pid;



        /**
         * Three lists are typed ArrayList while pricelist is a List, so the first three setters
         * need an ArrayList.
         */
        private ArrayList<AddressAreaInfoBean> oclist;
        private ArrayList<AddressZoneInfoBean> zonelist;
        private ArrayList<GameAccountBean> accountlist;
        private List<ChoosePrice> pricelist;
        /**
         * The only int besides boxid; it is 0 when absent.
         */
        private int fill;


        public int getBoxid() {
            return boxid;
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

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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

        public ArrayList<AddressAreaInfoBean> getOclist() {
            return oclist;
        }

        public ArrayList<AddressZoneInfoBean> getZonelist() {
            return zonelist;
        }

        public ArrayList<GameAccountBean> getAccountlist() {
            return accountlist;
        }

        public List<ChoosePrice> getPricelist() {
            return pricelist;
        }

        public int getFill() {
            return fill;
        }

        public void setFill(int fill) {
            this.fill = fill;
        }

        public void setBoxid(int boxid) {
            this.boxid = boxid;
        }

        public void setOclist(ArrayList<AddressAreaInfoBean> oclist) {
            this.oclist = oclist;
        }

        public void setZonelist(ArrayList<AddressZoneInfoBean> zonelist) {
            this.zonelist = zonelist;
        }

        public void setAccountlist(ArrayList<GameAccountBean> accountlist) {
            this.accountlist = accountlist;
        }

        public void setPricelist(List<ChoosePrice> pricelist) {
            this.pricelist = pricelist;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }

    /**
     * Prices stay as strings; isSelect starts false and changes only through setIsSelect.
     */
    public class ChoosePrice implements Serializable {

        private String price;
        private String marketprice;
        private String discount;
        private String pricedesc;
        private boolean isSelect;
        /**
         * Public field with no getter or setter, read and written directly.
         */
        public String return_coin;



        public boolean isSelect() {
            return isSelect;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getPrice() {
            return price;
        }

        public String getPricedesc() {
            return pricedesc;
        }

        /**
         * The setter is named setIsSelect while the getter is isSelect.
         */
        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPricedesc(String pricedesc) {
            this.pricedesc = pricedesc;
        }
    }

}
