/*
 * A TextView that shows and controls one game's download: it draws a rounded background, which
 * becomes a progress bar while a download waits, runs or is paused, and centers a label or
 * percentage on it. bindGameInfo works out a status code from the game's OS, URL, the download
 * manager's records and installed-package checks. refreshColors turns that status into colors and
 * asks for a redraw. Clicks go to performAction, which pauses, installs, launches or starts a
 * download depending on the status. EventBus events that match this button's URL or package update
 * the status and progress, and the fields bgColor, textColor, gradientEndColor and progress are
 * shared between those handlers and the drawing code.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.download.DownloadProgress;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ToastUtil;
import app.download.DownloadState;
import app.model.MessageBean;

import java.io.File;

/**
 * Status codes used by this button: 1 waiting, 3 downloading, 4 paused,
 * 6 downloaded but not installed, 7 installed, 8 no download URL, 9 not an Android game.
 */
public class DownloadButton extends TextView implements View.OnClickListener {
   
    /**
     * Used for resources, toasts and package checks, and compared by identity with the destroyed
     * activity in onActivityDestroyed.
     */
    private Context context;
    public static final String TAG = "DownloadButton";
    /**
     * Not final because setColors overwrites both, and refreshColors then uses the new values for
     * the plain states.
     */
    private int primaryColor = Color.parseColor("#10BC0F");
    private int whiteColor = Color.parseColor("#FFFFFF");
   
    private final int darkTextColor = Color.parseColor("#333333");
    
    private final int progressColor = Color.parseColor("#3CD83B");
    
    private final int progressBgColor = Color.parseColor("#F0F2F4");
    
    private final int installedTextColor = Color.parseColor("#10BC0F");
    
    private final int disabledColor = Color.parseColor("#CFCFCF");
    
    private final int disabledBgColor = Color.parseColor("#F0F2F4");
    
    private final int doneTextColor = Color.parseColor("#10BC0F");
    
    private final int doneBgColor = Color.parseColor("#F0F2F4");

    /**
     * Starts as a placeholder with status 0 so that drawing before bindGameInfo has an object to
     * read; bindGameInfo replaces it.
     */
    private DownloadGameInfo gameInfo;

    private Paint fillPaint;

    private Paint textPaint;

    /**
     * maxProgress and minProgress are set to 100 and 0 in init and are the clamp bounds for
     * progress events; maxProgress is also the divisor for the fill fraction.
     */
    private int maxProgress;

    private int minProgress;

    /**
     * A percentage from 0 to 100 that sets both the filled width of the bar and the "%" label.
     */
    private float progress = -1;

    private float cornerRadius;

    private RectF contentRect;
    private EventBus eventBus;
    private float widthHint;
    private float heightHint;
    private float textSize;
    private int textColor;
    private int bgColor;
    /**
     * Set by error events 106 to 109 and cleared at the start of each handled event, so it only
     * reflects the latest event; startDownload reads it.
     */
    private boolean hasNetworkError = false;
    private int gradientEndColor;
    private float progressFraction;
    private LinearGradient progressGradient;
    private boolean clickThrottled = false;
    /**
     * Ensures recordTaskTime runs only on the first progress event this button receives.
     */
    private boolean hasCleanedUp = false;
    
    public DownloadButton(Context context) {
        super(context, null);
        this.context = context;
        // With null attrs, readAttributes falls back to every default value.
        readAttributes(context, null);
        init();
    }
  
    public DownloadButton(Context context, AttributeSet attrs) {
    	  super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Indices 0 to 4 index into the styleable array; recycle must come after the last read.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.DownloadButton);
        bgColor = attr.getColor(1, primaryColor);
        gradientEndColor = attr.getColor(2, progressBgColor);
        // The default is 3dp converted to pixels; drawBackground also falls back to this value
        // when the radius is 0.
        cornerRadius = attr.getFloat(0, AppUtils.dpToPx(context, 3));
        textColor = attr.getColor(3, whiteColor);
        textSize = attr.getDimension(4, AppUtils.spToPx(context, 14));
        attr.recycle();
    }

  /**
   * readAttributes must run first, because textSize is used here for the text paint.
   */
  private void init() {
	  eventBus = XiaoPengApplication.getApp(context).getAppComponent().getEventBus();
	  // The registration stays active until onActivityDestroyed sees this button's own activity.
	  eventBus.register(this);
	  maxProgress = 100;
      minProgress = 0;
      progress = 0f;
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        if(Build.VERSION.SDK_INT >=11){
            setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
        }
        gameInfo = new DownloadGameInfo();
        gameInfo.setStatus(0);
        widthHint = textSize * 5;
        heightHint = textSize * 6;
        setOnClickListener(this);
        invalidate();
}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In the layout editor preview only TextView's own drawing runs.
        if (!isInEditMode()) {
            drawContent(canvas);
        }
    
    }

    private void drawContent(Canvas canvas) {
    	drawBackground(canvas);
    	drawText(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // The rectangle is rebuilt to the current measured size on every draw.
        contentRect  = new RectF();
        if(cornerRadius == 0){
        	cornerRadius = AppUtils.dpToPx(context, 3);
        }
        contentRect.left = 0;
        contentRect.top = 0;
        contentRect.right = getMeasuredWidth();
        contentRect.bottom = getMeasuredHeight();
        switch (gameInfo.getStatus()) {
                case 0:
                case 2: 
                case 5:
                case 6:
                case 7:
                        // The shader left from a progress state must be cleared, or it would
                        // override the solid bgColor.
                        if (null!=fillPaint.getShader()) {
                			fillPaint.setShader(null);
                		}
                		
                        fillPaint.setColor(bgColor);
                        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, fillPaint);
                        break;
                case 1: 
                case 3:
                case 4:{
                    // the hard colour stop at the progress fraction splits filled and empty parts
                    progressFraction = progress / (maxProgress + 0f);
                    // Example: progress 40 with maxProgress 100 gives 0.4, so stops at 0.4 and
                    // 0.401 paint the left 40% in bgColor and CLAMP extends gradientEndColor over
                    // the rest.
                    progressGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{bgColor, gradientEndColor}, new float[]{progressFraction, progressFraction + 0.001f}, Shader.TileMode.CLAMP);
                    fillPaint.setColor(bgColor);
                    fillPaint.setShader(progressGradient);
                    canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, fillPaint);
                    break;
             }
             // Statuses 8, 9 and any unknown code are drawn solid, the same as the plain states.
             default:
            	 fillPaint.setShader(null);
            	 fillPaint.setColor(bgColor);
                 canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, fillPaint);
                 break;
     }
  }
	
	
    private void drawText(Canvas canvas) {
        // (ascent + descent) / 2 is the offset of the text's middle from its baseline, which is
        // negative. For example, ascent -13 and descent 3 give -5, so at a height of 40 the
        // baseline is 20 + 5 = 25.
        float fontSize = textPaint.ascent() / 2 + textPaint.descent() / 2;
        float y = canvas.getHeight() / 2 - fontSize;
        String text = "下载";
        if (null!=gameInfo) {
        	if (gameInfo.getStatus() == 9) {
        		text = "仅充值";
			}else if(gameInfo.getStatus() == 8){
				text = "仅充值";
			}
        	else{
        		text = gameInfo.getButtonText();
        		// Waiting and downloading show the percentage truncated to an integer, so 42.7
        		// becomes "42%".
        		if (gameInfo.getStatus() == 3 || gameInfo.getStatus() == 1) {
        			text	 = (int) progress +"%";
				}
        	}
		}
        float fontWidth = textPaint.measureText(text);
        textPaint.setColor(textColor);
        canvas.drawText(text, (getMeasuredWidth() - fontWidth) / 2, y, textPaint);
    }
    
    /**
     * Colors from XML attributes last only until the first call here, which overwrites bgColor and
     * textColor for every known status.
     */
    private void refreshColors() {
        switch (gameInfo.getStatus()) {
        case 0:
        case 2:
        case 5: 
        case 6:
        	bgColor = primaryColor;
            textColor = whiteColor;
        	break;
        case 1: 
        case 3:
        	bgColor = progressColor;
            // While a download waits or runs, the bar fills with progressColor over
            // progressBgColor and the text is dark.
            gradientEndColor = progressBgColor;
            textColor = darkTextColor;
            break;
        case 4: 
        	bgColor = disabledColor;
            gradientEndColor = disabledBgColor;
            textColor = installedTextColor;
            break;
        // Status 7 leaves gradientEndColor unchanged; its solid fill never reads it.
        case 7: 
        	bgColor = doneBgColor;
            textColor = doneTextColor;
            break;
        case 8: 
        case 9: 
        	bgColor = disabledColor;
            gradientEndColor = disabledBgColor;
            textColor = whiteColor;
            break;
        // An unknown status keeps the previous colors but is still redrawn.
        default:
        	break;
        }
        
        invalidate();
    }

    public void performAction() {
        String packageName = gameInfo.getPackageName();
        // A waiting or running download is paused, not removed; the new status arrives later
        // through download events.
        if (gameInfo.getStatus()==3 ||
                gameInfo.getStatus()==1) {
            cancelDownload(gameInfo.getUrl());
        } else if (gameInfo.getStatus() == 6 ) {
        	DownloadManager.getInstance().installOrStart(gameInfo.getUrl(), gameInfo.getGame_id(),packageName, false);    
        }  else if (gameInfo.getStatus() == 7  ) {
        	try {
        		// -1 means the tracked state is unknown, so the system package check decides.
        		int value = XiaoPengApplication.checkTrackedPackage(packageName);
        		if (value==-1) {
					//未定义
        			if (AppUtils.isPackageInstalled(context,packageName)) {
        				AppUtils.launchApp(context, gameInfo.getPackageName());
					}else {
						//检测出该包未安装
						gameInfo.setStatus(6);
						// A package that is no longer installed falls back to the "downloaded"
						// state, so the next click installs it.
						refreshColors();
					}
				}else if (value==1) {
					//已安装,启动app
					AppUtils.launchApp(context, gameInfo.getPackageName());
				}else {
					//未安装
					gameInfo.setStatus(6);
					refreshColors();
				}
			} catch (Exception e) {
				// On an exception the status stays unchanged.
				e.printStackTrace();
			}
        }  else {
        	// Every other status, including 0, 2, 4 and 5, goes to startDownload.
        	startDownload(gameInfo);
        }
        invalidate();
    }

    public void bindGameInfo(DownloadGameInfo gameInfo) {
        DownloadManager manager = DownloadManager.getInstance();
        // Checks run in order: OS 2 gives status 9, an empty URL gives 8, a finished download
        // gives 6, and an existing progress record gives 3 if its task is running and 4 if not.
        // With no record, the incoming status is kept.
        if (gameInfo.getOs() == 2) {
            gameInfo.setStatus(9);
            setClickable(false);
        } else {
            if (TextUtils.isEmpty(gameInfo.getUrl())){
                gameInfo.setStatus(8);
                setClickable(false);
            } else if(manager.isDownloadComplete(gameInfo.getPackageName(),gameInfo.getUrl())){
                //已经下载完成，但是未安装
                gameInfo.setStatus(6);
                setClickable(true);
            }else {
                setClickable(true);
                // this.progress changes only when a record exists; otherwise the previous
                // percentage remains.
                DownloadProgress progress = manager.getDownloadProgress(gameInfo.getPackageName(), gameInfo.getUrl());
                if (progress != null) {
                    gameInfo.setProgress(progress.getPercent());
                    this.progress = progress.getPercent();
                    gameInfo.setAppSize(progress.getTotalSize());
                    gameInfo.setDownloadSize(progress.getDownloadedSize());
                    if (manager.isTaskRunning(gameInfo.getUrl())) {
                        gameInfo.setStatus(3);
                    } else{
                        gameInfo.setStatus(4);
                    }
                }
            }
            // Runs for every non-OS-2 game, even with an empty URL, and can replace any earlier
            // status with 7.
            checkInstalled(gameInfo,gameInfo.getPackageName());
        }
        // The caller's object is kept and mutated by later events, not copied.
        this.gameInfo = gameInfo;
        refreshColors();
    }

    public boolean isDownloadable(){
        boolean can = true;
        int status = gameInfo.getStatus();
        if(gameInfo!=null){
            //不可点击的状态：
        	 //仅充值的游戏不可点击
            //没有下载地址，不可进行下载
            //已安装游戏不可下载
            //下载状态
            if(status == 9
            		|| status == 8
                    || status ==3
                    || status ==1
                    || status ==7
                    ){
                // Waiting, downloading, installed and both non-downloadable states report false;
                // paused (4) and downloaded (6) report true.
                can = false;
            }
        }else{
            can = false;
        }
        return can;
    }
    
    protected void checkInstalled(DownloadGameInfo gameInfo,String pkgname) {
    	int value = XiaoPengApplication.checkTrackedPackage(pkgname);
    	// Any tracked value other than -1 or 1 leaves the status unchanged, so this never clears
    	// an existing 7.
    	if (value==-1) {
    		if (AppUtils.isPackageInstalled(context,pkgname)) {
    			gameInfo.setStatus(7);
    		}
    	}else if (value==1) {
    		gameInfo.setStatus(7);
    	}
    }

    public int getButtonStatus(){
        // Reports 0 if there is no info object.
        return (gameInfo!=null) ? gameInfo.getStatus():0;
    }
    
   
    private void startDownload(DownloadGameInfo gameInfo) {
        // When clicks are throttled, a download still starts if the last event was an error;
        // otherwise a toast is shown.
        if (clickThrottled && hasNetworkError) {
            DownloadManager.getInstance().startDownload(gameInfo.getUrl(),gameInfo.getGame_id(),gameInfo.getPackageName());
        } else if (clickThrottled && !hasNetworkError) {
            ToastUtil.show(context,"点击过于频繁，请稍后",0);
        } else {
            DownloadManager.getInstance().startDownload(gameInfo.getUrl(), gameInfo.getGame_id(),gameInfo.getPackageName());
        }
    }

    private void cancelDownload(String url) {
       DownloadManager.getInstance().pauseTask(url);
    }

    private void handleDownloadEvent(DownloadState event) {
        // Resetting first means only events 106 to 109 leave the flag set.
        hasNetworkError = false;
        switch (event.getState()) {
            case 101:
            case 102:
            case 103:
                    gameInfo.setStatus(1);
                    refreshColors();
                break;
            case 104:
            	//只执行一次
            	if (!hasCleanedUp) {
    				DownloadManager.getInstance().recordTaskTime(gameInfo.getPackageName());
            		hasCleanedUp=true;
				}
                int current_progress = event.getProgress();
                gameInfo.setProgress(current_progress);
                gameInfo.setDownloadSize(event.getSpeed());
                gameInfo.setAppSize(event.getTotalBytes());
                    gameInfo.setStatus(3);
                
                // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0.
                if (current_progress >= minProgress && current_progress <= maxProgress) {
                    progress = current_progress;
                } else if (current_progress < minProgress) {
                    progress = 0;
                } else if (current_progress > maxProgress) {
                    progress = 100;
                }
                refreshColors();
                break;
            case 105:
                gameInfo.setStatus(6);
                refreshColors();
                // The install runs from <download dir>/<package>.apk. Marking the event as running
                // stops later deliveries of this same event object from installing again.
                if (!event.isRunning()) {
                	 File file = new File(DownloadManager.getInstance().getDownloadDir(), gameInfo.getPackageName()+".apk");
                	 AppUtils.installApk(context, file);
                	 event.setRunning(true);
				}
                break;
            case 106:
                hasNetworkError = true;
                gameInfo.setStatus(4);
                refreshColors();
                break;
            case 107:
                hasNetworkError = true;
                gameInfo.setStatus(4);
                refreshColors();
                break;
            case 108:
                hasNetworkError = true;
                gameInfo.setStatus(5);
                // Status 5 also resets the downloaded size to 0.
                gameInfo.setDownloadSize(0);
                refreshColors();
                break;
            case 109:
            	hasNetworkError = true;
            	// Clears the event's running flag and returns the button to status 0.
            	event.setRunning(false);
                gameInfo.setStatus(0);
                refreshColors();
                break;
            default:
                break;
        }
    }

 
    @Override
    public void onClick(View v) {
        performAction();
    }

    @Subscribe
    public void onDownloadEvent(DownloadState event) {
        // Only events whose file path equals the key built from this button's URL are handled.
        if (matchesUrl(event.getFilePath())) {
            handleDownloadEvent(event);
        }
    }

    @Subscribe
    public void onPackageEvent(MessageBean event) {
        // A package event for this button's package re-runs bindGameInfo on the current info, so
        // install or uninstall changes update the status.
        if (matchesPackage(event.message)) {
            bindGameInfo(gameInfo);
        }
    }

    @Subscribe
    public void onActivityDestroyed(Activity activity) {
        // Only the activity this button was created with triggers unregistering; eventBus is set
        // to null afterwards.
        if (activity == context) {
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    private boolean matchesUrl(String key) {
    	  boolean b = false;
        // Returns false when the info, the key or the URL is missing.
        if (gameInfo != null && key != null) {
        	String url = gameInfo.getUrl();
        	if (!TextUtils.isEmpty(url)) {
        		b = DownloadManager.tagToKey(url).equals(key);
			}
        }
        return b;
    }

    private boolean matchesPackage(String pack) {
    	boolean b = false;
        if (gameInfo != null && pack != null) {
        	String packageName =gameInfo.getPackageName();
        	if (!TextUtils.isEmpty(packageName)) {
        		b = packageName.equals(pack);
			}
        }
        return b;
    }

    /**
     * @param bgColor  背景色
     * @param textColor 字体色
     */
    public void setColors(int bgColor, int textColor) {
    	// The new colors apply immediately, whatever the status, until the next refreshColors,
    	// which uses them for statuses 0, 2, 5 and 6 and uses the text color also for 8 and 9.
    	this.whiteColor = textColor;
        this.primaryColor = bgColor;
        this.bgColor=this.primaryColor;
        this.textColor=whiteColor;
        invalidate();
    }
}
