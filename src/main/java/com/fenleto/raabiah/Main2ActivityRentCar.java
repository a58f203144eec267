/*
 * Wraps a remote booking form in a WebView and lets a SwipeRefreshLayout both trigger reloads and
 * show load progress. The chrome client turns the spinner on and off from progress, and the view
 * client forces it off on finish or error. Back presses go through the WebView history before the
 * app exits.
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

public class Main2ActivityRentCar extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewRencar;
    WebSettings webSettings;
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    /**
     * This starting address is loaded once in onCreate; later refreshes reload the current page
     * instead.
     */
    String URL = "https://book.partner-portal.example/booking/flights/page/formagen.php?s=agent-site.example&d=pesawat-hotel-kereta-registeragen-umroh-bustravel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_rent_car);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewRencar = findViewById(R.id.web_viewrencar);

        swipeRefreshLayout.setOnRefreshListener(this);

        webSettings = webViewRencar.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webViewRencar.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewRencar.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        webSettings.setJavaScriptEnabled(true);
        webViewRencar.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                // An example: progress 99 keeps the spinner on, and only 100 clears it.
                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewRencar.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                // Clears the spinner even if the page never reaches 100, so a failed load cannot
                // leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webViewRencar.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout because this activity registered itself as its
        // listener.
        webViewRencar.reload();
    }

    public void onBackPressed(){
        // Each back press pops one WebView history entry; only an empty history closes the screen
        // and exits the process.
        if (webViewRencar.canGoBack()){
            webViewRencar.goBack();
        }else {
            finish();
            System.exit(0);
        }
    }
}
