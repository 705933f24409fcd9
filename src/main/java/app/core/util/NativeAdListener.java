/*
 * Ad listener for native ads that wraps a Context and an optional downstream AdListener. A click
 * records a ClickAdBean tagged "n1" and makes sure the shared AdEventUtils instance exists. It
 * then assembles a map of device details: android_id, first IPv4 address, package name, version
 * name, type "1" and a two-letter country code. Finally it bumps a persisted click counter and
 * reveals the placeholder view held in InterstitialAdManager. A load is passed on to the wrapped
 * listener and then announced by broadcast; a load failure is only logged.
 */
package app.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.welnemex.fureervpn.AngApplication;
import com.welnemex.fureervpn.beannn.ClickAdBean;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.InvocationTargetException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;

public final class NativeAdListener extends AdListener {
    /**
     * Used for the click record and the load broadcast; device details are read from the
     * application object instead.
     */
    public final Context context;
    /**
     * Optional; only onAdLoaded is passed on to it, and null is allowed.
     */
    public final AdListener adListener;

    public NativeAdListener(final Context context, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i("AdUtils", "onAdClicked: ");
        new ClickAdBean(context,"n1");

        // lazily create the shared event helper
        synchronized (AdEventUtils.class) {
            // The check and the creation run under the class lock, so at most one instance is ever
            // created.
            if (AdEventUtils.instance == null) {
                AdEventUtils.instance = new AdEventUtils();
            }
        }
        Log.i("AdEventUtils", "reportNativeEvent: ");
        // Each value here is a String. Keys that fail to resolve get a fallback rather than being
        // left out, except android_id, which is stored as returned.
        HashMap<String, String> params = new HashMap<>();
        params.put("android_id",
                Settings.System.getString(AngApplication.angApplication.getContentResolver(), "android_id"));

        // first non-loopback IPv4 address of the device
        String ip = "0.0.0.0";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner loop leave both loops at the first match, so later
            // interfaces are not examined.
            search:
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        ip = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        params.put("ip", ip);
        params.put("package", AngApplication.angApplication.getPackageName());
        // If the package lookup fails, version falls back to "1".
        try {
            params.put("version",
                    AngApplication.angApplication.getPackageManager()
                            .getPackageInfo(AngApplication.angApplication.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("version", "1");
        }
        params.put("type", "1");

        Context app = AngApplication.angApplication;
        // The result can be null, so every use below is guarded.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Resolved in this order: SIM country, then network country (or the CDMA operator lookup),
        // then the configured locale, then "us". Each source is accepted only when it is exactly
        // two characters long, and the result is lowercased.
        String countryCode = null;
        if (telephony != null) {
            String simCountry = telephony.getSimCountryIso();
            // For example, a SIM reporting "DE" yields "de", while an empty value falls through to
            // the network source.
            if (simCountry != null && simCountry.length() == 2) {
                countryCode = simCountry.toLowerCase();
            } else {
                String networkCountry;
                if (telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    // CDMA: map the home operator's MCC to a country
                    try {
                        // SystemProperties is reached by reflection. The first three digits of the
                        // property choose the country; for example, "310260" gives 310 and so
                        // "US".
                        Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                        String operator = (String) systemProperties.getMethod("get", String.class)
                                .invoke(systemProperties, "ro.cdma.home.operator.numeric");
                        switch (Integer.parseInt(operator.substring(0, 3))) {
                            case 204:
                                networkCountry = "NL";
                                break;
                            case 232:
                                networkCountry = "AT";
                                break;
                            case 247:
                                networkCountry = "LV";
                                break;
                            case 255:
                                networkCountry = "UA";
                                break;
                            case 262:
                                networkCountry = "DE";
                                break;
                            case 283:
                                networkCountry = "AM";
                                break;
                            case 310:
                            case 311:
                            case 312:
                            case 316:
                                networkCountry = "US";
                                break;
                            case 330:
                                networkCountry = "PR";
                                break;
                            case 414:
                                networkCountry = "MM";
                                break;
                            case 434:
                                networkCountry = "UZ";
                                break;
                            case 450:
                                networkCountry = "KR";
                                break;
                            case 455:
                                networkCountry = "MO";
                                break;
                            case 460:
                                networkCountry = "CN";
                                break;
                            case 619:
                                networkCountry = "SL";
                                break;
                            case 634:
                                networkCountry = "SD";
                                break;
                            // For codes not listed the network country stays unknown, so the
                            // locale step decides.
                            default:
                                networkCountry = null;
                                break;
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                            | InvocationTargetException | NullPointerException e) {
                        // Reflection failures and a null property, which makes substring throw,
                        // yield no country without logging.
                        networkCountry = null;
                    } catch (Exception e) {
                        // Other errors, such as a short or non-numeric operator string, are logged
                        // before falling back to no country.
                        e.printStackTrace();
                        networkCountry = null;
                    }
                } else {
                    // Non-CDMA phones report the country of the registered network directly.
                    networkCountry = telephony.getNetworkCountryIso();
                }
                // Upper-case codes from the switch are lowercased here; for example, "US" becomes
                // "us".
                if (networkCountry != null && networkCountry.length() == 2) {
                    countryCode = networkCountry.toLowerCase();
                }
            }
        }
        if (countryCode == null) {
            String country;
            // Configuration.getLocales exists from API 24 onward; older releases read the single
            // locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                country = app.getResources().getConfiguration().getLocales().get(0).getCountry();
            } else {
                country = app.getResources().getConfiguration().locale.getCountry();
            }
            // The final fallback is "us" when the locale carries no two-letter country, for
            // example a language-only locale whose country is empty.
            countryCode = country != null && country.length() == 2 ? country.toLowerCase() : "us";
        }
        params.put("country_code", countryCode);

        // Persisted click count; a missing key reads as 0, so the first click stores 1.
        Prefs.putInt("NATIVE_AD_CURRENT_TIMES1", Prefs.getInt("NATIVE_AD_CURRENT_TIMES1", 0) + 1);
        // The placeholder is a shared static that may be null, so it is shown only when present.
        if (InterstitialAdManager.adPlaceholder != null) {
            InterstitialAdManager.adPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.i("AdUtils", "onAdFailedToLoad: ");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The wrapped listener is told before the broadcast goes out.
        if(this.adListener != null){
            this.adListener.onAdLoaded();
        }
        Log.i("AdUtils", "onAdLoaded: ");
        // Receivers of "TP_BROADCAST_NATIVE1LOAD" learn that a native ad has loaded.
        context.sendBroadcast(new Intent("TP_BROADCAST_NATIVE1LOAD"));
    }
}
