/*
 * Event object carrying the login state plus ticket and message counts. It starts logged out with
 * both counts at zero until the setters fill it.
 */
package app.model;

public class TicketOrMsgEvent {
   private boolean  isLoggedIn = false;
    private int ticketNum;
    private int msgNum;

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    @Override
    public String toString() {
        // Output uses the labels isLogin, ticket_num and msg_num rather than the field names,
        // which matters when matching log text.
        return "TicketOrMsgEvent{" +
                "isLogin=" + isLoggedIn +
                ", ticket_num=" + ticketNum +
                ", msg_num=" + msgNum +
                '}';
    }
}
