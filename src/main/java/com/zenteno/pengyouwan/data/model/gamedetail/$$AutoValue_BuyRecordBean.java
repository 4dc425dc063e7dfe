/*
 * Immutable value holder for three required strings. The constructor throws NullPointerException
 * at the first null argument, checking phone_num, then values, then time, so equals and hashCode
 * can dereference every field directly. equals accepts any BuyRecordBean whose accessors return
 * equal values, and hashCode folds the fields in that same order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

abstract class $$AutoValue_BuyRecordBean extends BuyRecordBean {
    private final String phone_num;
    private final String values;
    private final String time;

    $$AutoValue_BuyRecordBean(String phone_num, String values, String time) {
        if (phone_num == null) {
            throw new NullPointerException("Null phone_num");
        }
        this.phone_num = phone_num;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
    }

    @Override
    public String phone_num() {
        return this.phone_num;
    }

    @Override
    public String values() {
        return this.values;
    }

    @Override
    public String time() {
        return this.time;
    }

    public String toString() {
        return "BuyRecordBean{phone_num=" + this.phone_num + ", values=" + this.values + ", time=" + this.time + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof BuyRecordBean) {
            BuyRecordBean that = (BuyRecordBean)o;
            result = this.phone_num.equals(that.phone_num()) && this.values.equals(that.values()) && this.time.equals(that.time());
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in its hash. Because a
     * multiply comes between fields, the same three strings placed in different fields generally
     * hash differently. Overflow wraps.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.phone_num.hashCode();
        h *= 1000003;
        h ^= this.values.hashCode();
        h *= 1000003;
        h ^= this.time.hashCode();
        return h;
    }
}
