/*
 * Declares a single callback with no arguments and no result.
 */
package unnamed

interface Callback5 {
    fun run()
}
