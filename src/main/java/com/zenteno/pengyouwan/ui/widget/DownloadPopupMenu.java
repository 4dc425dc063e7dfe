/*
 * Shows a one- or two-button action popup for a game's download and turns button taps into
 * DownloadManager calls or screen launches. Callers first call bindDownloadState, which stores the
 * state, package, url and game ids and picks the button labels. show or showAt then inflates the
 * content once, fills the buttons from those labels, builds a fresh AnchoredPopupWindow and places
 * it by the anchor's screen position or by a fixed position code. A tap runs onButtonClicked,
 * which reads the same stored fields, and then dismisses the popup.
 */
package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mygame.MyGameFragment;
import com.zenteno.pengyouwan.util.AppUtils;

public class DownloadPopupMenu implements View.OnClickListener {

    @Deprecated
    public static final int STATE_DOWNLOAD = 0;
    private static final int STATE_PAUSED = 1;
    private static final int STATE_RETRY = 2;
    private static final int STATE_INSTALL = 3;
    private TextView button1;
    private TextView button2;
    private AnchoredPopupWindow popupWindow;
    private String[] buttonTexts;
    private Context context;
    /**
     * Anchor of the latest showAt; its tag decides the isFromMyGame flag passed to
     * DownloadManager.
     */
    View anchorView;
    /**
     * Set only by calculateAnchorPosition, so these hold the last automatic choice.
     */
    private int anchorVerticalPosition;
    private int anchorHorizontalPosition;
    /**
     * Inflated on the first showAt and reused by every later popup window.
     */
    View popupContentView;

    public DownloadPopupMenu(Context context) {
        this.context = context;
    }

    public void show(View view){
        // -1 asks showAt to pick the alignment from where the anchor sits on screen.
        showAt(view, -1);
    }

    /**
     * Splits the screen into thirds using the anchor's top-left screen position, comparing x with
     * the first screen-size value and y with the second. On a screen 1080 wide the bounds are 360
     * and 720: x 100 gives RIGHT, x 800 gives CENTER (popup to the anchor's left), and anything in
     * between gives LEFT (centred). An anchor in the top third gets CENTER, which drops the popup
     * below it; a lower anchor gets BOTTOM, which raises the popup above it.
     */
    private void calculateAnchorPosition(View view) {
        int[] screenSize = AppUtils.getScreenSize(context);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];


        int onethirdScreenWidth = screenSize[0] / 3;
        int onethirdScreenHeight = screenSize[1] / 3;
        if (x < onethirdScreenWidth) {
            anchorHorizontalPosition = AnchoredPopupWindow.HorizontalAlign.RIGHT;
        } else if (x > onethirdScreenWidth * 2) {
            anchorHorizontalPosition = AnchoredPopupWindow.HorizontalAlign.CENTER;
        } else {
            anchorHorizontalPosition = AnchoredPopupWindow.HorizontalAlign.LEFT;
        }
        if (y < onethirdScreenHeight) {
            anchorVerticalPosition = AnchoredPopupWindow.VerticalAlign.CENTER;
        } else {
            anchorVerticalPosition = AnchoredPopupWindow.VerticalAlign.BOTTOM;
        }
    }

    public void showAt(View view, int position) {
        this.anchorView = view;
        if (position == -1) {
            calculateAnchorPosition(view);
        }

        // popupWindow is null only before the first show, so the layout is inflated and the
        // listeners attached once.
        if (popupWindow == null) {
            popupContentView = LayoutInflater.from(context).inflate(R.
                    layout.popup_bg, null);
            button1 = (TextView) popupContentView.findViewById(R.id.tv_popup_button1);
            button2 = (TextView) popupContentView.findViewById(R.id.tv_popup_button2);
            button1.setOnClickListener(this);
            button2.setOnClickListener(this);
        }
        // Must follow the inflation above because it writes to button1 and button2.
        refreshButtons();

        // A new window is created on every call, wrapping the same content view; passing true
        // makes it focusable.
        popupWindow = new AnchoredPopupWindow(popupContentView, LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.update();
        popupWindow.setTouchable(true);
        // The interceptor returns consumeTouch's result, false, so touches go on to the popup's
        // normal handling.
        popupWindow.setTouchInterceptor(PopupTouchInterceptor.getInstance());
        // A non-null background is what lets a PopupWindow close on outside touches and the back
        // key on older platforms.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Codes 1 to 3 pick fixed alignments; any other code except -1 uses BOTTOM with CENTER.
        switch (position) {
            case -1:
                popupWindow.show(view, anchorVerticalPosition, anchorHorizontalPosition);
                break;
            case 1:
                popupWindow.show(view, AnchoredPopupWindow.VerticalAlign.BOTTOM, AnchoredPopupWindow.HorizontalAlign.RIGHT);
                break;
            case 2:
                popupWindow.show(view, AnchoredPopupWindow.VerticalAlign.CENTER, AnchoredPopupWindow.HorizontalAlign.CENTER);
                break;
            case 3:
                popupWindow.show(view, AnchoredPopupWindow.VerticalAlign.CENTER, AnchoredPopupWindow.HorizontalAlign.RIGHT);
                break;
            default:
                popupWindow.show(view, AnchoredPopupWindow.VerticalAlign.BOTTOM, AnchoredPopupWindow.HorizontalAlign.CENTER);
                break;
        }
    }


    /**
     * Always false, so the touch interceptor never consumes an event.
     */
    static boolean consumeTouch(View v, MotionEvent event) {
        return false;
    }


    /**
     * Null or empty labels leave the buttons as they were. Two labels show both buttons; one
     * label, or three or more, hides the second button and shows only the first.
     */
    private void refreshButtons() {
        if (buttonTexts == null || buttonTexts.length < 1) {
            return;
        }

        switch (buttonTexts.length) {
            case 2:
                button2.setText(buttonTexts[1]);
                button2.setVisibility(View.VISIBLE);
                break;
            default:
                button2.setVisibility(View.GONE);
        }

        button1.setText(buttonTexts[0]);
        button1.setVisibility(View.VISIBLE);

    }

    private void setButtonTexts(String[] buttonTexts) {
        this.buttonTexts = buttonTexts;
    }


    @Override
    public void onClick(View v) {
        // Each button runs its action and then closes the popup.
        switch (v.getId()) {
            case R.id.tv_popup_button1:
                onButtonClicked(1);
                dismiss();
                break;
            case R.id.tv_popup_button2:
                onButtonClicked(2);
                dismiss();
            default:
                break;
        }
    }

    /**
     * Only button 2 deletes the downloaded package. Any other number runs the state's main action.
     */
    private void onButtonClicked(int button) {
        switch (button) {
            case 2:
                deleteDownload();
                break;
            case 1:
            default:
                onActionClicked();
                break;
        }
    }

    private void deleteDownload() {
        // Uses the url and package stored by bindDownloadState.
        DownloadManager.getInstance().deleteDownload(url, packageName);
    }

    private void onActionClicked() {
        boolean isFromMyGame = false;
        // isFromMyGame is true only when the anchor's tag is the MyGameFragment class object
        // itself.
        if (anchorView != null) {
            Object tag = anchorView.getTag();
            if (MyGameFragment.class == tag) {
                isFromMyGame = true;
            }
        }
        // The cases mirror bindDownloadState, so each label triggers its matching action. States
        // 0, 2, 4 and 5 start the download; 1, 3 and 101 pause it; 6 installs or starts the
        // package; 7 launches it; 8 and 9 open the game detail screen. Any other state does
        // nothing.
        switch (downloadState) {
            case 0:
            case 2:
                DownloadManager.getInstance().startDownload(url, gameId, packageName, isFromMyGame);
                break;
            case 1:
            case 3:
            case 101:
                //点击了暂停下载
                DownloadManager.getInstance().pauseTask(url);
                break;
            case 4:
                //点击了继续下载
                DownloadManager.getInstance().startDownload(url, gameId, packageName, isFromMyGame);
                break;
            case 5:
                DownloadManager.getInstance().startDownload(url, gameId, packageName, isFromMyGame);
                break;
            case 6:
                //安装
                DownloadManager.getInstance().installOrStart(url, gameId, packageName, isFromMyGame);
                break;
            case 7:
                // Any exception from launchApp is caught and printed, so the click never throws.
                try {
                    AppUtils.launchApp(context, packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                //打开游戏详情
                GameDetailActivity.startWithBanner(context, gameId, gameType);
                break;
            case 9:
                //打开游戏详情
                GameDetailActivity.startWithBanner(context, gameId, gameType);
                break;
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private String url;
    private int gameId;
    private int gameType;
    private String packageName;
    private int downloadState;

    /**
     * Must be called before show so that the labels and the fields read on click are set. A state
     * with no case keeps the previous labels. Only state 6 gets two labels, so only then does the
     * second button, which runs deleteDownload, appear.
     */
    public void bindDownloadState(int state, String packageName, String url, int gameId, int gameType) {
        this.downloadState = state;
        this.packageName = packageName;
        this.url = url;
        this.gameId = gameId;
        this.gameType = gameType;
        switch (state) {
            case 0:
            case 2:
                setButtonTexts(new String[]{"下载"});
                break;
            case 1:
            case 3:
            case 101:
                setButtonTexts(new String[]{"暂停"});
                break;
            case 4:
                setButtonTexts(new String[]{"继续下载"});
                break;
            case 5:
                setButtonTexts(new String[]{"重新下载"});
                break;
            case 6:
                //安装
                setButtonTexts(new String[]{"安装", "删除安装包"});
                break;
            case 7:
                setButtonTexts(new String[]{"开始游戏"});
                break;
            case 8:
                //打开游戏详情
                setButtonTexts(new String[]{"查看"});
                break;
            case 9:
                //打开游戏详情
                setButtonTexts(new String[]{"查看"});
                break;
        }
    }
}
