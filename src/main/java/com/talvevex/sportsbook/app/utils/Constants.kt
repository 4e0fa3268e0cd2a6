/*
 * Holds the fixed data behind two home-screen surfaces: a JSON quick-links payload with a base URL
 * and two rows of four links, and the view-id arrays for the quick-links widget and the persistent
 * quick actions. The FR arrays list slots one to four and the SR arrays list slots five to eight,
 * the same split as the payload's firstRow and secondRow. The persistent quick actions get six
 * slots per array, plus the notification channel strings and method names that go with them.
 */
package com.talvevex.sportsbook.app.utils

import com.talvevex.sportsbook.app.R

object Constants {
    const val HOME_WIDGET_PAYLOAD_KEY = "home_quick_links_widget_payload_key"

    /**
     * Raw string, so the JSON is kept verbatim, and every link has label, path, isAuth and
     * isSportsBook. Only STADIUM and MY BETS have isAuth true, and only CASINO has isSportsBook
     * false. Each path lowercases to a key that IconMapper matches: for example, bookBetHW becomes
     * bookbethw and hits bookbet.
     */
    const val HOME_WIDGET_PAYLOAD = """{
        "baseUrl": "https://sports.example/mobile",
        "appName": "QuickBet",
        "firstRow": [
        {
            "label": "SOCCER",
            "path": "soccerHW",
            "isAuth": false,
            "isSportsBook": true
        },
        {
            "label": "HOME",
            "path": "homeHW",
            "isAuth": false,
            "isSportsBook": true
        },
        {
            "label": "LIVE",
            "path": "liveHW",
            "isAuth": false,
            "isSportsBook": true
        },
        {
            "label": "ZOOM",
            "path": "zoomHW",
            "isAuth": false,
            "isSportsBook": true
        }
        ],
        "secondRow": [
        {
            "label": "STADIUM",
            "path": "stadiumHW",
            "isAuth": true,
            "isSportsBook": true
        },
        {
            "label": "MY BETS",
            "path": "myBetsHW",
            "isAuth": true,
            "isSportsBook": true
        },
        {
            "label": "CASINO",
            "path": "casinoHW",
            "isAuth": false,
            "isSportsBook": false
        },
        {
            "label": "BOOK BET",
            "path": "bookBetHW",
            "isAuth": false,
            "isSportsBook": true
        }
        ]
    }"""

    // Widget IDs for quick shortcuts widget
    val hwIconIdsFR = intArrayOf(
        R.id.hw_icon_one,
        R.id.hw_icon_two,
        R.id.hw_icon_three,
        R.id.hw_icon_four
    )

    val hwIconIdsSR = intArrayOf(
        R.id.hw_icon_five,
        R.id.hw_icon_six,
        R.id.hw_icon_seven,
        R.id.hw_icon_eight
    )

    val hwTextIdsFR = intArrayOf(
        R.id.hw_text_one,
        R.id.hw_text_two,
        R.id.hw_text_three,
        R.id.hw_text_four,
        R.id.hw_text_five,
        R.id.hw_text_six,
        R.id.hw_text_seven,
        R.id.hw_text_eight
    )

    val hwTextIdsSR = intArrayOf(
        R.id.hw_text_five,
        R.id.hw_text_six,
        R.id.hw_text_seven,
        R.id.hw_text_eight
    )

    val hwContainerIdsFR = intArrayOf(
        R.id.hw_container_one,
        R.id.hw_container_two,
        R.id.hw_container_three,
        R.id.hw_container_four
    )

    val hwContainerIdsSR = intArrayOf(
        R.id.hw_container_five,
        R.id.hw_container_six,
        R.id.hw_container_seven,
        R.id.hw_container_eight
    )

    const val SHOW_PQA_METHOD = "showPQA"
    const val SHOW_HOME_WIDGET = "showHW"
    const val PQA_METHOD_CHANNEL = "persistentQuickActions"
    /**
     * A single fixed id, so posting with it again replaces the one notification instead of adding
     * another.
     */
    const val PQA_NOTIFICATION_ID = 1

    // Widget IDs for persistent quick actions widget
    val pqaIconIds = intArrayOf(
        R.id.pqa_icon_one,
        R.id.pqa_icon_two,
        R.id.pqa_icon_three,
        R.id.pqa_icon_four,
        R.id.pqa_icon_five,
        R.id.pqa_icon_six
    )

    /**
     * Six entries, one per slot, in the same order as pqaIconIds and pqaContainerIds.
     */
    val pqaTextIds = intArrayOf(
        R.id.pqa_text_one,
        R.id.pqa_text_two,
        R.id.pqa_text_three,
        R.id.pqa_text_four,
        R.id.pqa_text_five,
        R.id.pqa_text_six
    )

    val pqaContainerIds = intArrayOf(
        R.id.pqa_container_one,
        R.id.pqa_container_two,
        R.id.pqa_container_three,
        R.id.pqa_container_four,
        R.id.pqa_container_five,
        R.id.pqa_container_six
    )

    /**
     * Channel id, display name and description strings, kept together for one notification
     * channel.
     */
    const val PQA_NOTIFICATION_CHANNEL_ID = "pqa_notification_id"
    const val PQA_NOTIFICATION_CHANNEL_NAME = "Toolbar"
    const val PQA_NOTIFICATION_CHANNEL_DESC =
        "Persistent Notification with Quick Action Buttons"
}
