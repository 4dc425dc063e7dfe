/*
 * Draws a download button for one game as text on a canvas and turns taps into download actions. A
 * caller binds a DownloadGameInfo through refreshGameInfo or bindCustomText, which derive an
 * integer status from DownloadManager and the installed-package checks. onDraw picks the label
 * from that status, and updateColorByStatus picks its colour. setGameInfo acts on the current
 * status by pausing, installing, launching or starting a download. The view registers on the
 * application EventBus when built: DownloadState events matching the bound URL move status and
 * progress forward, and an Activity event for the view's own context unregisters it.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.download.DownloadState;
import app.model.MessageBean;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ResourceIds;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.download.DownloadProgress;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.io.File;

/**
 * Download button
 */
public class DownloadTextView extends TextView {

    /**
     * Never null after setCustomText, which turns null into an empty string.
     */
    private String customText;
    private Context context;
    private EventBus eventBus;
    private Bitmap iconBitmap;
    private Paint bitmapPaint;

    /**
     * Colours chosen by updateColorByStatus: grey for statuses 0, 4, 6 and 7, orange for 1 and 3,
     * red for 2 and 5. Grey is also the default text colour and the colour of custom text.
     */
    private final int grayColor = Color.parseColor("#888888");
    private final int orangeColor = Color.parseColor("#FF9900");
    private final int redColor = Color.parseColor("#FA6767");
    private DownloadGameInfo gameInfo;
    /**
     * Bounds for clamping the percent from download events; initPaints sets them to 100 and 0.
     */
    private int maxProgress;
    private int minProgress;
    /**
     * Percent shown in the downloading label. It is truncated to an int when drawn, so 42.9 shows
     * as 42.
     */
    private float progress = -1;
    private boolean customTextMode = false;

    private TextPaint textPaint;
    private int textColor;
    private float textSize;

    /**
     * Reset to false by every download event and set true only by events 106 to 109. startDownload
     * reads it only when clickLimited is true.
     */
    private boolean clickAllowed = false;
    private boolean clickLimited = false;//is open click limited
    /**
     * Makes recordTaskTime run only for the first event 104 this view handles.
     */
    private boolean cleanupDone = false;

    /**
     * View Constructor
     *
     * @param context
     */
    public DownloadTextView(Context context) {
        super(context, null);
        this.context = context;
        // Attributes are read before initPaints because initPaints copies textSize into textPaint.
        readStyleAttrs(context, null);
        initPaints();
    }

    /**
     * View Constructor
     *
     * @param context
     * @param attrs
     */
    public DownloadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readStyleAttrs(context, attrs);
        initPaints();
    }

    /**
     * read attribute for xml
     * @param context
     * @param attrs
     */
    private void readStyleAttrs(Context context, AttributeSet attrs) {
        // Index 0 is the text colour and index 1 the text size, following the styleable array. The
        // defaults are grey and 12dp converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.DownloadTextView);
        textColor = typedArray.getColor(0, grayColor);
        textSize = typedArray.getDimension(1, AppUtils.dpToPx(context, 12f));
        typedArray.recycle();
    }

    /**
     * set custom text display
     * @param customText
     * @param enabled
     */
    private void setCustomText(String customText, boolean enabled) {
        customTextMode = enabled;
        if (customText == null){
            this.customText = "";
        } else {
            this.customText = customText;
        }
    }

    /**
     * init view, is simple View by picture
     * textPaint: draw text
     * bitmapPaint: draw picture
     */
    private void initPaints() {
        // Registering here means every instance receives DownloadState, MessageBean and Activity
        // events until onActivityDestroy unregisters it.
        eventBus = XiaoPengApplication.getApp(context).getAppComponent().getEventBus();
        eventBus.register(this);

        maxProgress = 100;
        minProgress = 0;
        progress = 0;

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        // This is the icon drawn left of the label for status 7. The resource must be a bitmap, or
        // the cast throws ClassCastException.
        iconBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_install48_normal)).getBitmap();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= 11) {
            // setLayerType exists from API 11, so older devices skip the software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout editor preview skips the status drawing.
        if (!isInEditMode()) {
            drawContent(canvas);
        }
    }

    /**
     * draw content
     * @param canvas
     */
    private void drawContent(Canvas canvas) {
        // Baseline that centres the text vertically. Ascent is negative, so subtracting the mean
        // of descent and ascent moves the baseline below the middle. With height 40, ascent -11
        // and descent 3, this gives 20 - (1.5 - 5.5) = 24. The halving is integer division, so
        // height 41 also starts from 20.
        float baseY = canvas.getHeight() / 2 - (textPaint.descent()/2+textPaint.ascent()/2);
        if (customTextMode) {
            drawCustomText(canvas, baseY);
        } else {
            drawStatusText(canvas, baseY);
        }
    }

    /**
     * draw custom text
     * @param canvas
     * @param baseY
     */
    private void drawCustomText(Canvas canvas, float baseY){
        // Custom text ignores textColor and is drawn grey from the left edge.
        textPaint.setColor(grayColor);
        canvas.drawText(customText, 0, baseY, textPaint);
    }

    /**
     * draw download status text
     * status -> start | downloading | paused | installed | restart | finished
     * @param canvas
     * @param baseY
     */
    private void drawStatusText(Canvas canvas, float baseY){
        int progress = (int) this.progress;
        // If no info is bound, or the status is not listed (such as 8 or 9 from refreshGameInfo),
        // the label is the same one used for status 0.
        String downloadText = "未下载";
        if (gameInfo != null) {
            switch (gameInfo.getStatus()) {
                case 0:
                    downloadText = "未下载";
                    break;
                case 1:
                case 3:
                    // Statuses 1 and 3 share the percent label. With progress 42.7, the label is
                    // followed by 42%.
                    downloadText = "下载中 " + progress + "%";
                    break;
                case 4:
                    downloadText = "继续下载";
                    break;
                case 6:
                    if(customTextMode){
                        downloadText = customText;
                    } else {
                        downloadText = "待安装";
                    }
                    break;
                case 2:
                case 5:
                    downloadText = "重新下载";
                    break;
                case 7:
                    if(customTextMode){
                        downloadText = customText;
                    } else {
                        downloadText = "已安装";
                    }
                    break;
                default:
                    downloadText = "未下载";
                    break;
            }
        }
        textPaint.setColor(textColor);
        // For status 7, the icon is drawn at the top-left and the text starts 20dp to the right,
        // or 54 pixels when context is null, so the text clears the icon.
        if (gameInfo != null && gameInfo.getStatus() == 7) {
            canvas.drawBitmap(iconBitmap, 0, 0, bitmapPaint);
            if (downloadText != null && textPaint != null) {
                canvas.drawText(downloadText, context == null ? 54 : AppUtils.dpToPx(context, 20f), baseY, textPaint);
            }
        } else if (downloadText != null && textPaint != null) {
            canvas.drawText(downloadText, 0, baseY, textPaint);
        }
    }

// ------


    /**
     * Different colors for game status
     */
    private void updateColorByStatus() {
        // Statuses not listed, such as 8 and 9, keep the previous textColor. gameInfo must be
        // bound before this is called.
        switch (gameInfo.getStatus()) {
            case 0:
            case 4:
            case 6:
            case 7:
                textColor = grayColor;
                break;
            case 1:
            case 3:
                textColor = orangeColor;
                break;
            case 5:
            case 2:
                textColor = redColor;
                break;
            default:
                break;
        }
        invalidate();
    }

// 对外接口

    /**
     * bind game info
     * @param info
     */
    public void setGameInfo(DownloadGameInfo info) {
        // Acts as the tap handler for the bound status. Statuses 1 and 3 pause the task and 6 asks
        // the manager to install or start. Status 7 launches the app or falls back to 6. Any other
        // status starts a download. info must not be null.
        gameInfo = info;
        String packageName = gameInfo.getPackageName();
        if (gameInfo.getStatus() == 3
                || gameInfo.getStatus() == 1) {
            cancelDownload(gameInfo.getUrl());
        } else if (gameInfo.getStatus() == 6){
            DownloadManager.getInstance().installOrStart(gameInfo.getUrl(), gameInfo.getGame_id(), packageName, false);
        } else if (gameInfo.getStatus() == 7) {
            try {
                // When checkTrackedPackage returns -1, the package manager decides. When it
                // returns 1, the app launches without that check. Any other result resets the
                // status to 6, so the next tap installs.
                int r = XiaoPengApplication.checkTrackedPackage(packageName);
                if (r == -1) {
                    if (AppUtils.isPackageInstalled(context, packageName)) {
                        AppUtils.launchApp(context, gameInfo.getPackageName());
                    } else {
                        gameInfo.setStatus(6);
                        updateColorByStatus();
                    }
                } else if (r == 1) {
                    AppUtils.launchApp(context, gameInfo.getPackageName());
                } else {
                    gameInfo.setStatus(6);
                    updateColorByStatus();
                }
            } catch (Exception e) {
				// A failure in the check or launch is only printed; the view is still invalidated
				// below.
				e.printStackTrace();
            }
        } else {
            startDownload(gameInfo);
        }
        invalidate();
    }

    /**
     * refresh status
     * 1. query download info from download manager
     * 2. check whether the apk is installed
     * @param downloadGameInfo
     */
    public void refreshGameInfo(DownloadGameInfo downloadGameInfo) {
        // Status is derived in priority order. os 2 gives 9, and an empty URL gives 8; both clear
        // the TextView text and disable clicks. Otherwise a completed download gives 6, and saved
        // progress gives 3 or 4 depending on whether the task is running. With no progress, the
        // incoming status is kept. checkInstalled runs for every os other than 2, so an installed
        // package shows 7 even with an empty URL.
        if(downloadGameInfo.getOs()==2){
            downloadGameInfo.setStatus(9);
            setText("");
            setClickable(false);
        } else {
            if(TextUtils.isEmpty(downloadGameInfo.getUrl())){
                downloadGameInfo.setStatus(8);
                setText("");
                setClickable(false);
            } else {
                if (DownloadManager.getInstance().isDownloadComplete(downloadGameInfo.getPackageName(), downloadGameInfo.getUrl())){
                    downloadGameInfo.setStatus(6);
                } else {
                    DownloadProgress downloadProgress = DownloadManager.getInstance().getDownloadProgress(downloadGameInfo.getPackageName(), downloadGameInfo.getUrl());
                    if (downloadProgress != null) {
                        downloadGameInfo.setProgress(downloadProgress.getPercent());
                        // The view's own progress is synced here so the percent label is right
                        // before any event arrives.
                        progress = downloadProgress.getPercent();
                        downloadGameInfo.setAppSize(downloadProgress.getTotalSize());
                        downloadGameInfo.setDownloadSize(downloadProgress.getDownloadedSize());
                        if(DownloadManager.getInstance().isTaskRunning(downloadGameInfo.getUrl())){
                            downloadGameInfo.setStatus(3);
                        } else {
                            downloadGameInfo.setStatus(4);
                        }
                    }
                }
            }
            checkInstalled(downloadGameInfo, downloadGameInfo.getPackageName());
        }
        // The info is bound only after its status is derived. updateColorByStatus then recolours
        // the view and invalidates it.
        gameInfo = downloadGameInfo;
        updateColorByStatus();
    }

    /**
     * bind custom text
     * @param downloadGameInfo
     * @param customText
     * @param enabled
     */
    public void bindCustomText(DownloadGameInfo downloadGameInfo, String customText, boolean enabled){
        // Custom text is stored before refreshGameInfo, because its recolour invalidates the view
        // and triggers a draw in the chosen mode.
        setCustomText(customText, enabled);
        refreshGameInfo(downloadGameInfo);
    }

    /**
     * mark the status as installed if the package is installed
     * @param downloadGameInfo
     * @param packageName
     */
    protected void checkInstalled(DownloadGameInfo downloadGameInfo, String packageName) {
        // This can only raise the status to 7. If the package is not found, the status computed
        // earlier stays.
        int r = XiaoPengApplication.checkTrackedPackage(packageName);
        if (r == -1) {
            if (AppUtils.isPackageInstalled(context, packageName)) {
                downloadGameInfo.setStatus(7);
            }
        } else if (r == 1) {
            downloadGameInfo.setStatus(7);
        }
    }

    public int getStatus(){
        // Returns 0 when nothing is bound.
        return gameInfo == null ? 0 : gameInfo.getStatus();
    }

// ------------------    ↓↓↓ 下载相关操作      ↓↓↓

    /**
     * 依据所给的DownloadInfo项开始下载游戏
     * @param gameInfo
     */
    private void startDownload(final DownloadGameInfo gameInfo) {
        // When clickLimited is on, a download starts only after an event 106 to 109 has set
        // clickAllowed. Otherwise a toast asks the user to wait.
        if (clickLimited) {
            if (clickAllowed) {
                DownloadManager.getInstance().startDownload(gameInfo.getUrl(), gameInfo.getGame_id(), gameInfo.getPackageName());
            } else {
                ToastUtil.show(context, "点击过于频繁，请稍后", 0);
            }
        } else {
            DownloadManager.getInstance().startDownload(gameInfo.getUrl(), gameInfo.getGame_id(), gameInfo.getPackageName());
        }
    }

    private void cancelDownload(final String url) {
        // The status is not changed here. It changes only through later DownloadState events or a
        // refresh.
        DownloadManager.getInstance().pauseTask(url);
    }

// ------------------    ↓↓↓EventBus 相关      ↓↓↓

    private void handleDownloadState(DownloadState state){
        // Every event first blocks further clicks. gameInfo is non-null here because
        // onDownloadState calls in only after isSameUrl has confirmed a binding.
        clickAllowed = false;
        switch (state.getState()) {
            case 101:
            case 102:
            case 103:
                gameInfo.setStatus(1);
                updateColorByStatus();
                break;
            case 104:
                if(!cleanupDone){
                    DownloadManager.getInstance().recordTaskTime(gameInfo.getPackageName());
                    cleanupDone = true;
                }
                int percent = state.getProgress();
                gameInfo.setProgress(percent);
                gameInfo.setDownloadSize(state.getSpeed());
                gameInfo.setAppSize(state.getTotalBytes());
                gameInfo.setStatus(3);
                // Clamps the percent to the 0..100 range: 130 draws 100% and -5 draws 0%.
                if (percent >= minProgress && percent <= maxProgress) {
                    progress = percent;
                } else if (percent < minProgress) {
                    progress = 0;
                } else if (percent > maxProgress) {
                    progress = 100;
                }
                updateColorByStatus();
                break;
            case 105:
                gameInfo.setStatus(6);
                updateColorByStatus();
                // EventBus hands the same event object to every subscriber. The first view to
                // handle a 105 event starts the installer on downloadDir/<package>.apk and marks
                // the event, so other views skip a second prompt.
                if(!state.isRunning()){
                    AppUtils.installApk(context, new File(DownloadManager.getInstance().getDownloadDir(), gameInfo.getPackageName() + ".apk"));
                    state.setRunning(true);
                }
                break;
            case 106:
                clickAllowed = true;
                gameInfo.setStatus(4);
                updateColorByStatus();
                break;
            case 107:
                clickAllowed = true;
                gameInfo.setStatus(4);
                updateColorByStatus();
                break;
            case 108:
                clickAllowed = true;
                gameInfo.setStatus(5);
                gameInfo.setDownloadSize(0);
                updateColorByStatus();
                break;
            case 109:
                clickAllowed = true;
                // Marks the event as handled, as 105 does, and resets the status to 0.
                state.setRunning(true);
                gameInfo.setStatus(0);
                updateColorByStatus();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onDownloadState(DownloadState state) {
        // Events are matched by comparing their file path with the key DownloadManager.tagToKey
        // derives from the bound URL.
        if (isSameUrl(state.getFilePath())) {
            handleDownloadState(state);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageBean bean){
        // A message whose text equals the bound package name re-runs refreshGameInfo on the
        // current binding.
        if(isSamePackage(bean.message)){
            refreshGameInfo(gameInfo);
        }
    }

    @Subscribe
    public void onActivityDestroy(Activity activity){
        // This is a reference comparison, so only the Activity the view was created with
        // unregisters it.
        if(activity == context){
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    private boolean isSameUrl(String url) {
        // Returns false when nothing is bound, the path is null, or the bound URL is empty.
        boolean res = false;
        if(gameInfo != null && url != null) {
            String gameUrl = gameInfo.getUrl();
            if (!TextUtils.isEmpty(gameUrl)){
                res = DownloadManager.tagToKey(gameUrl).equals(url);
            }
        }
        return res;
    }

    private boolean isSamePackage(String packageName) {
        boolean res = false;
        // Returns false when nothing is bound, the name is null, or the bound package name is
        // empty.
        if(gameInfo != null && packageName != null) {
            String gamePackageName = gameInfo.getPackageName();
            if (!TextUtils.isEmpty(gamePackageName)){
                res = gamePackageName.equals(packageName);
            }
        }
        return res;
    }
}
