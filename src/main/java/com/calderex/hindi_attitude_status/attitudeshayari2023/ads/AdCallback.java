package com.calderex.hindi_attitude_status.attitudeshayari2023.ads;

/**
 * Runs once the interstitial step is over, whether or not an ad was shown.
 */
public interface AdCallback {
    void onComplete();
}
