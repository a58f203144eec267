/*
 * Shows the launcher layout and routes each of its buttons to a screen by position: onCreate
 * registers this activity as the click listener of every id in BUTTONS, and onClick finds the
 * clicked id's index and starts the SCREENS entry at that same index.
 */
package com.fenleto.raabiah;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher menu: each button opens one screen of the app.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    // The button at each index opens the screen at the same index.
    static final int[] BUTTONS = {
            R.id.btn_bus, R.id.btn_hotel, R.id.btn_rent_car, R.id.btn_tiket_kai, R.id.btn_umroh,
            R.id.btn_paket_tour, R.id.btn_pulsa, R.id.btn_ppob, R.id.btn_mcash, R.id.btn_mmbc_express,
            R.id.btn_peluang_usaha, R.id.btn_login_transaksi, R.id.btn_cek_tiket,
            R.id.btn_panduan_book_tiket_pesawat, R.id.btn_panduan_booking_vocer_hotel,
            R.id.btn_panduan_tiket_kai, R.id.btn_tentang_kami, R.id.btn_hubungi_kami};
    /**
     * Must keep the same length and order as BUTTONS, because onClick indexes this array with a
     * BUTTONS index; an extra button without a screen indexes past the end, and a shifted entry
     * opens the wrong screen.
     */
    static final Class<?>[] SCREENS = {
            Main2ActivityBus.class, Main2ActivityHotel.class, Main2ActivityRentCar.class,
            Main2ActivityTiketKai.class, Main2ActivityUmroh.class, Main2ActivityPaketTour.class,
            Main2ActivityPulsa.class, Main2ActivityPPOB.class, Main2ActivityMcash.class,
            Main2ActivityMmbcExpress.class, Main2ActivityPeluangUsaha.class,
            Main2logintransaksiActivity.class, Main2ActivityCekTiket.class,
            PanduanBookTiketPesawat.class, PanduanBookingVocerHotel.class, PanduanTiketKAI.class,
            TentangKami.class, Main2ActivityHubungiKami.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every id must exist in activity_main, since findViewById returns null for a missing id
        // and this call would then throw.
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A linear scan over the listed ids; a view whose id is not in BUTTONS starts nothing.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == v.getId()) {
                // Starts the screen on top of this one, which stays beneath.
                startActivity(new Intent(MainActivity.this, SCREENS[i]));
            }
        }
    }
}
