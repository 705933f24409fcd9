/*
 * Runnable that holds a MainActivity and, when run, builds an Intent whose target class is the ads
 * SDK's AdActivity, with that activity as context.
 */
package app.ads.activity;

import android.content.Intent;

import com.welnemex.fureervpn.activity.MainActivity;
import com.google.android.gms.ads.AdActivity;

public final class AdActivityLauncher implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.setClass(activity, AdActivity.class);
    }

    public AdActivityLauncher(MainActivity activity) {
        this.activity = activity;
    }

}
