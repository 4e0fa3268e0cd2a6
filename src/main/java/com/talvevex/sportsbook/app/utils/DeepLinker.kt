/*
 * Builds an Intent for MainActivity that carries a deep-link URI.
 */
package com.talvevex.sportsbook.app.utils

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

import com.talvevex.sportsbook.app.MainActivity

object DeepLinker {
    fun buildIntent(
        context: Context,
        baseUrl: String,
        path: String,
        isAuth: String,
        isSportsBook: String,
        isPersistent: String? = "false"
    ): Intent {
        val deepLinkUri = "$baseUrl/$path?isAuth=$isAuth&isSportsBook=$isSportsBook&isPersistent=$isPersistent"
        return Intent(
            context,
            MainActivity::class.java
        ).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity in the task, delivering the
            // intent via onNewIntent.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or
                     Intent.FLAG_ACTIVITY_SINGLE_TOP or
                     Intent.FLAG_ACTIVITY_NEW_TASK)
            data = deepLinkUri.toUri()
        }
    }

}
