/*
 * A one-method contract: a click brings the Context, a target URL and an optional fallback URL.
 */
package unnamed

import android.content.Context

/**
 * Handles a click on an ad: [url] is the target, [fallbackUrl] the one to try when it can't open.
 */
interface ClickHandler {
    fun onClick(context: Context, url: String, fallbackUrl: String?)
}
