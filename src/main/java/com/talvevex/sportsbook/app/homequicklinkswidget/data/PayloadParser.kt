/*
 * Turns the widget's JSON payload into a HomeWidgetModel, or null when it cannot. parse reads
 * baseUrl and appName with defaults and maps each object in firstRow and secondRow to an ItemData.
 * All of this runs inside runCatching, so any org.json error discards the whole payload rather
 * than giving a partial model.
 */
package com.talvevex.sportsbook.app.homequicklinkswidget.data

import com.talvevex.sportsbook.app.homequicklinkswidget.models.HomeWidgetModel
import com.talvevex.sportsbook.app.homequicklinkswidget.models.ItemData
import org.json.JSONArray
import org.json.JSONObject

object PayloadParser {

    /**
     * Parses the widget JSON payload; returns null when it is missing, blank or malformed.
     */
    fun parse(json: String?): HomeWidgetModel? {
        if (json.isNullOrBlank()) return null

        // A JSONException from the root or from any row element ends in getOrNull, so one bad
        // entry such as {"firstRow":[1]} makes the whole result null.
        return runCatching {
            val root = JSONObject(json)

            val baseUrl = root.optString("baseUrl", "https://sports.quicklinks.example/mobile/")

            // A missing or non-array row becomes an empty list rather than a failure.
            val firstRowArr = root.optJSONArray("firstRow") ?: JSONArray()
            val secondRowArr = root.optJSONArray("secondRow") ?: JSONArray()

            val firstRow = buildList {
                for (i in 0 until firstRowArr.length()) {
                    val obj = firstRowArr.getJSONObject(i)
                    // optString turns JSON booleans into "true" or "false". A missing isAuth
                    // defaults to "true" in this row.
                    add(
                        ItemData(
                            label = obj.optString("label", ""),
                            path = obj.optString("path", ""),
                            isAuth = obj.optString("isAuth", "true"),
                            isSportsBook = obj.optString("isSportsBook","true")
                        )
                    )
                }
            }

            val secondRow = buildList {
                for (i in 0 until secondRowArr.length()) {
                    val obj = secondRowArr.getJSONObject(i)
                    // Unlike the first row, a missing isAuth defaults to "false" here.
                    add(
                        ItemData(
                            label = obj.optString("label", ""),
                            path = obj.optString("path", ""),
                            isAuth = obj.optString("isAuth", "false"),
                            isSportsBook = obj.optString("isSportsBook","true")
                        )
                    )
                }
            }

            val appName = root.optString("appName", "QuickBet")

            // Only baseUrl is trimmed; labels, paths and appName are kept as given.
            HomeWidgetModel(
                baseUrl = baseUrl.trim(),
                firstRow = firstRow,
                secondRow = secondRow,
                appName = appName
            )
        }.getOrNull()
    }
}
