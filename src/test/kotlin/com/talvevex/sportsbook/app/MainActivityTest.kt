/*
 * Drives MainActivity's method channel as Dart would, once Robolectric has taken the activity
 * through setup. Setup is when configureFlutterEngine creates the notification channel and
 * installs the handler. Each test checks the reply and its effect: a posted notification, a
 * redrawn widget, the stored default payload, or notImplemented.
 */
package com.talvevex.sportsbook.app

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.widget.TextView
import com.talvevex.sportsbook.app.homequicklinkswidget.HomeQuickLinksWidget
import com.talvevex.sportsbook.app.utils.Constants
import es.antonborri.home_widget.HomeWidgetPlugin
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Calls a method as Dart would and gives back what Dart's result receives. */
    private fun dart(method: String, arguments: Any?): String {
        // Stays "no reply" if the result is not called before invokeMethod returns.
        var outcome = "no reply"
        MethodChannel(activity.flutterEngine.dartExecutor, Constants.PQA_METHOD_CHANNEL)
            .invokeMethod(method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) { outcome = "success $result" }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    outcome = "error $errorCode"
                }
                override fun notImplemented() { outcome = "not implemented" }
            })
        return outcome
    }

    @Test
    fun showPqaPostsOnTheChannelCreatedAtStart() {
        // The channel exists before any Dart call because it is made during setup.
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel(Constants.PQA_NOTIFICATION_CHANNEL_ID)
        assertEquals(Constants.PQA_NOTIFICATION_CHANNEL_NAME, channel.name)
        assertEquals(Constants.PQA_NOTIFICATION_CHANNEL_DESC, channel.description)

        assertEquals("success null", dart(Constants.SHOW_PQA_METHOD,
            """{"baseUrl": "https://bets.test", "items": [{"label": "ZOOM", "path": "zoomPQA"}]}"""))
        // The notification is read under id 1 and must be on that channel.
        assertEquals(Constants.PQA_NOTIFICATION_CHANNEL_ID, shadowOf(manager).getNotification(1).channelId)
    }

    @Test
    fun showHwStoresThePayloadAndUpdatesPlacedWidgets() {
        val manager = shadowOf(AppWidgetManager.getInstance(activity))
        // The widget is placed before the call, so the call's own update draws it, with no
        // launcher broadcast.
        val id = manager.createWidget(HomeQuickLinksWidget::class.java, R.layout.home_quick_links_widget_layout)

        assertEquals("success null", dart(Constants.SHOW_HOME_WIDGET,
            """{"baseUrl": "https://bets.test", "firstRow": [{"label": "PROMOS", "path": "promotionsHW"}]}"""))
        val view = manager.getViewFor(id)
        assertEquals("PROMOS", view.requireViewById<TextView>(R.id.hw_text_one).text.toString())

        // The item has no isAuth or isSportsBook, and both come out true; the path "promotionsHW"
        // gives the promotions icon.
        assertEquals(Tile("PROMOS", "ic_promotions",
            "https://bets.test/promotionsHW?isAuth=true&isSportsBook=true&isPersistent=false"),
            tile(view, R.id.hw_container_one, R.id.hw_icon_one, R.id.hw_text_one))

        // A null argument stores the default payload instead.
        assertEquals("success null", dart(Constants.SHOW_HOME_WIDGET, null))
        assertEquals(Constants.HOME_WIDGET_PAYLOAD, HomeWidgetPlugin.getData(activity)
            .getString(Constants.HOME_WIDGET_PAYLOAD_KEY, null))
    }

    @Test
    fun otherMethodsAreNotImplemented() {
        // Any name outside the two handled ones gets notImplemented.
        assertEquals("not implemented", dart("hidePQA", null))
    }
}
