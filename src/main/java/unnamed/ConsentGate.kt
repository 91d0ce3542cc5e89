/*
 * Contract to test whether a gate is enabled and accepts an event.
 */
package unnamed

interface ConsentGate {
    fun accepts(event: Event): Boolean
    fun isEnabled(): Boolean
}
