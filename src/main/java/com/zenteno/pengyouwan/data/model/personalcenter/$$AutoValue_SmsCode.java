/*
 * Immutable wrapper for one required sms_code string. equals, hashCode and toString are based only
 * on that string.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_SmsCode extends SmsCode {

    private final String sms_code;

    $$AutoValue_SmsCode(
            String sms_code) {
        // A null code throws NullPointerException here, so the final field is never null.
        if(sms_code == null) {
            throw new NullPointerException("Null sms_code");
        } else {
            this.sms_code = sms_code;
        }
    }

    @Override
    public String sms_code() {
        return this.sms_code;
    }

    @Override
    public String toString() {
        return "SmsCode{sms_code=" + this.sms_code + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            if(o instanceof SmsCode) {
                SmsCode that = (SmsCode)o;
                // Any SmsCode implementation with an equal string matches, regardless of its
                // concrete class.
                if(this.sms_code.equals(that.sms_code())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The hash works out to 1000003 ^ sms_code.hashCode().
        h *= 1000003;
        h ^= this.sms_code.hashCode();
        return h;
    }
}
