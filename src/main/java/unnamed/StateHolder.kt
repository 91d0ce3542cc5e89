/*
 * Holds a Source; requireSource only reads its class and returns nothing.
 */
package unnamed

@Suppress("unused")
class StateHolder(
    val source: Source
) {
    fun requireSource() {
        source.javaClass
    }
}
