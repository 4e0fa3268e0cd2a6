/*
 * Checks the ongoing quick-actions notification that QuickActionsNotificationService posts from a
 * JSON payload, reading its collapsed and expanded RemoteViews through the tile helper. payload
 * builds a payload of any length by cycling three item templates whose flags are strings. The
 * tests cover three items and the limits: empty, six items and seven items.
 */
package com.talvevex.sportsbook.app

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talvevex.sportsbook.app.notifications.QuickActionsNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickActionsNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Item i is template i % 3, so payload(7) gives HOME, MY BETS and CASINO twice, then HOME.
     */
    private fun payload(count: Int) = """{"baseUrl": "https://bets.test/app", "items": [""" +
        listOf("""{"label": "HOME", "path": "homePQA", "isPersistent": "true"}""",
            """{"label": "MY BETS", "path": "myBetsPQA", "isAuth": "true", "isSportsBook": "true"}""",
            """{"label": "CASINO", "path": "casinoPQA", "isAuth": "false", "isSportsBook": "false", "isPersistent": "false"}""")
            .let { items -> List(count) { items[it % 3] } }.joinToString() + "]}"

    @Test
    fun showPostsOngoingNotificationWithCollapsedAndExpandedViews() {
        QuickActionsNotificationService(app).show(payload(3))

        val notification = notifications.getNotification(1)
        assertEquals("pqa_notification_id", notification.channelId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        val base = "https://bets.test/app"
        // Missing flags come out true, isPersistent included: MY BETS has no isPersistent and
        // links with isPersistent=true, while CASINO's explicit "false" values are kept.
        val expected = listOf(
            Tile("HOME", "ic_home", "$base/homePQA?isAuth=true&isSportsBook=true&isPersistent=true"),
            Tile("MY BETS", "ic_my_bets", "$base/myBetsPQA?isAuth=true&isSportsBook=true&isPersistent=true"),
            Tile("CASINO", "ic_casino", "$base/casinoPQA?isAuth=false&isSportsBook=false&isPersistent=false"))
        val expanded = notification.bigContentView.apply(app, FrameLayout(app))
        assertEquals(expected, slots.map { tile(expanded, it[0], it[1], it[2]) })

        val collapsed = notification.contentView.apply(app, FrameLayout(app))
        // The collapsed view has the same icons and links, but its labels are empty and hidden.
        assertEquals(expected.map { it.copy(label = "") }, slots.map { tile(collapsed, it[0], it[1], it[2]) })
        slots.forEach { assertEquals(View.GONE, collapsed.requireViewById<TextView>(it[2]).visibility) }
        // The collapsed layout has no top padding.
        assertEquals(0, collapsed.requireViewById<View>(R.id.quick_actions_main_layout).paddingTop)
    }

    @Test
    fun emptyOrOverSixItemsPostNothing() {
        val service = QuickActionsNotificationService(app)
        // An empty string and seven items each post nothing.
        service.show("")
        service.show(payload(7))
        assertNull(notifications.getNotification(1))

        // Six items is the most that still posts.
        service.show(payload(6))
        assertEquals(1, notifications.allNotifications.size)
    }

    private companion object {
        /**
         * The container, icon and label ids of each of the first three slots.
         */
        val slots = listOf(
            intArrayOf(R.id.pqa_container_one, R.id.pqa_icon_one, R.id.pqa_text_one),
            intArrayOf(R.id.pqa_container_two, R.id.pqa_icon_two, R.id.pqa_text_two),
            intArrayOf(R.id.pqa_container_three, R.id.pqa_icon_three, R.id.pqa_text_three))
    }
}
