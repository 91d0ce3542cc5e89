/*
 * Opens a url with an ACTION_VIEW intent from the held context. ActivityNotFoundException is
 * rethrown as an IllegalArgumentException naming the url and keeping the cause.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlOpener(val context: Context) : tvg {
    override fun a(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open ${url}.", e)
        }
    }
}
