/*
 * Loads a fixed web form in a WebView whose page loads drive a pull-to-refresh spinner. onCreate
 * configures the settings and sets up the progress and page clients before the first load.
 * onRefresh and onBackPressed then act on the WebView's current page and history.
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

public class Main2ActivityPulsa extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefreshLayout;
    WebView webViewPulsa;
    WebSettings webSettings;
    String newUA= "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
    String URL = "https://trx.partner-portal.example/pulsa/formpulsa.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_pulsa);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        webViewPulsa = findViewById(R.id.web_viewpulsa);

        swipeRefreshLayout.setOnRefreshListener(this);

        webSettings = webViewPulsa.getSettings();
        // Together, wide viewport and overview mode lay the page out at its own declared width and
        // then zoom out so that width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays enabled while the next line hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webViewPulsa.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewPulsa.setScrollbarFadingEnabled(false);
        webSettings.setUserAgentString(newUA);

        webSettings.setJavaScriptEnabled(true);
        webViewPulsa.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){

                swipeRefreshLayout.setRefreshing(progress < 100);
            }
        });
        webViewPulsa.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error){

                swipeRefreshLayout.setRefreshing(false);
            }

            public void onPageFinished(WebView view, String url){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // This is loaded last, so both clients are already in place for the first page's
        // callbacks.
        webViewPulsa.loadUrl(URL);
    }

    @Override
    public void onRefresh() {
        // Reloads the page now shown, which is not always URL, so a refresh after navigating stays
        // on that page.
        webViewPulsa.reload();
    }

    public void onBackPressed(){
        if (webViewPulsa.canGoBack()){
            webViewPulsa.goBack();
        }else {
            finish();
            // Runs only when the WebView history is empty.
            System.exit(0);
        }
    }
}
