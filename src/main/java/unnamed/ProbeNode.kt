/*
 * A delegating type that always reports active and keeps that when copied.
 */
package unnamed

class ProbeNode(
    delegate: AnnotatedType
) : DelegatingSimpleType(delegate) {

    override val isActive: Boolean
        get() = true

    override fun copy(delegate: AnnotatedType): SimpleTypeBase {
        return ProbeNode(delegate)
    }
}
