/*
 * Pairs a DownloadInfo with a boolean flag, both given to the only constructor and changeable
 * later through setters. toString prints both, using DownloadInfo's own toString.
 */
package com.zenteno.pengyouwan.bean;

public class StartDownloadBean {
    private boolean isDownload;
    private DownloadInfo downloadInfo;

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /**
     * There is no no-arg constructor, so every instance needs both values up front.
     */
    public StartDownloadBean(boolean isDownload, DownloadInfo downloadInfo) {
        this.isDownload = isDownload;
        this.downloadInfo = downloadInfo;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    @Override
    public String toString() {
        return "StartDownloadBean{" +
                "isDownload=" + isDownload +
                ", downloadInfo=" + downloadInfo +
                '}';
    }
}
