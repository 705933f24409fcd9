/*
 * Process-wide static ad flags and an account name; only adEnabled is volatile.
 */
package app.core.util;

public class AdState {
    public static boolean adReady = false;

    public static volatile boolean adEnabled = false;

    public static String accountName = "";
}
