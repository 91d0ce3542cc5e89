package unnamed

import android.net.Uri

/**
 * A URL template whose `{name}` placeholders and `*` wildcards are compiled into a regex.
 * @param originalUrl The URL template.
 * @property pathParams A list of the names of the URL parameters in the original URL.
 * @property pattern The compiled regex pattern.
 */
internal class UrlPattern(
    originalUrl: String,
    val name: String,
    val allowSubdomains: Boolean,
) {
    /**
     * Names appear in template order, so "{a}/{b}" gives a, then b.
     */
    val pathParams = paramRegex.findAll(originalUrl).map { it.groupValues[1] }.toList()
    val pattern: Regex

    init {
        val uri = Uri.parse(originalUrl)
        // A scheme wildcard matches any run of characters without a colon.
        val scheme = uri.scheme?.let { schemeWildcardRegex.replace(it, "[^:]*") }
        val host = uri.host?.let { hostWildcardRegex.replace(it, ".*") }
        val path = uri.path?.let { pathWildcardRegex.replace(it, "(?:/.*)?") }
        val fragment = uri.fragment?.let { "#$it" } ?: ""
        // Placeholders are replaced last and each matches one path segment without slashes.
        pattern = Regex(paramRegex.replace("$scheme://$host$path$fragment", "([^/]+)"))
    }

    private companion object {
        val paramRegex = Regex("""\{([^}]+)\}""")
        val schemeWildcardRegex = Regex("""\*""")
        val hostWildcardRegex = Regex("""\*""")
        val pathWildcardRegex = Regex("""/\*""")
    }
}
