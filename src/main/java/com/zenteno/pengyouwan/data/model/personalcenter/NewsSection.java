/*
 * Mutable news list entry with nullable string fields and boolean flags behind getters and
 * setters, passed between Android components as a Parcelable. A header flag, header text, a
 * message type, a source id and a banner count are stored beside the news fields and travel
 * through the parcel the same way. writeToParcel and the Parcel constructor move all thirteen
 * fields in one shared order, and CREATOR sends unparcelling to that constructor.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class NewsSection implements Parcelable{

    /**
     * Nullable fields start as null after the no-argument constructor, and Parcel writeString and
     * readString carry null through unchanged.
     */
    @Nullable
    private String news_id;
    @Nullable
    private String news_title;
    @Nullable
    private String news_icon;
    @Nullable
    private String news_content;
    /**
     * news_time is held as text, unlike the Date in News, so any parsing or formatting of it
     * happens outside this class.
     */
    @Nullable
    private String news_time;
    private boolean is_read;
    @Nullable
    private String news_url;
    private boolean is_global;
    private boolean is_header;
    private int msg_type;
    @Nullable
    private String source_id;
    @Nullable
    private String header;
    /**
     * Unlike the other fields, has_banner is public and an int rather than a boolean, so callers
     * may write it directly; any int value survives the parcel unchanged.
     */
    public int has_banner;

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<NewsSection> CREATOR = new Creator<NewsSection>() {
        @Override
        public NewsSection createFromParcel(Parcel parcel) {
            return new NewsSection(parcel);
        }
        @Override
        public NewsSection[] newArray(int i) {
            return new NewsSection[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These writes must stay in the same order as the reads in NewsSection(Parcel); one
        // mismatch shifts every field after it. The three booleans each go out as a single byte, 1
        // or 0.
        parcel.writeString(news_id);
        parcel.writeString(news_title);
        parcel.writeString(news_icon);
        parcel.writeString(news_content);
        parcel.writeString(news_time);
        parcel.writeByte((byte) (is_read ? 1 : 0));
        parcel.writeString(news_url);
        parcel.writeByte((byte) (is_global ? 1 : 0));
        parcel.writeByte((byte) (is_header ? 1 : 0));
        parcel.writeInt(msg_type);
        parcel.writeString(source_id);
        parcel.writeString(header);
        parcel.writeInt(has_banner);
    }

    /**
     * All fields start at Java defaults: null strings, false flags, and 0 for msg_type and
     * has_banner.
     */
    public NewsSection(){}

    protected NewsSection(Parcel parcel) {
        news_id = parcel.readString();
        news_title = parcel.readString();
        news_icon = parcel.readString();
        news_content = parcel.readString();
        news_time = parcel.readString();
        // Any nonzero byte reads as true, mirroring the 1 or 0 written above; the same holds for
        // is_global and is_header.
        is_read = parcel.readByte() != 0;
        news_url = parcel.readString();
        is_global = parcel.readByte() != 0;
        is_header = parcel.readByte() != 0;
        msg_type = parcel.readInt();
        source_id = parcel.readString();
        header = parcel.readString();
        has_banner = parcel.readInt();
    }

    @Nullable
    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(@Nullable String news_id) {
        this.news_id = news_id;
    }

    @Nullable
    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(@Nullable String news_title) {
        this.news_title = news_title;
    }

    @Nullable
    public String getNews_icon() {
        return news_icon;
    }

    public void setNews_icon(@Nullable String news_icon) {
        this.news_icon = news_icon;
    }

    @Nullable
    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(@Nullable String news_content) {
        this.news_content = news_content;
    }

    @Nullable
    public String getNews_time() {
        return news_time;
    }

    public void setNews_time(@Nullable String news_time) {
        this.news_time = news_time;
    }

    /**
     * Boolean getters keep the field names, such as is_read, rather than an is or get prefix, so
     * code that expects bean-style names will not find them.
     */
    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Nullable
    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(@Nullable String news_url) {
        this.news_url = news_url;
    }

    public boolean is_global() {
        return is_global;
    }

    public void setIs_global(boolean is_global) {
        this.is_global = is_global;
    }

    public boolean is_header() {
        return is_header;
    }

    public void setIs_header(boolean is_header) {
        this.is_header = is_header;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    @Nullable
    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(@Nullable String source_id) {
        this.source_id = source_id;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    public void setHeader(@Nullable String header) {
        this.header = header;
    }

    public int getHas_banner() {
        return has_banner;
    }

    public void setHas_banner(int has_banner) {
        this.has_banner = has_banner;
    }
}
