/*
 * Immutable value holder for two required strings and two int ids. The constructor throws
 * NullPointerException for a null tag_name before it checks detail; the ints accept any value.
 * equals matches any DiscountTagInfo whose four accessors return equal values, and hashCode folds
 * the fields in declaration order so that it agrees with equals.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

abstract class $$AutoValue_DiscountTagInfo extends DiscountTagInfo {
    private final String tag_name;
    private final String detail;
    private final int voucher_id;
    private final int channel_id;

    $$AutoValue_DiscountTagInfo(String tag_name, String detail, int voucher_id, int channel_id) {
        if (tag_name == null) {
            throw new NullPointerException("Null tag_name");
        }
        this.tag_name = tag_name;
        if (detail == null) {
            throw new NullPointerException("Null detail");
        }
        this.detail = detail;
        this.voucher_id = voucher_id;
        this.channel_id = channel_id;
    }

    @Override
    public String tag_name() {
        return this.tag_name;
    }

    @Override
    public String detail() {
        return this.detail;
    }

    @Override
    public int voucher_id() {
        return this.voucher_id;
    }

    @Override
    public int channel_id() {
        return this.channel_id;
    }

    public String toString() {
        return "DiscountTagInfo{tag_name=" + this.tag_name + ", detail=" + this.detail + ", voucher_id=" + this.voucher_id + ", channel_id=" + this.channel_id + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof DiscountTagInfo) {
            DiscountTagInfo that = (DiscountTagInfo)o;
            // Strings are compared with equals and ints with ==. The string checks run first and
            // short-circuit the rest.
            result = this.tag_name.equals(that.tag_name()) && this.detail.equals(that.detail()) && this.voucher_id == that.voucher_id() && this.channel_id == that.channel_id();
        } else {
            result = false;
        }

        return result;
    }

    /**
     * For each field the running value is multiplied by 1000003, then XORed with the String hash
     * or the raw int; overflow wraps. Two tags that differ only in voucher_id, 1 versus 2, XOR
     * different values before an odd multiplier, so their final hashes differ.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.tag_name.hashCode();
        h *= 1000003;
        h ^= this.detail.hashCode();
        h *= 1000003;
        h ^= this.voucher_id;
        h *= 1000003;
        h ^= this.channel_id;
        return h;
    }
}
