package com.talvevex.sportsbook.app.utils

import com.talvevex.sportsbook.app.R

/** Utility to map from action path to icon */
object IconMapper {
    /**
     * Substring match on the lowercased path, first match wins, so order matters: "talvevexleague"
     * resolves to the logo before "league" is checked, and "homeHW" -> "homehw" -> ic_home. Null
     * or unmatched paths fall back to the logo.
     */
    fun getIcon(path: String?): Int {
        val l = path?.lowercase() ?: ""
        return when {
            "aviator" in l -> R.drawable.ic_aviator
            "betbuilder" in l -> R.drawable.ic_multiple_builder
            "talvevex" in l -> R.drawable.ic_talvevex_logo
            "bookbet" in l -> R.drawable.ic_book_a_bet
            "casino" in l -> R.drawable.ic_casino
            "checkbets" in l -> R.drawable.ic_check_bets
            "explore" in l -> R.drawable.ic_az_explore
            "races" in l -> R.drawable.ic_talvevex_races
            "home" in l -> R.drawable.ic_home
            "league" in l -> R.drawable.ic_talvevex_league
            "live" in l -> R.drawable.ic_live_2
            "login" in l -> R.drawable.ic_login
            "mybets" in l -> R.drawable.ic_my_bets
            "promotions" in l -> R.drawable.ic_promotions
            "simulate" in l -> R.drawable.ic_simulate
            "soccer" in l -> R.drawable.ic_soccer
            "spinwin" in l -> R.drawable.ic_spin_and_win_plus
            "stadium" in l -> R.drawable.ic_stadium
            "today" in l -> R.drawable.ic_today
            "zoom" in l -> R.drawable.ic_zoom
            else -> R.drawable.ic_talvevex_logo
        }
    }
}
