/*
 * Shows a web page in a WebView under a title bar. The URL and title come from start or from
 * intent extras under "title" and "h5_url". Static pageUrl and pageTitle carry these values, and
 * the link handler compares hosts against pageUrl. Links on the same host load in place, and other
 * links open through an ACTION_VIEW intent. Page scripts can reach the object named "android" to
 * open a game's detail screen or follow a deep link. The back key first walks the WebView history,
 * and onDestroy empties, detaches and destroys the WebView.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;

import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

public class H5PageActivity extends BaseActivity {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    @BindView(R.id.h5_webView)
    WebView mWebView;

    /**
     * Static, so the value is shared by every instance and survives the activity. It is set by
     * start and overwritten by readIntentExtras when the intent carries a non-empty value.
     */
    private static String pageUrl;

    private static String pageTitle;

    private static final int LOAD_WITH_DEFAULT = 1;

    /**
     * LOAD_WITH_DEFAULT is the only mode loadUrl handles, and any other value loads nothing.
     */
    private int loadMode = LOAD_WITH_DEFAULT;

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the page's own site loads here, beside the JS bridge; other sites open in the
            // browser.
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(H5PageActivity.this)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The third argument false grants or denies for this request only,
                            // without remembering the choice.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The URL comes from the link under the last touch. With no such URL, false is
            // returned and no new window is made.
            WebView.HitTestResult result = view.getHitTestResult();
            String normalNewWindowUrl = result.getExtra();
            if (TextUtils.isEmpty(normalNewWindowUrl)) {
                return false;
            }
            return webViewClient.shouldOverrideUrlLoading(mWebView, normalNewWindowUrl);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_page);

        ButterKnife.bind(this);

        initWebView();
    }

    private void initWebView() {
        // The title stays on one line, at most 13 ems wide, and longer text ends in an ellipsis.
        tvTitleLeft.setMaxEms(13);
        tvTitleLeft.setSingleLine(true);
        tvTitleLeft.setEllipsize(TextUtils.TruncateAt.END);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUserAgentString("android_app");
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        enableStorage(webSettings);
        enableMultipleWindows(webSettings);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        //与js交互
        mWebView.addJavascriptInterface(new H5JsBridge(), "android");

        // initTitle must run before loadUrl because readIntentExtras may replace pageUrl.
        initTitle();
        loadUrl(pageUrl);
    }

    private void initTitle() {
        readIntentExtras();
        if (!TextUtils.isEmpty(pageTitle))
            tvTitleLeft.setText(pageTitle);
    }

    public static void start(Activity activity, Bundle bundle) {
        final Intent intent = new Intent(activity, H5PageActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, new Bundle());
        // The statics are set here and read again from the intent extras in onCreate, because the
        // new activity is created only after this method returns.
        pageTitle = bundle.getString("title");
        pageUrl = bundle.getString("h5_url");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Empty extras do not overwrite the values, so the ones left by start or an earlier
        // instance are used.
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("title")))
                pageTitle = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(intent.getStringExtra("h5_url")))
                pageUrl = intent.getStringExtra("h5_url");
        }
    }

    private void loadUrl(String content) {
        switch (loadMode) {
            case LOAD_WITH_DEFAULT:
                mWebView.loadUrl(content);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private class H5JsBridge {

        @JavascriptInterface
        public void toGameDetail(int gameId) {
            // Calls from script arrive off the main thread. The isFinishing check stops navigation
            // from a screen that is closing.
            if (!isFinishing()) {
                GameDetailActivity.startWithAutoDownload(H5PageActivity.this, gameId);
            }
        }

        @JavascriptInterface
        public void jump(String title, String extras) {
            AppLog.debug("title", "title:" + title);
            AppLog.debug("extras", "extras:" + extras);
            if (!isFinishing()) {
                DeepLinkRouter.openLink(H5PageActivity.this, extras, title, "");
            }
        }
    }

    public static void noOp(final String title, final String extras) {
    }

    private void enableMultipleWindows(WebSettings settings) {
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 存储会话管理。
     */
    private void enableStorage(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back goes to the previous web page while there is one. Only when none is left does
            // the default handling close the screen.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loads blank content and clears history before removing the WebView from its parent
            // and destroying it. The field is then nulled so the check above skips a repeat.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
