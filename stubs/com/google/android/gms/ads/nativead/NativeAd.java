// Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder native ad with a
// headline, body and call to action; it has no icon, media, price or store.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public String getBody() {
        return "A placeholder ad: no ad service is reached.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Ad";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
