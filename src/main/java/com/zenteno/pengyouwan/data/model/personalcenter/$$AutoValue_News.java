/*
 * Immutable value for a news item: six required references (id, title, icon, content, time, url)
 * and two flags, read and global. The constructor checks the references one after another and
 * throws NullPointerException at the first null. After that, equals, hashCode and toString use
 * every field without null handling. Equality covers all eight fields, including the read flag, so
 * the same item before and after being marked read compares unequal.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import java.util.Date;

abstract class $$AutoValue_News extends News {

    private final String news_id;
    private final String news_title;
    private final String news_icon;
    private final String news_content;
    /**
     * news_time holds the Date reference passed to the constructor, and toString prints it with
     * Date.toString.
     */
    private final Date news_time;
    private final boolean news_isread;
    private final String news_url;
    private final boolean is_global;

    $$AutoValue_News(
            String news_id,
            String news_title,
            String news_icon,
            String news_content,
            Date news_time,
            boolean news_isread,
            String news_url,
            boolean is_global) {
        // The checks are nested, so a failure on news_id leaves the later arguments unexamined,
        // and the message names only that first null field.
        if(news_id == null) {
            throw new NullPointerException("Null news_id");
        } else {
            this.news_id = news_id;
            if(news_title == null) {
                throw new NullPointerException("Null news_title");
            } else {
                this.news_title = news_title;
                if(news_icon == null) {
                    throw new NullPointerException("Null news_icon");
                } else {
                    this.news_icon = news_icon;
                    if(news_content == null) {
                        throw new NullPointerException("Null news_content");
                    } else {
                        this.news_content = news_content;
                        if(news_time == null) {
                            throw new NullPointerException("Null news_time");
                        } else {
                            this.news_time = news_time;
                            // The two boolean flags need no check and are stored as given, between
                            // the checked reference fields.
                            this.news_isread = news_isread;
                            if(news_url == null) {
                                throw new NullPointerException("Null news_url");
                            } else {
                                this.news_url = news_url;
                                this.is_global = is_global;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String news_id() {
        return news_id;
    }

    @Override
    public String news_title() {
        return news_title;
    }

    @Override
    public String news_icon() {
        return news_icon;
    }

    @Override
    public String news_content() {
        return news_content;
    }

    @Override
    public Date news_time() {
        return news_time;
    }

    @Override
    public boolean news_isread() {
        return news_isread;
    }

    @Override
    public String news_url() {
        return news_url;
    }

    @Override
    public boolean is_global() {
        return is_global;
    }

    @Override
    public String toString() {
        return "News{news_id=" + this.news_id + ", news_title=" + this.news_title + ", news_icon=" + this.news_icon + ", news_content=" + this.news_content + ", news_time=" + this.news_time + ", news_isread=" + this.news_isread + ", news_url=" + this.news_url + ", is_global=" + this.is_global + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            // The other News is read through its accessors, so any News implementation with the
            // same eight values is equal.
            if(o instanceof News) {
                News that = (News)o;
                // news_time is compared with Date.equals, which matches two dates only at the same
                // millisecond instant.
                if(this.news_id.equals(that.news_id()) && this.news_title.equals(that.news_title()) && this.news_icon.equals(that.news_icon()) && this.news_content.equals(that.news_content()) && this.news_time.equals(that.news_time()) && this.news_isread == that.news_isread() && this.news_url.equals(that.news_url()) && this.is_global == that.is_global()) {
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
        // Starting from 1, each of the eight fields is folded in by multiplying by 1000003 and
        // xoring its hash, so field order matters.
        int h = 1;
        h *= 1000003;
        h ^= this.news_id.hashCode();
        h *= 1000003;
        h ^= this.news_title.hashCode();
        h *= 1000003;
        h ^= this.news_icon.hashCode();
        h *= 1000003;
        h ^= this.news_content.hashCode();
        h *= 1000003;
        h ^= this.news_time.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, so flipping news_isread changes the hash.
        h ^= this.news_isread ? 1231 : 1237;
        h *= 1000003;
        h ^= this.news_url.hashCode();
        h *= 1000003;
        h ^= this.is_global?1231:1237;
        return h;
    }
}
