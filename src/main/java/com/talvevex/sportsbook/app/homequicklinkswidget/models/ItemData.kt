package com.talvevex.sportsbook.app.homequicklinkswidget.models

/**
 * Each quick-link.
 */
data class ItemData(
    val label: String,
    val path: String,   // route path (e.g. "homeHW")
    val isAuth: String,
    val isSportsBook: String
)
