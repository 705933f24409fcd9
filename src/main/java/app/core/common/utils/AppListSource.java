/*
 * Reads the installed applications from the PackageManager each time an observer subscribes. Each
 * one becomes an AppInfo with its label, package name and icon, and the whole list goes out as a
 * single item before completion. ApplicationInfoBean subscribes on the io scheduler, so this work
 * runs off the main thread.
 */
package app.core.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.welnemex.fureervpn.dto.AppInfo;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the installed apps once, then completes.
 */
public class AppListSource implements Observable.OnSubscribe<ArrayList<AppInfo>> {
    public final Context context;

    public AppListSource(Context context) {
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super ArrayList<AppInfo>> subscriber) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra metadata; the list keeps the package manager's order and is not
        // sorted here.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            apps.add(new AppInfo(info.loadLabel(pm).toString(), info.packageName, info.loadIcon(pm)));
        }
        // The list is delivered whole in one onNext, so the subscriber receives every app at once.
        subscriber.onNext(apps);
        subscriber.onCompleted();
    }
}
