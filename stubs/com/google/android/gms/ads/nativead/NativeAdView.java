// Stand-in for Google Mobile Ads (not served here): the view that holds a native ad. A click on
// it reaches onAdClicked of the AdListener of the loader that made the held ad. It shows as a
// plain box with the word "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
        showAsBox(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showAsBox(context);
    }

    private void showAsBox(Context context) {
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextSize(24);
        word.setTextColor(Color.BLACK);
        word.setGravity(Gravity.CENTER);
        word.setBackgroundColor(0xFFFFD54F);
        word.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        addView(word);
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the ad held at click time, so a later setNativeAd takes over.
                AdListener listener = nativeAd == null ? null : nativeAd.getAdListener();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
}
