package config;

/**
 * App-wide badge counters, kept in memory for the life of the process.
 *
 * There are two counters:
 * - the unread message count: msg/count entry of msg_type 3 as stored by MainActivity. It drives
 *   the message badge of the main tabs, the news badge of the personal centre, the counts carried
 *   by the MessageCount events and the launcher badge. The getters named after messages, news,
 *   unread, badge and total all read it: they are the names the screens use for this one value.
 * - the task count: the same msg_type 3 entry as stored by the personal centre for its task row.
 *   Opening the task list clears it without touching the unread message count.
 *
 * Only the main thread writes the counters; they are volatile so a read from a worker sees the
 * latest value.
 */
public class AppConfig {

    private static volatile int messageCount;
    private static volatile int taskCount;

    private AppConfig() {
    }

    /**
     * Negative values from the server are stored as 0.
     */
    public static void setMessageCount(int count) {
        messageCount = Math.max(0, count);
    }

    public static int getMessageCount() {
        return messageCount;
    }

    /**
     * The new-message count the home tab shows next to its message icon.
     */
    public static int getNewMsgCount() {
        return messageCount;
    }

    /**
     * The games tab's message badge.
     */
    public static int getUnreadMessageCount() {
        return messageCount;
    }

    /**
     * The count posted after login, registration and reading a message.
     */
    public static int getUnreadCount() {
        return messageCount;
    }

    /**
     * The personal centre's "news" badge.
     */
    public static int getNewsCount() {
        return messageCount;
    }

    /**
     * The count posted and put on the launcher after the first password is set.
     */
    public static int getBadgeCount() {
        return messageCount;
    }

    /**
     * The launcher badge total. Task rewards are not added: they come from the same server entry
     * as the unread messages, so adding them would count it twice.
     */
    public static int getTotalCount() {
        return messageCount;
    }

    /**
     * The count carried by the event posted after a nickname change.
     */
    public static int getUid() {
        return messageCount;
    }

    /**
     * The count carried by the event posted after a task reward is claimed.
     */
    public static int getDefaultValue() {
        return messageCount;
    }

    /**
     * Negative values from the server are stored as 0.
     */
    public static void setTaskCount(int count) {
        taskCount = Math.max(0, count);
    }

    public static int getTaskCount() {
        return taskCount;
    }
}
