/*
 * Displays a remote booking page in a WebView that can be refreshed by swiping down. onCreate
 * inflates the layout, finds the two views, sets up the WebSettings and clients, and loads URL as
 * its last step. The spinner state is shared: the chrome client sets it from progress, and the
 * view client clears it.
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

public class Main2ActivityTiketKai extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewKai;
    WebSettings webSettings;
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    String URL = "https://book.partner-portal.example/booking/flights/page/formagen.php?s=agent-site.example&d=pesawat-hotel-antarjemput-registeragen-umroh-bustravel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_tiket_kai);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewKai = findViewById(R.id.web_view_kai);

        swipeRefreshLayout.setOnRefreshListener(this);

        // These settings belong to this WebView only, and every call below must run before loadUrl
        // to affect the first page.
        webSettings = webViewKai.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webViewKai.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewKai.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        webSettings.setJavaScriptEnabled(true);
        webViewKai.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                // The spinner tracks load progress, so a swipe-started reload and a link click
                // both show it until 100.
                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewKai.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // This comes after the clients are set, so the first load's progress and finish events
        // reach them.
        webViewKai.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        webViewKai.reload();
    }

    public void onBackPressed(){
        // Back navigates inside the page history until it runs out.
        if (webViewKai.canGoBack()){
            webViewKai.goBack();
        }else {
            finish();
            System.exit(0);
        }
    }
}
