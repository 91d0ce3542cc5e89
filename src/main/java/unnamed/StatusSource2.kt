/*
 * Keyed source of a sub status that can be reset.
 */
package unnamed

interface StatusSource2 {
    val key: String

    val status: sub

    fun reset()
}
