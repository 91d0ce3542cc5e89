/*
 * A SerialDescriptor that builds the real descriptor only on first use and forwards every member
 * to it. This lets the wrapper exist before the descriptor it wraps can be built.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

private class LazySerialDescriptor(lazyDescriptor: () -> SerialDescriptor) : SerialDescriptor {

    /**
     * Kotlin's default lazy is synchronized, so the factory runs at most once even when several
     * threads reach it together. Every override below triggers that first build.
     */
    val descriptor: SerialDescriptor by lazy(lazyDescriptor)

    override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

    override fun getElementName(index: Int): String = descriptor.getElementName(index)

    override val elementsCount: Int
        get() = descriptor.elementsCount
    override val serialName: String
        get() = descriptor.serialName
    override val kind: SerialKind
        get() = descriptor.kind
}
