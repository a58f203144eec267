/*
 * Shows a fixed information screen by inflating its layout; it holds no other logic.
 */
package com.fenleto.raabiah;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TentangKami extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_kami);
    }
}
