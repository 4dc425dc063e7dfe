/*
 * Shows one web page whose title and URL come from intent extras. onCreate must read the intent
 * before building the title bar and loading the page, because both use those fields. The WebView
 * runs JavaScript with a "jsToNative" bridge and drives a progress bar. Links to the start URL's
 * host stay inside the view, and links to other hosts go to an external ACTION_VIEW. The back key
 * walks the WebView history first, then closes the page, opening the main activity first when
 * fromAd is set.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.model.bean.WebViewForJs;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private String title;
    private String url;
    private boolean fromAd;

    private WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_web_view);
        readIntent();
        initTitleBar();
        initViews();
        loadWeb();
    }

    private void readIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra(EXTRA_TITLE);
        url = intent.getStringExtra(EXTRA_URL);
        fromAd = intent.getBooleanExtra("KEY_FROM_AD", false);
    }

    private void initTitleBar() {
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mTitleBar.setTitleView(title);
        mTitleBar.setLeftView(R.drawable.icon_back_normal);
        mTitleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    private void loadWeb() {
        // An empty or missing URL leaves the WebView unconfigured and blank.
        if (!TextUtils.isEmpty(url)) {

            webView.requestFocusFromTouch();

            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            // Replaces the whole user-agent string with this literal, so pages see only "app".
            webSettings.setUserAgentString("app");
            webSettings.setSupportZoom(true);

            //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            webSettings.setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);

            //添加js交互接口类，别名 jsToNative
            webView.addJavascriptInterface(new WebViewForJs(this), "jsToNative");

            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress 1 to 95 is shown 5 points ahead, so 50 displays as 55. At 96 or
                    // more the bar hides, and 0 is ignored.
                    if (newProgress > 0 && newProgress < 96) { // 进度 > 0 并且 < 96 时更新水平进度条
                        progressBar.setProgress(newProgress + 5);
                    } else if (newProgress >= 96) { // 进度 >= 96 时隐藏水平进度条
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

            //加载需要显示的网页
            webView.loadUrl(url);
            //设置Web视图
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String link) {
                    // Only the page's own site loads here, beside the JS bridge; other sites open
                    // in the browser.
                    if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                        return false;
                    }
                    // Any host that differs from the start URL's host goes to the system,
                    // including links without a host such as tel:, where getHost() is null.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Both SDK branches turn automatic image loading on once a page finishes.
                    if (android.os.Build.VERSION.SDK_INT >= 19) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }else {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }

                    super.onPageFinished(view, url);
                }
            });
        }
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 只处理返回键，其它按键交给系统
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Keys other than back keep their normal handling; back is always consumed below.
            return super.onKeyDown(keyCode, event);
        }
        // History is walked first, so leaving takes as many presses as pages visited plus one.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
        }else{
            // The main activity is opened before finish() for pages entered from an ad.
            if(fromAd){
                MainActivity.startMainActivity(this);
            }
            finish();//结束当前页面
        }
        return true;
    }

    /**
     * 启动该Activity
     */
    public static void start(Context context, String title, String url, boolean fromAd) {
        // A null context starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra("KEY_FROM_AD", fromAd);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
