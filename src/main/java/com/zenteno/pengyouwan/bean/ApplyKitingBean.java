/*
 * Status response whose data holds three amounts, all kept as strings: adj_amt, gcash_fee and
 * gcash_act_price.
 */
package com.zenteno.pengyouwan.bean;

/**
 * @描述 提交申请GCash页面Bean
 */
public class ApplyKitingBean extends StatusBean {

    private ApplyKiting data;

    public ApplyKiting getData() {
        return data;
    }

    public void setData(ApplyKiting data) {
        this.data = data;
    }

    public class ApplyKiting {

        /**
         * Amounts are strings, so any arithmetic must parse them first; each is null when absent.
         */
        private String adj_amt;
        private String gcash_fee;
        private String gcash_act_price;

        public String getAdj_amt() {
            return adj_amt;
        }

        public void setAdj_amt(String adj_amt) {
            this.adj_amt = adj_amt;
        }

        public String getGcash_fee() {
            return gcash_fee;
        }

        public void setGcash_fee(String gcash_fee) {
            this.gcash_fee = gcash_fee;
        }

        public String getGcash_act_price() {
            return gcash_act_price;
        }

        public void setGcash_act_price(String gcash_act_price) {
            this.gcash_act_price = gcash_act_price;
        }
    }
}
