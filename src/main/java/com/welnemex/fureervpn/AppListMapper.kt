package com.welnemex.fureervpn

import app.core.common.AppInfoMapper
import com.welnemex.fureervpn.dto.AppInfo
import dfdfrte.a.vffvdd_2

/**
 * Returns a new list sorted by AppInfoMapper and leaves the input unchanged. Any input that is not
 * an ArrayList<AppInfo> makes the cast throw.
 */
object AppListMapper : vffvdd_2<Any?, Any?> {
    override fun sdi3ge(any: Any?): Any? {
        val bit = any as ArrayList<AppInfo>
        val mapper = AppInfoMapper()
        return bit.sortedWith(mapper)
    }
}
