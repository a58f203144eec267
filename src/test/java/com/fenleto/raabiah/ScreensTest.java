/*
 * Robolectric tests that check, without a device, which activity each menu button starts and what
 * text the fixed-text screens show. Menu checks click a button and compare the class name in the
 * next started intent, while text checks build a screen and read the first view nested in its
 * content root.
 */
package com.fenleto.raabiah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two menus and the fixed-text screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity consumes the recorded intent, so each click is checked against the
     * intent that click produced; a click that starts nothing makes it return null, and the test
     * then fails with a NullPointerException rather than an assertion message.
     */
    private static void assertOpens(Activity menu, int button, Class<?> screen) {
        menu.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainMenuOpensEveryScreen() {
        // setup() takes the activity through create, start and resume, so onCreate has registered
        // the click listeners before any button is clicked.
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pairs are written out here instead of reusing MainActivity.BUTTONS and SCREENS, so a
        // reordering of those arrays that misroutes a button makes this test fail.
        Object[][] buttons = {
                {R.id.btn_bus, Main2ActivityBus.class},
                {R.id.btn_hotel, Main2ActivityHotel.class},
                {R.id.btn_rent_car, Main2ActivityRentCar.class},
                {R.id.btn_tiket_kai, Main2ActivityTiketKai.class},
                {R.id.btn_umroh, Main2ActivityUmroh.class},
                {R.id.btn_paket_tour, Main2ActivityPaketTour.class},
                {R.id.btn_pulsa, Main2ActivityPulsa.class},
                {R.id.btn_ppob, Main2ActivityPPOB.class},
                {R.id.btn_mcash, Main2ActivityMcash.class},
                {R.id.btn_mmbc_express, Main2ActivityMmbcExpress.class},
                {R.id.btn_peluang_usaha, Main2ActivityPeluangUsaha.class},
                {R.id.btn_login_transaksi, Main2logintransaksiActivity.class},
                {R.id.btn_cek_tiket, Main2ActivityCekTiket.class},
                {R.id.btn_panduan_book_tiket_pesawat, PanduanBookTiketPesawat.class},
                {R.id.btn_panduan_booking_vocer_hotel, PanduanBookingVocerHotel.class},
                {R.id.btn_panduan_tiket_kai, PanduanTiketKAI.class},
                {R.id.btn_tentang_kami, TentangKami.class},
                {R.id.btn_hubungi_kami, Main2ActivityHubungiKami.class}};
        for (Object[] button : buttons) {
            assertOpens(menu, (Integer) button[0], (Class<?>) button[1]);
        }
    }

    @Test
    public void cekTiketOpensTicketAndVoucherPrints() {
        Activity menu = Robolectric.buildActivity(Main2ActivityCekTiket.class).setup().get();
        // The same menu instance is reused, which works because each assertOpens call consumes
        // only the intent of its own click.
        assertOpens(menu, R.id.btn_tiket, Main2ActivityCekPesawat.class);
        assertOpens(menu, R.id.btn_vocer, Main2ActivityCekVocer.class);
    }

    @Test
    public void fixedTextScreensShowTheirText() {
        Object[][] screens = {
                {Main2ActivityHubungiKami.class, R.string.teks_hubungi_kami},
                {TentangKami.class, R.string.teks_tentang_kami},
                {PanduanBookTiketPesawat.class, R.string.teks_panduan_book_tiket_pesawat},
                {PanduanBookingVocerHotel.class, R.string.teks_panduan_booking_vocer_hotel},
                {PanduanTiketKAI.class, R.string.teks_panduan_tiket_kai}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Assumes each fixed-text layout's root view is a ViewGroup whose first child is the
            // TextView; any other nesting breaks these casts with a ClassCastException.
            ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            TextView text = (TextView) scroll.getChildAt(0);
            // The expected value comes from the string resource, so the screen must show exactly
            // that text, not a copy or a variant of it.
            assertEquals(activity.getString((Integer) screen[1]), text.getText().toString());
        }
    }
}
