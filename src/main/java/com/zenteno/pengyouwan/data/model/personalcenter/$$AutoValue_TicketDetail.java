/*
 * Immutable value of a required question string and a required list of answer strings. The
 * constructor checks answer first and then question, and equals and hashCode combine the two in
 * that same order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import java.util.List;

abstract class $$AutoValue_TicketDetail extends TicketDetail {

    private final List<String> answer;
    private final String question;

    $$AutoValue_TicketDetail(List<String> answer, String question) {
        // If both arguments are null the exception names answer, because question is checked only
        // after answer passes.
        if(answer == null) {
            throw new NullPointerException("Null answer");
        } else {
            this.answer = answer;
            if(question == null) {
                throw new NullPointerException("Null question");
            } else {
                this.question = question;
            }
        }
    }


    @Override
    public List<String> answer() {
        return this.answer;
    }

    @Override
    public String question() {
        return this.question;
    }

    @Override
    public String toString() {
        return "TicketDetail{answer=" + this.answer + ", question=" + this.question + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof TicketDetail) {
                TicketDetail that = (TicketDetail)o;
                // List.equals compares answers element by element in order, so the same answers
                // reordered make two details unequal.
                if(this.answer.equals(that.answer()) && this.question.equals(that.question())) {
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
        // The list hash depends on each answer and its position. question is mixed in afterwards,
        // following a multiply by 1000003.
        h ^= this.answer.hashCode();
        h *= 1000003;
        h ^= this.question.hashCode();
        return h;
    }
}
