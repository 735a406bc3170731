/*
 * At process start, applies the dark theme when the stored theme mode is 1 and the light theme for
 * any other value, turns on automatic Firebase Messaging initialization, then builds an
 * AdsManager.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023;

import android.app.Application;

import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdsManager;
import com.google.firebase.messaging.FirebaseMessaging;

import prefs.ThemePrefs;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        setTheme(new ThemePrefs(this).getThemeMode() == 1 ? R.style.AppThemeDark : R.style.AppThemeLight);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Constructed for its side effect of setting up ads
        new AdsManager(this);
    }
}
