package com.zenteno.pengyouwan.data.model.personalcenter;

/**
 * One row of the personal-centre menu, read by Gson from
 * {"tag", "group_name", "name", "unread_count", "is_visible", "number"}. tag names the row
 * (share, ticket, task, account, help); group_name is the menu section.
 */
public class PersonalCenterModel {

    private String tag;
    private String group_name;
    private String name;
    private int unread_count;
    private boolean is_visible;
    private int number;

    public String getTag() {
        return tag;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}
