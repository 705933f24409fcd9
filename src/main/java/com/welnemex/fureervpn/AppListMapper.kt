/*
 * Sorts the app list with AppInfoMapper into a new list; input that is not an ArrayList throws
 * ClassCastException.
 */
package com.welnemex.fureervpn

import app.core.common.AppInfoMapper
import com.welnemex.fureervpn.dto.AppInfo
import rx.functions.Func1

object AppListMapper : Func1<Any?, Any?> {
    override fun call(any: Any?): Any? {
        val apps = any as ArrayList<AppInfo>
        return apps.sortedWith(AppInfoMapper())
    }
}
