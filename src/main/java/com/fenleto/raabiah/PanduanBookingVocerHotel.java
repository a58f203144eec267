/*
 * Shows a fixed guide screen from its layout resource, with no logic beyond inflating it.
 */
package com.fenleto.raabiah;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PanduanBookingVocerHotel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panduan_booking_vocer_hotel);
    }
}
