/*
 * Immutable description of one download: tag, target directory and file name. It can only be
 * created through Builder, whose setters chain and whose build passes the three values on as they
 * stand.
 */
package com.zenteno.pengyouwan.download;

import java.io.File;

/**
 * DownloadRequest encapsulates details of a download
 */

public class DownloadRequest {
    private String tag;
    private File directory;
    private CharSequence fileName;

    private DownloadRequest() {

    }

    private DownloadRequest(String tag, File directory, CharSequence fileName) {
        this.tag = tag;
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getTag() {
        return tag;
    }

    public File getDirectory() {
        return directory;
    }

    public CharSequence getFileName() {
        return fileName;
    }


    public static class Builder {
        private String tag;
        private File directory;
        private CharSequence fileName;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDirectory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder setFileName(CharSequence fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * No field is checked, so anything left unset reaches the request as null. DownloadManager
         * sets the file name to the package name plus ".apk" and the directory to
         * getDownloadDir().
         */
        public DownloadRequest build() {
            return new DownloadRequest(tag, directory, fileName);
        }
    }
}
