/*
 * Single-method interface, so a lambda can supply the VisibilityState fbg.
 */
package unnamed

internal fun interface FlowProvider {
    fun getFlow(): fbg<VisibilityState>
}
