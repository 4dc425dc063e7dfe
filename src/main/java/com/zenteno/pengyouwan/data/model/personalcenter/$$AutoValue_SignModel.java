/*
 * Immutable record of a signed flag, a sign_day count, a long integral amount and an int ticket
 * count. All fields are primitives, so the constructor never throws, and equals compares each
 * field with ==.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_SignModel extends SignModel {

    private final boolean is_sign;
    private final int sign_day;
    private final long integral;
    private final int ticket;

    $$AutoValue_SignModel(
            boolean is_sign,
            int sign_day,
            long integral,
            int ticket) {
        // No checks are needed because no field can be null. Any values, including negatives, are
        // stored as given.
        this.is_sign = is_sign;
        this.sign_day = sign_day;
        this.integral = integral;
        this.ticket = ticket;
    }


    @Override
    public boolean is_sign() {
        return this.is_sign;
    }

    @Override
    public int sign_day() {
        return this.sign_day;
    }

    @Override
    public long integral() {
        return this.integral;
    }

    @Override
    public int ticket() {
        return this.ticket;
    }

    @Override
    public String toString() {
        return "SignModel{is_sign=" + this.is_sign + ", sign_day=" + this.sign_day + ", integral=" + this.integral + ", ticket=" + this.ticket + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof SignModel) {
                SignModel that = (SignModel)o;
                if(this.is_sign == that.is_sign() && this.sign_day == that.sign_day() && this.integral == that.integral() && this.ticket == that.ticket()) {
                    equal = true;
                } else {
                    equal = false;
                }

                if(equal) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // true mixes in 1231 and false mixes in 1237, matching Boolean.hashCode.
        h ^= this.is_sign?1231:1237;
        h *= 1000003;
        h ^= this.sign_day;
        h *= 1000003;
        // The long is reduced to 32 bits by xoring its high and low halves into h. For integral =
        // 1L << 32 the high half is 1 and the low half 0, so the step becomes h ^ 1.
        h = (int)((long)h ^ this.integral >>> 32 ^ this.integral);
        h *= 1000003;
        h ^= this.ticket;
        return h;
    }
}
