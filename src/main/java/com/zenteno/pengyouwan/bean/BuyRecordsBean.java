/*
 * Status response whose data is a list of purchase records, each holding the account, product
 * name, price as text and order time as a long.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * @描述 购买信息界面Bean
 */
public class BuyRecordsBean extends StatusBean{

    private List<BuyRecords> data;

    public List<BuyRecords> getData() {
        return data;
    }

    public void setData(List<BuyRecords> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each record belongs to an enclosing BuyRecordsBean instance.
     */
    public class BuyRecords {
        private String account;
        private String productname;
        private String price;
        private long ordertime;

        public String getAccount() {
            return account;
        }

        public String getProductname() {
            return productname;
        }

        public String getPrice() {
            return price;
        }

        public long getOrdertime() {
            return ordertime;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOrdertime(long ordertime) {
            this.ordertime = ordertime;
        }

        /**
         * Wraps ordertime in quotes like the string fields, even though it is a number.
         */
        @Override
        public String toString() {
            return "BuyRecords{" +
                    "account='" + account + '\'' +
                    ", productname='" + productname + '\'' +
                    ", price='" + price + '\'' +
                    ", ordertime='" + ordertime + '\'' +
                    '}';
        }
    }
}
