package com.welnemex.fureervpn.beannn

import android.content.Context
import app.core.common.utils.AppListSource
import com.welnemex.fureervpn.dto.AppInfo
import rx.Observable
import rx.schedulers.Schedulers

object ApplicationInfoBean {

    interface OnApplicationInfoListener {
        fun getAllApplicationList()
    }

    /**
     * Fills the list with the installed apps off the main thread, then tells the listener on that
     * thread.
     */
    @JvmStatic
    fun getAllApplicationList(context: Context, list: MutableList<AppInfo>, listener: OnApplicationInfoListener) {
        Observable.create(AppListSource(context))
            .subscribeOn(Schedulers.io())
            .subscribe { apps ->
                list.addAll(apps)
                listener.getAllApplicationList()
            }
    }
}
