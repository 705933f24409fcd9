/*
 * Receives each native ad from the Google Mobile Ads loader, wraps it in a new NativeAdView built
 * on the stored activity, and publishes that view through the static
 * InterstitialAdManager.nativeAdView. Each load replaces the view left by the previous one, and
 * the screens that show the native ad read it from that field.
 */
package app.core.common.util;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.core.util.InterstitialAdManager;

/**
 * Puts a loaded native ad into a NativeAdView kept in InterstitialAdManager.nativeAdView.
 */
public class OnNativeAdLoaded implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public OnNativeAdLoaded(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdView view = new NativeAdView(activity);
        view.setNativeAd(ad);
        InterstitialAdManager.nativeAdView = view;
    }
}
