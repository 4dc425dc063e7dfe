/*
 * Immutable product record: an int price, a long id, name and description strings, and int ticket
 * and type codes. The constructor sets each field once, and toString, equals and hashCode all use
 * all six, so two products are equal only when every field matches.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

abstract class $$AutoValue_FavorProductData extends FavorProductData {

    private final int product_values;
    /**
     * The only long field; hashCode folds its two 32-bit halves together before mixing it in.
     */
    private final long product_id;
    private final String product_name;
    private final int product_ticket;
    private final int product_type;
    private final String product_desc;

    $$AutoValue_FavorProductData(
            int product_values,
            long product_id,
            @Nullable String product_name,
            int product_ticket,
            int product_type,
            @Nullable String product_desc) {
        this.product_values = product_values;
        this.product_id = product_id;
        this.product_name = product_name;
        this.product_ticket = product_ticket;
        this.product_type = product_type;
        this.product_desc = product_desc;
    }

    /**
     * 产品价格
     */
    @Override
    public int product_values() {
        return product_values;
    }

    /**
     * 产品id
     */
    @Override
    public long product_id() {
        return product_id;
    }

    @Nullable
    @Override
    public String product_name() {
        return product_name;
    }

    @Override
    public int product_ticket() {
        return product_ticket;
    }

    @Override
    public int product_type() {
        return product_type;
    }

    /**
     * 产品描述
     */
    @Nullable
    @Override
    public String product_desc() {
        return product_desc;
    }

    @Override
    public String toString() {
        return "FavorProductData{"
                + "product_values=" + product_values
                + ", product_id=" + product_id
                + ", product_name=" + product_name
                + ", product_ticket=" + product_ticket
                + ", product_type=" + product_type
                + ", product_desc=" + product_desc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavorProductData) {
            FavorProductData that = (FavorProductData) o;
            // Primitive fields are compared with ==, and the first mismatch returns false before
            // any later comparison runs. Strings use equals, with null matching only null.
            return (this.product_values == that.product_values())
                    && (this.product_id == that.product_id())
                    && ((this.product_name == null) ? (that.product_name() == null) : this.product_name.equals(that.product_name()))
                    && (this.product_ticket == that.product_ticket())
                    && (this.product_type == that.product_type())
                    && ((this.product_desc == null) ? (that.product_desc() == null) : this.product_desc.equals(that.product_desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.product_values;
        h *= 1000003;
        // Folds the long to 32 bits by XORing its high half into its low half, and the compound ^=
        // then narrows the result to int. For product_id 5 the high half is 0, so 5 goes in; for
        // 4294967303 (2^32 + 7) the halves are 1 and 7, giving 6.
        h ^= (this.product_id >>> 32) ^ this.product_id;
        h *= 1000003;
        h ^= (this.product_name == null) ? 0 : this.product_name.hashCode();
        h *= 1000003;
        // Ticket and type go in as raw ints, and position matters: each step multiplies the
        // running total before the next XOR.
        h ^= this.product_ticket;
        h *= 1000003;
        h ^= this.product_type;
        h *= 1000003;
        h ^= (this.product_desc == null) ? 0 : this.product_desc.hashCode();
        return h;
    }

}
