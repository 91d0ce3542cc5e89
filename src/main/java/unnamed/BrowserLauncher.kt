/*
 * Starts a view intent for the given URL, so whichever installed app handles that link opens it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web page of the bindings' links in the browser. */
object BrowserLauncher {
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
