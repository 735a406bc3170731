/*
 * Gates full-screen interstitial ads behind a click counter, loads banner and native ads into a
 * caller-supplied RelativeLayout, and applies the saved light or dark theme when a screen is
 * created. The interstitial methods read and write static state on AdManager: the loaded ad, the
 * shared click count, the interval and the isAdShowing flag. The caller's AdCallback runs either
 * at once or from the ad's dismiss or fail callback, and every shown ad is followed by a request
 * for a new one. The native loaders inflate a layout once an ad arrives, pass it to the matching
 * populate method, and swap it into the container. Back presses also add to the shared click
 * count.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import config.AdManager;
import prefs.ThemePrefs;

/**
 * Abstract base for the app's screens. Subclasses must call super.onCreate before setContentView
 * so the theme is in place before their views are inflated.
 */
public abstract class AdBaseActivity extends AppCompatActivity {
    /**
     * Per-instance counter used only by showInterstitialWithCounter. It starts at 0 for each new
     * activity instance, unlike the static AdManager.adClickCount, which is shared across screens.
     */
    int adCounter = 0;

    /**
     * Counts this call on the shared AdManager.adClickCount and shows the interstitial once the
     * count reaches adInterval. Example with adInterval 3 and a count of 0: the first and second
     * calls only run the callback, and the third shows the ad if one is loaded. If none is loaded
     * the count is not reset, so every later call also meets the threshold and tries again while a
     * reload is requested.
     */
    public void showInterstitial(final AppCompatActivity appCompatActivity, final AdCallback adCallback) {
        int count = AdManager.adClickCount + 1;
        AdManager.adClickCount = count;
        if (count >= AdManager.adInterval) {
            if (AdManager.interstitialAd != null) {
                // Set before show(). The dismiss and fail callbacks clear it again.
                AdManager.isAdShowing = true;
                AdManager.interstitialAd.show(this);
                // The callback is set after show(); assumed to be registered before a dismiss event
                // can be delivered.
                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AdManager.isAdShowing = false;
                        // Only a dismissal resets the count. A failure to show leaves it at or
                        // above the interval, so the next call tries again.
                        AdManager.adClickCount = 0;
                        // The caller's continuation runs first. A new interstitial is then
                        // requested, because a shown interstitial cannot be shown a second time.
                        adCallback.onComplete();
                        AdManager.loadInterstitialAd(appCompatActivity);
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AdManager.isAdShowing = false;
                        adCallback.onComplete();
                        AdManager.loadInterstitialAd(appCompatActivity);
                    }
                });
                // Returning here keeps onComplete from running now. It runs from the callback once
                // the ad is gone.
                return;
            }
            // The threshold is reached but nothing is loaded, so a load is requested and the
            // caller continues without an ad.
            AdManager.isAdShowing = false;
            AdManager.loadInterstitialAd(appCompatActivity);
        } else {
            AdManager.isAdShowing = false;
        }
        adCallback.onComplete();
    }

    /**
     * Same flow as showInterstitial, but the threshold is checked against this activity's
     * adCounter, so the interval restarts on each new screen instance. The shared count is not
     * incremented here, yet a dismissal resets both this counter and the shared one.
     */
    void showInterstitialWithCounter(final AppCompatActivity appCompatActivity, final AdCallback adCallback) {
        int count = this.adCounter + 1;
        this.adCounter = count;
        if (count >= AdManager.adInterval) {
            if (AdManager.interstitialAd != null) {
                AdManager.isAdShowing = true;
                AdManager.interstitialAd.show(this);
                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AdManager.isAdShowing = false;
                        AdManager.adClickCount = 0;
                        AdBaseActivity.this.adCounter = 0;
                        adCallback.onComplete();
                        AdManager.loadInterstitialAd(appCompatActivity);
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AdManager.isAdShowing = false;
                        adCallback.onComplete();
                        AdManager.loadInterstitialAd(appCompatActivity);
                    }
                });
                return;
            }
            AdManager.isAdShowing = false;
            AdManager.loadInterstitialAd(appCompatActivity);
        } else {
            AdManager.isAdShowing = false;
        }
        adCallback.onComplete();
    }

    /**
     * Shows a loaded interstitial regardless of adInterval. The shared count is still incremented
     * and is reset only on dismissal. With nothing loaded, it requests a load and runs the
     * callback at once.
     */
    public void showInterstitialNow(final AppCompatActivity appCompatActivity, final AdCallback adCallback) {
        AdManager.adClickCount++;
        if (AdManager.interstitialAd == null) {
            AdManager.isAdShowing = false;
            AdManager.loadInterstitialAd(appCompatActivity);
            adCallback.onComplete();
            return;
        }
        AdManager.isAdShowing = true;
        AdManager.interstitialAd.show(this);
        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdManager.isAdShowing = false;
                AdManager.adClickCount = 0;
                adCallback.onComplete();
                AdManager.loadInterstitialAd(appCompatActivity);
            }

            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager.isAdShowing = false;
                adCallback.onComplete();
                AdManager.loadInterstitialAd(appCompatActivity);
            }
        });
    }

    /**
     * The layout is cleared first. The banner is added only from onAdLoaded(), so a
     * failed load leaves the layout empty.
     */
    public void loadBannerAd(Activity activity, final RelativeLayout relativeLayout) {
        Log.e("uv_ads", "loadGoogleBanner: ");
        relativeLayout.removeAllViews();
        final AdView adView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The SDK requires the size and the ad unit id to be set before loadAd(), so these two
        // calls must stay above it.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdManager.bannerAdId);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdClicked() {
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            public void onAdLoaded() {
                relativeLayout.addView(adView);
            }

            public void onAdOpened() {
            }
        });
    }

    /**
     * Clears the container, then requests one native ad with the AdManager.nativeAdId unit.
     * Nothing is shown until onNativeAdLoaded, and a failed load is only logged, which leaves the
     * container empty.
     */
    public void loadNativeAdLarge(final Activity activity, final RelativeLayout relativeLayout) {
        relativeLayout.removeAllViews();
        new AdLoader.Builder(activity, AdManager.nativeAdId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Inflated with a null parent. The container becomes its parent when addView runs
                // below.
                View inflate = AdBaseActivity.this.getLayoutInflater().inflate(R.layout.layout_native_ads_new, (ViewGroup) null);
                NativeAdView nativeAdView = (NativeAdView) inflate.findViewById(R.id.ad_view);
                AdBaseActivity.this.populateNativeAdLarge(nativeAd, nativeAdView);
                // Cleared again so the container holds only this ad, even if another load finished
                // into it after the request.
                relativeLayout.removeAllViews();
                relativeLayout.addView(inflate);
            }
        }).withAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("uvssss", "onAdFailedToLoad: " + loadAdError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Small variant that uses the nativeSmallAdId unit and the native_ads_small layout. Unlike the
     * large loader, it clears the container on failure. When the ad's overlay is closed, it clears
     * the container and starts a new load into it.
     */
    public void loadNativeAdSmall(final Activity activity, final RelativeLayout relativeLayout) {
        relativeLayout.removeAllViews();
        new AdLoader.Builder(activity, AdManager.nativeSmallAdId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                View inflate = AdBaseActivity.this.getLayoutInflater().inflate(R.layout.native_ads_small, (ViewGroup) null);
                NativeAdView nativeAdView = (NativeAdView) inflate.findViewById(R.id.ad_view_small);
                AdBaseActivity.this.populateNativeAdSmall(nativeAd, nativeAdView);
                relativeLayout.removeAllViews();
                relativeLayout.addView(inflate);
            }
        }).withAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                relativeLayout.removeAllViews();
                AdBaseActivity.this.loadNativeAdSmall(activity, relativeLayout);
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                relativeLayout.removeAllViews();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView and fills it from the
     * ad. The casts require ad_headline and ad_body to be TextViews, ad_call_to_action a Button
     * and ad_app_icon an ImageView; otherwise a ClassCastException is thrown.
     */
    public void populateNativeAdLarge(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        // The media content is set only when the layout has an ad_media view.
        if (nativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon uses GONE so its space collapses. A missing price or store below uses
        // INVISIBLE and keeps its space in the layout.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // Called last so the ad is bound only after every asset view is registered and filled. The
        // SDK uses those registrations for click and impression tracking.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Fills the compact layout with the headline, the body text and the call-to-action only; icon,
     * price and store are not registered. The call-to-action view is looked up by the
     * ad_call_to_action_button id and must be a Button.
     */
    public void populateNativeAdSmall(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        // The advertiser view is registered as the body view and filled with body text getBody().
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_button));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Runs the normal back handling first, then adds the press to the shared
     * AdManager.adClickCount, so back presses bring the next showInterstitial closer to its
     * threshold.
     */
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.adClickCount++;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Theme mode 1 selects the dark theme and any other value selects the light one. It is set
        // after super.onCreate but before subclasses call setContentView, so their inflated views
        // use it. SettingActivity's switch writes this preference and recreates the activity to
        // apply it.
        setTheme(new ThemePrefs(this).getThemeMode() == 1 ? R.style.AppThemeDark : R.style.AppThemeLight);
    }

    protected void onResume() {
        super.onResume();
    }
}
