/*
 * Reacts to the events of a full-screen interstitial ad by updating InterstitialAdManager's shared
 * static state and forwarding each event to that manager's adListener when one is set. When the ad
 * is dismissed it clears InterstitialAdManager.loadedAd. When an impression is recorded it builds
 * a ClickAdBean from the owner's activity and adds one to a stored impression counter before
 * notifying the listener.
 */
package app.core.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.welnemex.fureervpn.beannn.ClickAdBean;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * 全屏广告事件监听器
 */

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.AdController owner;

    public AdFullScreenCallback(InterstitialAdManager.AdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {        //广告退出显示
        super.onAdDismissedFullScreenContent();
        Log.i("AdUtils", "onAdDismissedFullScreenContent: ");
        // The shared loaded-ad reference is cleared before the listener is told that the ad
        // closed.
        InterstitialAdManager.loadedAd = null;
        // 调用外部接口
        if (InterstitialAdManager.adListener != null) {
            InterstitialAdManager.adListener.onAdClosed();
        }
    }

    /**
     * 广告展示事件的监听
     */
    @Override
    public void onAdImpression() {        //广告展示事件
        super.onAdImpression();
        Log.i("AdUtils", "onAdImpression: ");
        new ClickAdBean(owner.activity, "x1");
        // This reads, increments and writes the counter, starting from 0 when the key is absent,
        // so the first impression stores 1. Prefs.init must already have run.
        Prefs.putInt("TP_MAIN_SP_CURRENT_TIMES", Prefs.getInt("TP_MAIN_SP_CURRENT_TIMES", 0) + 1); // 次数+1
        // 调用外部接口
        if (InterstitialAdManager.adListener != null) {
            InterstitialAdManager.adListener.onAdImpression();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {        //广告加载至显示失败事件
        // This only delegates to the superclass, so the shared adListener hears nothing about show
        // failures.
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {        //广告全屏显示事件
        super.onAdShowedFullScreenContent();
        Log.i("AdUtils", "onAdShowedFullScreenContent: ");
        // 调用外部接口
        if (InterstitialAdManager.adListener != null) {
            InterstitialAdManager.adListener.onAdOpened();
        }
    }
}
