package app.core.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.welnemex.fureervpn.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Static single-slot holder for one interstitial ad; all fields are shared process-wide.
 */
public class InterstitialAdManager {
    // 声明插屏静态变量
    public static InterstitialAd loadedAd;
    // 传参
    public static AdListener adListener;
    public static NativeAdView nativeAdView;
    public static View adPlaceholder;
    public static InterstitialAd preloadedAd = null;
    // 上一次加载时间
    public static long lastLoadTime;
    public static boolean isLoading;

    /**
     * A load callback that knows the activity it loads for.
     */
    public static class AdController extends InterstitialAdLoadCallback {
        public final Activity activity;

        public AdController(Activity activity) {
            this.activity = activity;
        }
    }

    public static void show(final Activity activity, final AdListener adListener) {
        InterstitialAdManager.adListener = adListener;
        // Once the stored count reaches 5, no ad is shown and onAdClosed lets the caller continue
        // at once.
        if(Prefs.getInt("TP_MAIN_SP_CURRENT_TIMES", 0) >= 5){
            adListener.onAdClosed();
            return;
        }

        // With nothing loaded this call only starts a load; when it arrives, adListener.onAdLoaded
        // (or onAdFailedToLoad) fires but the ad is not shown.
        if(loadedAd == null){
            load(activity);
        }
        else {
            Log.i("AdUtils", "showMainSp: isLoaded");
            loadedAd.show(activity);
        }
    }

    public static void load(final Activity activity) {
        // No load starts while one is in flight, once the cap of 5 is reached, or within 500 ms of
        // the last attempt.
        if(isLoading){
            return;
        }
        if(Prefs.getInt("TP_MAIN_SP_CURRENT_TIMES", 0) >= 5){
            return;
        }

        if(System.currentTimeMillis() - lastLoadTime < 500){
            return;
        }
        lastLoadTime = System.currentTimeMillis();

        AdRequest adRequest = new AdRequest.Builder().build();
        // Set just before loading and cleared in both callbacks.
        isLoading = true;
        InterstitialAd.load(activity, activity.getResources().getString(R.string.admob_fullscreen_id), adRequest, new AdController(activity) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoading = false;
                Log.i("AdUtils", "onAdFailedToLoad: " + loadAdError.getMessage());
                loadedAd = null;
                if(adListener != null) {
                    adListener.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd itlAd) {
                super.onAdLoaded(itlAd);
                isLoading = false;
                loadedAd = itlAd;
                loadedAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
                // Holds whatever the latest show() passed, and may be null if load() ran first. The
                // ad is stored first, so a listener may show it from here.
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
