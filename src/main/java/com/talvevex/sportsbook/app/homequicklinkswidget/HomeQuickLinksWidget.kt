/*
 * Renders the quick-links home-screen widget from a JSON payload that the home_widget plugin
 * stores in shared preferences. onUpdate reads the stored string and parses it with PayloadParser,
 * falling back to the embedded DEFAULT_JSON when parsing yields null. It then builds one view tree
 * with TalvevexHomeWidget and pushes it to every widget id it receives.
 */
package com.talvevex.sportsbook.app.homequicklinkswidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import com.talvevex.sportsbook.app.homequicklinkswidget.data.PayloadParser
import com.talvevex.sportsbook.app.homequicklinkswidget.widgets.TalvevexHomeWidget
import com.talvevex.sportsbook.app.utils.Constants
import es.antonborri.home_widget.HomeWidgetProvider

class HomeQuickLinksWidget : HomeWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {

        // An absent key gives null, which parse treats the same as a blank or malformed payload.
        val rawJson =
            widgetData.getString(Constants.HOME_WIDGET_PAYLOAD_KEY, null)

        // Fall back to the built-in payload when nothing usable was stored
        val model = PayloadParser.parse(rawJson)
            ?: PayloadParser.parse(DEFAULT_JSON)!!

        // The views are built once and shared by all instances, so every placed widget shows the
        // same links.
        val views = TalvevexHomeWidget.build(context, model)

        // With an empty id array nothing is updated, though parsing has already run.
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    companion object {

        /**
         * Eight fallback links, four per row. Its flags are JSON booleans, which parse reads back
         * as the strings "true" or "false". The !! above throws if this text is ever edited into
         * something parse rejects.
         */
        private const val DEFAULT_JSON = """{
        "baseUrl": "https://sports.quicklinks.example/mobile",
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
    }
}
