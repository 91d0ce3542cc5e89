/*
 * Builds a cache key for android.resource URIs by appending the configuration's night-mode bits,
 * so day and night variants get different keys. URIs with any other scheme return null.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Configuration

class ResourceUriKeyer : StringFormatter {

    override fun format(data: Any, options: RequestOptions): String? {
        val uri = data as ImageUri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val configuration = options.context.resources.configuration
            val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "${uri}:${nightMode}"
        } else {
            null
        }
    }
}
