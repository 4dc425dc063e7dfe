/*
 * Mutable holder for one download's progress, status, error and file path, plus the listeners
 * attached to it. Status is one of the plain int constants below, stored by setState without any
 * check. The paused and running flags are separate fields that setState does not touch.
 */
package app.download;

import com.zenteno.pengyouwan.download.DownloadException;
import com.zenteno.pengyouwan.download.DownloadListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadState {
    /**
     * Codes run from 101 to 109, but setState accepts any int, so nothing keeps the value within
     * this range.
     */
    public static final int STATE_IDLE = 101;
    public static final int STATE_CONNECTING = 102;
    public static final int STATE_DOWNLOADING = 103;
    public static final int STATE_PAUSED = 104;
    public static final int STATE_COMPLETED = 105;
    public static final int STATE_FAILED = 106;
    public static final int STATE_CANCELED = 107;
    public static final int STATE_WAITING = 108;
    public static final int STATE_DELETED = 109;

    private long downloadedBytes;
    private long totalBytes;
    private long speed;
    private int progress;
    private DownloadException error;
    private int state;
    private boolean paused;
    private String filePath;
    /**
     * Set only from outside; nothing in this class increments it.
     */
    private int retryCount;
    private boolean running = false;

    private DownloadListener currentItem;
    private List<DownloadListener> items;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Returns the stored DownloadException widened to Exception.
     */
    public Exception getError() {
        return error;
    }

    public void setError(DownloadException error) {
        this.error = error;
    }

    public DownloadListener getCurrentItem() {
        return currentItem;
    }

    /**
     * Returns null until the first addItem or setCurrentItem call, because the list is created on
     * first use.
     */
    public List<DownloadListener> getItems() {
        return items;
    }

    /**
     * Also appends the item to items, so setting an item that was already added leaves it in the
     * list twice; the list is created on first use.
     */
    public void setCurrentItem(DownloadListener item) {
        this.currentItem = item;
        if (items == null)
            items = new ArrayList<>();
        items.add(item);
    }

    public void addItem(DownloadListener item) {
        if (items == null)
            items = new ArrayList<>();
        items.add(item);
    }

    /**
     * Removes only the first equal occurrence; a missing item or a null list is ignored.
     */
    public void removeItem(DownloadListener item) {
        if (items != null && items.contains(item)) {
            items.remove(item);
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
