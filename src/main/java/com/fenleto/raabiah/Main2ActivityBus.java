/*
 * Shows a remote web page inside a full-screen WebView that has pull-to-refresh. onCreate finds
 * the layout views, configures the WebView and its two callback clients, and then loads URL. The
 * swipe spinner is shared state that page progress, page-finished and error events all drive.
 * onRefresh reloads whatever page is current, and onBackPressed steps back through WebView history
 * before leaving.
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

public class Main2ActivityBus extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    WebSettings webSettings;
    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewBus;
    /**
     * Replaces the WebView's default user agent, so the server sees a desktop browser instead of a
     * mobile one.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";

    /**
     * Start page, loaded once at the end of onCreate; later navigation and reloads do not return
     * to it.
     */
    String URL = "https://booking.ticketportal.example/booking/flights/page/formagen.php?s=agentsite.example&d=hotel-kereta-antarjemput-registeragen-umroh-pesawat";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_bus);

        // Both ids must exist in activity_main2_bus, or the calls below fail on a null reference.
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewBus = findViewById(R.id.web_viewBus);
        swipeRefreshLayout.setOnRefreshListener(Main2ActivityBus.this);


        webSettings = webViewBus.getSettings();


        // Lays the page out at its own viewport width, then zooms out so that whole width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled; only the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        //user agent desktop
        webViewBus.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewBus.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        //enable javascript
        webSettings.setJavaScriptEnabled(true);
        webViewBus.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner follows loading: progress 35 shows it and 100 hides it.
                swipeRefreshLayout.setRefreshing(newProgress < 100);

            }
        });
        webViewBus.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Clears the spinner on error as well, so a failed load cannot leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }

        });
        // Runs after both clients are set, so the first load already reports progress to the
        // spinner.
        webViewBus.loadUrl(URL);
    }
    @Override
    public void onRefresh() {
        // Reloads the page currently shown, which may no longer be URL.
        webViewBus.reload();
    }

    @Override
    public void onBackPressed() {
        if (webViewBus.canGoBack()) {
            webViewBus.goBack();
        } else {
            finish();
            // Ends the whole process after finishing, so no earlier screen of the app is resumed.
            System.exit(0);
        }
    }
}
