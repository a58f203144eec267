/*
 * Menu screen with two buttons that each open a WebView screen: btn_tiket starts
 * Main2ActivityCekPesawat and btn_vocer starts Main2ActivityCekVocer.
 */
package com.fenleto.raabiah;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Main2ActivityCekTiket extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_cek_tiket);

        // Both ids must exist in activity_main2_cek_tiket, or the listener calls below throw.
        Button tiket = findViewById(R.id.btn_tiket);
        Button vocer = findViewById(R.id.btn_vocer);

        tiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed; the started screen always opens its own fixed start page.
                Intent i = new Intent(Main2ActivityCekTiket.this,Main2ActivityCekPesawat.class);
                startActivity(i);

            }
        });
        vocer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Main2ActivityCekTiket.this,Main2ActivityCekVocer.class);
                startActivity(i);
            }
        });


    }
}
