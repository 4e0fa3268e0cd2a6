/*
 * Turns the quick-actions JSON into a Payload, one item per entry of its items array.
 */
package com.talvevex.sportsbook.app.notifications.persistentquickactions.data

import com.talvevex.sportsbook.app.notifications.persistentquickactions.models.Payload

import org.json.JSONObject

internal object PayloadParser {

    fun parse(json: String): Payload {
        val obj = JSONObject(json)
        // A missing baseUrl or items field throws JSONException, while item fields fall back to an
        // empty label or path and "true" for each flag.
        val baseUrl = obj.getString("baseUrl")
        val arr = obj.getJSONArray("items")

        val items = (0 until arr.length()).map { i ->
            arr.getJSONObject(i).let { o ->
                Payload.Item(
                    o.optString("label", ""),
                    o.optString("path"),
                    o.optString("isAuth", "true"),
                    o.optString("isSportsBook", "true"),
                    o.optString("isPersistent", "true")
                )
            }
        }

        return Payload(baseUrl, items)
    }
}
