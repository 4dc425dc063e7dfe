/*
 * Runs the in-app update flow as a process-wide singleton: it fetches version info from the API,
 * shows an update dialog, downloads the package into an update folder under the download
 * directory, checks MD5 hashes, and hands the file to the installer. A dialog button or cancel
 * first looks on a worker thread for an already downloaded file whose hash matches. It then
 * installs that file, or starts a foreground download that shows progress in the dialog or a
 * notification, or starts a silent background one. The current model's update type picks the
 * branch: 1 keeps progress and install state in the dialog and exits the app on failure, 2 treats
 * the download as a patch for the installed app, and 3 shows nothing. The shared downloading flag
 * blocks new version checks while it is set. checkForUpdate does nothing until getInstance has
 * run, and dialogs need a registered context.
 */
package com.zenteno.pengyouwan.ui.updation;

import android.content.Context;
import android.content.DialogInterface;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.updation.VersionUpdateModel;
import com.zenteno.pengyouwan.download.DownloadException;
import com.zenteno.pengyouwan.download.DownloadListener2;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.download.DownloadRequest;
import com.zenteno.pengyouwan.lib.Bspatch;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.notification.ProgressNotificationBuilder;
import com.zenteno.pengyouwan.ui.widget.banner.Simple2BtnDialog;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import data.GameApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import network.NetworkMonitor;

public class UpdationManager {

  public static final String TAG = "Updation";

  /**
   * Created once by getInstance and never cleared, so later getInstance calls keep the first
   * GameApi.
   */
  private static UpdationManager instance;

  /**
   * Does nothing until getInstance has created the singleton; after that it triggers a version
   * request.
   */
  public static void checkForUpdate() {
    if (instance != null) {
      instance.requestVersionInfo();
    }
  }

  public interface UpdationDialogController {
    /** 显示提示对话框 */
    void showDialog(Context ctx);

    /** dialog 是否展示中 */
    boolean isShowing();

    UpdationDialog getDialog();
  }

  private static final int INTERVAL_MS = 1000; // 文件下载回调
  private static final String UPDATE_DIR = "/UPDATE";
  final String storageDir;
  private GameApi apiService;
  boolean downloading;
  ProgressNotificationBuilder notification;
  private Simple2BtnDialog twoButtonDialog;
  private DownloadManager downloader = DownloadManager.getInstance();
  private UpdationContext context;
  VersionUpdateModel updateModel;
  /**
   * Keeps one UpdationDialog and reuses it while it is attached to the same Context. The checks
   * read the shared updateModel field, so that field must be set before showDialog.
   */
  UpdationDialogController dialog = new UpdationDialogController() {
    private UpdationDialog updationDialog;

    @Override
    public void showDialog(Context ctx) {
      if (updateModel != null) {
        File apkFile =
            new File(storageDir + UPDATE_DIR, getApkFileName(updateModel));
        // True only when a file for this version is already in the update folder and its MD5
        // matches the model, so the dialog can offer to install without downloading.
        boolean isFileAccessible = isApkValid(updateModel, apkFile);
        if (updationDialog != null && updationDialog.isAttachedTo(ctx)) {
          try {
            updationDialog.bindModel(updateModel, isFileAccessible);
            updationDialog.show();
            return;
          } catch (Throwable t) {
            t.printStackTrace();
          }
        }
        updationDialog = new UpdationDialog(ctx, R.style.UpdationDialog);
        updationDialog.bindModel(updateModel, isFileAccessible);
        updationDialog.show();
      }
    }

    @Override
    public boolean isShowing() {
      return updationDialog != null ?
          updationDialog.isShowing() : false;
    }

    @Override
    public UpdationDialog getDialog() {
      return updationDialog;
    }
  };

  private UpdationManager(GameApi apiService) {
    this.apiService = apiService;
    storageDir = downloader.getDownloadDir();
    downloading = false;
    createUpdateDir();
  }

  /**
   * A null context always throws, even when the singleton already exists. Every call replaces the
   * registered context with the given one.
   */
  public static UpdationManager getInstance(GameApi apiSvc, UpdationContext ctx) {
    if (ctx == null) {
      throw new NullPointerException("the updation context should be not null");
    }
    if (instance == null) {
      instance = new UpdationManager(apiSvc);
    }
    instance.setContext(ctx);
    return instance;
  }

  public static Context getContext() {
    return instance != null && instance.context != null ?
        instance.context.getContext() : null;
  }

  /**
   * Hashes the file only when it is accessible, then compares the hash with the model's download
   * MD5. A hashing error is printed and leaves the empty placeholder as the value that gets
   * compared.
   */
  private static boolean isApkValid(VersionUpdateModel model, File apkFile) {
    if (FileUtils.isAccessible(apkFile)) {
      String fileMd5 = "";
      try {
        fileMd5 = Cryption.md5ToString(apkFile);
      } catch (NoSuchAlgorithmException | IOException e) {
        e.printStackTrace();
      }
      if (fileMd5.equals(model.getMd_five())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Turns a back-key or outside-touch cancel into a negative-button click, so callers handle both
   * through one listener.
   */
  private static void notifyCancel(DialogInterface.OnClickListener clickListener, DialogInterface
      dialogInterface) {
    clickListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
  }

  /**
   * getName keeps only the last path segment, so a version such as "2.0.1" gives "2.0.1.apk" and
   * any directory part in the version string is dropped.
   */
  private static String getApkFileName(VersionUpdateModel model) {
    return new File(model.getUpdate_version() + ".apk").getName();
  }

  /**
   * Skipped while a download is running. The request runs on the IO scheduler and its result is
   * handled on the main thread.
   */
  public void requestVersionInfo() {
    if (!downloading) {
      apiService.checkVersionUpdate(AppUtils.getVersionName(downloader.getAppContext()), 0)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(model -> handleVersionResponse(model),
              throwable -> handleRequestError(throwable));
    }
  }

  private void handleVersionResponse(CommonBean<VersionUpdateModel> model) {
    if (model.code() == 200 && model.data() != null) {
      // Update type 3 means a successful response opens no dialog.
      if (model.data().getUpdate_type() != 3) {
        showUpdateDialog(model.data());
      }
    } else {
      // On a non-200 code or missing data, the update folder is created again and the flag is
      // cleared.
      createUpdateDir();
      downloading = false;
    }
  }

  private void handleRequestError(Throwable throwable) {
    throwable.printStackTrace();
    downloading = false;
  }

  public void setContext(UpdationContext context) {
    this.context = context;
  }

  /**
   * Clears the context only if the caller still owns it, so an older owner leaving does not drop a
   * newer registration.
   */
  public void removeContext(UpdationContext context) {
    if (this.context == context) {
      this.context = null;
    }
  }

  private void createUpdateDir() {
    new File(storageDir, UPDATE_DIR).mkdirs();
  }

  private void deleteUpdateDir() {
    FileUtils.deleteRecursively(new File(storageDir, UPDATE_DIR));
  }

  /**
   * Does nothing without a registered context; otherwise it lets the context clean up, then ends
   * the process.
   */
  final void exitApp() {
    if (context != null) {
      context.onExit();
      System.exit(0);
    }
  }

  /**
   * Stores the model that every later step reads. Listeners are attached only after showDialog,
   * because getDialog may return a newly created instance.
   */
  private void showUpdateDialog(VersionUpdateModel updateModel) {
    this.updateModel = updateModel;
    if (context != null) {
      try {
        dialog.showDialog(context.getContext());
        dialog.getDialog().setButtonListener((di, which) -> {
          deleteUpdateFiles(di, which);
        });
        // Cancelling the dialog is handled exactly like pressing the negative button.
        dialog.getDialog().setOnCancelListener(di -> {
          onDialogCancel(di);
        });
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        AppLog.error(TAG, "error: showing update dialog faild with a " + throwable.toString(),
            throwable);
        downloading = false;
      }
    } else {
      AppLog.error(TAG, "error: could not find showing activity to show update dialog , tips " +
          "dialog will not " + "display in now");
      downloading = false;
    }
  }

  private void onDialogCancel(DialogInterface di) {
    deleteUpdateFiles(di, DialogInterface.BUTTON_NEGATIVE);
  }

  /**
   * Looks for a valid existing file on the IO scheduler, then picks the download path on the main
   * thread. A RxJava 1 map may emit null, which tells onDownloadChoice that nothing usable exists.
   */
  private void deleteUpdateFiles(DialogInterface di, int which) {
    Observable.just(new File(storageDir + UPDATE_DIR))
        .subscribeOn(Schedulers.io())
        .map(file -> findValidApk(file))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(apkFile -> onDownloadChoice(which, apkFile),
            throwable -> throwable.printStackTrace());
  }

  final File findValidApk(File updateDir) {
    File apkFile = new File(updateDir, getApkFileName(updateModel));
    if (!isApkValid(updateModel, apkFile)) {
      apkFile = null;
    }
    return apkFile;
  }

  /**
   * Positive with a valid file goes straight to install. Otherwise negative starts the silent
   * download and positive the visible one; other button codes do nothing.
   */
  private void onDownloadChoice(int which, File apkFile) {
    if (apkFile != null && which == DialogInterface
        .BUTTON_POSITIVE) {
      handleDownloadedFile(apkFile);
    } else {
      switch (which) {
        case DialogInterface.BUTTON_NEGATIVE:
          startBackgroundDownload();
          break;
        case DialogInterface.BUTTON_POSITIVE:
          startForegroundDownload();
          break;
      }
    }
  }

  private void startBackgroundDownload() {
    // The silent download only starts on network type 1; on any other type the flag is cleared and
    // nothing is fetched.
    if (NetworkMonitor.getNetworkType() == 1) {
      downloading = true;
      // Shows no progress; each terminal callback only clears the flag.
      DownloadListener2 silenceListener = new DownloadListener2() {
        @Override
        public void onProgress(long current, long total, int progress) {
        }

        @Override
        public void onFinish() {
          downloading = false;

        }

        @Override
        public void onFailed(DownloadException e) {
          AppLog.debug(TAG, "onFailed: 更新失败", e);
          downloading = false;
        }

        @Override
        public void onPause() {
          downloading = false;

        }

        @Override
        public void onCancel() {
          downloading = false;
        }
      };
      // Uses the download URL as the task tag and writes into the same folder and file name that
      // findValidApk checks later.
      DownloadRequest request = new DownloadRequest.Builder().setTag(updateModel.getUpdate_url())
          .setDirectory(new File(storageDir + UPDATE_DIR))
          .setFileName(getApkFileName(updateModel))
          .build();
      downloader.startTask(request, updateModel.getUpdate_url(), silenceListener);
    } else {
      downloading = false;
    }
  }

  private void startForegroundDownload() {
    downloading = true;
    DownloadListener2 callback = new DownloadListener2() {
      @Override
      public void onStart() {
        super.onStart();
        // Starts the display at zero out of 100 before real progress arrives.
        onDownloadProgress(100, 0, 0);
      }

      @Override
      public void onProgress(long current, long total, int progress) {
        onDownloadProgress(total, current, progress);
      }


      @Override
      public void onFinish() {
        // For type 1, switches the dialog to its install state; handleDownloadedFile repeats this
        // if the dialog is still showing.
        if (updateModel.getUpdate_type() == 1) {
          dialog.getDialog().showInstallContent();
        }
        File apkFile =
            new File(storageDir + UPDATE_DIR, getApkFileName(updateModel));
        handleDownloadedFile(apkFile);
        downloading = false;
        // cancel progress notification
        if (notification != null)
          notification.cancel();
      }

      @Override
      public void onFailed(DownloadException e) {
        // For type 1 the failure dialog has only a positive button and cannot be dismissed by back
        // or an outside touch, so its only way out is exiting the app.
        if (updateModel.getUpdate_type() == 1) {
          showTwoButtonDialog(R.string.updation_dialog_txt_download_faild_title, R.string.updation_dialog_txt_download_faild_content,
              R.string.updation_dialog_txt_download_faild_ok_btn, 0, false, false, (di, i) -> {
                exitApp();
              });
        }
        AppLog.debug(TAG, "onFailed: 更新失败", e);
        e.printStackTrace();
        downloading = false;
        // cancel progress notification
        if (notification != null)
          notification.cancel();
      }


      @Override
      public void onPause() {
        downloading = false;
      }

      @Override
      public void onCancel() {
        downloading = false;
      }
    };
    File destFile = new File(storageDir + UPDATE_DIR);
    DownloadRequest request =
        new DownloadRequest.Builder().setTag(updateModel.getUpdate_url()).setDirectory(destFile)
            .setFileName(getApkFileName(updateModel)).build();
    // 强制更新,显示进度条,不需要确认
    if (updateModel.getUpdate_type() == 1) {
      // Type 1 skips the network check and starts straight away, with progress drawn in the update
      // dialog.
      dialog.getDialog().showProgressContent();
      downloader.startTask(request, updateModel.getUpdate_url(), INTERVAL_MS, callback);
    } else if (NetworkMonitor.getNetworkType() == 2) {
      // On network type 2 the user must confirm first. Confirming runs the visible download;
      // declining or cancelling falls back to startBackgroundDownload, which then runs only on
      // network type 1.
      showTwoButtonDialog(R.string.updation_dialog_txt_mobile_download_title, R
              .string.updation_dialog_txt_mobile_download_content, R.string
              .updation_txt_button_ok2,
          R.string.updation_txt_button_cancel2, true, true, (di, which) -> {
            onMobileDownloadChoice(request, callback, di, which);
          });
    } else {
      downloader.startTask(request, updateModel.getUpdate_url(), INTERVAL_MS, callback);
    }
  }

  final void onMobileDownloadChoice(DownloadRequest request, DownloadListener2 callback,
                                    DialogInterface di, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      downloader.startTask(request,
          updateModel
              .getUpdate_url(), INTERVAL_MS, callback);
    } else {
      startBackgroundDownload();
    }
  }

  /**
   * Does nothing but log when the file is missing. The downloading flag is only cleared later, in
   * installApk or the download callbacks.
   */
  private void handleDownloadedFile(File apkFile) {
    // 安装最新版
    if (FileUtils.isAccessible(apkFile)) {
      switch (updateModel.getUpdate_type()) {
        case 1:
          if (dialog.isShowing()) {
            dialog.getDialog().showInstallContent();
          }
          // fall through to install
        case 0:
          installApk(apkFile);
          break;
        case 2:
          // For type 2 the downloaded file is a patch. It is applied on the IO scheduler and
          // installed on the main thread; a null result from applyPatch reaches installApk, which
          // then only clears the flag.
          Observable.just(apkFile).subscribeOn(Schedulers.io())
              .map(file -> applyPatch(file)).observeOn(AndroidSchedulers.mainThread())
              .subscribe(apk -> installApk(apk),
                  throwable -> throwable.printStackTrace());
          break;
      }
    } else {
      AppLog.error(TAG, "error: " + apkFile.getAbsolutePath() + " file is not available");
    }
  }

  /**
   * Checks the patch hash against the download MD5, then has Bspatch build the full package from
   * the installed app's source and the patch into the update folder. It returns null on a hash
   * mismatch or any exception.
   */
  private File applyPatch(File patchFile) {
    File apkFile = null;
    try {
      String fileMd5 = Cryption.md5ToString(patchFile);
      String md5FiveModel = updateModel.getMd_five();
      if (md5FiveModel != null
          && md5FiveModel.equals(fileMd5)) {
        String patchPath = patchFile.getAbsolutePath();
        apkFile =
            Bspatch.applyPatch(XiaoPengApplication.getSourceDir(),
                storageDir
                    + UPDATE_DIR + "/" + getApkFileName(updateModel), patchPath);
      } else {
        AppLog.error(TAG, "finishDownload: md5 比对失败 增量更新取消"
            + String.format("[%s]download [%s]model", fileMd5,
            md5FiveModel));
      }
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    return apkFile;
  }

  private void installApk(File apkFile) {
    if (apkFile != null) {
      try {
        // This checks the full package hash, a separate model field from the download hash used in
        // isApkValid and applyPatch.
        String fileMd5 = Cryption.md5ToString(apkFile);
        String checkFile = updateModel.getApp_md_five();
        if (checkFile != null && checkFile.equals(fileMd5)) {
          Context ctx = downloader.getAppContext();
          AppUtils.installApk(ctx, apkFile);
        } else {
          AppLog.error(TAG, "executeInstall: md5比对失败更新取消 "
              + String.format("[%s]file [%s]model", fileMd5, checkFile));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Cleared even when the file is null or the hash check fails, so a later version check can run
    // again.
    downloading = false;
  }

  final void onDownloadProgress(long total, long current, int progress) {
    // Type 1 shows progress inside the update dialog. Other types use a notification that is
    // created once and reused, and that receives only the percentage out of 100.
    if (updateModel.getUpdate_type() == 1) {
      UpdationDialog dialog = this.dialog.getDialog();
      if (dialog != null) {
        dialog.updateProgress(total, current, progress);
      }
    } else {
      if (notification == null) {
        notification = new ProgressNotificationBuilder(downloader.getAppContext());
        notification.setAutoCancel(false)
            .setOngoing(false)
            .setShowWhen(false)
            .setAutoCancel(false)
            .setSmallIcon(R.mipmap.icon_sysicon45_normal)
            .setLargeIconResource(R.drawable.img_iclauncher)
            .setContentTitle("最新版本下载中...")
            .setContentText("最新版本下载中...");
      }
      notification.setProgress(100, progress, false);
      notification.show();
    }
  }

  /**
   * Reuses one dialog, so an id of zero or below keeps the text from an earlier call; for example,
   * passing 0 as the negative id leaves that button as it was. Creating the dialog needs a
   * registered context.
   */
  final void showTwoButtonDialog(int messageTextId, int contentTextId, int positiveBtnId, int
      negative, boolean cancelable, boolean outSideCancel, DialogInterface.OnClickListener
                                     listener) {
    boolean created = false;
    if (twoButtonDialog == null) {
      created = true;
      twoButtonDialog = new Simple2BtnDialog.Builder(context.getContext()).build();
      twoButtonDialog.setAutoDismiss(true);
    }
    if (messageTextId > 0) {
      twoButtonDialog.setTitle(messageTextId);
    }
    if (contentTextId > 0) {
      twoButtonDialog.setContent(contentTextId);
    }
    if (positiveBtnId > 0) {
      twoButtonDialog.setPositiveButtonText(positiveBtnId);
    }
    if (negative > 0) {
      twoButtonDialog.setNegativeButtonText(negative);
    }
    twoButtonDialog.setOnButtonClickListener(listener);
    twoButtonDialog.setBackCancelable(cancelable);
    twoButtonDialog.setCanceledOnTouchOutside(outSideCancel);
    twoButtonDialog.setOnCancelListener(di -> {
      notifyCancel(listener, di);
    });
    try {
      twoButtonDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
      // A failing reused dialog is dropped and the call is retried once with a new one; if the new
      // dialog also fails to show, there is no further retry because created is then true.
      twoButtonDialog = null;
      if (!created) {
        showTwoButtonDialog(messageTextId, contentTextId, positiveBtnId, negative, cancelable,
            outSideCancel, listener);
      }
    }
  }

  public interface UpdationContext {
    void onExit();

    Context getContext();
  }
}
