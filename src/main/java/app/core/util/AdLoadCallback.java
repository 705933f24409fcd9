/*
 * Receives the result of loading an interstitial ad and stores it in
 * InterstitialAdManager.preloadedAd: null on failure, the loaded ad on success.
 */
package app.core.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * 广告加载完成的回调实现类
 */

public final class AdLoadCallback extends InterstitialAdLoadCallback { // 建立AdLoadCallback类，继承InterstitialAdLoadCallback类
    public final Activity activity; //定义activity变量

    public AdLoadCallback(Activity activity) { //AdLoadCallback类生成方法，将参数activity对象赋予this赋予变量activity
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {    // 广告加载失败
        super.onAdFailedToLoad(adError); //调用父类InterstitialAdLoadCallback类的onAdFailedToLoad方法
        InterstitialAdManager.preloadedAd = null;  //预读取广告为空
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) { //当加载好广告
        super.onAdLoaded(ad); //调用父类InterstitialAdLoadCallback类的onAdLoaded方法
        InterstitialAdManager.preloadedAd = ad; //保存加载好的广告
        // The callback is attached right after the ad is stored, so this ad's full-screen events
        // go to a FullScreenAdCallback built around this loader.
        InterstitialAdManager.preloadedAd.setFullScreenContentCallback(new FullScreenAdCallback(this)); //设置全屏事件监听器
    }
}
