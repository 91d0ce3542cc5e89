/*
 * Link with a label, optional url, link type and event type. createUrlLink fixes the type to
 * x7c.URL. isIncomplete is true for a blank label, or for a URL-type link whose url is null or
 * blank; other types pass with any url.
 */
package unnamed

public data class PredefinedUILink constructor(
    public val label: String,
    public val url: String?,
    public val linkType: x7c,
    public val eventType: dyg,
) {
    public val isIncomplete: Boolean
        get() = this.label.isBlank() || (linkType == x7c.URL && url.isNullOrBlank())

    public companion object {

        public fun createUrlLink(
            eventType: dyg,
            label: String,
            url: String?
        ): PredefinedUILink {
            return PredefinedUILink(
                label,
                url,
                x7c.URL,
                eventType
            )
        }
    }
}
