package com.calderex.hindi_attitude_status.attitudeshayari2023.ads;

import android.content.Context;

import config.AdManager;

/**
 * Sets the ads up when the app starts: the first interstitial starts loading.
 */
public class AdsManager {
    public AdsManager(Context context) {
        AdManager.loadInterstitialAd(context);
    }
}
