/*
 * Sets up the Flutter activity's native side: a notification channel for the quick-actions
 * notification, then a handler on the method channel that Dart calls. One method hands the JSON
 * payload to QuickActionsNotificationService. The other stores the payload for the home widget and
 * redraws each placed widget from it. Any other method name gets notImplemented.
 */
package com.talvevex.sportsbook.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.talvevex.sportsbook.app.homequicklinkswidget.HomeQuickLinksWidget
import com.talvevex.sportsbook.app.notifications.QuickActionsNotificationService
import com.talvevex.sportsbook.app.utils.Constants
import es.antonborri.home_widget.HomeWidgetPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * The Flutter activity that deep links open; Dart asks it over PQA_METHOD_CHANNEL to show the
 * quick-actions notification and to refresh the home widget.
 */
class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // The quick-actions notification posts on this channel, so it exists before Dart can ask
        val channel = NotificationChannel(
            Constants.PQA_NOTIFICATION_CHANNEL_ID,
            Constants.PQA_NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { description = Constants.PQA_NOTIFICATION_CHANNEL_DESC }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)

        MethodChannel(flutterEngine.dartExecutor, Constants.PQA_METHOD_CHANNEL)
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    Constants.SHOW_PQA_METHOD -> {
                        // Needs a String argument; a null or non-string one makes the cast throw.
                        QuickActionsNotificationService(this).show(call.arguments as String)
                        result.success(null)
                    }
                    Constants.SHOW_HOME_WIDGET -> {
                        // A null or non-string argument falls back to the default payload, so
                        // there is always a payload to store.
                        val json = call.arguments as? String ?: Constants.HOME_WIDGET_PAYLOAD
                        // apply updates the in-memory preferences at once, so the widget update
                        // right after reads the new payload.
                        HomeWidgetPlugin.getData(this).edit()
                            .putString(Constants.HOME_WIDGET_PAYLOAD_KEY, json)
                            .apply()
                        // Every placed widget renders the new payload
                        val manager = AppWidgetManager.getInstance(this)
                        // Covers every placed instance of this provider; when none is placed the
                        // ids are empty and the payload is only stored.
                        HomeQuickLinksWidget().onUpdate(this, manager,
                            manager.getAppWidgetIds(ComponentName(this, HomeQuickLinksWidget::class.java)))
                        // Success carries no value; Dart receives null.
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
    }
}
