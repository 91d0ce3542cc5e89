/*
 * Gives a time in milliseconds through one method, leaving the choice of clock to each
 * implementation.
 */
package unnamed

interface TimeSource {
    fun getTimeMillis(): Long
}
