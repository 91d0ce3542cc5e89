/*
 * Wraps a single LayoutStore, exposed as the read-only state property.
 */
package unnamed

class StateHolder9(
    val state: LayoutStore,
)
