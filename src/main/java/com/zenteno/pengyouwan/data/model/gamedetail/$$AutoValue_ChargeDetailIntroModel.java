/*
 * Immutable value holder for a required string and two ints. Only charge_intro is null-checked,
 * because the ints are primitives; any int value, including zero or a negative number, is
 * accepted. equals matches any ChargeDetailIntroModel whose three accessors return equal values,
 * and hashCode mixes the values in declaration order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

abstract class $$AutoValue_ChargeDetailIntroModel extends ChargeDetailIntroModel {
    private final String charge_intro;
    private final int num;
    private final int can_jump;

    $$AutoValue_ChargeDetailIntroModel(String charge_intro, int num, int can_jump) {
        if (charge_intro == null) {
            throw new NullPointerException("Null charge_intro");
        }
        this.charge_intro = charge_intro;
        this.num = num;
        this.can_jump = can_jump;
    }

    @Override
    public String charge_intro() {
        return this.charge_intro;
    }

    @Override
    public int num() {
        return this.num;
    }

    @Override
    public int can_jump() {
        return this.can_jump;
    }

    public String toString() {
        return "ChargeDetailIntroModel{charge_intro=" + this.charge_intro + ", num=" + this.num + ", can_jump=" + this.can_jump + "}";
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof ChargeDetailIntroModel) {
            ChargeDetailIntroModel that = (ChargeDetailIntroModel)o;
            result = this.charge_intro.equals(that.charge_intro()) && this.num == that.num() && this.can_jump == that.can_jump();
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.charge_intro.hashCode();
        h *= 1000003;
        // The ints are XORed in directly, with no separate hash. For example, num 3 flips the two
        // lowest bits of the running value before the next multiply.
        h ^= this.num;
        h *= 1000003;
        h ^= this.can_jump;
        return h;
    }
}
