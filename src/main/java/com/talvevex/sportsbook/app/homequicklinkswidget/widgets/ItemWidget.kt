/*
 * Draws one tappable quick-link tile for the home widget: an icon above a single-line label.
 * Tapping the tile starts the activity intent that DeepLinker builds from the base URL, the path
 * and the two flag strings. The object keeps no state. Callers pass sizing or weight through
 * modifier, and the column adds full height, the background drawable, vertical padding and the
 * click action on top of it.
 */
package com.talvevex.sportsbook.app.homequicklinkswidget.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.talvevex.sportsbook.app.R
import com.talvevex.sportsbook.app.utils.DeepLinker

object ItemWidget {

    /**
     * isAuth and isSportsBook arrive as strings and go to DeepLinker.buildIntent unchanged. label
     * is used both as the visible text and as the icon's content description.
     */
    @Composable
    fun Item(
        imageRes: Int, label: String, baseUrl: String, path: String,
        isAuth: String, isSportsBook: String,
        context: Context, modifier: GlanceModifier = GlanceModifier
    ) {
        // The intent is built at composition time, so each recomposition rebuilds it from the
        // current baseUrl and path.
        val intent = DeepLinker.buildIntent(
            context, baseUrl, path,
            isAuth, isSportsBook
        )
        // clickable sits on the column's modifier, so the whole tile is the tap target, not only
        // the icon. Because the caller's modifier comes first in the chain, anything the caller
        // sets there is combined with these additions rather than replaced.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .background(imageProvider = ImageProvider(R.drawable.talvevex_home_item_style))
                .padding(vertical = 5.dp)
                .clickable(onClick = actionStartActivity(intent)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at a 26 dp square whatever size the caller gives the tile.
            Image(
                provider = ImageProvider(imageRes),
                contentDescription = label,
                modifier = GlanceModifier.size(26.dp)
            )
            Spacer(GlanceModifier.height(3.dp))
            // The label spans the column width less 4 dp on each side and is centred in 10 sp
            // light text. maxLines = 1 cuts a long label to one line instead of wrapping it.
            Text(
                text = label,
                modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 4.dp),
                style = TextStyle(
                    color = ColorProvider(Color(0xFFFBFCFC)),
                    fontSize = 10.sp, textAlign = TextAlign.Center
                ),
                maxLines = 1
            )
        }
    }

}
