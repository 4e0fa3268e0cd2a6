/*
 * Posts an ongoing notification of up to six quick-action buttons described by a JSON payload.
 * show parses the JSON with PayloadParser, builds a collapsed and an expanded RemoteViews from one
 * layout through buildView, and posts both under a fixed id. Each button's tap opens a deep link
 * that createDeepLink builds from the payload's base URL and the item's path and flags.
 */
package com.talvevex.sportsbook.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.talvevex.sportsbook.app.R
import com.talvevex.sportsbook.app.notifications.persistentquickactions.data.PayloadParser
import com.talvevex.sportsbook.app.notifications.persistentquickactions.models.Payload
import com.talvevex.sportsbook.app.utils.Constants
import com.talvevex.sportsbook.app.utils.DeepLinker
import com.talvevex.sportsbook.app.utils.IconMapper

internal class QuickActionsNotificationService(private val context: Context) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun show(json: String) {
        if (json.isEmpty()) return

        // PayloadParser throws JSONException on malformed JSON or a missing baseUrl or items
        // field, and show lets it propagate.
        val payload = PayloadParser.parse(json)

        // The layout offers at most six quick-action slots
        if (payload.items.size > 6) return

        val notification: Notification = NotificationCompat.Builder(context, Constants.PQA_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setPriority(3)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(buildView(R.layout.quick_actions_layout, payload, false))
            .setCustomBigContentView(buildView(R.layout.quick_actions_layout, payload, true))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        // The fixed PQA_NOTIFICATION_ID makes each call replace the previous notification; with setOnlyAlertOnce,
        // updates do not alert again.
        notificationManager.notify(Constants.PQA_NOTIFICATION_ID, notification)
    }

    private fun buildView(layoutId: Int, payload: Payload, expanded: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)

        // Item i fills slot i, so an empty item list still posts a notification with no slot
        // filled.
        payload.items.forEachIndexed { i, item ->
            views.setImageViewResource(Constants.pqaIconIds[i], IconMapper.getIcon(item.path))
            // The expanded view shows each label; the collapsed view hides the labels and zeroes
            // the main layout's padding, repeated per item with the same result.
            if (expanded) {
                views.setTextViewText(Constants.pqaTextIds[i], item.label)
            } else {
                views.setViewPadding(R.id.quick_actions_main_layout, 0, 0, 0 , 0)
                views.setViewVisibility(Constants.pqaTextIds[i], View.GONE)
            }

            views.setOnClickPendingIntent(
                Constants.pqaContainerIds[i],
                createDeepLink(payload.baseUrl, item)
            )
        }

        return views
    }

    private fun createDeepLink(baseUrl: String, item: Payload.Item): PendingIntent {
        val intent = DeepLinker.buildIntent(
            context = context,
            baseUrl = baseUrl,
            path = item.path,
            isAuth = item.isAuth,
            isSportsBook = item.isSportsBook,
            isPersistent = item.isPersistent
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // The path's hash is the request code, so items with the same path and matching intents
        // share one PendingIntent, whose extras FLAG_UPDATE_CURRENT overwrites.
        return PendingIntent.getActivity(
            context,
            item.path.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
