/*
 * Holds update information: a download URL, an update type, a title, body text, a version string
 * and two checksum strings. Being Parcelable, it can be passed through a Parcel between
 * components. Values arrive through the setters and leave through writeToParcel, and CREATOR
 * rebuilds an instance by reading the same fields in the same order.
 */
package com.zenteno.pengyouwan.data.model.updation;

import android.os.Parcel;
import android.os.Parcelable;

/***
 *@action 检查版本更新
 */
public class VersionUpdateModel implements Parcelable {

    /**
     * 正常升级提示
     */
    public static final int UPDATE_TYPE_NORMAL = 0;
    /**
     * 强制升级提示
     */
    public static final int UPDATE_TYPE_FORCE = 1;

    /**
     * 增量升级提示
     */
    public static final int UPDATE_TYPE_INCREMENTAL = 2;

    /**
     * 如果现在是最新版本返回3
     */
    public static final int UPDATE_TYPE_NONE = 3;
    /**
     *下载地址
     */
    private String update_url;
    /**
     *更新类型
     */
    private int update_type;
    /**
     * 更新标题
     */
    private String update_title;
    /**
     * 更新内容
     */
    private String update_content;
    /**
     * 版本
     */
    private String update_version;
    /**
     * md5校验值
     */
    private String md_five;

    /**
     * APP md5校验值
     */
    private String app_md_five;

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public int getUpdate_type() {
        return update_type;
    }

    /**
     * No range check is made; the class constants name the values 0 to 3, and any other int is
     * stored and parcelled unchanged.
     */
    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public void setUpdate_title(String update_title) {
        this.update_title = update_title;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public String getUpdate_version() {
        return update_version;
    }

    public void setUpdate_version(String update_version) {
        this.update_version = update_version;
    }

    public String getMd_five() {
        return md_five;
    }

    public void setMd_five(String md_five) {
        this.md_five = md_five;
    }

    public String getApp_md_five() {
        return app_md_five;
    }

    public void setApp_md_five(String app_md_five) {
        this.app_md_five = app_md_five;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. createFromParcel reads the same seven values in
        // exactly this sequence, so a field that is added, removed or moved must change both
        // places alike.
        dest.writeString(update_url);
        dest.writeInt(update_type);
        dest.writeString(update_title);
        dest.writeString(update_content);
        dest.writeString(update_version);
        dest.writeString(md_five);
        dest.writeString(app_md_five);
    }

    public static final Creator<VersionUpdateModel> CREATOR = new Creator<VersionUpdateModel>() {
        @Override
        public VersionUpdateModel createFromParcel(Parcel source) {
            // Fields are assigned directly rather than through setters. If this order drifted from
            // writeToParcel, strings would land in the wrong fields and update_type would be read
            // from the wrong slot.
            VersionUpdateModel model = new VersionUpdateModel();
            model.update_url = source.readString();
            model.update_type = source.readInt();
            model.update_title = source.readString();
            model.update_content = source.readString();
            model.update_version = source.readString();
            model.md_five = source.readString();
            model.app_md_five = source.readString();
            return model;
        }

        @Override
        public VersionUpdateModel[] newArray(int size) {
            // Required by Parcelable.Creator for typed-array reads; the new array starts out
            // filled with nulls.
            return new VersionUpdateModel[size];
        }
    };

}
