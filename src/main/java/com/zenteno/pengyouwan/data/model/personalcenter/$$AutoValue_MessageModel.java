/*
 * Immutable wrapper around one required message string, with equality, hash code and text form
 * taken from that string alone.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_MessageModel extends MessageModel {

    private final String message;

    $$AutoValue_MessageModel(
            String message) {
        // A null message is refused here, which lets equals and hashCode call methods on message
        // without checks.
        if(message == null) {
            throw new NullPointerException("Null message");
        } else {
            this.message = message;
        }
    }


    @Override
    public String message() {
        return this.message;
    }

    @Override
    public String toString() {
        return "MessageModel{message=" + this.message + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            if(o instanceof MessageModel) {
                MessageModel that = (MessageModel)o;
                if(this.message.equals(that.message())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The result is 1000003 ^ message.hashCode(), since the multiply runs on the starting
        // value 1.
        int h = 1;
        h *= 1000003;
        h ^= this.message.hashCode();
        return h;
    }
}
