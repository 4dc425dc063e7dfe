/*
 * Immutable value for a friend entry: an id, a name, a numeric type, a long reward_ticket and an
 * invite_people string. All three string fields are required, and the constructor throws
 * NullPointerException on the first null it meets. As a result, equals and hashCode call methods
 * on them without null checks.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_Friend extends Friend {

    private final String friend_id;
    private final String name;
    private final int type;
    private final long reward_ticket;
    private final String invite_people;

    $$AutoValue_Friend(
            String friend_id,
            String name,
            int type,
            long reward_ticket,
            String invite_people) {
        // If friend_id is null the exception fires before name is examined, so only the first
        // missing field is reported.
        if(friend_id == null) {
            throw new NullPointerException("Null friend_id");
        } else {
            this.friend_id = friend_id;
            if(name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                this.type = type;
                this.reward_ticket = reward_ticket;
                if(invite_people == null) {
                    throw new NullPointerException("Null invite_people");
                } else {
                    this.invite_people = invite_people;
                }
            }
        }
    }


    @Override
    public String friend_id() {
        return this.friend_id;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public int type() {
        return this.type;
    }

    @Override
    public long reward_ticket() {
        return this.reward_ticket;
    }

    @Override
    public String invite_people() {
        return this.invite_people;
    }

    @Override
    public String toString() {
        return "Friend{friend_id=" + this.friend_id + ", name=" + this.name + ", type=" + this.type + ", reward_ticket=" + this.reward_ticket + ", invite_people=" + this.invite_people + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof Friend) {
                Friend that = (Friend)o;
                // The other side is read through its accessors, so any Friend implementation with
                // matching values compares equal.
                if(this.friend_id.equals(that.friend_id()) && this.name.equals(that.name()) && this.type == that.type() && this.reward_ticket == that.reward_ticket() && this.invite_people.equals(that.invite_people())) {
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
        h ^= this.friend_id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        // The long is folded into 32 bits. >>> binds tighter than ^, so this computes h ^
        // (reward_ticket >>> 32) ^ reward_ticket as a long and then truncates it. For
        // reward_ticket = 5 the high half is 0 and the step reduces to h ^ 5.
        h = (int)((long)h ^ this.reward_ticket >>> 32 ^ this.reward_ticket);
        h *= 1000003;
        h ^= this.invite_people.hashCode();
        return h;
    }
}
