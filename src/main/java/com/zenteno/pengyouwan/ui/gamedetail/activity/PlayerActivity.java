/*
 * Plays web content in a WebView. onCreate binds views, reads the url and title extras that start
 * puts in, loads the page if a URL is present, and configures the WebView with JavaScript, DOM
 * storage and no caching. When a page finishes, injected script hooks the page's zoom-in control
 * to a Java bridge that toggles the requested orientation. onConfigurationChanged then hides the
 * title bar and sets fullscreen in landscape, restoring both in portrait. An App Indexing client
 * is connected from onStart to onStop, and the WebView is paused and resumed with the activity.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseActivity;

public class PlayerActivity extends BaseActivity {
    public static final String TAG = "PlayerActivity";
    private String url;
    private String title;

    @BindView(R.id.view_player)
    WebView webView;

    @BindView(R.id.tv_title_left)
    TextView tvTitle;

    @BindView(R.id.player_title)
    View vTitle;


    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        setupWebView();
        client = new GoogleApiClient.Builder(this)
                .addApi(AppIndex.API)
                .build();
    }

    private void setupWebView() {
        // A missing title shows as empty text.
        tvTitle.setText(title==null?"":title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(-1);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        settings.setAppCacheEnabled(false);
        // This later call sets the final cache mode, so pages are fetched from the network rather
        // than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(true);

        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is consumed: http and https URLs load in this view, and other
                // schemes such as tel: are dropped. Only a parse failure returns false, letting
                // the WebView handle the URL itself.
                boolean result = true;
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ("http".equals(scheme) ||
                            "https".equals(scheme)) {
                        view.loadUrl(url);
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "shouldOverrideUrlLoading: ", t);
                    result = false;
                }
                return result;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Routes the player's zoom button to the fullscreen bridge.
                view.loadUrl("javascript:document.getElementsByClassName('x-zoomin')[0].addEventListener('click',function(){onClick.fullscreen();return false;});");
            }
        });
        // Exposed under the name onClick, which the injected script calls as onClick.fullscreen().
        webView.addJavascriptInterface(new FullscreenBridge(), "onClick");
    }

    private View customView = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    @OnClick(R.id.iv_back)
    public void backClick(View v) {
        finish();
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            // An absent or empty URL leaves the WebView blank.
            if (!TextUtils.isEmpty(url)) {
                loadUrl();
            }
        }
    }

    /**
     * The extra keys here must match those handleIntent reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void loadUrl() {
        webView.loadUrl(url);
    }

    private class FullscreenBridge {
        @JavascriptInterface
        public void fullscreen() {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public Action buildAction() {
         Thing object = new Thing.Builder()
            .setName("Player Page")
            .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
            .build();

        return new Action.Builder("http://schema.org/ViewAction")
            .setObject(object)
            .setActionStatus("http://schema.org/CompletedActionStatus")
            .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connected before the view action starts. onStop reverses the order, ending the action
        // before disconnecting.
        client.connect();
        AppIndex.AppIndexApi.start(client, buildAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, buildAction());
        client.disconnect();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and sets the fullscreen window flag; any other orientation
        // restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            vTitle.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            vTitle.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops any page still loading whenever the activity is finished, whether from the back
        // view or elsewhere.
        webView.stopLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused along with the activity and resumed in onResume.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
