/*
 * Holds a single AuthApi source, fixed at construction.
 */
package unnamed

internal class ScopeHolder3<S : Any>(@JvmField val source: AuthApi<S>)
