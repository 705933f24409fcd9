package app.core.common.utils;

import android.content.Context;

/**
 * Keeps the application context for the SDKs set up at start.
 */
public class SdkInitializer {
    public static final SdkInitializer instance = new SdkInitializer();

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
