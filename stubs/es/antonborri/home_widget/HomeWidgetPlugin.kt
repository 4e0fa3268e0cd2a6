// Stand-in for the home_widget plug-in: the preferences that the app writes and its widgets read.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences

object HomeWidgetPlugin {
    internal const val PREFERENCES = "HomeWidgetPreferences"

    fun getData(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
