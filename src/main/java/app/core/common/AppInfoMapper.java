/*
 * Sorts AppInfo entries by app name without regard to letter case, so "alarm" and "Alarm" compare
 * equal.
 */
package app.core.common;

import com.welnemex.fureervpn.dto.AppInfo;

import java.util.Comparator;

/**
 * Orders apps by name, ignoring case.
 */
public class AppInfoMapper implements Comparator<AppInfo> {
    @Override
    public int compare(AppInfo a, AppInfo b) {
        return a.getAppName().compareToIgnoreCase(b.getAppName());
    }
}
