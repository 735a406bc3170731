// Stand-in for the Google Mobile Ads SDK (not served here): full-screen ad events, a() clicked,
// b() dismissed, d() impression, e() shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
