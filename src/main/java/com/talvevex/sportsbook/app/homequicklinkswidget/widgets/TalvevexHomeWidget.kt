/*
 * Renders the home quick-links widget from a HomeWidgetModel in two forms. build fills a fixed
 * RemoteViews layout slot by slot, and HomeWidget lays out the same two rows in Glance. Both map
 * each item's path to an icon through IconMapper. In build, each slot's tap is routed through
 * createDeepLink, which wraps DeepLinker's intent in an activity PendingIntent.
 */
package com.talvevex.sportsbook.app.homequicklinkswidget.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth

import com.talvevex.sportsbook.app.R
import com.talvevex.sportsbook.app.homequicklinkswidget.models.HomeWidgetModel
import com.talvevex.sportsbook.app.homequicklinkswidget.models.ItemData
import com.talvevex.sportsbook.app.utils.Constants
import com.talvevex.sportsbook.app.utils.DeepLinker
import com.talvevex.sportsbook.app.utils.IconMapper

internal object TalvevexHomeWidget {

    fun build(context: Context, model: HomeWidgetModel): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.home_quick_links_widget_layout)

        // Item i of a row fills the i-th icon, text and container id, so a row may hold no more
        // items than those id lists have entries; slots past the row's size keep the layout's
        // defaults.
        model.firstRow.forEachIndexed { i, data ->
            views.setImageViewResource(Constants.hwIconIdsFR[i], IconMapper.getIcon(data.path))
            views.setTextViewText(Constants.hwTextIdsFR[i], data.label)
            views.setOnClickPendingIntent(Constants.hwContainerIdsFR[i], createDeepLink(context, model.baseUrl, data))
        }

        model.secondRow.forEachIndexed { i, data ->
            views.setImageViewResource(Constants.hwIconIdsSR[i], IconMapper.getIcon(data.path))
            views.setTextViewText(Constants.hwTextIdsSR[i], data.label)
            views.setOnClickPendingIntent(Constants.hwContainerIdsSR[i], createDeepLink(context, model.baseUrl, data))
        }

        return views
    }

    /**
     * Glance form of build: the same two rows, each tile taking an even share of its row.
     */
    @Composable
    fun HomeWidget(context: Context, model: HomeWidgetModel) {
        Column(modifier = GlanceModifier.fillMaxSize()) {
            // Both rows carry defaultWeight, so they split the column's height evenly.
            listOf(model.firstRow, model.secondRow).forEach { row ->
                Row(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                    row.forEach { data ->
                        ItemWidget.Item(
                            IconMapper.getIcon(data.path), data.label, model.baseUrl, data.path,
                            data.isAuth, data.isSportsBook, context, GlanceModifier.defaultWeight()
                        )
                    }
                }
            }
        }
    }

    fun createDeepLink(
        context: Context,
        baseUrl: String,
        item: ItemData
    ): PendingIntent {
        val intent = DeepLinker.buildIntent(context, baseUrl, item.path, item.isAuth, item.isSportsBook).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity is
            // brought forward with the activities above it cleared, and it receives the intent in
            // onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // The path's hash is the request code, so items with different paths get separate
        // PendingIntents; a same path and matching intent reuse one, and FLAG_UPDATE_CURRENT
        // overwrites its extras.
        return PendingIntent.getActivity(
            context,
            item.path.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
