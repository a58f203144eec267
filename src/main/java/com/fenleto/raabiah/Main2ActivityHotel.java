/*
 * Hosts a remote booking form in a WebView with pull-to-refresh and desktop-style rendering.
 * onCreate binds the views and configures the WebView before the single loadUrl call, so every
 * load is tracked. The swipe spinner is the only shared state, turned on by progress below 100 and
 * off by completion or error. Back navigation consumes WebView history first and only then ends
 * the app.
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

public class Main2ActivityHotel extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    WebSettings webSettings;
    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewHotel;
    /**
     * Desktop user agent string that overrides the WebView default.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";

    /**
     * The page first shown; nothing in the class loads it again after onCreate.
     */
    String URL = "https://booking.ticketportal.example/booking/flights/page/formagen.php?s=agentsite.example&d=pesawat-kereta-antarjemput-registeragen-umroh-bustravel";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_hotel);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        // Requires swipe_refresh and web_viewhotel in activity_main2_hotel; a missing id gives
        // null and a crash below.
        webViewHotel = findViewById(R.id.web_viewhotel);
        swipeRefreshLayout.setOnRefreshListener(Main2ActivityHotel.this);


        webSettings = webViewHotel.getSettings();


        // The page is laid out at its declared viewport width and scaled down to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Keeps pinch zoom while hiding the zoom button overlay.
        webSettings.setDisplayZoomControls(false);

        //user agent desktop
        webViewHotel.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewHotel.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        //enable javascript
        webSettings.setJavaScriptEnabled(true);
        webViewHotel.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At progress 20 the spinner shows; reaching 100 hides it.
                swipeRefreshLayout.setRefreshing(newProgress < 100);

            }
        });
        webViewHotel.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed request also stops the spinner, which otherwise might stay on.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Loaded after the clients are set, so progress for this first page is reported.
        webViewHotel.loadUrl(URL);
    }
    @Override
    public void onRefresh() {
        // Swipe refresh reloads the page now shown, not the start URL.
        webViewHotel.reload();
    }

    @Override
    public void onBackPressed() {
        if (webViewHotel.canGoBack()) {
            webViewHotel.goBack();
        } else {
            finish();
            // Terminates the process after finishing, so no other screen of the app stays alive.
            System.exit(0);
        }

    }
}
