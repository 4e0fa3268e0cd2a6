/*
 * Runs MainActivity under Robolectric and plays both the Dart side and the launcher around it,
 * printing what a user would see. The JSON payload read from the path in the payload property goes
 * to MainActivity over its method channel as both the home-widget call and the quick-actions call.
 * A widget is then placed and updated, and the posted notification is fetched and inflated. Each
 * tap's started intent is taken off Robolectric's queue as soon as the tap is made, so the reads
 * stay in tap order.
 */
package com.talvevex.sportsbook.app

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talvevex.sportsbook.app.homequicklinkswidget.HomeQuickLinksWidget
import com.talvevex.sportsbook.app.utils.Constants
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, not a test: Robolectric hosts MainActivity while this plays the Dart side and
 * the launcher. Run it with `mvn -q test -Dtest=AppStart -Dpayload=examples/payload.json`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * The Robolectric application that the activity, widget manager and notification manager below
     * all share.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // With no payload property the default path is read; a missing file throws before anything
        // starts.
        val json = File(System.getProperty("payload") ?: "examples/payload.json").readText()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Plays Dart: the calls go to the same channel MainActivity handles, on its own engine's
        // executor.
        val dart = MethodChannel(activity.flutterEngine.dartExecutor, Constants.PQA_METHOD_CHANNEL)
        // The home-widget call comes first, and no widget is placed yet, so this call only stores
        // the payload; the widget created below is drawn from it by the update broadcast.
        for (method in listOf(Constants.SHOW_HOME_WIDGET, Constants.SHOW_PQA_METHOD)) {
            dart.invokeMethod(method, json, object : MethodChannel.Result {
                override fun success(result: Any?) = println("Dart: $method -> success")
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                    println("Dart: $method -> error $errorCode: $errorMessage")
                override fun notImplemented() = println("Dart: $method -> not implemented")
            })
        }

        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(
            HomeQuickLinksWidget::class.java, R.layout.home_quick_links_widget_layout)
        // Delivers the launcher's update broadcast with the new widget's id; the provider's
        // onReceive turns it into an update of that id.
        HomeQuickLinksWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        val widget = shadowOf(manager).getViewFor(widgetId)
        println("\nHome widget $widgetId:")
        // show indexes all three arrays by container position, so the label ids must line up with
        // the container ids; copyOf(4) fixes the first-row labels at four entries, cutting extras
        // or padding with 0.
        show(widget, Constants.hwContainerIdsFR + Constants.hwContainerIdsSR,
            Constants.hwIconIdsFR + Constants.hwIconIdsSR, Constants.hwTextIdsFR.copyOf(4) + Constants.hwTextIdsSR)

        // Expects the quick-actions call above to have posted under this id; otherwise the reads
        // below fail.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(Constants.PQA_NOTIFICATION_ID)
        println("\nNotification ${Constants.PQA_NOTIFICATION_ID} on channel '${notification.channelId}'," +
            " ongoing=${notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0}")
        println("Collapsed:")
        // RemoteViews are inflated into a throwaway FrameLayout so that their views can be looked
        // up and clicked.
        show(notification.contentView.apply(app, FrameLayout(app)),
            Constants.pqaContainerIds, Constants.pqaIconIds, Constants.pqaTextIds)
        println("Expanded:")
        show(notification.bigContentView.apply(app, FrameLayout(app)),
            Constants.pqaContainerIds, Constants.pqaIconIds, Constants.pqaTextIds)

        println("\nTap on the widget's first tile:")
        // show already took every earlier tap's intent off the queue, so the next started activity
        // is this tap's.
        widget.requireViewById<View>(Constants.hwContainerIdsFR[0]).performClick()
        val tap = shadowOf(app).nextStartedActivity
        println("  component ${tap.component!!.className}\n  data      ${tap.dataString}")
    }

    /** Prints each filled slot: its label, its icon and where a tap on it leads. */
    private fun show(view: View, containers: IntArray, icons: IntArray, texts: IntArray) {
        // Empty slots have no drawable and are skipped, so the printed number i + 1 keeps the
        // slot's position.
        for (i in containers.indices) {
            val icon = view.requireViewById<ImageView>(icons[i]).drawable ?: continue
            val text = view.requireViewById<TextView>(texts[i])
            // A hidden label, as in a collapsed notification, prints as "(no label)".
            val label = if (text.visibility == View.VISIBLE) text.text else "(no label)"
            view.requireViewById<View>(containers[i]).performClick()
            // The click fired the slot's pending intent; nextStartedActivity pops it, which keeps
            // one read per tap.
            val link = shadowOf(app).nextStartedActivity.dataString
            // The icon is named by the drawable resource it was created from.
            val iconName = app.resources.getResourceEntryName(shadowOf(icon).createdFromResId)
            println("  ${i + 1}. %-12s %-22s -> %s".format(label, iconName, link))
        }
    }
}
