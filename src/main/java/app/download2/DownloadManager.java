/*
 * Process-wide wrapper around one DownloadDao, created lazily by getInstance. Only the Context
 * from the first call is used, and later calls return the same object. The insert, delete, update
 * and isComplete methods are synchronized on the instance, so calls through them run one at a
 * time; getDownloads and exists are not synchronized.
 */
package app.download2;

import android.content.Context;

import java.util.List;

public class DownloadManager {
    private static DownloadManager instance;
    private final DownloadDao dao;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }

        return instance;
    }

    private DownloadManager(Context context) {
        this.dao = new DownloadDao(context);
    }

    public synchronized void insert(DownloadInfo info) {
        dao.insert(info);
    }

    public synchronized void deleteByTag(String tag) {
        dao.deleteByTag(tag);
    }

    public synchronized void updateComplete(String tag, boolean isComplete) {
        dao.updateComplete(tag, isComplete);
    }

    public synchronized boolean isComplete(String tag) {
        return dao.isComplete(tag);
    }

    public synchronized void updateFinished(String tag, int id, long finished) {
        dao.updateFinished(tag, id, finished);
    }

    public List<DownloadInfo> getDownloads(String tag) {
        return dao.queryByTag(tag);
    }

    public boolean exists(String tag, int id) {
        return dao.exists(tag, id);
    }

}
