/*
 * Shows the static activity_main2_hubungi_kami layout; it looks up no views and attaches no
 * behaviour.
 */
package com.fenleto.raabiah;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main2ActivityHubungiKami extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_hubungi_kami);

    }


}
