/*
 * Sets up the process at start: onCreate initializes Prefs, the ads SDK, country flags, the SDK
 * initializer and analytics, stores itself in angApplication, fills the per-app proxy set and
 * resets the daily ad counters. initProxyList reads installed apps on an IO thread, sorts them
 * through AppListMapper and saves package names to defaultDPreference on the main thread. initAd
 * and the screens share ad counters through Prefs, so Prefs.init must come before initAd. A
 * lifecycle callback keeps activityCount equal to started minus stopped activities.
 */
package com.welnemex.fureervpn

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.welnemex.fureervpn.dto.AppInfo
import com.google.android.gms.ads.MobileAds
import com.flurry.android.FlurryAgent

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

import java.text.SimpleDateFormat
import java.util.Date

import app.core.util.AdState
import app.core.common.utils.AppListSource
import app.core.util.CountryFlags
import app.core.util.HttpUtils
import app.core.util.Prefs
import app.core.common.utils.SdkInitializer

import rx.schedulers.Schedulers

import data.preference.store.ProviderPreferenceStore

class AngApplication : MultiDexApplication() {
    private val TAG = "AngApplication"
    companion object
    {
        const val PREF_LAST_VERSION = "pref_last_version"
        @JvmField var angApplication: AngApplication? = null
        var activityCount = 0 // 前台存在的 Activity 数量

        // Only onActivityStarted and onActivityStopped act, raising and lowering activityCount, so
        // it counts activities between start and stop; every other callback is empty.
        private val mCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
            }

        }
    }


     fun addAdmobTest()
    {
        val str:String="YOUR_TEST_DEVICE_ID";
        Log.i(TAG, "addAdmobTest: "+str)
    }

    /**
     * Only a non-null body other than "3" changes state, setting AdState.adEnabled to true; a body
     * of "3", a null body or an error leaves it as it was.
     */
    fun getVersion()
    {
        var url="https:///apk/version?n=$packageName"
        HttpUtils.requestGet(url,null,object :HttpUtils.HttpCallback{
            override fun onError(msg: String?) {
            }

            override fun success(body: String?) {
                if(body != null)
                {
                    if(body.equals("3"))
                    {

                    }
                    else
                    {
                        AdState.adEnabled=true
                    }
                }
            }
        })
    }

    /**
     * Compares today's yyyyMMdd string with that of TP_LAST_TIMESTAMP in the default time zone. On
     * a new day it zeroes the five ad counters and stores now, so counters reset at most once per
     * calendar day. With no stored value the default 0 formats as the epoch day, which never
     * matches today, so the first run resets too.
     */
    fun initAd()
    {
        //每天重置广告展示次数
        val curDate = Date(System.currentTimeMillis())//获取当前时间

        val date = Prefs.getLong("TP_LAST_TIMESTAMP", 0)
        val dateLast= Date(date)
        var formatter = SimpleDateFormat ("yyyyMMdd")
        val currentTime=formatter.format(curDate)
        val last=formatter.format(dateLast)
        if(currentTime == last)
        {

        }
        else
        {
            Prefs.putInt("TP_BANNER_AD_CURRENT_TIMES", 0)
            Prefs.putInt("TP_MAIN_SP_CURRENT_TIMES", 0)
            Prefs.putInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", 0)
            Prefs.putInt("TP_MTG_SP_AD_CURRENT_TIMES1", 0)
            Prefs.putInt("NATIVE_AD_CURRENT_TIMES1", 0)
            Prefs.putLong("TP_LAST_TIMESTAMP",System.currentTimeMillis())
        }
    }
    /**
     * The set lives outside the subscriber, and after each added package the whole set so far is
     * saved, so the stored value ends with every listed app except this one and the two Google
     * services packages.
     */
    fun initProxyList()
    {
        defaultDPreference.getBoolean("firstOpen",true)
        defaultDPreference.putBoolean("firstOpen",false)
        val set:HashSet<String> = HashSet<String>()
        val source: Observable.OnSubscribe<ArrayList<AppInfo>> = AppListSource(this@AngApplication)
        // 若设置了创建钩子，则先由钩子包装数据源 (Observable.create applies it)
        Observable.create(source)
            .subscribeOn(Schedulers.io())
            .map(AppListMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<Any?> {
                override fun call(`object`: Any?) {
                    // The mapper is typed Any?, so the sorted list has to be cast back here.
                    val apps = `object` as List<AppInfo>
                    Log.i(TAG, "initProxyList: ${apps.size}")

                    val it = apps.iterator()
                    while (it.hasNext()) {
                        val app = it.next()
                        val apkName = app.packageName
                        if(app.packageName != packageName && app.packageName != "com.google.android.gms" && app.packageName != "com.google.android.gsf") {
                            Log.i(TAG,"initProxyList: ${apkName}")
                            set.add(apkName)
                            defaultDPreference.saveStringSet("pref_per_app_proxy_set",set)
                        }
                    }
                }

            }
            )

    }

    /**
     * Created on first access, which in onCreate happens in initProxyList; backed by the store
     * named after the package plus _preferences.
     */
    val defaultDPreference: ProviderPreferenceStore by lazy { ProviderPreferenceStore(this, "${packageName}_preferences") }
    var firstRun: Boolean = false
        private set

    var curIndex: Int = 0
    override fun onCreate() {
        super.onCreate()


        // Must run before initAd, which reads and writes the ad counters through Prefs.
        Prefs.init(this)
        addAdmobTest()
        MobileAds.initialize(this, AdInitCompleteListener)
        CountryFlags.populateFlags()

        SdkInitializer.instance.init(this)
        angApplication=this
        initProxyList()
        initAd()
        registerActivityLifecycleCallbacks(mCallbacks)
        val analytics = FlurryAgent.Builder()
        analytics.withLogEnabled(true)
        analytics.build(this@AngApplication,"YOUR_ANALYTICS_API_KEY")
    }

}
