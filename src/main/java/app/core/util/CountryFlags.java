/*
 * Maps two-letter country codes to flag drawable resource IDs in a shared static HashMap, which
 * populateFlags fills and getFlagResource reads with a fallback to the US flag. populateFlags must
 * run before any lookup. Otherwise every lookup misses, falls back to "US" and returns null,
 * because that key is absent too.
 */
package app.core.util;

import com.welnemex.fureervpn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 国家的国旗图标
 */
public class CountryFlags {

    /**
     * key:国家2位字母编码
     */
    public static Map<String, Integer> countryFlags = new HashMap<>();

    /**
     * 导入国旗的静态map
     */
    public static void populateFlags() {
        // A repeat call puts the same keys with the same values again, so it leaves the map
        // unchanged.
        countryFlags.put("SG", R.drawable.ic_sg);
        countryFlags.put("CN", R.drawable.ic_china);
        countryFlags.put("JP", R.drawable.ic_jp);
        countryFlags.put("US", R.drawable.ic_us);
        countryFlags.put("AD", R.drawable.ic_ad);
        countryFlags.put("AM", R.drawable.ic_am);
        countryFlags.put("AU", R.drawable.ic_au);
        countryFlags.put("AT", R.drawable.ic_at);
        countryFlags.put("BE", R.drawable.ic_be);
        countryFlags.put("BR", R.drawable.ic_br);
        countryFlags.put("BG", R.drawable.ic_bg);
        countryFlags.put("CA", R.drawable.ic_ca);
        countryFlags.put("DK", R.drawable.ic_dk);
        countryFlags.put("EE", R.drawable.ic_ee);
        countryFlags.put("FI", R.drawable.ic_fi);
        countryFlags.put("FR", R.drawable.ic_fr);
        countryFlags.put("DE", R.drawable.ic_de);
        countryFlags.put("HK", R.drawable.ic_hk);
        countryFlags.put("HU", R.drawable.ic_hu);
        countryFlags.put("IS", R.drawable.ic_is);
        countryFlags.put("IN", R.drawable.ic_in);
        countryFlags.put("IE", R.drawable.ic_ie);
        countryFlags.put("IL", R.drawable.ic_il);
        countryFlags.put("IT", R.drawable.ic_it);
        countryFlags.put("LT", R.drawable.ic_lt);
        countryFlags.put("LU", R.drawable.ic_lu);
        countryFlags.put("NL", R.drawable.ic_nl);
        countryFlags.put("NO", R.drawable.ic_no);
        countryFlags.put("PL", R.drawable.ic_pl);
        countryFlags.put("PT", R.drawable.ic_pt);
        countryFlags.put("RU", R.drawable.ic_ru);
        countryFlags.put("KR", R.drawable.ic_kr);
        countryFlags.put("ES", R.drawable.ic_es);
        countryFlags.put("SE", R.drawable.ic_se);
        countryFlags.put("SZ", R.drawable.ic_sz);
        countryFlags.put("TW", R.drawable.ic_tw);
        countryFlags.put("TH", R.drawable.ic_th);
        countryFlags.put("TR", R.drawable.ic_tr);
        // This entry is keyed "UK", so callers must pass exactly that string; any other code for
        // it misses and gets the US flag.
        countryFlags.put("UK", R.drawable.ic_uk);
        countryFlags.put("UA", R.drawable.ic_ua);
    }

    /**
     * Keys match exactly and case-sensitively. For example, getFlagResource("FR") returns
     * R.drawable.ic_fr, while "XX", "us" or null returns R.drawable.ic_us.
     */
    public static Integer getFlagResource(String countryCode) {
        if (!countryFlags.containsKey(countryCode)) {
            countryCode = "US";
        }
        return countryFlags.get(countryCode);
    }
}
