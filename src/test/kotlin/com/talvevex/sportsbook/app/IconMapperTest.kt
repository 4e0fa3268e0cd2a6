/*
 * Checks which drawable IconMapper picks for a path, with the logo whenever nothing matches.
 */
package com.talvevex.sportsbook.app

import com.talvevex.sportsbook.app.utils.IconMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class IconMapperTest {

    @Test
    fun theFirstMatchingWordWinsAndTheLogoIsTheFallback() {
        assertEquals(R.drawable.ic_talvevex_logo, IconMapper.getIcon("talvevexLeagueHW"))
        // "liveCasino" gets the casino icon, not a live one.
        assertEquals(R.drawable.ic_casino, IconMapper.getIcon("liveCasino"))
        assertEquals(R.drawable.ic_spin_and_win_plus, IconMapper.getIcon("SpinWin"))
        assertEquals(R.drawable.ic_talvevex_logo, IconMapper.getIcon("virtuals"))
        // A null path also gets the logo.
        assertEquals(R.drawable.ic_talvevex_logo, IconMapper.getIcon(null))
    }
}
