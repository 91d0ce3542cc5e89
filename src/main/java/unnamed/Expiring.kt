/*
 * Declares a readiness check and a default timeout that implementers may override.
 */
package unnamed

interface Expiring {
    fun isReady(): Boolean

    fun getDefaultTimeout(): Long = -9223372034707292160L
}
