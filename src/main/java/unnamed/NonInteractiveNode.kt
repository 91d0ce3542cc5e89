/*
 * Wraps a delegate with auto-invalidation turned off, and wraps each new delegate in the same
 * type.
 */
package unnamed

internal class NonInteractiveNode(
    delegate: UnderlyingType,
) : DelegatingWrappedType(delegate) {
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun createNode(delegate: UnderlyingType): WrappedType = NonInteractiveNode(delegate)
}
