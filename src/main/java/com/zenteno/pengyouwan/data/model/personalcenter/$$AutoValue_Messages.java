/*
 * Immutable holder for a required list of MessageCount entries. It is compared and hashed through
 * the list's own equals and hashCode.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import java.util.List;

abstract class $$AutoValue_Messages extends Messages {

    private final List<MessageCount> objects;

    $$AutoValue_Messages(
            List<MessageCount> objects) {
        if(objects == null) {
            throw new NullPointerException("Null objects");
        } else {
            // The list is kept as the same reference that was passed in. Later changes to that
            // list therefore show through objects() and alter equals and hashCode.
            this.objects = objects;
        }
    }


    @Override
    public List<MessageCount> objects() {
        return this.objects;
    }

    @Override
    public String toString() {
        return "Messages{objects=" + this.objects + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            if(o instanceof Messages) {
                Messages that = (Messages)o;
                // List equality goes element by element in order, so the same entries in another
                // order do not match.
                if(this.objects.equals(that.objects())) {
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
        h ^= this.objects.hashCode();
        return h;
    }
}
