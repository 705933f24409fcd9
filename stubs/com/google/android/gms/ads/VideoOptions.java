// Stand-in for Google Mobile Ads (not served here): video options for native ads; they carry
// nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
