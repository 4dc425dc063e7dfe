/*
 * Immutable value pairing an int ticket count with a required list of TicketDetail entries.
 * Equality and hashing use the count plus the list's own equals and hashCode. Two tickets
 * therefore match only when their lists hold equal details in the same order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import java.util.List;

abstract class $$AutoValue_Ticket extends Ticket {

    private final int ticket;
    private final List<TicketDetail> ticket_msg;

    $$AutoValue_Ticket(int ticket, List<TicketDetail> ticket_msg) {
        // ticket is an int and needs no check. Only ticket_msg can be null, and that case throws
        // before the object is built.
        this.ticket = ticket;
        if(ticket_msg == null) {
            throw new NullPointerException("Null ticket_msg");
        } else {
            this.ticket_msg = ticket_msg;
        }
    }


    @Override
    public int ticket() {
        return this.ticket;
    }

    @Override
    public List<TicketDetail> ticket_msg() {
        return this.ticket_msg;
    }

    @Override
    public String toString() {
        return "Ticket{ticket=" + this.ticket + ", ticket_msg=" + this.ticket_msg + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof Ticket) {
                Ticket that = (Ticket)o;
                if(this.ticket == that.ticket() && this.ticket_msg.equals(that.ticket_msg())) {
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
        // The count is xored in directly, then the list hash is mixed in after another multiply by
        // 1000003.
        h ^= this.ticket;
        h *= 1000003;
        h ^= this.ticket_msg.hashCode();
        return h;
    }
}
