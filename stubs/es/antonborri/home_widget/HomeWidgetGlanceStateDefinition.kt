// Stand-in for the home_widget plug-in's Glance state: a Glance widget's current state holds the
// plug-in's preferences, the same ones that HomeWidgetPlugin.getData hands to the other widgets.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import kotlinx.coroutines.flow.flowOf
import java.io.File

class HomeWidgetGlanceState(val preferences: SharedPreferences)

class HomeWidgetGlanceStateDefinition : GlanceStateDefinition<HomeWidgetGlanceState> {

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<HomeWidgetGlanceState> {
        // The preferences are live, so one state serves every read
        val state = HomeWidgetGlanceState(HomeWidgetPlugin.getData(context))
        return object : DataStore<HomeWidgetGlanceState> {
            override val data = flowOf(state)

            override suspend fun updateData(
                transform: suspend (t: HomeWidgetGlanceState) -> HomeWidgetGlanceState
            ) = transform(state)
        }
    }

    override fun getLocation(context: Context, fileKey: String) =
        File(context.applicationInfo.dataDir, "shared_prefs/${HomeWidgetPlugin.PREFERENCES}.xml")
}
