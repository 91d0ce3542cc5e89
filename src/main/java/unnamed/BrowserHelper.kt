/*
 * Opens a URL through an ACTION_VIEW intent and reports whether an activity accepted it. The class
 * and method are open, so a subclass can replace this behavior.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an ad's URL in a browser.
 */
open class BrowserHelper {

    /**
     * Opens [url] with a view intent; true when an activity took it, false when the URL is
     * malformed or nothing can open it.
     */
    open fun canOpen(context: Context, url: String): Boolean {
        // Uri.parse does not validate its input, so the scheme check below is the only check made
        // before starting an activity.
        val uri = Uri.parse(url)
        // A string with no scheme, such as one starting at the host name, is refused before any
        // intent is built.
        if (uri.scheme.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Outside an activity the browser needs a task of its own.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Only ActivityNotFoundException is caught. In that case the URL is logged and false is
        // returned.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.i("No activity to open URL: $url")
            false
        }
    }
}
