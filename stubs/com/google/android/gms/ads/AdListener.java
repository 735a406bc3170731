// Stand-in for the Google Mobile Ads SDK (not served here): ad events, i() loaded, S() closed,
// d() clicked, o() opened.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void S() {
    }

    public void d() {
    }

    public void i() {
    }

    public void o() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
