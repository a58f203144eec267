/*
 * Opens a remote form in a WebView inside a SwipeRefreshLayout, with JavaScript on and a desktop
 * user agent. The swipe gesture calls onRefresh, which reloads, and the WebView's progress, finish
 * and error callbacks decide whether the spinner shows. onBackPressed moves back through page
 * history and ends the process once none is left.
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

public class Main2ActivityUmroh extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewUmroh;
    WebSettings webSettings;
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    String URL = "https://trx.partner-portal.example/formmodul/umroh/index.php?site=agent-site.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_umroh);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewUmroh = findViewById(R.id.web_viewumroh);

        // The activity itself is the refresh listener, so a swipe lands in onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this);

        webSettings = webViewUmroh.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Scrollbars are drawn over the content edge and never fade out.
        webViewUmroh.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewUmroh.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        // JavaScript is switched on before any page loads, so the first page's scripts run too.
        webSettings.setJavaScriptEnabled(true);
        webViewUmroh.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewUmroh.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                // Stops the spinner on any reported load error.
                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webViewUmroh.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        webViewUmroh.reload();
    }

    public void onBackPressed(){
        if (webViewUmroh.canGoBack()){
            webViewUmroh.goBack();
        }else {
            // System.exit(0) ends the whole app process after this activity finishes.
            finish();
            System.exit(0);
        }
    }
}
