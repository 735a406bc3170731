// Stand-in for the Google Mobile Ads SDK (not served here): an ad request, built by Builder.g().
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest g() {
            return new AdRequest();
        }
    }
}
