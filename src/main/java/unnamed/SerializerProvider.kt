package unnamed

import kotlinx.serialization.KSerializer

/**
 * Provides a [KSerializer] for values of type T.
 */
interface SerializerProvider<T> {
    /**
     * Returns the [KSerializer] for the given type.
     */
    fun serializer(typeDescriptor: TypeDescriptor<Any>): KSerializer<T>
}
