/*
 * Shows installed apps in a grid, with each cell holding an app's icon and name and a tap starting
 * that app's launch intent. Callers fill the list returned by getApplications. They must call
 * setContext before the first view is created or bound, because both inflation and launching use
 * that context.
 */
package com.welnemex.fureervpn.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.dto.AppInfo

/**
 * Grid of the installed apps, each cell with the app's icon and name; a tap opens that app.
 */
class AppGridAdapter : RecyclerView.Adapter<AppGridAdapter.Holder>() {
    private val applications = ArrayList<AppInfo>()
    private lateinit var context: Context

    /**
     * Returns the backing list itself, not a copy; nothing here calls notify after it changes.
     */
    fun getApplications(): MutableList<AppInfo> = applications

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Looks up the icon and name views once per recycled cell instead of on every bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)
        val name: TextView = view.findViewById(R.id.app_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false))

    override fun getItemCount() = applications.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = applications[position]
        holder.icon.setImageDrawable(app.appIcon)
        holder.name.text = app.appName
        holder.itemView.setOnClickListener {
            // An app with no launcher entry yields a null intent, and the tap then does nothing.
            context.packageManager.getLaunchIntentForPackage(app.packageName)?.let { context.startActivity(it) }
        }
    }
}
