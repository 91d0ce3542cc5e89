/*
 * A kotlinx.serialization serializer for LinkedHashSet, built on CollectionSerializerBase.
 * Decoding collects elements into a LinkedHashSet that is also returned as the final result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class LinkedHashSetSerializer<E>(
    eSerializer: KSerializer<E>
) : CollectionSerializerBase<E>(eSerializer) {

    override val descriptor: SerialDescriptor = LinkedHashSetDescriptor(eSerializer.descriptor)

    override fun createBuilder(): Any {
        // The builder and the result are the same object, so toResult only casts.
        return LinkedHashSet<E?>()
    }

    override fun builderSize(collection: Any): Int {
        return (collection as LinkedHashSet<*>).size
    }

    override fun toResult(collection: Any): Any {
        return collection as LinkedHashSet<*>
    }

    /**
     * The index is ignored, and duplicate elements are dropped. As a result, the decoded size can
     * be smaller than the encoded count.
     */
    override fun insert(index: Int, collection: Any, element: Any?) {
        (collection as LinkedHashSet<Any?>).add(element)
    }

    override fun toBuilder(collection: Any): Any {
        throw NullPointerException()
    }
}
