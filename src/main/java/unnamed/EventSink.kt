/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package unnamed

/**
 * Receives the events and errors of one ad slot.
 */
fun interface EventSink {
    fun send(event: AdResult)
}
