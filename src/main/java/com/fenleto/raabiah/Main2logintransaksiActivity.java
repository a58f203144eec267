/*
 * Presents a remote login page in a WebView with a refresh gesture. The three callbacks and the
 * refresh handler all work on the swipeRefreshLayout and webViewLoginTransaksi fields that
 * onCreate fills, so those fields must be assigned before the clients fire. Back walks the page
 * history, then exits.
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

public class Main2logintransaksiActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewLoginTransaksi;
    WebSettings webSettings;
    /**
     * A desktop Firefox user agent string that is applied to this WebView in onCreate.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    String URL = "https://trx.partner-portal.example/login.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2logintransaksi);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewLoginTransaksi = findViewById(R.id.web_viewlogintransksi);

        swipeRefreshLayout.setOnRefreshListener(this);

        webSettings = webViewLoginTransaksi.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webViewLoginTransaksi.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewLoginTransaksi.setScrollbarFadingEnabled(false);
        // Set before loadUrl, so the first request already carries the desktop user agent.
        webSettings.setUserAgentString(newUA);

        webSettings.setJavaScriptEnabled(true);
        webViewLoginTransaksi.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                // Progress runs from 0 to 100; any value under 100 keeps the spinner visible.
                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewLoginTransaksi.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                // Without this, an error before the page finishes could leave the spinner on.
                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                // Turns the spinner off once the page finishes, matching the progress value of
                // 100.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webViewLoginTransaksi.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        webViewLoginTransaksi.reload();
    }

    public void onBackPressed(){
        // If the WebView has history, one entry is popped; otherwise the activity finishes and the
        // process exits.
        if (webViewLoginTransaksi.canGoBack()){
            webViewLoginTransaksi.goBack();
        }else {
            finish();
            System.exit(0);
        }
    }
}
