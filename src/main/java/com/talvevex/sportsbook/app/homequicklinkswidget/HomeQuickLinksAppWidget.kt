/*
 * Renders a Glance home-screen widget whose content comes from a JSON payload stored in the
 * home_widget plugin's shared state under the key in Constants. Each time content is provided, the
 * stored string is read and parsed with PayloadParser. If that yields nothing usable, the built-in
 * sample payload is parsed instead. The parsed data, together with the context, goes to
 * TalvevexHomeWidget.HomeWidget, which lays out the tiles.
 */
package com.talvevex.sportsbook.app.homequicklinkswidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import com.talvevex.sportsbook.app.homequicklinkswidget.data.PayloadParser
import com.talvevex.sportsbook.app.homequicklinkswidget.widgets.TalvevexHomeWidget
import com.talvevex.sportsbook.app.utils.Constants
import es.antonborri.home_widget.HomeWidgetGlanceState
import es.antonborri.home_widget.HomeWidgetGlanceStateDefinition

class HomeQuickLinksAppWidget : GlanceAppWidget() {

    /**
     * This definition makes currentState return a HomeWidgetGlanceState, whose preferences hold
     * the payload string the host app saved.
     */
    override val stateDefinition = HomeWidgetGlanceStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<HomeWidgetGlanceState>()
            // A missing key gives null here rather than throwing, so the fallback below also
            // covers a widget that has never received a payload.
            val raw = state.preferences.getString(Constants.HOME_WIDGET_PAYLOAD_KEY, null)
            // The sample is used whenever parse returns null for the stored value. The !! throws
            // if parse also returns null for the sample, so any edit to sampleJson must keep it
            // parseable by PayloadParser.
            val data = PayloadParser.parse(raw) ?: PayloadParser.parse(sampleJson())!!
            TalvevexHomeWidget.HomeWidget(context, data)
        }
    }

    // Default payload used when no stored payload can be parsed
    private fun sampleJson() = """
    {
        "baseUrl": "https://sports.app.example/mobile",
        "appName": "Quickbet",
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
    }""".trimIndent()
}
