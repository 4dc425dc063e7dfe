/*
 * Holds a response that extends StatusBean. Its data carries balance figures, freeze state, a
 * record count and a list of transfer records, all as public Strings, and toString nests each
 * record's own toString.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

/**
 * 收益转增 列表数据
 */
public class EaringResultBean extends StatusBean {

    public EaringBeanData data;

    /**
     * Non-static inner class, so an instance needs an enclosing EaringResultBean. Amounts and
     * flags stay Strings here and are never parsed.
     */
    public class EaringBeanData {
        public String isNodata;
        public String credit;// 余额
        public String freezeReason;// freezeReason
        public String balanceIncome;// 余额收入
        public String balanceOutcome;// 余额支出
        public String isFreeze;// 是否冻结
        public String count; // 数据条数

        /**
         * When the list is null, toString prints list=null instead of failing.
         */
        public List<EaringBean> list;

        /**
         * Nested inside an inner class, so creating one by hand needs an EaringBeanData instance.
         */
        public class EaringBean {
            public String amt;
            public String trans_date;
            public String name;
            public String headimgurl;
            public String tel;

            @Override
            public String toString() {
                return "EaringBean{" +
                        "amt='" + amt + '\'' +
                        ", trans_date='" + trans_date + '\'' +
                        ", name='" + name + '\'' +
                        ", headimgurl='" + headimgurl + '\'' +
                        ", tel='" + tel + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "EaringBeanData{" +
                    "isNodata='" + isNodata + '\'' +
                    ", credit='" + credit + '\'' +
                    ", freezeReason='" + freezeReason + '\'' +
                    ", balanceIncome='" + balanceIncome + '\'' +
                    ", balanceOutcome='" + balanceOutcome + '\'' +
                    ", isFreeze='" + isFreeze + '\'' +
                    ", count='" + count + '\'' +
                    ", list=" + list +
                    '}';
        }
    }
}
