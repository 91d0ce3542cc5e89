/*
 * Sends a VIEW intent for the URL to whichever app handles it.
 */
package nl.selsaren.optoutadvertising.sdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in the browser, from any context; without a browser nothing happens.
 */
fun Context.openWebPage(url: String) {
    // NEW_TASK lets a non-activity context, such as the application context, start the activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
