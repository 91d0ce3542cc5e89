/*
 * PolymorphicSerializer builds its descriptor lazily through DescriptorFactory on first access.
 * PUBLICATION mode lets racing threads each compute a descriptor, but only the first stored one is
 * kept.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

public class PolymorphicSerializer<T : Any> (override val baseClass: TypeDescriptor<T>) : BaseSerializer<T>() {

    private val classAnnotations: List<Annotation> = emptyList()
    private val descriptorLazy =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorFactory(this, 1))

    override val descriptor: SerialDescriptor by descriptorLazy

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
