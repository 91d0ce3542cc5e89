/*
 * Wraps a single url in a data class built on CounterBase(29).
 */
package unnamed

data class PredefinedUIHyperlinkServiceContent(
    val url: String,
) : CounterBase(29)
