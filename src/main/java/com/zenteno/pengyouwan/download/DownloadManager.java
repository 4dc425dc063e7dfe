/*
 * Keeps one download queue per key and starts, pauses, cancels and inspects APK downloads.
 * tagToKey hashes a tag into a key. That key indexes both the in-memory tasks map, which blocks a
 * second start while a queue reports isIdle(), and the app.download2 store, which holds segment
 * records and a completion flag. startDownloadTask reports state through TaskEventReporter and
 * EventDispatcher onto the event bus, while startTask reports to a caller's DownloadListener.
 * Ended queues call onItemAdded to leave the map, and a WiFi loss routed through
 * NetworkCallbackAdapter calls pauseAll. init must run first, because nearly every method reads
 * the context, store or executor it sets.
 */
package com.zenteno.pengyouwan.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.ui.mygame.MyGamePresenter;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import app.download2.DownloadInfo;
import app.download.DownloadQueue;
import app.download.DownloadState;
import downloadtask.CallbackDispatcher;
import downloadtask.DownloadTask;
import downloadtask.TaskListenerAdapter;
import org.greenrobot.eventbus.EventBus;
import app.util.DownloadLogger;
import dallevo.DalleVoImpl;
import network.NetworkMonitor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 现在实现增加 调用库的线程池后 通过key进行实现 即相同的文件只能存在一个下载任务
 */

public class DownloadManager implements DownloadQueue.QueueObserver {
    public static final int EVENT_PAUSE_ALL = 1;
    public static final int EVENT_RESUME_ALL = 2;
    public static final int EVENT_CANCEL_ALL = 3;

    //记帐数据库操作
    DalleVoImpl recordStore;

    private static DownloadManager instance;
    private DownloadConfig config;
    private Context context;
    private EventDispatcher dispatcher;
    private ExecutorService executor;
    private app.download2.DownloadManager taskStore;
    private MessageCount messageCount;

    private CallbackDispatcher callbackDispatcher;

    private EventBus eventBus;

    /**
     * Keyed by tagToKey values, not raw tags. Every read and write of this map happens inside a
     * synchronized method of this instance, so new access should be synchronized too.
     */
    private Map<String, DownloadQueue> tasks = new LinkedHashMap<>();

    /**
     * Creates the instance on the first call and returns the stored one afterward; the object is
     * unusable until init has been called on it.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                instance = new DownloadManager();
            }
        }
        return instance;
    }

    private DownloadManager() {

    }

    /**
     * 初始化
     */
    public void init(Context ctx, @NonNull DownloadConfig downloadConfig) {
        // Equal counts pass. threadNum 10 with maxThreadNum 10 is allowed, while 11 with 10 throws
        // before any field is set.
        if (downloadConfig.getThreadNum() > downloadConfig.getMaxThreadNum()) {
            throw new IllegalArgumentException("thread num must < max thread num");
        }

        this.context = ctx;
        this.config = downloadConfig;
        this.taskStore = app.download2.DownloadManager.getInstance(ctx);
        // The pool is sized by maxThreadNum, not threadNum, and every task started here shares it.
        this.executor = Executors.newFixedThreadPool(config.getMaxThreadNum());
        Handler handler = new Handler(Looper.getMainLooper());
        dispatcher = new EventDispatcher(handler, XiaoPengApplication.getApp(context).getAppComponent().getEventBus());
        callbackDispatcher = new CallbackDispatcher(new Handler(Looper.getMainLooper()));
        // Must follow the context assignment above, because it reaches the event bus through the
        // context.
        registerEventListener();
        // recordStore survives repeated init calls, but the network listener does not: each call
        // registers a fresh adapter.
        if (recordStore == null) {
            recordStore = new DalleVoImpl(context);
        }
        //添加监听器
        NetworkMonitor.addListener(NetworkCallbackAdapter.of(this));
    }

    @Override
    public synchronized void onItemAdded(String tag, DownloadQueue queue) {
        // Called from a download thread when the task has ended. A newer task started under the
        // same key stays.
        if (tasks.get(tag) == queue) {
            tasks.remove(tag);
        }
    }


    public File getCacheDir() {
        return context.getCacheDir();
    }

    public Context getAppContext() {
        return context.getApplicationContext();
    }

    /**
     * 开始下载 需传入下载地址 以及名称   下载地址为String类型
     *
     * @param tag
     * @param gameid
     * @param package_name
     */
    public void startDownload(String tag, int gameid, String package_name) {
        // The int literal 0 widens to long, so this call resolves to the position overload, with
        // isUpdate false.
        startDownload(tag, gameid, package_name, 0);
    }

    /**
     * 带标识是否更新页面的方法
     *
     * @param tag
     * @param gameid
     * @param package_name
     * @param isUpdate     是否更新页面标识
     */
    public void startDownload(String tag, int gameid, String package_name, boolean isUpdate) {
        startDownloadTask(tag, gameid, package_name, 0, isUpdate);
    }

    /**
     * 带点断的开始下载 需传入标识 下载地址 以及名称
     *
     * @param tag
     * @param gameid
     * @param package_name
     * @param position     每个文件断点的长度
     */
    public void startDownload(String tag, int gameid, String package_name, long position) {
        startDownloadTask(tag, gameid, package_name, position, false);
    }

    /**
     * 开始任务下载
     *
     * @param tag
     * @param gameid
     * @param package_name
     * @param position
     */
    public synchronized void startDownloadTask(String tag, int gameid, String package_name, long position, boolean isUpdate) {
        // A null or empty tag is ignored without notice. So is an empty package_name, or a key
        // whose queue still reports isIdle().
        if (!TextUtils.isEmpty(tag)) {
            String key = tagToKey(tag);

            if (TextUtils.isEmpty(package_name) || !canStartTask(key))
                return;

            // Each task gets its own reporter bound to the hashed key, so bus events carry the key
            // as their file path, not the raw tag.
            TaskEventReporter reporter = new TaskEventReporter(dispatcher, key);
            //对于旧版本的下载任务 进行删除--直到其安装之后再删除
            if (!taskStore.getDownloads(key).isEmpty() && !apkExists(getDownloadDir(), package_name)) {
                // Reached only when store records exist but no APK is on disk. The stale segment
                // records are dropped and the completion flag reset, so the new task starts from
                // an empty record set.
                taskStore.deleteByTag(key);
                taskStore.updateComplete(key, false);
            }

            // The request keeps the raw tag while the map and store use the hashed key. The file
            // is always package_name plus ".apk" inside getDownloadDir().
            DownloadRequest request = new DownloadRequest.Builder()
                    .setFileName(package_name + ".apk")
                    .setTag(tag)
                    .setDirectory(new File(getDownloadDir()))
                    .build();

            DownloadTask task = new DownloadTask(request, reporter, executor, taskStore, key, config, this);
            // position is handed to setProgressInterval unchanged; the shorter overloads pass 0.
            task.setProgressInterval(position);
            // Replaces any older queue under the same key. The identity check in onItemAdded keeps
            // that older queue's end from removing this one.
            tasks.put(key, task);
            task.start();

            // Runs only after a start was accepted; the view refresh is skipped when isUpdate is
            // true.
            updateMessageCount(gameid, package_name);
            if (MyGamePresenter.getActiveView(this.context) != null && !isUpdate)
                MyGamePresenter.getActiveView(this.context).handle(true);
        }
    }


    private void registerEventListener() {
        // Only the bus is kept: this class has no @Subscribe method, and EventBus refuses to
        // register such a subscriber.
        eventBus = XiaoPengApplication.getApp(context).getAppComponent().getEventBus();
    }


    /**
     * 更新游戏id--和包名
     *
     * @param gameid
     * @param package_name
     */
    private void updateMessageCount(int gameid, String package_name) {
        // A non-positive gameid or a blank package name skips the event.
        if (gameid <= 0 || package_name == null || package_name.trim().equals(""))
            return;

        // One MessageCount object is reused and mutated, so a subscriber that keeps the posted
        // object sees later changes to it.
        if (messageCount == null)
            messageCount = new MessageCount(4, -1, gameid, package_name);
        else {
            messageCount.setGame_id(gameid);
            messageCount.setPackage_name(package_name);
        }

        XiaoPengApplication.getApp(context).getAppComponent().getEventBus().post(messageCount);
    }


    /**
     * 外部调用接口
     *
     * @param request
     * @param tag
     * @param downloadListener
     */
    public void startTask(DownloadRequest request, String tag, DownloadListener downloadListener) {
        startTask(request, tag, 0, downloadListener);
    }

    /**
     * 开始执行 下载文件的任务
     *
     * @param request
     * @param tag
     * @param position
     * @param downloadListener
     */
    public synchronized void startTask(DownloadRequest request, String tag, long position, DownloadListener downloadListener) {
        // Unlike startDownloadTask, this path does no stale-record cleanup, posts no message-count
        // event and refreshes no view; progress goes only to the caller's listener.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        String key = tagToKey(tag);

        if (!canStartTask(key)) {
            return;
        }

        // callbackDispatcher was built on a main-looper handler in init, so this path also needs
        // init first.
        TaskListenerAdapter listenerAdapter = new TaskListenerAdapter(callbackDispatcher, downloadListener);

        DownloadTask task = new DownloadTask(request, listenerAdapter, executor, taskStore, key, config, this);
        task.setProgressInterval(position);
        tasks.put(key, task);
        task.start();
    }


    /**
     * 如果是可以进行下载的 则进行下载操作 否则进行安装 通过外部调用
     *
     * @param tag
     * @param gameid
     * @param package_name
     * @param isUpdate
     */
    public void installOrStart(String tag, int gameid, String package_name, boolean isUpdate) {
        // apkExists appends ".apk", so package_name is passed bare. A present file is installed
        // without consulting the store's completion flag.
        if (apkExists(getDownloadDir(), package_name)) {//apk  存在
            AppUtils.installApk(context, new File(getDownloadDir(), package_name + ".apk"));
        } else {
            startDownload(tag, gameid, package_name, isUpdate);
        }
    }


    /**
     * 暂停任务
     *
     * @param tag
     */
    public synchronized void pauseTask(String tag) {
        // Acts only when the key's queue reports isIdle(). It then calls the queue callback's
        // onCancel followed by resumeAll, and keeps the map entry.
        String key = tagToKey(tag);
        if (tasks.containsKey(key)) {
            DownloadQueue task = tasks.get(key);
            if (task != null && task.isIdle()) {
                task.getCallback().onCancel();
                task.resumeAll();
            }
        }
    }

    /**
     * 取消任务
     *
     * @param tag
     */
    public synchronized void cancelTask(String tag) {
        String key = tagToKey(tag);
        // The entry is removed whatever isIdle() reports, and this method itself fires no
        // callback, unlike pauseTask.
        if (tasks.containsKey(key)) {
            DownloadQueue task = tasks.get(key);
            if (task != null) {
                task.cancelAll();
            }
            tasks.remove(key);
        }
    }

    /**
     * 暂停所有的任务
     */
    public synchronized void pauseAll() {
        // Only queues whose isIdle() returns true get resumeAll; other queues, and all map
        // entries, are left as they are.
        for (DownloadQueue task : tasks.values()) {
            if (task != null && task.isIdle()) {
                task.resumeAll();
            }
        }
    }

    /**
     * 取消所有任务
     */
    public synchronized void cancelAll() {
        // Cancels only queues reporting isIdle(), and their entries stay in the map, unlike
        // cancelTask, which removes them.
        for (DownloadQueue task : tasks.values()) {
            if (task != null && task.isIdle()) {
                task.cancelAll();
            }
        }
    }


    /**
     * 获取进度封装
     *
     * @param fileName
     * @param tag
     * @return
     */
    public DownloadProgress getDownloadProgress(String fileName, String tag) {
        // Returns null when the store holds no records for the key. It also returns null when
        // records exist but the APK is gone, and in that case it clears the records as well.
        String key = tagToKey(tag);
        List<DownloadInfo> infoList = this.taskStore.getDownloads(key);
        DownloadProgress downloadProgress = null;

        if (!infoList.isEmpty()) {

            // fileName is checked as fileName plus ".apk" in getDownloadDir(), so callers pass the
            // bare package name.
            if (apkExists(getDownloadDir(), fileName)) {
                // E.g. segments 0–500 and 500–1000 with 300 and 200 finished give 500 * 100 / 1000
                // = 50. If every record has end equal to start, total is 0 and percent is 0.
                int finish = 0, total = 0;
                for (DownloadInfo downloadInfo : infoList) {
                    finish += downloadInfo.getFinished();
                    total += (downloadInfo.getEnd() - downloadInfo.getStart());
                }
                // finish * 100L forces long arithmetic before the division.
                int percent = total > 0 ? (int) ((finish * 100L) / total) : 0;

                downloadProgress = new DownloadProgress();
                downloadProgress.setDownloadedSize(finish);
                downloadProgress.setTotalSize(total);
                downloadProgress.setPercent(percent);
            } else {//不存在 删除相关记录
                taskStore.deleteByTag(key);
                taskStore.updateComplete(key, false);
            }
        }
        return downloadProgress;
    }


    /**
     * apk是否下载完成 注根据key
     *
     * @param fileName
     * @param tag
     * @return
     */
    public boolean isDownloadComplete(String fileName, String tag) {
        // When the APK is missing, the key's records are deleted and the flag reset first, so the
        // result is whatever the store reports after that reset.
        String key = tagToKey(tag);
        if (apkExists(getDownloadDir(), fileName)) {
            return taskStore.isComplete(key);
        } else {//不存在 删除相关记录
            taskStore.deleteByTag(key);
            taskStore.updateComplete(key, false);
            return taskStore.isComplete(key);
        }
    }

    /**
     * 指定目录下的apk是否下载完成 注根据key
     *
     * @param downloadDir
     * @param fileName
     * @param tag
     * @return
     */
    public boolean checkDownloadComplete(String downloadDir, String fileName, String tag) {
        // Same as isDownloadComplete, but the file is looked up in the caller's directory instead
        // of getDownloadDir(); the store side still uses the hashed key.
        String key = tagToKey(tag);
        if (apkExists(downloadDir, fileName)) {
            return taskStore.isComplete(key);
        } else {//不存在 删除相关记录
            taskStore.deleteByTag(key);
            taskStore.updateComplete(key, false);
            return taskStore.isComplete(key);
        }
    }


    /**
     * 删除下载文件 通过传入的url文件地址获取key 如果是多文件任务这种删除方式 未进行多文件处理
     *
     * @param tag
     * @param package_name
     */
    public void deleteDownload(String tag, String package_name) {
        String key = tagToKey(tag);
        // The file path comes from package_name while the store records come from the hashed tag,
        // so both arguments must name the same download.
        File file = new File(getDownloadDir(), package_name + ".apk");

        if (file.isFile() && file.exists()) {
            try {
                boolean willBeDeleted = file.delete();

                // The bus event is posted only when the delete succeeded, with the hashed key as
                // its file path and state 109.
                if (willBeDeleted) {
                    AppLog.debug("DownloadButtonTextView--->>>删除成功--file:" + file);
                    DownloadState filePathBeDeleted = new DownloadState();
                    filePathBeDeleted.setFilePath(key);
                    filePathBeDeleted.setState(109);
                    XiaoPengApplication.getApp(context).getAppComponent().getEventBus().post(filePathBeDeleted);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The store cleanup below runs even when no file existed or the delete failed.
        taskStore.deleteByTag(key);
        // recordStore rows are removed by package name, not by key.
        if (recordStore != null) {
            recordStore.delete(package_name);
        } else {
            recordStore = new DalleVoImpl(context);
            recordStore.delete(package_name);
        }
        taskStore.updateComplete(key, false);
    }

    /**
     * 对某个任务进行检查 是否正在运行
     *
     * @param url
     * @return
     */
    public synchronized boolean isTaskRunning(String url) {
        // Returns the queue's isIdle() result; a missing key or a null entry gives false.
        String key = tagToKey(url);
        if (tasks.containsKey(key)) {
            DownloadQueue task = tasks.get(key);
            if (task != null) {
                return task.isIdle();
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * 判断是否存在file
     *
     * @param saveDir
     * @param packageName
     * @return
     */
    private boolean apkExists(String saveDir, String packageName) {
        // Only a regular file counts. A directory with that name gives false, and any exception
        // from the checks is printed and also gives false.
        try {
            File file = new File(saveDir, packageName + ".apk");
            if (file.isFile() && file.exists()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * The parameter is already a hashed key. This returns false only when a non-null queue under
     * it reports isIdle(); a missing or null entry allows a start.
     */
    private boolean canStartTask(String tag) {
        if (tasks.containsKey(tag)) {
            DownloadQueue task = tasks.get(tag);
            if (task != null) {
                if (task.isIdle()) {
                    DownloadLogger.warn("Task has been started!");
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * The key is the decimal text of String.hashCode, so "a" becomes "97". Tags with equal hash
     * codes share one key, and with it one map slot and one set of store records.
     */
    public static String tagToKey(String tag) {
        if (tag == null) {
            throw new NullPointerException("Tag can't be null!");
        }
        return String.valueOf(tag.hashCode());
    }

    void handleNetworkState(int type, boolean connected) {
        // Only a WiFi disconnect calls pauseAll; other network types and reconnects do nothing
        // here.
        if (type == ConnectivityManager.TYPE_WIFI && !connected) {
            pauseAll();
        }
    }

    @Deprecated
    public void release() {

    }

    /************************************
     *其他工具方法
     ***********************************/
    private void postDownloadEvent(TaskEvent taskEvent) {
        AppLog.debug("DownloadButtonTextView---->>>--postDownloadEvent:" + taskEvent);
        XiaoPengApplication.getApp(context).getAppComponent().getEventBus().post(taskEvent);
    }


    /**
     * 获取apk文件保存目录
     *
     * @return
     */
    public String getDownloadDir() {
        String state = Environment.getExternalStorageState();
        String downloadDir = "";
        // The internal files directory is used only when external storage is both unmounted and
        // removable. Otherwise the external cache directory is preferred, with the files directory
        // as fallback when it is null.
        if (!Environment.MEDIA_MOUNTED.equals(state) && Environment.isExternalStorageRemovable()) {
            // If external memory is not in mounted state and external memory is a removable medium, we use File.getFilesDir() method
            // 如果外部存储器不安装状态和外部存储器是一种可移动介质，我们使用File.getFilesDir（）方法
            downloadDir = context.getFilesDir().getPath();
        } else {
            // If external memory is in mounted state or nonremovable medium, we use File.getExcacheDir() method
            // 如果外部存储器安装状态或不可移动的媒介，我们使用File.getExcacheDir（）方法
            if (context.getExternalCacheDir() != null) {
                downloadDir = context.getExternalCacheDir().getPath();
            } else {
                downloadDir = context.getFilesDir().getPath();
            }
        }
        // Each call reads the storage state and may create the download folder, so the result can
        // change between calls when storage state changes.
        String saveDir = downloadDir + File.separator + "download" + File.separator;
        File file = new File(saveDir);

        if (!file.exists()) {
            file.mkdir();
        }

        return saveDir;
    }

    public void recordTaskTime(String pkg) {
        // recordStore is set in init, or lazily in deleteDownload, and must exist before this
        // call; the first argument is null and the time is in wall-clock milliseconds.
        recordStore.insertOrUpdate(null, pkg, System.currentTimeMillis());
    }

    /**
     * An inner (non-static) class, so instances can only be built through a DownloadManager
     * instance.
     */
    public class TaskEvent {
        private String tag;
        private int code;

        TaskEvent(String tag, int code) {
            this.tag = tag;
            this.code = code;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    @Deprecated
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only WiFi network-state broadcasts count; any state other than CONNECTED, including
            // CONNECTING, calls pauseAll.
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                boolean isConnected;
                Parcelable parcelableExtra = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    isConnected = state == NetworkInfo.State.CONNECTED;//当然，这边可以更精确的确定状态
                    if (!isConnected) {
                        pauseAll();
                    }
                }
            }
        }
    }
}
