// Stand-in for an analytics service (not served here): every call only logs; nothing is sent.
package rf.rfgrr.sdi3ge;

import android.content.Context;
import android.util.Log;

public class fnifn {
    private static final String TAG = "Analytics";
    private static final fnifn INSTANCE = new fnifn();

    private fnifn() {
    }

    public static fnifn sdi3ge() {
        return INSTANCE;
    }

    public void fnifn(boolean enabled) {
        Log.i(TAG, "fnifn: enabled=" + enabled);
    }

    public void sdi3ge(Context context, String apiKey) {
        // The key itself is not logged.
        Log.i(TAG, "sdi3ge: init");
    }
}
