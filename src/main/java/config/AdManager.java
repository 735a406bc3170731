package config;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * App-wide ad state and settings: the interstitial pacing counters, the loaded interstitial, the
 * ad unit ids and the app's web links.
 */
public class AdManager {
    /** Counted actions since the last interstitial was dismissed. */
    public static int adClickCount = 0;
    /** Every third counted action shows the interstitial. */
    public static int adInterval = 3;
    public static boolean isAdShowing = false;
    public static boolean themeChanged = false;
    public static InterstitialAd interstitialAd;

    public static String bannerAdId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static String nativeSmallAdId = "ca-app-pub-3940256099942544/2247696110";

    public static String privacyPolicyUrl = "https://example.com/privacy-policy";
    public static String webUrl = "https://example.com/";

    public static void loadInterstitialAd(Context context) {
        InterstitialAd.load(context, interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
