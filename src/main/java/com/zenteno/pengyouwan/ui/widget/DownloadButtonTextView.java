/*
 * Shows a game's download state as either a filled rounded button with a progress gradient or a
 * plain status label, and turns clicks into download, pause, install or launch actions.
 * initGameInfo works out a status code from the download manager and installed-package checks, and
 * updateColorsByStatus then picks colors and redraws. onDraw reads only the status, mProgress and
 * those colors. Clicks go through setGameInfo, which acts on the current status. Download and
 * package events from the application EventBus are matched by URL key or package name and update
 * the same status and progress. setIsButton and setIsSpecial should be called before initGameInfo,
 * because clickability and colors depend on them.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.io.File;

public class DownloadButtonTextView extends TextView implements View.OnClickListener {
    // 渐变的起止位置和进度
    private float mGradientOffset;
    // 圆角半径
    private float mCornerRadius;
    // 进度大小
    private float mProgress = -1;
    // 最大进度
    private int mMaxProgress;
    // 最小进度
    private int mMinProgress;
    // 渐变色
    private LinearGradient mGradient;
    // 刷新的边框范围填充的Rect
    private RectF mBounds;
    /**
     * Both widths are derived in initPaints as five and six times the large text size.
     */
    private float mBaseWidth;
    private float mWideWidth;
    /**
     * Label color for button mode, chosen per status by updateColorsByStatus.
     */
    private int mLabelColor;
    /**
     * Solid fill in button mode; in the progress statuses it is the filled left part of the
     * gradient.
     */
    private int mBackgroundColor;
    /**
     * Color of the not-yet-downloaded right part of the progress gradient.
     */
    private int mGradientEndColor;
    /**
     * Text color for label mode, chosen per status by updateColorsByStatus.
     */
    private int mTextColor;
    /**
     * Drawn at the top-left corner in label mode when the status is 7, with the text shifted right
     * to make room.
     */
    private Bitmap mInstallIcon;
    private Paint mBitmapPaint;
    private Paint mFillPaint;
    private Paint mSmallTextPaint;
    private Paint mLargeTextPaint;
    private float mSmallTextSize;
    private float mLargeTextSize;
    /**
     * Set to true by the pause, failure and cancel events (106 to 109), and reset to false at the
     * start of every handled download event; startDownload reads it together with mClickThrottled.
     */
    private boolean mCanRetry = false;
    /**
     * When true, label mode draws mCustomText in gray instead of the status text.
     */
    private boolean mUseCustomText;
    private String mCustomText = "";
    /**
     * In label mode it replaces progress and state words with the app size, and it makes several
     * download events leave the status untouched.
     */
    private boolean mIsSpecial;
    private boolean mIsButton;
    private final int RED = Color.parseColor("#FA6767");
    private Context mContext;
    private EventBus mEventBus;
    private final int GREEN = Color.parseColor("#10BC0F");
    private final int WHITE = Color.parseColor("#FFFFFF");
    private final int GRAY = Color.parseColor("#888888");
    private final int ORANGE = Color.parseColor("#FF9900");
    private final int DARK_GRAY = Color.parseColor("#333333");
    private final int LIGHT_GREEN = Color.parseColor("#3CD83B");
    private final int LIGHT_GRAY = Color.parseColor("#F0F2F4");
    private final int GREEN_TEXT = Color.parseColor("#10BC0F");
    private final int SILVER = Color.parseColor("#CFCFCF");
    private final int LIGHT_GRAY_PALE = Color.parseColor("#F0F2F4");
    private final int GREEN_TEXT_INSTALLED = Color.parseColor("#10BC0F");
    private final int INSTALLED_BG = Color.parseColor("#F0F2F4");
    private boolean mClickThrottled = false;
    /**
     * Makes recordTaskTime run only on the first progress event (104) this view receives.
     */
    private boolean mDeleteRequested = false;

    /**
     * This constructor skips readAttributes(), so colors start from the field defaults until
     * updateColorsByStatus() sets them, and the text sizes are set here to the attribute defaults.
     */
    public DownloadButtonTextView(Context context) {
        super(context, null);
        mContext = context;
        // Registration happens in both constructors and is undone only by onActivityDestroy.
        mEventBus = XiaoPengApplication.getApp(mContext).getAppComponent().getEventBus();
        mEventBus.register(this);

        mLargeTextSize = AppUtils.spToPx(context, 14.0F);
        mSmallTextSize = AppUtils.spToPx(context, 12.0F);
        initPaints();
    }

    public DownloadButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        readAttributes(context, attrs);
        mEventBus = XiaoPengApplication.getApp(mContext).getAppComponent().getEventBus();
        mEventBus.register(this);
        initPaints();
    }

    public void setIsButton(boolean isButton) {
        this.mIsButton = isButton;
    }

    public void setIsSpecial(boolean isSpecial) {
        this.mIsSpecial = isSpecial;
    }

    /**
     * Reads styleable indices 0 to 4. Index 4 is read for both text sizes, so when it is set both
     * sizes match; otherwise they default to 14sp and 12sp.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.DownloadButton);
        this.mBackgroundColor = attributes.getColor(1, GREEN);
        this.mGradientEndColor = attributes.getColor(2, LIGHT_GRAY);
        // The corner radius is read with getFloat, and its default is 3dp converted to pixels.
        this.mCornerRadius = attributes.getFloat(0, AppUtils.dpToPx(context, 3.0F));
        this.mLabelColor = attributes.getColor(3, WHITE);
        this.mLargeTextSize = attributes.getDimension(4, AppUtils.spToPx(context, 14.0F));
        this.mSmallTextSize = attributes.getDimension(4, AppUtils.spToPx(context, 12.0F));
        mTextColor = GRAY;
        attributes.recycle();
    }

    /**
     * Resets progress to 0, replacing the field default of -1, and creates every paint onDraw
     * needs, so it must run before the first draw.
     */
    private void initPaints() {
        mMaxProgress = 100;
        mMinProgress = 0;
        mProgress = 0;

        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setDither(true);

        Drawable drawInstall = mContext.getResources().getDrawable(R.mipmap.icon_install48_normal);
        // The cast assumes the install drawable resource is a BitmapDrawable; any other drawable
        // type throws here.
        mInstallIcon = ((BitmapDrawable) drawInstall).getBitmap();

        mSmallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallTextPaint.setAntiAlias(true);
        mSmallTextPaint.setTextSize(mSmallTextSize);
        if (Build.VERSION.SDK_INT >= 11) {
            // Both text paints switch the whole view to a software layer; the second call repeats
            // the first with a different paint.
            setLayerType(LAYER_TYPE_SOFTWARE, mSmallTextPaint);
        }

        mLargeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLargeTextPaint.setAntiAlias(true);
        mLargeTextPaint.setTextSize(mLargeTextSize);
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(LAYER_TYPE_SOFTWARE, mLargeTextPaint);
        }

        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);

        // A placeholder with status 0 lets onDraw and clicks work before initGameInfo supplies the
        // real info.
        mGameInfo = new DownloadGameInfo();
        mGameInfo.setStatus(0);

        mBaseWidth = mLargeTextSize * 5;
        mWideWidth = mLargeTextSize * 6;
        // The view is its own click listener, so every click goes through onClick and then
        // setGameInfo.
        setOnClickListener(this);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In the layout editor only the plain TextView content is drawn.
        if (isInEditMode()) {
            return;
        }
        if (mIsButton) {
            drawButtonMode(canvas);
        } else {
            drawTextMode(canvas);
        }
    }

    private void drawButtonMode(Canvas canvas) {
        drawBackground(canvas);
        drawLabel(canvas);
    }

    private void drawTextMode(Canvas canvas) {
        // Centers the text baseline vertically, y = height/2 - (ascent + descent)/2. For example,
        // with height 40, ascent -11 and descent 3, y = 20 - (-4) = 24. The height division is an
        // integer division.
        float halfTextAscent = mSmallTextPaint.ascent() / 2;
        float halfTextDescent = mSmallTextPaint.descent() / 2;
        float y = canvas.getHeight() / 2 - (halfTextDescent + halfTextAscent);
        if (mUseCustomText) {
            drawCustomText(canvas, y);
        } else {
            drawStatusText(canvas, y);
        }
    }

    private void drawCustomText(Canvas canvas, float y) {
        mSmallTextPaint.setColor(GRAY);
        canvas.drawText(mCustomText, 0, y, mSmallTextPaint);
    }

    /**
     * Maps the status code to label text. 0 and unknown codes show the app size, 1 and 3 show "下载中
     * N%", 2 and 5 show a retry word, 4 shows a paused word, 6 shows a to-install word and 7 shows
     * an installed word. Special mode shows the size instead for 1 through 5.
     */
    private void drawStatusText(Canvas canvas, float y) {
        String text = "未下载";
        if (mGameInfo != null) {
            int status = mGameInfo.getStatus();
            AppLog.debug("DownloadButtonTextView--->>>status:" + status);
            switch (status) {
                case 0:
                    if (mUseCustomText) {
                        text = mCustomText;
                    } else {
                        text = mGameInfo.getAppSizes();
                    }
                    break;
                case 1:
                case 3:
                    if (mIsSpecial) {
                        text = mGameInfo.getAppSizes();
                    } else {
                        text = "下载中 " + (int) mProgress + "%";
                    }
                    break;
                case 2:
                case 5:
                    if (mIsSpecial) {
                        text = mGameInfo.getAppSizes();
                    } else {
                        text = "重新下载";
                    }
                    break;
                case 4:
                    if (mIsSpecial) {
                        text = mGameInfo.getAppSizes();
                    } else {
                        text = "暂停";
                    }
                    break;
                case 6:
                    if (mUseCustomText) {
                        text = mCustomText;
                    } else {
                        text = "待安装";
                    }
                    break;
                case 7:
                    if (mUseCustomText) {
                        text = mCustomText;
                    } else {
                        text = "已安装";
                    }
                    break;
                default:
                    if (mUseCustomText) {
                        text = mCustomText;
                    } else {
                        text = mGameInfo.getAppSizes();
                    }
                    break;
            }
        }

        mSmallTextPaint.setColor(mTextColor);
        // Status 7 in label mode draws the install icon and offsets the text by 20dp, or by a
        // fixed 54 pixels when there is no context.
        if (mGameInfo.getStatus() == 7 && !mIsButton) {
            canvas.drawBitmap(mInstallIcon, 0, 0, mBitmapPaint);
            if (text != null && mSmallTextPaint != null) {
                canvas.drawText(text, (mContext == null ? 54f : AppUtils.dpToPx(mContext, 20.0F)), y, mSmallTextPaint);
            }
            return;
        }
        if (text != null && mSmallTextPaint != null) {
            canvas.drawText(text, 0, y, mSmallTextPaint);
        }
    }

    /**
     * The bounds are rebuilt on each draw from the measured size. A zero corner radius is replaced
     * by 3dp on first use.
     */
    private void drawBackground(Canvas canvas) {
        mBounds = new RectF();
        if (mCornerRadius == 0) {
            mCornerRadius = AppUtils.dpToPx(mContext, 3.0F);
        }
        mBounds.left = 0;
        mBounds.top = 0;
        mBounds.right = getMeasuredWidth();
        mBounds.bottom = getMeasuredHeight();
        // Statuses 1, 3 and 4 draw a progress gradient. Every other status draws a solid fill, and
        // the old shader is cleared first so a gradient does not linger.
        switch (mGameInfo.getStatus()) {
            case 2:
            case 5:
            case 6:
            case 7:
            case 0: {
                if (mFillPaint.getShader() != null) {
                    mFillPaint.setShader(null);
                }
                mFillPaint.setColor(mBackgroundColor);
                canvas.drawRoundRect(mBounds, mCornerRadius, mCornerRadius, mFillPaint);
                break;
            }
            case 1:
            case 3:
            case 4:
                // The gradient has two stops only 0.001 apart, which gives a hard edge at the
                // progress fraction. For example, with mProgress 40 and max 100 the offset is 0.4,
                // so the left 40% is mBackgroundColor and the rest mGradientEndColor; CLAMP
                // extends the end colors.
                mGradientOffset = mProgress / (mMaxProgress + 0f);
                mGradient = new LinearGradient(0f, 0f, getMeasuredWidth(), 0, new int[]{mBackgroundColor, mGradientEndColor},
                        new float[]{mGradientOffset, mGradientOffset + 0.001f}, Shader.TileMode.CLAMP);
                mFillPaint.setColor(mBackgroundColor);
                mFillPaint.setShader(mGradient);
                canvas.drawRoundRect(mBounds, mCornerRadius, mCornerRadius, mFillPaint);
                break;
            default:
                mFillPaint.setShader(null);
                mFillPaint.setColor(mBackgroundColor);
                canvas.drawRoundRect(mBounds, mCornerRadius, mCornerRadius, mFillPaint);
                break;
        }

    }

    /**
     * Statuses 8 and 9 get a fixed label. Otherwise the info's own button text is used, except for
     * 1 and 3, where the truncated percentage is shown (37.6 becomes "37%"). The text is centered
     * horizontally using its measured width.
     */
    private void drawLabel(Canvas canvas) {
        float halfTextAscent = mLargeTextPaint.ascent() / 2;
        float halfTextDescent = mLargeTextPaint.descent() / 2;
        float y = canvas.getHeight() / 2 - (halfTextDescent + halfTextAscent);
        String text = "下载";
        if (mGameInfo != null) {
            if (mGameInfo.getStatus() == 9) {
                text = "仅充值";
            } else if (mGameInfo.getStatus() == 8) {
                text = "仅充值";
            } else {
                text = mGameInfo.getButtonText();
                if (mGameInfo.getStatus() == 3 || mGameInfo.getStatus() == 1) {
                    text = (int) mProgress + "%";
                }
            }
        }
        float textWidth = mLargeTextPaint.measureText(text);
        mLargeTextPaint.setColor(mLabelColor);
        canvas.drawText(text, (getMeasuredWidth() - textWidth) / 2, y, mLargeTextPaint);
    }

    /**
     * Each status sets colors separately for button and label mode. Statuses 8 and 9 change
     * nothing in label mode, and unknown codes keep the previous colors. The method always ends
     * with invalidate, so callers rely on it to redraw.
     */
    private void updateColorsByStatus() {
        int status = mGameInfo.getStatus();
        AppLog.debug("DownloadButtonTextView--->>changeAttrs22--mIsButton:" + mIsButton + "--status:" + status);
        switch (status) {
            case 0:
                if (mIsButton) {
                    mBackgroundColor = GREEN;
                    mLabelColor = WHITE;
                } else {
                    mBackgroundColor = Color.WHITE;
                    mTextColor = GRAY;
                }
                break;
            case 3:
                if (mIsButton) {
                    mBackgroundColor = LIGHT_GREEN;
                    mGradientEndColor = LIGHT_GRAY;
                    mLabelColor = DARK_GRAY;
                } else {
                    mTextColor = mIsSpecial ? GRAY : ORANGE;
                }
                break;
            case 5:
                if (mIsButton) {
                    mBackgroundColor = GREEN;
                    mLabelColor = WHITE;
                } else {
                    mBackgroundColor = Color.WHITE;
                    mTextColor = RED;
                }
                break;
            case 2:
                if (mIsButton) {
                    mBackgroundColor = GREEN;
                    mLabelColor = WHITE;
                } else {
                    mBackgroundColor = Color.WHITE;
                    mTextColor = RED;
                }
                break;
            case 1:
                if (mIsButton) {
                    mBackgroundColor = LIGHT_GREEN;
                    mGradientEndColor = LIGHT_GRAY;
                    mLabelColor = DARK_GRAY;
                } else {
                    mTextColor = ORANGE;
                }
                break;
            case 4:
                if (mIsButton) {
                    mBackgroundColor = SILVER;
                    mGradientEndColor = LIGHT_GRAY_PALE;
                    mLabelColor = GREEN_TEXT;
                } else {
                    mTextColor = GRAY;
                }
                break;
            case 6:
                if (mIsButton) {
                    mBackgroundColor = GREEN;
                    mLabelColor = WHITE;
                } else {
                    mBackgroundColor = Color.WHITE;
                    mTextColor = GRAY;
                }
                break;
            case 9:
                if (mIsButton) {
                    mBackgroundColor = SILVER;
                    mGradientEndColor = LIGHT_GRAY_PALE;
                    mLabelColor = WHITE;
                }
                break;
            case 7:
                if (mIsButton) {
                    mBackgroundColor = INSTALLED_BG;
                    mLabelColor = GREEN_TEXT_INSTALLED;
                } else {
                    mTextColor = GRAY;
                }
                break;
            case 8:
                if (mIsButton) {
                    mBackgroundColor = SILVER;
                    mGradientEndColor = LIGHT_GRAY_PALE;
                    mLabelColor = WHITE;
                }
                break;
            default:
                break;
        }
        invalidate();
    }

    private DownloadGameInfo mGameInfo;

    /**
     * Runs the click action for the current status. 1 or 3 pause the task, 6 installs or starts
     * through the download manager, 7 launches the app or falls back to status 6, and any other
     * status starts a download.
     */
    public void setGameInfo(DownloadGameInfo info) {
        mGameInfo = info;
        String packageName = mGameInfo.getPackageName();
        if (mGameInfo.getStatus() == 3 ||
                mGameInfo.getStatus() == 1) {
            enqueueDownload(mGameInfo.getUrl());
        } else if (mGameInfo.getStatus() == 6) {
            DownloadManager.getInstance().installOrStart(mGameInfo.getUrl(), mGameInfo.getGame_id(), packageName, false);
        } else if (mGameInfo.getStatus() == 7) {
            try {
                int ret = XiaoPengApplication.checkTrackedPackage(packageName);
                // A tracked result of -1 defers to the package manager. 1 launches directly. Any
                // other result, or a package that is not found, turns the status back to 6 and
                // recolors. Exceptions on this path are printed and swallowed.
                if (ret == -1) {
                    if (AppUtils.isPackageInstalled(mContext, packageName)) {
                        AppUtils.launchApp(mContext, mGameInfo.getPackageName());
                    } else {
                        mGameInfo.setStatus(6);
                        updateColorsByStatus();
                    }
                } else if (ret == 1) {
                    AppUtils.launchApp(mContext, mGameInfo.getPackageName());
                } else {
                    mGameInfo.setStatus(6);
                    updateColorsByStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startDownload(mGameInfo);
        }
        invalidate();
    }

    /**
     * Works out the status in this order. os 2 gives status 9 and no clicks. A blank URL gives 8
     * and no clicks. A finished download gives 6. A known progress record gives 3 if its task is
     * running and 4 if not, and with no record the incoming status stays. Last,
     * checkInstalledStatus may override any status except 9 with 7.
     */
    public void initGameInfo(DownloadGameInfo info) {
        mGameInfo = info;
        DownloadManager dm = DownloadManager.getInstance();
        if (info.getOs() == 2) {
            info.setStatus(9);
            setClickable(false);
            if (!mIsButton) {
                setText("");
            }
        } else {
            if (!TextUtils.isEmpty(info.getUrl()) && !info.getUrl().trim().equals("")) {
                if (dm.isDownloadComplete(info.getPackageName(), info.getUrl())) {
                    info.setStatus(6);
                    // Only button mode is made clickable for a finished download; label mode keeps
                    // its current clickability.
                    if (mIsButton) {
                        setClickable(true);
                    }
                } else {
                    setClickable(true);
                    DownloadProgress progress = dm.getDownloadProgress(info.getPackageName(), info.getUrl());
                    if (progress != null) {
                        info.setProgress(progress.getPercent());
                        mProgress = progress.getPercent();
                        AppLog.debug("DownloadButtonTextView---->>>initButtonOrTextView--mProgress:" + mProgress);
                        info.setAppSize(progress.getTotalSize());
                        info.setDownloadSize(progress.getDownloadedSize());
                        if (dm.isTaskRunning(info.getUrl())) {
                            info.setStatus(3);
                        } else {
                            info.setStatus(4);
                        }
                    }
                }
            } else {
                info.setStatus(8);
                if (!mIsButton) {
                    setText("");
                }
                setClickable(false);
            }
            // Runs after the download checks, so an installed package wins over a completed or
            // blank-URL status.
            checkInstalledStatus(info, info.getPackageName());
        }
        updateColorsByStatus();
    }

    /**
     * A result of -1 defers to the package manager's installed check, 1 marks the game installed
     * directly, and any other result leaves the status unchanged.
     */
    protected void checkInstalledStatus(DownloadGameInfo info, String packageName) {
        int ret = XiaoPengApplication.checkTrackedPackage(packageName);
        if (ret == -1) {
            if (AppUtils.isPackageInstalled(mContext, packageName)) {
                info.setStatus(7);
            }
        } else if (ret == 1) {
            info.setStatus(7);
        }
    }

    public int getButtonStatus() {
        // Returns 0 when no info has been set.
        return mGameInfo != null ? mGameInfo.getStatus() : 0;
    }

    private void startDownload(DownloadGameInfo info) {
        // Only the case of throttled with no retry allowed is refused with a toast; both other
        // branches start the same download.
        if (mClickThrottled && mCanRetry) {
            DownloadManager.getInstance().startDownload(info.getUrl(), info.getGame_id(), info.getPackageName());
        } else if (mClickThrottled && !mCanRetry) {
            ToastUtil.show(mContext, "点击过于频繁，请稍后", 0);
        } else {
            DownloadManager.getInstance().startDownload(info.getUrl(), info.getGame_id(), info.getPackageName());
        }
    }

    /**
     * Pauses the task for the URL. setGameInfo calls this when the status is 1 or 3.
     */
    private void enqueueDownload(String url) {
        DownloadManager.getInstance().pauseTask(url);
    }

    @Override
    public void onClick(View v) {
        // Passing the current info back in makes the click action follow whatever status the
        // events have last set.
        setGameInfo(mGameInfo);
    }

    @Subscribe
    public void onDownloadState(DownloadState state) {
        // A download event is handled only when its file path equals the download manager's key
        // for this game's URL.
        if (isSameUrl(state.getFilePath())) {
            handleDownloadState(state);
        }
    }

    /**
     * State codes map to statuses. 105 gives 6, 101 to 103 give 1, 104 is progress, 106 and 107
     * give 4, 108 gives 5 and 109 gives 0. Codes not listed change nothing except clearing
     * mCanRetry.
     */
    private void handleDownloadState(DownloadState state) {
        mCanRetry = false;
        switch (state.getState()) {
            case 105:
                mGameInfo.setStatus(6);
                updateColorsByStatus();
                // The event's running flag keeps the install from starting again on a repeated 105
                // for the same state object. The APK is expected at the download directory plus
                // the package name and ".apk".
                if (!state.isRunning()) {
                    String dirPath = DownloadManager.getInstance().getDownloadDir();
                    File apkFile = new File(dirPath, mGameInfo.getPackageName() + ".apk");
                    AppUtils.installApk(mContext, apkFile);
                    state.setRunning(true);
                }
                break;
            case 103:
            case 101:
            case 102:
                if (!mIsSpecial) {
                    mGameInfo.setStatus(1);
                    updateColorsByStatus();
                }
                break;
            case 104:
                if (!mDeleteRequested) {
                    DownloadManager.getInstance().recordTaskTime(mGameInfo.getPackageName());
                    mDeleteRequested = true;
                }

                // Progress inside 0..100 updates the info and sets status 3. Below 0 it resets
                // progress to 0, but only outside special mode. Above 100 it is clamped to 100 in
                // every mode while the status is left unchanged; for example, 150 gives mProgress
                // 100.
                int progress = state.getProgress();
                if (progress >= mMinProgress && progress <= mMaxProgress) {
                    if (!mIsSpecial) {
                        mGameInfo.setProgress(progress);
                        mGameInfo.setDownloadSize(state.getSpeed());
                        mGameInfo.setAppSize(state.getTotalBytes());
                        mGameInfo.setStatus(3);
                        mProgress = progress;
                        updateColorsByStatus();
                    }
                } else if (progress < mMinProgress) {
                    if (!mIsSpecial) {
                        mProgress = 0;
                        updateColorsByStatus();
                    }
                } else if (progress > mMaxProgress) {
                    mProgress = 100;
                    updateColorsByStatus();
                }
                break;
            case 106:
            case 107:
                mCanRetry = true;
                if (!mIsSpecial) {
                    mGameInfo.setStatus(4);
                    updateColorsByStatus();
                }
                break;
            case 108:
                mCanRetry = true;
                if (!mIsSpecial) {
                    mGameInfo.setStatus(5);
                    // A failure clears the downloaded size so the next attempt starts from zero.
                    mGameInfo.setDownloadSize(0L);
                    updateColorsByStatus();
                }
                break;
            case 109:
                mCanRetry = true;
                // Clearing the running flag returns the view to status 0 and lets a later 105
                // install again.
                state.setRunning(false);
                mGameInfo.setStatus(0);
                updateColorsByStatus();
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(MessageBean event) {
        // Both codes set a starting status and then rerun initGameInfo, which recomputes the
        // status and can override it. For example, 4112 sets 7, but a missing package with a blank
        // URL ends as 8.
        if (isSamePackage(event.message)) {
            if (event.code == 4113) {
                mGameInfo.setStatus(0);
                initGameInfo(mGameInfo);
            } else if (event.code == 4112) {
                mGameInfo.setStatus(7);
                initGameInfo(mGameInfo);
            }
        }
    }

    private boolean isSamePackage(String packName) {
        boolean isSame = false;
        // Returns false for a null name, missing info or an empty package name.
        if (mGameInfo != null && packName != null) {
            String packageName = mGameInfo.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                isSame = packageName.equals(packName);
            }
        }
        return isSame;
    }

    @Subscribe
    public void onActivityDestroy(Activity activity) {
        // Compares by reference with the context passed to the constructor. After this, mEventBus
        // is null and the view gets no further events.
        if (activity == mContext) {
            mEventBus.unregister(this);
            mEventBus = null;
        }
    }

    private boolean isSameUrl(String url) {
        boolean isSame = false;
        // Returns false for a null path, missing info or an empty URL; otherwise it compares the
        // URL's manager key, not the raw URL.
        if (mGameInfo != null && url != null) {
            String gameUrl = mGameInfo.getUrl();
            if (!TextUtils.isEmpty(gameUrl)) {
                isSame = DownloadManager.tagToKey(gameUrl).equals(url);
            }
        }
        return isSame;
    }
}
