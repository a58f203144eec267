/*
 * Embeds a remote transaction page in a WebView that the user can refresh by pulling down.
 * onCreate finds both views, applies zoom, scroll and user agent settings, attaches the chrome and
 * page clients, and finally loads URL. The spinner is shared by the progress, finish and error
 * callbacks. onBackPressed returns through page history and shuts the app down once none is left.
 */
package com.fenleto.raabiah;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Main2ActivityMcash extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    WebSettings webSettings;
    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewMcash;
    /**
     * Replaces the WebView's mobile user agent with a desktop one.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";

    /**
     * Loaded only in onCreate; later pages come from in-page navigation.
     */
    String URL = "https://transaksi.ticketportal.example/mcash/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_mcash);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        // swipe_refresh and web_viewmcash must be present in activity_main2_mcash, or the next
        // lines fail on null.
        webViewMcash = findViewById(R.id.web_viewmcash);
        swipeRefreshLayout.setOnRefreshListener(Main2ActivityMcash.this);


        webSettings = webViewMcash.getSettings();


        // Wide pages render at full width and start zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works without the floating zoom controls.
        webSettings.setDisplayZoomControls(false);

        //user agent desktop
        webViewMcash.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewMcash.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        //enable javascript
        webSettings.setJavaScriptEnabled(true);
        webViewMcash.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress under 100, such as 50, keeps the spinner on; 100 turns it off.
                swipeRefreshLayout.setRefreshing(newProgress < 100);

            }
        });
        webViewMcash.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Clears the spinner on failure as well as on success.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Comes after client setup so the first load is tracked by the spinner.
        webViewMcash.loadUrl(URL);

    }
    @Override
    public void onRefresh() {
        // Reloads the current page, not necessarily URL.
        webViewMcash.reload();
    }

    @Override
    public void onBackPressed() {
        if (webViewMcash.canGoBack()) {
            webViewMcash.goBack();
        } else {
            finish();
            // Ends the whole process right after the activity finishes.
            System.exit(0);
        }

    }
    }
