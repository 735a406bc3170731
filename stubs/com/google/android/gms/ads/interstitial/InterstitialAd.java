// Stand-in for the Google Mobile Ads SDK (not served here): no ad service is reached. load()
// hands over a placeholder interstitial on the main looper; show(activity) shows it as a plain
// dialog with the word "Ad" in white, then reports it shown and dismissed to the callback set by
// setFullScreenContentCallback().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView text = new TextView(activity);
            text.setText("Ad");
            text.setTextColor(Color.WHITE);
            dialog.setContentView(text);
            dialog.show();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            handler.post(() -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
