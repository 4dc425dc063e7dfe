/*
 * Plain holder for a download's progress: an identifying tag, a file name and a target file, plus
 * a percent and byte counts.
 */
package com.zenteno.pengyouwan.download;

import java.io.File;

/**
 * @action 下载进度封装类
 */

public class DownloadProgress {
    private String tag;
    private String fileName;
    //文件保存的file
    private File saveFile;
    //下载的进度百分比
    private int percent;
    //下载文件的总大小
    private long totalSize;
    //已下载的文件大小
    private long downloadedSize;

    /**
     * DownloadManager.getDownloadProgress uses this constructor and sets only downloadedSize,
     * totalSize and percent, leaving tag, fileName and saveFile null.
     */
    public DownloadProgress() {
    }

    /**
     * Leaves percent and both sizes at 0 until their setters run.
     */
    public DownloadProgress(String tag, String fileName, File saveFile) {
        this.tag = tag;
        this.fileName = fileName;
        this.saveFile = saveFile;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getSaveFile() {
        return saveFile;
    }

    public void setSaveFile(File saveFile) {
        this.saveFile = saveFile;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
}
