package app.core.util;

/**
 * The shared ad event helper; NativeAdListener creates the one instance on the first native ad
 * click.
 */
public class AdEventUtils {
    public static AdEventUtils instance;
}
