/*
 * wrapSerializer pairs a type with its serializer in a d4d. ensureNonNullable returns the
 * serializer itself when descriptor.b() is true and otherwise wraps it in
 * NullableWrapperSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

object SerializerExtensions {
    fun wrapSerializer(typeDescriptor: TypeDescriptor, serializer: KSerializer<*>): d4d<*> {
        return d4d(typeDescriptor, serializer)
    }

    fun <K : Any> ensureNonNullable(serializer: KSerializer<K>): KSerializer<K> {
        return if (serializer.descriptor.b()) {
            serializer
        } else {
            NullableWrapperSerializer(serializer)
        }
    }
}
