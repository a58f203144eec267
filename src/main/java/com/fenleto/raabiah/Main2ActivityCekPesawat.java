/*
 * Opens a fixed print page in a zoomable WebView and lets the user pull down to reload it.
 * onCreate must find the views first, then configure settings and clients, and only then call
 * loadUrl. Progress, finish and error callbacks share the swipe spinner to show whether a load is
 * running. The back key moves through page history and leaves the app when no history remains.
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

public class Main2ActivityCekPesawat extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    WebSettings webSettings;
    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewCekPesawat;
    /**
     * Desktop browser identity sent in place of the WebView default.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";

    /**
     * Loaded once when the activity is created; navigation away from it is kept in WebView
     * history.
     */
    String URL = "https://ticketportal.example/getbook/print.php";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_cek_pesawat);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        // Both ids must exist in activity_main2_cek_pesawat, or the setup below throws.
        webViewCekPesawat = findViewById(R.id.web_viewCekPesawat);
        swipeRefreshLayout.setOnRefreshListener(Main2ActivityCekPesawat.this);


        webSettings = webViewCekPesawat.getSettings();


        // These two together render wide pages zoomed out to the screen width on first display.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Hides the zoom buttons but keeps pinch zoom working.
        webSettings.setDisplayZoomControls(false);

        //user agent desktop
        webViewCekPesawat.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewCekPesawat.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        //enable javascript
        webSettings.setJavaScriptEnabled(true);
        webViewCekPesawat.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shows the spinner while progress is below 100; at 100 it hides it.
                swipeRefreshLayout.setRefreshing(newProgress < 100);

            }
        });
        webViewCekPesawat.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Stops the spinner if the load fails, since onProgressChanged might not reach 100
                // in that case.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Issued last, so the clients above already receive events for this first load.
        webViewCekPesawat.loadUrl(URL);

    }
    @Override
    public void onRefresh() {
        // Fired by the swipe gesture; reloads the current page rather than the start URL.
        webViewCekPesawat.reload();
    }

    @Override
    public void onBackPressed() {
        if (webViewCekPesawat.canGoBack()) {
            webViewCekPesawat.goBack();
        } else {
            finish();
            // Kills the process right after finishing, which also drops any other screens of the
            // app.
            System.exit(0);
        }
    }
}
