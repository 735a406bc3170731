package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import databinding.ActivitySplashBinding;

/**
 * Splash screen that opens MainActivity after a fixed delay.
 */
public class SpleshActivity extends AdBaseActivity {
    ActivitySplashBinding binding;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySplashBinding inflatedBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        // The handler is bound to the looper of the thread it is created on, here the main thread.
        // The delay is 3000 ms. This activity is not finished here; back on MainActivity opens its
        // exit dialog, whose finishAffinity closes this screen too.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SpleshActivity.this.startActivity(new Intent(SpleshActivity.this, MainActivity.class));
            }
        }, 3000);
    }
}
