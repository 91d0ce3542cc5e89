/*
 * Parses source into a Uri.Builder at construction; a null source leaves both builder and build()
 * null.
 */
package unnamed

import android.net.Uri

class UriHolder(
    source: String?,
) {
    @JvmField
    val builder: Uri.Builder? =
        source?.let {
            Uri.parse(it).buildUpon()
        }

    fun build(): Uri? {
        return builder?.build()
    }
}
