/*
 * Checked exception for download failures that carries an int code and its own copy of the
 * message, alongside Throwable's own message and cause.
 */
package com.zenteno.pengyouwan.download;

/**
 * @action 下载异常
 */

public class DownloadException extends Exception {
    private String errorMessage;
    private int errorCode;

    public DownloadException() {
        super();
    }

    public DownloadException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    /**
     * errorCode stays 0 in every constructor that does not take one.
     */
    public DownloadException(int errorCode, String errorMessage) {
        this(errorMessage);
        this.errorCode = errorCode;
    }

    public DownloadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.errorMessage = detailMessage;
    }

    public DownloadException(int errorCode, String errorMessage, Throwable throwable) {
        this(errorMessage, throwable);
        this.errorCode = errorCode;
    }

    /**
     * Throwable builds its message from the cause, but errorMessage is not set here, so
     * getErrorMessage returns null for this constructor.
     */
    public DownloadException(Throwable wrapped) {
        super(wrapped);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
