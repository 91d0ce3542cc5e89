/*
 * Keeps two layout stores together as a fixed, ordered pair.
 */
package unnamed

class LinkedPair(
    val first: LayoutStore,
    val second: LayoutStore
)
