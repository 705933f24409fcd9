/*
 * Runs a home-screen widget that toggles the VPN when tapped and shows a background for running or
 * stopped. A tap comes back as an ACTION_WIDGET_CLICK broadcast to onReceive, which starts or
 * stops the VPN based on VpnState. ACTION_ACTIVITY broadcasts carry an int "key" that picks which
 * background to draw, and onUpdate redraws from the current VpnState. All drawing goes through
 * updateWidgets, which builds one RemoteViews and applies it to every given widget id.
 */
package com.welnemex.fureervpn.dffde

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.welnemex.fureervpn.R

import app.core.common.state.VpnState
import app.core.util.VpnController

class WidgetProvider : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate.
        super.onReceive(context, intent)
        if (ACTION_WIDGET_CLICK == intent.action) {
            // The toggle reads the state at tap time and does not redraw the widget itself; the
            // background changes only on a later ACTION_ACTIVITY broadcast or update.
            if (VpnState.state.isRunning) {
                VpnController.controller.stop(context)
            } else {
                VpnController.controller.start(context)
            }
        } else if(ACTION_ACTIVITY == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (null != appWidgetManager) {
                // A missing "key" defaults to 0, which matches no branch, so nothing is redrawn.
                // 11 and 31 draw the running background; 12, 32 and 41 draw the stopped one; other
                // values are ignored.
                when (intent.getIntExtra("key", 0)) {
                    11, 31 -> {
                        updateWidgets(
                            context,
                            appWidgetManager,
                            appWidgetManager.getAppWidgetIds(
                                ComponentName(
                                    context,
                                    WidgetProvider::class.java
                                )
                            ),
                            true
                        )
                    }
                    12, 32, 41 -> {
                        updateWidgets(
                            context,
                            appWidgetManager,
                            appWidgetManager.getAppWidgetIds(
                                ComponentName(
                                    context,
                                    WidgetProvider::class.java
                                )
                            ),
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context, appWidgetManager, appWidgetIds, VpnState.state.isRunning)
    }

    fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        running: Boolean
    ) {
        // A new RemoteViews is built on each call, and the click intent is attached again every
        // time, because updateAppWidget replaces the widget's whole view.
        val views = RemoteViews(context.packageName, R.layout.welnemex_appwidget4x1)
        val clickIntent = Intent(context, WidgetProvider::class.java)
        clickIntent.action = ACTION_WIDGET_CLICK
        views.setOnClickPendingIntent(
            R.id.widget,
            PendingIntent.getBroadcast(
                context,
                R.id.widget,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // welnemex_ripple_x2 marks running and welnemex_ripple_x1 marks stopped.
        if (running) {
            views.setInt(R.id.widget, "setBackgroundResource", R.drawable.welnemex_ripple_x2)
        } else {
            views.setInt(R.id.widget, "setBackgroundResource", R.drawable.welnemex_ripple_x1)
        }

        // Every id gets the same views; an empty array updates nothing.
        for (appWidgetId in appWidgetIds) { // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        /**
         * onReceive matches on these strings, so the click action must equal the one set on the
         * intent in updateWidgets.
         */
        const val ACTION_WIDGET_CLICK: String = "com.welnemex.fureervpn.action.widget.click"
        const val ACTION_ACTIVITY: String = "com.welnemex.fureervpn.action.activity"
    }
}
