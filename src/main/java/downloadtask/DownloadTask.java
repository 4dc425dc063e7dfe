package downloadtask;

import com.zenteno.pengyouwan.download.DownloadConfig;
import com.zenteno.pengyouwan.download.DownloadConstants;
import com.zenteno.pengyouwan.download.DownloadException;
import com.zenteno.pengyouwan.download.DownloadRequest;

import app.download.DownloadCallback;
import app.download.DownloadQueue;
import app.download.DownloadRunnable;
import app.download2.DownloadInfo;
import app.download2.DownloadManager;
import app.util.DownloadLogger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download of one file over HTTP, run on the executor DownloadManager shares between tasks.
 * <p>
 * The url is the request's tag and the file is request directory + file name. A connect step asks
 * for "bytes=0-" to learn the length and whether the server takes byte ranges. With ranges the
 * file is split into config.getThreadNum() parts that download side by side; without, one part
 * reads the connect response itself. Each part is a record (tag = key, id = part number, start,
 * end exclusive, finished) in the chunk store, so DownloadManager.getDownloadProgress can show
 * progress and a paused or failed download resumes where it stopped. The file gets its full length
 * when the download connects. A finished download keeps its records and is marked complete.
 * <p>
 * The callback hears, with TaskEventReporter's numbers: onStart 101 started, onComplete 102
 * connecting, onBytesUpdated(bytes on disk, length, ranges accepted) 103 connected,
 * onProgress(bytes on disk, length, percent) 104, onResume 105 completed, onCancel 106 paused,
 * onPause 107 cancelled while connecting, onRetry 107 cancelled, onError 108 connecting failed,
 * onFailure 108 download failed. After the last of these the task calls the observer's
 * onItemAdded(key, this), which takes it out of DownloadManager.
 * <p>
 * DownloadQueue's methods are used by DownloadManager as: isIdle() "is running", resumeAll()
 * "pause", cancelAll() "cancel".
 */
public class DownloadTask implements DownloadQueue {
    private static final int STATUS_NEW = 0;
    private static final int STATUS_STARTED = 101;
    private static final int STATUS_CONNECTING = 102;
    private static final int STATUS_CONNECTED = 103;
    private static final int STATUS_PROGRESS = 104;
    private static final int STATUS_COMPLETED = 105;
    private static final int STATUS_PAUSED = 106;
    private static final int STATUS_CANCELED = 107;
    private static final int STATUS_FAILED = 108;

    private static final int PART_WAITING = 0;
    private static final int PART_RUNNING = 1;
    private static final int PART_COMPLETED = 2;
    private static final int PART_PAUSED = 3;
    private static final int PART_CANCELED = 4;
    private static final int PART_FAILED = 5;

    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * A part writes its finished count to the chunk store at most this often, and when it stops.
     */
    private static final long SAVE_INTERVAL_MS = 1000;

    private final DownloadCallback callback;
    private final ExecutorService executor;
    private final DownloadManager taskStore;
    private final String key;
    private final DownloadConfig config;
    private final QueueObserver observer;
    private final String url;
    private final File file;

    /**
     * 0 reports progress each time the percent grows; more reports at most once per that many
     * milliseconds. The last progress (100) is always reported.
     */
    private long progressInterval;

    private volatile int status = STATUS_NEW;
    private boolean pauseRequested;
    private boolean cancelRequested;
    private DownloadException failure;
    private HttpURLConnection connectConnection;
    private List<Part> parts = new ArrayList<>();
    private long length;
    private final AtomicLong finishedBytes = new AtomicLong();
    private long lastProgressAt;
    private int lastPercent = -1;

    /**
     * @param key      the hashed tag; names the chunk store records and goes back to the observer
     * @param observer told when the task has ended, see the class comment
     */
    public DownloadTask(DownloadRequest request, DownloadCallback callback, ExecutorService executor,
                        DownloadManager taskStore, String key, DownloadConfig config, QueueObserver observer) {
        this.callback = callback;
        this.executor = executor;
        this.taskStore = taskStore;
        this.key = key;
        this.config = config;
        this.observer = observer;
        this.url = request.getTag();
        this.file = new File(request.getDirectory(), String.valueOf(request.getFileName()));
    }

    /**
     * The value callers pass as "position" to DownloadManager.startTask/startDownload:
     * UpdationManager passes its callback interval (1000 ms), the rest pass 0. Where the download
     * resumes comes from the chunk store.
     */
    public void setProgressInterval(long progressInterval) {
        this.progressInterval = Math.max(0, progressInterval);
    }

    /**
     * Starts the download; does nothing while it runs.
     */
    public void start() {
        synchronized (this) {
            if (isIdle()) {
                return;
            }
            status = STATUS_STARTED;
            pauseRequested = false;
            cancelRequested = false;
            failure = null;
            parts = new ArrayList<>();
            finishedBytes.set(0);
            lastProgressAt = 0;
            lastPercent = -1;
            callback.onStart();
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            });
        } catch (RejectedExecutionException e) {
            endBeforeTransfer(new DownloadException("Download executor refused " + url, e));
        }
    }

    /**
     * True from start() until the download has completed, paused, failed or been cancelled.
     */
    @Override
    public boolean isIdle() {
        int s = status;
        return s == STATUS_STARTED || s == STATUS_CONNECTING || s == STATUS_CONNECTED
                || s == STATUS_PROGRESS;
    }

    /**
     * Pauses, like resumeAll().
     */
    @Override
    public void pauseAll() {
        stop(false);
    }

    /**
     * Pauses a running download: the parts stop after their current buffer, their progress stays
     * in the chunk store, then the callback hears onCancel().
     */
    @Override
    public void resumeAll() {
        stop(false);
    }

    /**
     * Cancels a running download: once the parts have stopped, the records and the file are
     * deleted, then the callback hears onRetry() (onPause() if it was still connecting).
     */
    @Override
    public void cancelAll() {
        stop(true);
    }

    /**
     * Tells the observer that this task has ended.
     */
    @Override
    public void clear() {
        if (observer != null) {
            observer.onItemAdded(key, this);
        }
    }

    @Override
    public DownloadCallback getCallback() {
        return callback;
    }

    private void stop(boolean cancel) {
        synchronized (this) {
            if (!isIdle()) {
                return;
            }
            if (cancel) {
                cancelRequested = true;
            } else {
                pauseRequested = true;
            }
            if (connectConnection != null) {
                connectConnection.disconnect();
            }
            for (Part part : parts) {
                if (cancel) {
                    part.cancel();
                } else {
                    part.pause();
                }
            }
        }
    }

    private synchronized boolean isStopRequested() {
        return pauseRequested || cancelRequested;
    }

    // ------------------ connect

    private void connect() {
        boolean stopped;
        synchronized (this) {
            status = STATUS_CONNECTING;
            stopped = isStopRequested();
            if (!stopped) {
                callback.onComplete();
            }
        }
        if (stopped) {
            endBeforeTransfer(null);
            return;
        }
        if (url == null || url.trim().isEmpty()) {
            endBeforeTransfer(new DownloadException("No download url"));
            return;
        }

        HttpURLConnection connection = null;
        boolean handedOver = false;
        try {
            connection = openConnection();
            connection.setRequestProperty("Range", "bytes=0-");
            synchronized (this) {
                connectConnection = connection;
            }
            if (isStopRequested()) {
                throw new IOException("stopped");
            }
            int code = connection.getResponseCode();
            boolean acceptRanges;
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                acceptRanges = true;
            } else if (code == HttpURLConnection.HTTP_OK) {
                acceptRanges = false;
            } else {
                throw new DownloadException(code, "Unsupported response code " + code + " for " + url);
            }
            long total = contentLength(connection, acceptRanges);
            if (total <= 0) {
                throw new DownloadException("Unknown length of " + url);
            }
            synchronized (this) {
                connectConnection = null;
            }
            handedOver = onConnected(total, acceptRanges, acceptRanges ? null : connection);
        } catch (DownloadException e) {
            endBeforeTransfer(e);
        } catch (IOException | RuntimeException e) {
            endBeforeTransfer(new DownloadException("Could not connect to " + url, e));
        } finally {
            synchronized (this) {
                connectConnection = null;
            }
            if (connection != null && !handedOver) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sets up the records and the file and starts the parts. Without ranges the single part reads
     * the connect response in this thread; then true is returned and the part closes the
     * connection.
     */
    private boolean onConnected(long total, boolean acceptRanges, HttpURLConnection openConnection)
            throws IOException {
        List<DownloadInfo> records = prepareRecords(total, acceptRanges);
        prepareFile(total);

        long done = 0;
        List<Part> created = new ArrayList<>();
        for (DownloadInfo record : records) {
            done += record.getFinished();
            if (record.getFinished() < record.getEnd() - record.getStart()) {
                created.add(new Part(record));
            }
        }

        boolean stopped;
        synchronized (this) {
            stopped = isStopRequested();
            if (!stopped) {
                length = total;
                finishedBytes.set(done);
                parts = created;
                status = STATUS_CONNECTED;
                callback.onBytesUpdated(done, total, acceptRanges);
                status = STATUS_PROGRESS;
            }
        }
        if (stopped) {
            endBeforeTransfer(null);
            return false;
        }
        DownloadLogger.debug("connected " + url + " length " + total + " on disk " + done
                + " parts " + created.size());

        if (created.isEmpty()) {
            // Everything is on disk already.
            onPartStopped();
            return false;
        }
        if (openConnection != null) {
            Part single = created.get(0);
            single.useConnection(openConnection);
            single.run();
            return true;
        }
        for (Part part : created) {
            try {
                executor.execute(part);
            } catch (RejectedExecutionException e) {
                part.refuse(new DownloadException("Download executor refused " + url, e));
            }
        }
        return false;
    }

    /**
     * Ends a download that has not reached its parts: stopped while connecting, or connecting
     * failed (error). Cancelling deletes what an earlier run left behind.
     */
    private void endBeforeTransfer(DownloadException error) {
        synchronized (this) {
            if (status != STATUS_STARTED && status != STATUS_CONNECTING) {
                return;
            }
            if (cancelRequested) {
                deleteStored();
                status = STATUS_CANCELED;
                callback.onPause();
            } else if (pauseRequested) {
                status = STATUS_PAUSED;
                callback.onCancel();
            } else {
                status = STATUS_FAILED;
                callback.onError(error);
            }
        }
        clear();
    }

    /**
     * Reuses the stored records when they cover this length exactly, the file has that length and
     * the server takes ranges; otherwise replaces them with new ones (one per thread with ranges,
     * one for the whole file without). A download stored as complete starts again from 0.
     */
    private List<DownloadInfo> prepareRecords(long total, boolean acceptRanges) {
        List<DownloadInfo> records = taskStore.getDownloads(key);
        if (acceptRanges && canResume(records, total)) {
            return records;
        }
        if (!records.isEmpty()) {
            taskStore.deleteByTag(key);
        }
        int count = 1;
        if (acceptRanges) {
            int threadNum = config != null ? config.getThreadNum() : DownloadConfig.DEFAULT_THREAD_NUM;
            count = Math.max(1, threadNum);
            if (total < count) {
                count = 1;
            }
        }
        long average = total / count;
        List<DownloadInfo> fresh = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long start = average * i;
            long end = (i == count - 1) ? total : start + average;
            DownloadInfo record = new DownloadInfo(i, key, url, start, end, 0);
            taskStore.insert(record);
            fresh.add(record);
        }
        return fresh;
    }

    private boolean canResume(List<DownloadInfo> records, long total) {
        if (records.isEmpty() || taskStore.isComplete(key) || !file.isFile() || file.length() != total) {
            return false;
        }
        List<DownloadInfo> sorted = new ArrayList<>(records);
        Collections.sort(sorted, (a, b) -> Long.compare(a.getStart(), b.getStart()));
        long expectedStart = 0;
        for (DownloadInfo record : sorted) {
            long size = record.getEnd() - record.getStart();
            if (record.getStart() != expectedStart || size <= 0 || !url.equals(record.getUri())
                    || record.getFinished() < 0 || record.getFinished() > size) {
                return false;
            }
            expectedStart = record.getEnd();
        }
        return expectedStart == total;
    }

    private void prepareFile(long total) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            raf.setLength(total);
        } finally {
            raf.close();
        }
    }

    private void deleteStored() {
        taskStore.deleteByTag(key);
        taskStore.updateComplete(key, false);
        if (file.isFile() && !file.delete()) {
            DownloadLogger.warn("could not delete " + file);
        }
    }

    private HttpURLConnection openConnection() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(DownloadConstants.HttpConstants.CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(DownloadConstants.HttpConstants.READ_TIMEOUT_MS);
        connection.setRequestMethod(DownloadConstants.HttpConstants.REQUEST_METHOD);
        // A compressed body would hide the length and break byte ranges.
        connection.setRequestProperty("Accept-Encoding", "identity");
        return connection;
    }

    /**
     * The whole file's length: from Content-Range ("bytes 0-999/1000") for a partial answer, else
     * Content-Length; -1 when unknown.
     */
    private static long contentLength(HttpURLConnection connection, boolean partial) {
        if (partial) {
            String range = connection.getHeaderField("Content-Range");
            if (range != null) {
                int slash = range.lastIndexOf('/');
                if (slash >= 0) {
                    try {
                        return Long.parseLong(range.substring(slash + 1).trim());
                    } catch (NumberFormatException ignored) {
                        // "*": length unknown, try Content-Length
                    }
                }
            }
        }
        String value = connection.getHeaderField("Content-Length");
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                return -1;
            }
        }
        return connection.getContentLength();
    }

    // ------------------ parts

    private void onPartProgress(int bytes) {
        long done = finishedBytes.addAndGet(bytes);
        synchronized (this) {
            if (status == STATUS_PROGRESS) {
                reportProgress(done, false);
            }
        }
    }

    private void reportProgress(long done, boolean last) {
        int percent = (int) (done * 100 / length);
        long now = System.nanoTime() / 1000000;
        boolean due = progressInterval > 0
                ? now - lastProgressAt >= progressInterval
                : percent > lastPercent;
        if (due || (last && percent != lastPercent)) {
            lastProgressAt = now;
            lastPercent = percent;
            callback.onProgress(done, length, percent);
        }
    }

    /**
     * A failing part stops the others, so the download fails once with everything saved.
     */
    private void onPartFailed(DownloadException e) {
        synchronized (this) {
            if (failure == null) {
                failure = e;
            }
            for (Part part : parts) {
                part.pause();
            }
        }
    }

    /**
     * Called as each part leaves run(); the last one ends the download.
     */
    private void onPartStopped() {
        synchronized (this) {
            if (status != STATUS_PROGRESS) {
                return;
            }
            boolean allCompleted = true;
            for (Part part : parts) {
                if (part.isRunning()) {
                    return;
                }
                if (!part.isCompleted()) {
                    allCompleted = false;
                }
            }
            if (cancelRequested) {
                deleteStored();
                status = STATUS_CANCELED;
                callback.onRetry();
            } else if (allCompleted) {
                taskStore.updateComplete(key, true);
                reportProgress(length, true);
                status = STATUS_COMPLETED;
                callback.onResume();
            } else if (failure != null && !pauseRequested) {
                status = STATUS_FAILED;
                callback.onFailure(failure);
            } else {
                status = STATUS_PAUSED;
                callback.onCancel();
            }
        }
        // Outside the lock: the observer may lock DownloadManager, which locks tasks to pause them.
        clear();
    }

    /**
     * One byte range [start + finished, end) of the file, kept in its chunk store record.
     */
    private class Part implements DownloadRunnable {
        private final DownloadInfo record;
        private volatile int state = PART_WAITING;
        private volatile boolean pausing;
        private volatile boolean canceling;
        private HttpURLConnection connection;
        private boolean givenConnection;
        private long savedAt;

        Part(DownloadInfo record) {
            this.record = record;
        }

        /**
         * Reads this open response (the whole file, answered 200) instead of asking for a range.
         */
        void useConnection(HttpURLConnection connection) {
            this.connection = connection;
            this.givenConnection = true;
        }

        /**
         * Ends a part that could not be run.
         */
        void refuse(DownloadException e) {
            onPartFailed(e);
            state = PART_FAILED;
            onPartStopped();
        }

        @Override
        public void run() {
            if (state != PART_WAITING) {
                return;
            }
            state = PART_RUNNING;
            int result;
            DownloadException error = null;
            HttpURLConnection conn = null;
            InputStream in = null;
            RandomAccessFile out = null;
            try {
                long position = record.getStart() + record.getFinished();
                long end = record.getEnd();
                if (!isStopping() && position < end) {
                    conn = open(position, end);
                    in = conn.getInputStream();
                    out = new RandomAccessFile(file, "rw");
                    out.seek(position);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while (position < end && !isStopping()) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, end - position));
                        if (read == -1) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        position += read;
                        record.setFinished(position - record.getStart());
                        onPartProgress(read);
                        save(false);
                    }
                }
                if (isStopping()) {
                    result = canceling ? PART_CANCELED : PART_PAUSED;
                } else if (position < end) {
                    throw new DownloadException("Connection closed at byte " + position + " of " + url);
                } else {
                    result = PART_COMPLETED;
                }
            } catch (DownloadException e) {
                result = isStopping() ? (canceling ? PART_CANCELED : PART_PAUSED) : PART_FAILED;
                error = e;
            } catch (IOException | RuntimeException e) {
                result = isStopping() ? (canceling ? PART_CANCELED : PART_PAUSED) : PART_FAILED;
                error = new DownloadException("Download of " + url + " failed", e);
            } finally {
                close(in);
                close(out);
                if (conn != null) {
                    conn.disconnect();
                }
                synchronized (this) {
                    if (conn == null && connection != null) {
                        connection.disconnect();
                    }
                    connection = null;
                }
            }
            try {
                save(true);
            } catch (RuntimeException e) {
                DownloadLogger.error("download", "could not save progress of " + url + ": " + e);
            }
            if (result == PART_FAILED) {
                onPartFailed(error);
            }
            state = result;
            onPartStopped();
        }

        private HttpURLConnection open(long position, long end) throws IOException, DownloadException {
            HttpURLConnection conn;
            synchronized (this) {
                if (connection == null) {
                    connection = openConnection();
                    connection.setRequestProperty("Range", "bytes=" + position + "-" + (end - 1));
                }
                conn = connection;
            }
            if (isStopping()) {
                throw new IOException("stopped");
            }
            if (!givenConnection) {
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new DownloadException(code, "Range request answered " + code + " by " + url);
                }
            }
            return conn;
        }

        private void save(boolean force) {
            long now = System.nanoTime() / 1000000;
            if (force || now - savedAt >= SAVE_INTERVAL_MS) {
                savedAt = now;
                taskStore.updateFinished(key, record.getId(), record.getFinished());
            }
        }

        private boolean isStopping() {
            return pausing || canceling;
        }

        private void abort() {
            HttpURLConnection conn;
            synchronized (this) {
                conn = connection;
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public void pause() {
            pausing = true;
            abort();
        }

        @Override
        public void cancel() {
            canceling = true;
            abort();
        }

        /**
         * True until run() has ended, including while the part waits for a thread.
         */
        @Override
        public boolean isRunning() {
            return state == PART_WAITING || state == PART_RUNNING;
        }

        @Override
        public boolean isPaused() {
            return state == PART_PAUSED;
        }

        @Override
        public boolean isCanceled() {
            return state == PART_CANCELED;
        }

        @Override
        public boolean isCompleted() {
            return state == PART_COMPLETED;
        }

        @Override
        public boolean isFailed() {
            return state == PART_FAILED;
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with it
            }
        }
    }
}
