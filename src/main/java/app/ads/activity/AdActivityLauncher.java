package app.ads.activity;

import android.content.Intent;

import com.welnemex.fureervpn.activity.Murwrew;
import com.google.android.gms.ads.AdActivity;

/**
 * Runnable that builds an Intent aimed at the ads SDK's AdActivity, using the given activity as
 * context.
 */
public final class AdActivityLauncher implements Runnable {
    public final Murwrew activity;

    @Override
    public final void run() {
        Intent intent = new Intent();
        Murwrew activity = this.activity;
        intent.setClass(activity, AdActivity.class);
    }

    public AdActivityLauncher(Murwrew Murwrew) {
        this.activity = Murwrew;
    }

}
