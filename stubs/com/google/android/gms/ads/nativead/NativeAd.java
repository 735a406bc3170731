// Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder native ad with a
// headline c(), body a() and call to action b(); it has no icon d(), media e(), price f() or
// store h().
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public String a() {
        return "A placeholder ad: no ad service is reached.";
    }

    public String b() {
        return "Open";
    }

    public String c() {
        return "Ad";
    }

    public Image d() {
        return null;
    }

    public MediaContent e() {
        return null;
    }

    public String f() {
        return null;
    }

    public String h() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable a();
    }
}
