/*
 * Tracks one game download: its package, URL, game id, sizes, progress, os and a status code taken
 * from the STATUS_ constants. Getters and setters hold plain mutable state. getStatusText and
 * getButtonText map the current status to a label, and getDownloadPerSize turns the byte counts
 * into a display string. The Parcel constructor and writeToParcel must read and write the same
 * eight values in the same order, and CREATOR routes every read through that constructor.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

public class DownloadGameInfo implements Parcelable {
    /**
     * Status codes. Only 0 to 7 get their own label in the two text methods, and any other value,
     * including 8, 9 and 10, falls to the default label.
     */
    public static final int STATUS_NOT_DOWNLOAD = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECT_ERROR = 2;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_DOWNLOAD_ERROR = 5;
    public static final int STATUS_COMPLETE = 6;
    public static final int STATUS_INSTALLED = 7;
    public static final int STATUS_ONLYCHARGE = 8;
    public static final int STATUS_IOSGAME = 9;
    public static final int STATUS_CONNECTED = 10;

    private String packageName;
    private String url;    //download path
    private int game_id;    //download game_id
    /**
     * A size held as text, set and read independently of appSize. Nothing in this class derives
     * one from the other.
     */
    private String appSizes;
    private long appSize;
    private int progress;
    private long downloadSize;
    private int status;
    /**
     * Defaults to 1 for instances built by either public constructor. The Parcel constructor
     * overwrites it with the stored value.
     */
    private int os = 1;

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public String getAppSizes() {
        return appSizes;
    }

    public void setAppSizes(String appSizes) {
        this.appSizes = appSizes;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public DownloadGameInfo() {
    }

    public DownloadGameInfo(String url, String packageName, int game_id) {
        this.url = url;
        this.packageName = packageName;
        this.game_id = game_id;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, four ints, two longs.
     * Inserting a field in only one of the two methods would shift every value after it.
     */
    protected DownloadGameInfo(Parcel in) {
        this.packageName = in.readString();
        this.url = in.readString();
        this.game_id = in.readInt();
        this.progress = in.readInt();
        this.status = in.readInt();
        this.os = in.readInt();
        downloadSize = in.readLong();
        appSize = in.readLong();
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getUrl(){
        return url;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * Divides bytes by 1024 twice, in float, to get megabytes. For example, downloadSize 5242880
     * and appSize 20971520 give "5.00M/20.00M  25%". When appSize is 0 the percentage is printed
     * as 0 without dividing, and the total reads "0.00M".
     */
    public String getDownloadPerSize() {
        StringBuilder sb = new StringBuilder();
        DecimalFormat df = new DecimalFormat("0.00");
        sb.append(df.format(downloadSize / 1024f / 1024)).append("M/")
                .append(df.format(appSize / 1024f / 1024)).append("M");
        sb.append("  ");
        df = new DecimalFormat("0");
        // The percentage is printed with no decimals and rounded by DecimalFormat's default
        // half-even mode.
        sb.append(
                df.format(appSize > 0 ? (downloadSize / 1024f / 1024) / (appSize / 1024f / 1024)
                        * 100 : 0)).append("%");
        return sb.toString();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress){
        this.progress = progress;
    }

    public int getStatus(){
        return status;
    }

    public String getStatusText() {
        String text;
        switch (status){
            case STATUS_NOT_DOWNLOAD:
                text = "Not Download";
                break;
            case STATUS_CONNECTING:
                text = "Connecting";
                break;
            case STATUS_CONNECT_ERROR:
                text = "Connect Error";
                break;
            case STATUS_DOWNLOADING:
                text = "Downloading";
                break;
            case STATUS_PAUSED:
                text = "Pause";
                break;
            case STATUS_DOWNLOAD_ERROR:
                text = "Download Error";
                break;
            case STATUS_COMPLETE:
                text = "Complete";
                break;
            case STATUS_INSTALLED:
                text = "Installed";
                break;
            // Covers 8, 9, 10 and any unknown code with the same label as the not-downloaded
            // state.
            default:
                text = "Not Download";
                break;
        }
        return text;
    }

    /**
     * Maps the status to the action button label. Connecting and downloading share one label, both
     * error states share another, and unknown codes fall back to the label used when nothing has
     * been downloaded.
     */
    public String getButtonText() {
        String text;
        switch (status){
            case STATUS_NOT_DOWNLOAD:
                text = "下载";
                break;
            case STATUS_CONNECTING:
                text = "暂停";
                break;
            case STATUS_CONNECT_ERROR:
                text = "重新下载";
                break;
            case STATUS_DOWNLOADING:
                text = "暂停";
                break;
            case STATUS_PAUSED:
                text = "继续";
                break;
            case STATUS_DOWNLOAD_ERROR:
                text = "重新下载";
                break;
            case STATUS_COMPLETE:
                text = "安装";
                break;
            case STATUS_INSTALLED:
                text = "打开";
                break;
            default:
                text = "下载";
                break;
        }

        return text;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. packageName and url may be null,
        // because writeString accepts null.
        dest.writeString(this.packageName);
        dest.writeString(this.url);
        dest.writeInt(this.game_id);
        dest.writeInt(this.progress);
        dest.writeInt(this.status);
        dest.writeInt(this.os);
        dest.writeLong(this.downloadSize);
        dest.writeLong(this.appSize);
    }

    public static final Parcelable.Creator<DownloadGameInfo> CREATOR = new Parcelable.Creator<DownloadGameInfo>() {
        @Override
        public DownloadGameInfo createFromParcel(Parcel source) {
            return new DownloadGameInfo(source);
        }

        @Override
        public DownloadGameInfo[] newArray(int size) {
            return new DownloadGameInfo[size];
        }
    };
}
