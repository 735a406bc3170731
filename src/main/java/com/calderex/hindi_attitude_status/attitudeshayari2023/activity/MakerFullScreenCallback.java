/*
 * Receives the full-screen events of MakerActivity's interstitial ad and logs each one. Dismissal
 * and a failed display both drop the owner's interstitialAd reference. Only dismissal then resumes
 * the maker flow through continueAfterAd, and only when the owner's adFlowLocked flag is not set.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class MakerFullScreenCallback extends FullScreenContentCallback {

    final MakerActivity owner;

    @Override
    public void onAdClicked() {

        Log.d("MakerActivity", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("MakerActivity", "Ad dismissed fullscreen content.");
        // A shown interstitial is not reusable, so the stale reference is dropped.
        owner.interstitialAd = null;
        if (!owner.adFlowLocked) owner.continueAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        Log.e("MakerActivity", "Ad failed to show fullscreen content.");
        owner.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {

        Log.d("MakerActivity", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Log.d("MakerActivity", "Ad showed fullscreen content.");
    }

    MakerFullScreenCallback(MakerActivity makerActivity) {
        owner = makerActivity;
    }
}
