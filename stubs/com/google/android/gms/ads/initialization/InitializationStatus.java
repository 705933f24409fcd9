// Stand-in for Google Mobile Ads (not served here): the status handed to the initialisation
// listener; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
