/*
 * Shows a remote web page in a WebView and keeps a pull-to-refresh spinner in step with its
 * loading. onCreate sets up the view and two callback clients that share the swipeRefreshLayout
 * field, then loads URL. onRefresh reloads whatever page is showing, and onBackPressed walks the
 * WebView history before ending the app.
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

public class Main2ActivityPeluangUsaha extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewPeluangUsaha;
    WebSettings webSettings;
    /**
     * A desktop Firefox on Linux user agent, sent instead of the WebView default, so the server
     * sees a desktop browser.
     */
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    String URL = "https://trx.partner-portal.example/register/daftar.php?s=agent-site.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_peluang_usaha);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewPeluangUsaha = findViewById(R.id.web_viewpeluangusaha);

        swipeRefreshLayout.setOnRefreshListener(this);

        webSettings = webViewPeluangUsaha.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webViewPeluangUsaha.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewPeluangUsaha.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        webSettings.setJavaScriptEnabled(true);
        webViewPeluangUsaha.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                // The spinner stays on while progress is below 100: at 40 it shows, and at 100 it
                // hides.
                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewPeluangUsaha.setWebViewClient(new WebViewClient(){
            // This overload is only called on API 23 and above, and it also fires for failed
            // subresources, so the spinner can stop early.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webViewPeluangUsaha.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        webViewPeluangUsaha.reload();
    }

    public void onBackPressed(){
        // With no history left, finish() is followed by System.exit(0), which ends the whole
        // process and not just this screen.
        if (webViewPeluangUsaha.canGoBack()){
            webViewPeluangUsaha.goBack();
        }else {
            finish();
            System.exit(0);
        }
    }
}
