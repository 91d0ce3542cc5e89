/*
 * InsertionAdapter whose ad type is always EMBEDDED, with a label.
 */
package unnamed

class EmbeddedAdContent(
    style: ViewStyle,
    items: ArrayList<*>,
    val label: String,
) : InsertionAdapter(
        adType = AdType.EMBEDDED,
    )
