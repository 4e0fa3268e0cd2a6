package com.talvevex.sportsbook.app.homequicklinkswidget.models

/**
 * Widget payload: base URL, the two rows of quick links and the app name.
 */
data class HomeWidgetModel(
    val baseUrl: String,
    val firstRow: List<ItemData>,
    val secondRow: List<ItemData>,
    val appName: String
)
