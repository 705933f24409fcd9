/*
 * Full-screen content callback tied to an AdLoadCallback owner. On each impression it records a
 * ClickAdBean tagged "x2" for the owner's activity and raises a persisted impression counter. The
 * show and dismiss hooks only defer to the superclass.
 */
package app.core.util;

import com.welnemex.fureervpn.beannn.ClickAdBean;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public FullScreenAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        new ClickAdBean(owner.activity, "x2");

        // The count is read, raised and written back. A missing key reads as 0, so the first
        // impression stores 1.
        Prefs.putInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", Prefs.getInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", 0) + 1);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
