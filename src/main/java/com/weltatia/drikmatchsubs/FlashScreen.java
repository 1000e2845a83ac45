/*
 * Shows the flash screen layout when created, then builds a SplashThread holding this activity and
 * calls start on it. The layout is set before start is called.
 */
package com.weltatia.drikmatchsubs;

import app.horoscope.SplashThread;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FlashScreen extends AppCompatActivity {
    @Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_screen);
        SplashThread splashTread = new SplashThread(this);
                splashTread.start();
}
}
