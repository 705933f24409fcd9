// Stand-in for Google Mobile Ads (not served here): a native ad. It remembers the AdListener of
// the loader that made it, so a click on a NativeAdView holding it reaches onAdClicked.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final AdListener adListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    AdListener getAdListener() {
        return adListener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
