// Stand-in for Google Mobile Ads (not served here): native ad options; they carry nothing.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            // Video options have no effect here.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
