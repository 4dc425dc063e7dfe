/*
 * Bottom-sheet dialog that shares one ShareContent to WeChat chat or timeline, Weibo, QQ, Qzone,
 * or the clipboard. The constructor sets the layout, sizes the window, binds the share grid and
 * starts a Glide load of an 80x80 thumbnail that later fills shareImage, so a share started before
 * the load finishes reads a null image. Tapping a grid cell runs one share path and then dismisses
 * with a slide-out animation. QQ and Weibo login results arrive through onActivityResult, which
 * the hosting activity must call for the Tencent listener and the Weibo SSO handler to receive
 * them.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ShareContent;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.ShareGridAdapter;
import com.zenteno.pengyouwan.util.AccountStore;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.util.ArrayList;

public class ShareDialog extends Dialog {
    /**
     * Maps a grid position to a share target: 0 and 1 go to WeChat as chat and timeline, 2 to
     * Weibo, 3 to QQ, 4 to Qzone, and 5 copies the link. The order must match the cells the grid
     * adapter lays out; any other position shares nothing but still closes the dialog.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            switch (position) {
                case 0:
                    ShareDialog.this.shareToWeChat(true, ShareDialog.this.shareContent);
                    break;
                case 1:
                    ShareDialog.this.shareToWeChat(false, ShareDialog.this.shareContent);
                    break;
                case 2:
                    ShareDialog.this.shareToWeibo(ShareDialog.this.shareContent);
                    break;
                case 3:
                    ShareDialog.this.shareToQQ(ShareDialog.this.shareContent);
                    break;
                case 4:
                    ShareDialog.this.shareToQzone(ShareDialog.this.shareContent);
                    break;
                case 5:
                    ShareDialog.this.copyLink(ShareDialog.this.shareContent);
                    break;
            }
            // Runs after the share call, so the request is already sent when the slide-out begins;
            // this is the animated override, not an immediate close.
            ShareDialog.this.dismiss();
        }
    };
    private AuthInfo authInfo;
    private View contentView;
    private Activity activity;
    /**
     * Weibo token read from AccountStore or parsed after authorization; a valid one lets
     * shareToWeibo skip the login.
     */
    private Oauth2AccessToken accessToken;
    private GridView gridView;
    private IWXAPI wxApi;
    private IWeiboShareAPI weiboApi;
    /**
     * Non-null only after a Weibo login has started; onActivityResult forwards results to it only
     * then.
     */
    private SsoHandler ssoHandler;
    /**
     * Display height in pixels, cached in setupWindow and used as the off-screen offset for both
     * slide animations.
     */
    private int screenHeight;

    /**
     * Created lazily by the first QQ or Qzone share; while it is null, onActivityResult skips the
     * Tencent callback.
     */
    private Tencent tencent;
    private ShareContent shareContent;
    /**
     * Filled asynchronously by the Glide load; it stays null until that finishes, and for good if
     * the load fails.
     */
    private Bitmap shareImage;
    /**
     * Listener handed to Tencent.onActivityResultData; the share calls themselves pass a fresh
     * QqShareListener, which shows the same three toasts.
     */
    private IUiListener shareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showToast(activity, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToast(activity, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.showToast(activity, "分享取消");
        }
    };

    /**
     * Order matters: activity is assigned before setupWindow reads its display metrics, and
     * setContentView runs before initViews looks up views; reordering these steps would leave
     * nulls.
     */
    public ShareDialog(Activity activity, ShareContent shareContent) {
        super(activity, R.style.Share_Dialog);
        this.setContentView(R.layout.dialog_share);
        this.activity = activity;
        this.shareContent = shareContent;
        this.setupWindow();
        this.initViews();
        this.loadShareImage(activity);
    }

    private void loadShareImage(Activity activity) {
        // Loads the image URL scaled to 80x80 pixels and stores the bitmap when it is ready;
        // nothing is stored on failure, which leaves shareImage null.
        com.bumptech.glide.Glide.with(activity).load(this.shareContent.getImage_url()).asBitmap().override(80, 80).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                ShareDialog.this.shareImage = bitmap;
            }
        });
    }

    private void setupWindow() {
        // Anchors the window at the bottom, spans the full screen width and lets the height follow
        // the content.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
        this.screenHeight = metrics.heightPixels;
        attributes.width = metrics.widthPixels;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Slides the content view from screenHeight pixels below its resting place up to 0; on a
     * 1920-pixel-tall screen it starts 1920 pixels down and rises over the given milliseconds.
     */
    private void animateIn(int duration) {
        ObjectAnimator.ofFloat(this.contentView, "translationY", new float[]{(float) this.screenHeight, 0.0f}).setDuration((long) duration).start();
    }

    @Override
    public void show() {
        // The window must be showing before its content can animate into view.
        super.show();
        this.animateIn(500);
    }

    @Override
    public void dismiss() {
        // The real dismiss waits until the animation ends; cancelling is turned off meanwhile so a
        // back press cannot close the window halfway through.
        this.animateOut(500);
        this.setCancelable(false);
    }

    private void animateOut(int duration) {
        // Mirror of animateIn: moves the content from 0 down by screenHeight pixels, then closes
        // the window and restores cancelability.
        ObjectAnimator yt = ObjectAnimator.ofFloat(this.contentView, "translationY", new float[]{0.0f, (float) this.screenHeight}).setDuration((long) duration);
        yt.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly, because this class's own dismiss would start
                // another slide-out and never close the window.
                ShareDialog.super.dismiss();
                ShareDialog.this.setCancelable(true);
            }
        });
        yt.start();
    }

    private void initViews() {
        this.contentView = this.findViewById(R.id.layout_content);
        this.gridView = (GridView) this.findViewById(R.id.gv_share);
        this.gridView.setAdapter(new ShareGridAdapter(this.activity));
        this.gridView.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * Builds the Qzone share bundle; unlike the QQ path, imageUrl is a list of URLs, here holding
     * the single content image.
     */
    private void shareToQzone(ShareContent shareContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareContent.getTitle());
        bundle.putString("summary", shareContent.getSummary());
        bundle.putString("targetUrl", shareContent.getUrl());
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(shareContent.getImage_url());
        bundle.putStringArrayList("imageUrl", imgList);
        if (this.tencent == null) {
            this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.activity);
        }
        this.tencent.shareToQzone(this.activity, bundle, new QqShareListener());
    }

    /**
     * Builds the QQ share bundle from the title, summary, link, image URL and the app's name,
     * creating the Tencent instance on first use.
     */
    private void shareToQQ(ShareContent shareContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareContent.getTitle());
        bundle.putString("summary", shareContent.getSummary());
        bundle.putString("targetUrl", shareContent.getUrl());
        bundle.putString("imageUrl", shareContent.getImage_url());
        bundle.putString("appName", this.activity.getString(R.string.app_name));
        if (this.tencent == null) {
            this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.activity);
        }
        this.tencent.shareToQQ(this.activity, bundle, new QqShareListener());
    }

    private void shareToWeChat(boolean session, ShareContent content) {
        // The WeChat API object is created and registered once, then reused for later shares from
        // this dialog.
        if (this.wxApi == null) {
            this.wxApi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", false);
            this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!this.wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(this.activity, "请先安装微信");
        } else {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = content.getUrl();
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            // shareImage may still be null here if the thumbnail load has not finished.
            mediaMessage.setThumbImage(this.shareImage);
            mediaMessage.title = this.shareContent.getTitle();
            mediaMessage.description = this.shareContent.getSummary();
            SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
            wxReq.transaction = this.buildTransactionId("webpage");
            wxReq.message = mediaMessage;
            // scene 0 sends to a chat, 1 to the timeline
            wxReq.scene = session ? 0 : 1;
            this.wxApi.sendReq(wxReq);
        }
    }

    /**
     * Appends the current time in milliseconds to the type: type "webpage" at 12345 ms gives
     * "webpage12345", while a null type gives just "12345".
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Recreates and registers the Weibo API on each call; with a valid stored token the message is
     * sent at once, otherwise an SSO login runs and WeiboAuthCallback sends the message after it
     * succeeds.
     */
    private void shareToWeibo(ShareContent shareContent) {
        this.weiboApi = WeiboShareSDK.createWeiboAPI(this.activity, "YOUR_WEIBO_APP_KEY");
        this.weiboApi.registerApp();
        this.accessToken = AccountStore.getAccessToken(this.activity);
        if (this.accessToken != null && this.accessToken.isSessionValid()) {
            this.sendWeiboMessage(shareContent);
        } else {
            this.authInfo = new AuthInfo(this.activity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            this.ssoHandler = new SsoHandler(this.activity, this.authInfo);
            // The login result comes back through onActivityResult, which passes it to this
            // handler.
            this.ssoHandler.authorize(new WeiboAuthCallback());
        }
    }

    /**
     * Combines the summary text, the thumbnail if it has loaded, and a webpage card into one Weibo
     * message.
     */
    private void sendWeiboMessage(ShareContent shareContent) {
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = shareContent.getSummary();
        multiMessage.textObject = textObject;
        if (this.shareImage != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(this.shareImage);
            multiMessage.imageObject = imageObject;
        }
        multiMessage.mediaObject = this.buildWebpageObject(shareContent);
        SendMultiMessageToWeiboRequest sendMultiMessageToWeiboRequest = new SendMultiMessageToWeiboRequest();
        sendMultiMessageToWeiboRequest.transaction = String.valueOf(System.currentTimeMillis());
        sendMultiMessageToWeiboRequest.multiMessage = multiMessage;
        // The token stays empty when none is stored; the request still goes out with the app's
        // AuthInfo.
        String s = "";
        AuthInfo authInfo = new AuthInfo(this.activity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        Oauth2AccessToken accessToken = AccountStore.getAccessToken(this.activity);
        if (accessToken != null) {
            s = accessToken.getToken();
        }
        // WeiboAuthCallback also handles this request's authorization outcome, so a successful
        // login here saves the token and calls sendWeiboMessage once more.
        this.weiboApi.sendRequest(this.activity, sendMultiMessageToWeiboRequest, authInfo, s, new WeiboAuthCallback());
    }

    private WebpageObject buildWebpageObject(ShareContent shareContent) {
        WebpageObject webpageObject = new WebpageObject();
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = shareContent.getTitle();
        webpageObject.description = shareContent.getSummary();
        // The card's thumbnail is always the launcher icon, decoded on each call, not the loaded
        // share image.
        Bitmap thumbBmp = BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.ic_launcher);
        webpageObject.setThumbImage(thumbBmp);
        webpageObject.actionUrl = shareContent.getUrl();
        webpageObject.defaultText = "";
        return webpageObject;
    }

    private void copyLink(ShareContent shareContent) {
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(shareContent.getUrl());
        ToastUtil.showToast(this.activity, "已复制到剪贴板");
    }

    /**
     * Must be called from the hosting activity's onActivityResult; each SDK gets the result only
     * if a share from this dialog has created its object.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this.shareListener);
        }

        if (this.ssoHandler != null) {
            this.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

    }

    class WeiboAuthCallback implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle bundle) {
            ToastUtil.showToast(ShareDialog.this.activity, "授权成功");
            // A valid session token is saved and the pending share is sent; otherwise a failure
            // toast shows the returned code when the bundle has one.
            ShareDialog.this.accessToken = Oauth2AccessToken.parseAccessToken(bundle);
            if (ShareDialog.this.accessToken.isSessionValid()) {
                AccountStore.saveAccessToken(ShareDialog.this.activity, ShareDialog.this.accessToken);
                ShareDialog.this.sendWeiboMessage(ShareDialog.this.shareContent);
            } else {
                String code = bundle.getString("code");
                String message = "授权失败";
                if (!TextUtils.isEmpty(code)) {
                    message = message + "\nObtained the code: " + code;
                }

                ToastUtil.showToast(ShareDialog.this.activity, message);
            }

        }

        @Override
        public void onWeiboException(WeiboException e) {
            ToastUtil.showToast(ShareDialog.this.activity, "授权错误");
        }

        @Override
        public void onCancel() {
            ToastUtil.showToast(ShareDialog.this.activity, "授权取消");
        }
    }

    private class QqShareListener implements IUiListener {
        private QqShareListener() {
        }

        @Override
        public void onComplete(Object o) {
            ToastUtil.showToast(ShareDialog.this.activity, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToast(ShareDialog.this.activity, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.showToast(ShareDialog.this.activity, "分享取消");
        }
    }
}
