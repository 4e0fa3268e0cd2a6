/*
 * Holds a parsed quick-actions payload: a base URL and ordered items whose flags stay strings.
 */
package com.talvevex.sportsbook.app.notifications.persistentquickactions.models

internal data class Payload(
    val baseUrl: String,
    val items: List<Item>
) {
    data class Item(
        val label: String,
        val path: String,
        val isAuth: String,
        val isSportsBook: String,
        val isPersistent: String
    )
}
