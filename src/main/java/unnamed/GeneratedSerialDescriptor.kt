/*
 * Immutable SerialDescriptor built once from a SerialDescriptorBuilder. Names, element
 * descriptors, annotations and optional flags are copied into arrays indexed by element position,
 * and a map gives the reverse lookup from name to index. Index accessors read those arrays
 * directly, so an index outside their bounds throws. Equality and hashing rest on the serial name,
 * the type parameters and each element's descriptor name and kind.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, ElementNameCache {
    override val annotations: List<Annotation> = builder.annotations

    /** Element names as a hash set. */
    override val cachedSerialNames: Set<String> = builder.names.toHashSet()

    @JvmField
    internal val elementNamesArray: Array<String> = builder.names.toTypedArray()

    @JvmField
    internal val elementDescriptors: Array<SerialDescriptor> = DescriptorUtils.compactArray(builder.descriptors)

    @JvmField
    internal val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    @JvmField
    internal val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()

    /**
     * If a name appears twice, toMap keeps the last index for it.
     */
    private val elementIndices: Map<String, Int> = elementNamesArray.withIndex().map { it.value to it.index }.toMap()

    @JvmField
    internal val typeParameterDescriptors: Array<SerialDescriptor> = DescriptorUtils.compactArray(typeParameters)

    /**
     * Computed on the first hashCode call and reused after that.
     */
    private val hashCodeLazy = lazy { defaultHashCode() }

    override fun getElementName(index: Int): String = elementNamesArray[index]

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun hashCode(): Int = hashCodeLazy.value

    override fun toString(): String = SerialDescriptorStrings.describe(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        if (serialName != other.serialName) return false
        // Only another GeneratedSerialDescriptor with equal type parameter descriptors can be
        // equal, so any other SerialDescriptor with the same name is rejected.
        if (other !is GeneratedSerialDescriptor || !typeParameterDescriptors.contentEquals((other).typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            // Elements are compared only by their descriptor's serial name and kind; element
            // names, annotations and optional flags play no part.
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }
}
