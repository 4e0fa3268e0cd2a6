/*
 * Checks the home quick-links widget as a launcher shows it under Robolectric. The top-level tile
 * helper, also used by MainActivityTest, taps one slot and returns its label, icon resource name
 * and the deep link the tap opened. Along the way it asserts that the tap targets MainActivity.
 * One test stores a payload and delivers the launcher's update broadcast to two widgets. The other
 * shows the eight default tiles, both with nothing stored and with a payload whose row is
 * unusable.
 */
package com.talvevex.sportsbook.app

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvevex.sportsbook.app.homequicklinkswidget.HomeQuickLinksWidget
import es.antonborri.home_widget.HomeWidgetPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tile as the launcher shows it: label, icon resource name and where a tap leads. */
data class Tile(val label: String, val icon: String, val uri: String?)

/**
 * The slot must be filled: an empty icon has no drawable to ask for its resource.
 */
fun tile(view: View, container: Int, icon: Int, text: Int): Tile {
    val app = RuntimeEnvironment.getApplication()
    val iconRes = shadowOf(view.requireViewById<ImageView>(icon).drawable).createdFromResId
    /**
     * The click fires the slot's pending intent; nextStartedActivity then takes that intent off
     * the queue, so each call reads its own tap.
     */
    view.requireViewById<View>(container).performClick()
    val started = shadowOf(app).nextStartedActivity
    // A tap opens MainActivity, reusing a running one, with the deep link as its data
    assertEquals(MainActivity::class.java.name, started.component!!.className)
    /**
     * Masking compares only these three flags, so other flags on the intent do not fail the check.
     */
    val reuse = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    assertEquals(reuse, started.flags and reuse)
    return Tile(
        view.requireViewById<TextView>(text).text.toString(),
        app.resources.getResourceEntryName(iconRes),
        started.dataString
    )
}

@RunWith(RobolectricTestRunner::class)
class HomeQuickLinksWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    /**
     * The view is fetched from the widget manager on each call, so it reflects the latest update.
     */
    private fun tiles(widgetId: Int, slots: IntRange): List<Tile> {
        val view = shadowOf(manager).getViewFor(widgetId)
        return slots.map { tile(view, hwContainers[it], hwIcons[it], hwTexts[it]) }
    }

    @Test
    fun launcherUpdateRendersStoredPayloadOnEveryPlacedWidget() {
        val ids = shadowOf(manager).createWidgets(
            HomeQuickLinksWidget::class.java, R.layout.home_quick_links_widget_layout, 2)
        // The base URL has spaces on both sides while the expected links have none, and the items
        // leave out isAuth and isSportsBook in different ways. commit writes at once, before the
        // broadcast below.
        HomeWidgetPlugin.getData(app).edit()
            .putString("home_quick_links_widget_payload_key", """{"baseUrl": " https://bets.test/app ",
                "firstRow": [
                  {"label": "AVIATOR", "path": "aviatorHW", "isAuth": false, "isSportsBook": true},
                  {"label": "CASINO", "path": "casinoHW", "isAuth": false, "isSportsBook": false},
                  {"label": "LIVE", "path": "liveHW"}],
                "secondRow": [
                  {"label": "LOGIN", "path": "loginHW", "isAuth": true, "isSportsBook": true},
                  {"label": "TODAY", "path": "todayHW"}]}""")
            .commit()

        // onReceive turns the update broadcast into an update of the given ids, as a launcher's
        // would.
        HomeQuickLinksWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))

        // A missing isAuth is "true" in the first row and "false" in the second
        val base = "https://bets.test/app"
        // Both widgets must show the same tiles.
        for (id in ids.toList()) {
            // Each row takes four slots: the three first-row items fill slots 0 to 2 and slot 3
            // stays empty. The second row starts at slot 4, so LOGIN lands in the fifth container.
            // A missing isSportsBook is true in both rows.
            assertEquals(listOf(
                Tile("AVIATOR", "ic_aviator", "$base/aviatorHW?isAuth=false&isSportsBook=true&isPersistent=false"),
                Tile("CASINO", "ic_casino", "$base/casinoHW?isAuth=false&isSportsBook=false&isPersistent=false"),
                Tile("LIVE", "ic_live_2", "$base/liveHW?isAuth=true&isSportsBook=true&isPersistent=false"),
                Tile("LOGIN", "ic_login", "$base/loginHW?isAuth=true&isSportsBook=true&isPersistent=false"),
                Tile("TODAY", "ic_today", "$base/todayHW?isAuth=false&isSportsBook=true&isPersistent=false")
            ), tiles(id, 0..2) + tiles(id, 4..5))
        }
    }

    @Test
    fun nothingUsableStoredShowsTheDefaultTiles() {
        val id = shadowOf(manager).createWidget(
            HomeQuickLinksWidget::class.java, R.layout.home_quick_links_widget_layout)
        // Nothing is stored yet in this test, so all eight slots show defaults.
        val defaults = tiles(id, 0..7)
        assertEquals(listOf("SOCCER", "HOME", "LIVE", "ZOOM", "STADIUM", "MY BETS", "CASINO", "BOOK BET"),
            defaults.map { it.label })
        assertEquals(listOf("ic_soccer", "ic_home", "ic_live_2", "ic_zoom", "ic_stadium", "ic_my_bets",
            "ic_casino", "ic_book_a_bet"), defaults.map { it.icon })
        // The fifth default tile's link shows the default base URL and flags.
        assertEquals("https://sports.quicklinks.example/mobile/stadiumHW?isAuth=true&isSportsBook=true&isPersistent=false",
            defaults[4].uri)

        // A row holding a non-object makes the payload unusable; it has no base URL either.
        HomeWidgetPlugin.getData(app).edit()
            .putString("home_quick_links_widget_payload_key", """{"firstRow": ["not an object"]}""").commit()
        HomeQuickLinksWidget().onUpdate(app, manager, intArrayOf(id))
        // The widget falls back to exactly the same tiles, links included.
        assertEquals(defaults, tiles(id, 0..7))
    }

    private companion object {
        /**
         * Index i of the three arrays names the same slot, from one to eight.
         */
        val hwContainers = intArrayOf(R.id.hw_container_one, R.id.hw_container_two, R.id.hw_container_three,
            R.id.hw_container_four, R.id.hw_container_five, R.id.hw_container_six, R.id.hw_container_seven,
            R.id.hw_container_eight)
        val hwIcons = intArrayOf(R.id.hw_icon_one, R.id.hw_icon_two, R.id.hw_icon_three, R.id.hw_icon_four,
            R.id.hw_icon_five, R.id.hw_icon_six, R.id.hw_icon_seven, R.id.hw_icon_eight)
        val hwTexts = intArrayOf(R.id.hw_text_one, R.id.hw_text_two, R.id.hw_text_three, R.id.hw_text_four,
            R.id.hw_text_five, R.id.hw_text_six, R.id.hw_text_seven, R.id.hw_text_eight)
    }
}
