/*
 * Declares a single read-only integer number for implementing types to expose.
 */
package unnamed

interface Numbered {
    val number: Int
}
