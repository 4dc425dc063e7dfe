/*
 * Event payload pairing a request code, such as TYPE_FIRST or TYPE_SECOND, with a message.
 */
package app.model;

/**
 * 消息事件
 *
 */
public class MessageBean {
    public int code;//请求码
    public String message;
    public static final int TYPE_FIRST = 0x1010;
    public static final int TYPE_SECOND = 0x1011;
}
