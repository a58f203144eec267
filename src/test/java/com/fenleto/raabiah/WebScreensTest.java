/*
 * Runs one parameterized Robolectric test per web screen. Each run checks that the screen loads
 * its page with its own user agent and JavaScript on, ties the refresh spinner to page progress,
 * reloads on a pull-down and sends Back to the page history. Each parameter row pairs an activity
 * with the id of its WebView. The expected URL and user agent are read from the activity's own
 * fields by reflection, and the WebView's clients are driven directly through Robolectric's
 * ShadowWebView.
 */
package com.fenleto.raabiah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Every web screen: its page, user agent, spinner, pull to refresh and Back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The name pattern labels each run with the activity class, so a failure shows which screen
     * broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Main2ActivityBus.class, R.id.web_viewBus},
                {Main2ActivityCekPesawat.class, R.id.web_viewCekPesawat},
                {Main2ActivityCekVocer.class, R.id.web_viewCekVocer},
                {Main2ActivityHotel.class, R.id.web_viewhotel},
                {Main2ActivityMcash.class, R.id.web_viewmcash},
                {Main2ActivityMmbcExpress.class, R.id.web_viewmmbcekpress},
                {Main2ActivityPPOB.class, R.id.web_viewppob},
                {Main2ActivityPaketTour.class, R.id.web_viewpakettour},
                {Main2ActivityPeluangUsaha.class, R.id.web_viewpeluangusaha},
                {Main2ActivityPulsa.class, R.id.web_viewpulsa},
                {Main2ActivityRentCar.class, R.id.web_viewrencar},
                {Main2ActivityTiketKai.class, R.id.web_view_kai},
                {Main2ActivityUmroh.class, R.id.web_viewumroh},
                {Main2logintransaksiActivity.class, R.id.web_viewlogintransksi}});
    }

    private final Class<? extends Activity> screen;
    private final int webViewId;

    public WebScreensTest(Class<? extends Activity> screen, int webViewId) {
        this.screen = screen;
        this.webViewId = webViewId;
    }

    /**
     * getDeclaredField sees only fields declared on type itself, so each screen class must declare
     * URL and newUA directly rather than inherit them; a missing field throws
     * NoSuchFieldException.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void browsesItsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = activity.findViewById(webViewId);
        // Every screen's layout must use the shared id swipe_refresh for its refresh layout.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        ShadowWebView web = shadowOf(webView);

        assertEquals(field(activity, screen, "URL"), web.getLastLoadedUrl());
        assertEquals(field(activity, screen, "newUA"), webView.getSettings().getUserAgentString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // A partial progress value must turn the spinner on; finishing the page, or an error after
        // progress has started again, must turn it off.
        web.getWebChromeClient().onProgressChanged(webView, 10);
        assertTrue(swipe.isRefreshing());
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
        web.getWebChromeClient().onProgressChanged(webView, 10);
        // The error callback is given a null request and a null error, so each screen's handler
        // must not dereference either argument.
        web.getWebViewClient().onReceivedError(webView, null, null);
        assertFalse(swipe.isRefreshing());

        // What a pull-down gesture calls.
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, SwipeRefreshLayout.class, "mListener")).onRefresh();
        // The refresh listener must call reload on the WebView exactly once per pull-down.
        assertEquals(1, web.getReloadInvocations());

        // Two history entries give the WebView a page to go back to, so Back must step back within
        // the page history.
        web.pushEntryToHistory("https://page.example/1");
        web.pushEntryToHistory("https://page.example/2");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        // The activity must stay open while the WebView can still go back.
        assertFalse(activity.isFinishing());
    }
}
