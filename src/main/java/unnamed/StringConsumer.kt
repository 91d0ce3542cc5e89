/*
 * Receives one string through accept.
 */
package unnamed

interface StringConsumer {
    fun accept(value: String)
}
