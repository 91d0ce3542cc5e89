/*
 * Contract exposing an integer id and a nullable enabled flag.
 */
package unnamed

interface Identifiable {
    fun isEnabled(): Boolean?

    fun getId(): Int
}
